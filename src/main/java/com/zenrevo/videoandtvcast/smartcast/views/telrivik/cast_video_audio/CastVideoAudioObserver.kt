/*
 * Adapts a one-argument function into a LiveData Observer and forwards each changed value to that
 * function.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CastVideoAudioObserver(private val function: Function1<Any?,Unit>) : Observer<Any?>,
    FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(`object`: Any?) {
        function.invoke(`object`)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers around the same function
     * compare as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
