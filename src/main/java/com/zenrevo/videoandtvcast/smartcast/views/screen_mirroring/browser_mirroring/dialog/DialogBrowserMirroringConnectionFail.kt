/*
 * Shows a one-button alert about failed screen capture and runs a caller-set callback each time
 * the fragment sees the dialog dismissed, whether by OK or by cancelling.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenrevo.videoandtvcast.smartcast.R

class DialogBrowserMirroringConnectionFail : DialogFragment() {

    /**
     * Kept only in this instance: a fragment recreated by the system starts with the empty
     * default, so the callback does not run then.
     */
    private var onDismiss: () -> Unit = {}

    fun setOnDismissListener(listener: () -> Unit): DialogBrowserMirroringConnectionFail {
        onDismiss = listener
        return this
    }

    fun show(fm: FragmentManager) = show(fm, "DialogBrowserMirroringConnectionFail")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.connection_failed)
            .setMessage(R.string.screen_capture_failed)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}
