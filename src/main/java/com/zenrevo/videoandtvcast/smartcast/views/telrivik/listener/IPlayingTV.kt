/*
 * Callback with two argument-free hooks, one for an error and one for playing.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.listener

interface IPlayingTV {
    fun onError()

    fun onPlaying()
}
