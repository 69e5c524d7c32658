// A stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView (not served with the nativead package): a plain view container
// for layouts. No ad ever loads into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }

    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
