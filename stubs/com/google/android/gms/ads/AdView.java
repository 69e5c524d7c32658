// A stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (not served with the nativead package): a plain view container
// for layouts. No ad ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void destroy() {}
}
