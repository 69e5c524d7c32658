// A stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView (not served with the nativead package): a plain view container
// for layouts. No ad ever loads into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
