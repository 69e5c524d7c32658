/*
 * Callbacks for a TV connection that succeeds, drops or fails.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

interface IConnectTV {
    fun onConnect()
    fun onDisconnect()
    fun onFail()
}
