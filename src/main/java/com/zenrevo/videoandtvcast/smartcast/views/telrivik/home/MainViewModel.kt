package com.zenrevo.videoandtvcast.smartcast.views.telrivik.home

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel

/**
 * The view model of MainFragment, which keeps no data of its own.
 */
class MainViewModel : BaseViewModel()
