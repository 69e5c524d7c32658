/*
 * Declares a view model for this package that adds no members to BaseViewModel.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.cast_web_browser

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel

class CastWebBrowserViewModel : BaseViewModel() {
}
