package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import androidx.lifecycle.ViewModel

/**
 * View-model variable of activity_cast_to_tv_main. The binding only stores it.
 */
class TelriVikMainViewModel : ViewModel()
