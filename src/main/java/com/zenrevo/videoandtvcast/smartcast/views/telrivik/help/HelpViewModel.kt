/*
 * Empty ViewModel for the help screen; it adds nothing to BaseViewModel.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.help

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.BaseViewModel

class HelpViewModel : BaseViewModel() {
}
