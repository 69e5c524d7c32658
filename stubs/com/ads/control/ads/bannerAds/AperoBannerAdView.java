// A stand-in for the ads SDK's com.ads.control.ads.bannerAds.AperoBannerAdView: a banner slot in a layout.
// No banner ever loads into it.
package com.ads.control.ads.bannerAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AperoBannerAdView extends FrameLayout {
    public AperoBannerAdView(Context context) { super(context); }

    public AperoBannerAdView(Context context, AttributeSet attrs) { super(context, attrs); }
}
