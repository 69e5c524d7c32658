/*
 * Extension and plain-function forms of one three-step pattern; the @JvmName versions give Java
 * callers distinct names, and all of them forward to the CoroutineScope extension.
 */
package com.telrivik.chromecast.smarttv.tvcast.utils.widget

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs doOnPreExecute on the main thread, doInBackground on the IO dispatcher, then
 * doOnPostExecute on the main thread.
 */
fun CoroutineScope.executeAsync(
    doOnPreExecute: () -> Unit,
    doInBackground: () -> Unit,
    doOnPostExecute: () -> Unit
) {
    launch(Dispatchers.Main) {
        doOnPreExecute()
        // The coroutine suspends here without blocking Main and resumes on Main afterwards; if
        // doInBackground throws, doOnPostExecute does not run.
        withContext(Dispatchers.IO) { doInBackground() }
        doOnPostExecute()
    }
}

@JvmName("executeAsyncTask")
fun LifecycleCoroutineScope.executeAsync(
    beforeTask: () -> Unit,
    task: () -> Unit,
    afterTask: () -> Unit
) {
    (this as CoroutineScope).executeAsync(beforeTask, task, afterTask)
}

/**
 * Takes the scope as an argument for callers that cannot use extension syntax.
 */
@JvmName("executeAsyncIn")
fun executeAsync(
    scope: CoroutineScope,
    preExecute: () -> Unit,
    backgroundTask: () -> Unit,
    postExecute: () -> Unit
) {
    scope.executeAsync(preExecute, backgroundTask, postExecute)
}
