package com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The browser view of the web-cast screen, inflated from activity_web_cast.
 */
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
