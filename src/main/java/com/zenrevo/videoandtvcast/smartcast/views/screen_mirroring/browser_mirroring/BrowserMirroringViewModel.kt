package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring

import androidx.annotation.IntDef
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BrowserMirroringViewModel : ViewModel() {

    /**
     * This is a lint-time check only, so setUIState still accepts any Int at runtime.
     */
    @IntDef(UIState.Ready, UIState.Started, UIState.Connected)
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UIState {
        companion object {
            /**
             * UI should be in the ready state and waiting for user input to start
             */
            const val Ready = 0

            /**
             * Screen sharing has started but there is no one has joined yet
             */
            const val Started = 1

            /**
             * A connection is established so the content is being streamed
             */
            const val Connected = 2
        }
    }

    /**
     * Starts in Ready. StateFlow skips equal values, so setting the current state again emits
     * nothing.
     */
    private val _uiState: MutableStateFlow<@UIState Int> = MutableStateFlow(UIState.Ready)
    val uiState: StateFlow<Int> = _uiState.asStateFlow()

    fun setUIState(uiState: @UIState Int) {
        _uiState.value = uiState
    }
}
