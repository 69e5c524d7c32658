package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel

/**
 * View-model variable of activity_cast_to_tv_main. The binding only stores it.
 */
class TelriVikMainViewModel : BaseViewModel()
