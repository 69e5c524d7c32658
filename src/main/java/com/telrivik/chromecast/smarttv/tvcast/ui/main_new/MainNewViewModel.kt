/*
 * Empty view model that adds nothing beyond BaseViewModel.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.main_new

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel

class MainNewViewModel :BaseViewModel() {
}
