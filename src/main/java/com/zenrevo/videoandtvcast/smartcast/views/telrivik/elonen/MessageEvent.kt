/*
 * Wraps one read-only text message and nothing else.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.elonen

class MessageEvent(val message: String)
