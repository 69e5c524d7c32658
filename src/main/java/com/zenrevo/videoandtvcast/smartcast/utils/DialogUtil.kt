/*
 * Builds and shows a connected-device dialog whose Disconnect action comes from the caller.
 * showDialogDeviceConnected inflates the layout, wraps it with createDialogView, fills in the
 * device text and wires two buttons. Both showDialogDisconnectTV overloads show the dialog only
 * when Constants.MTV is non-null, and they pass that device in.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.zenrevo.videoandtvcast.databinding.DialogDeviceConnectedBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants

class DialogUtil {

    companion object {
        fun showDialogDeviceConnected(context: Context, device: ConnectableDevice, onDisconnect: () -> Unit) {
            val binding = DataBindingUtil.inflate<DialogDeviceConnectedBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_device_connected,
                null,
                false
            )
            val mDialog = createDialogView(binding.root, context)
            // Falls back to the model name when the device reports no friendly name.
            val name = device.friendlyName ?: device.modelName
            binding.apply {
                txtTitleDevice.text = name
                txtDeviceName.text = device.connectedServiceNames
                // The caller's callback runs before the dialog is dismissed, so anything it posts
                // to the main thread runs after the dialog has closed.
                txtDisconnect.setOnClickListener {
                    onDisconnect()
                    mDialog.dismiss()
                }
                txtCancel.setOnClickListener {
                    mDialog.dismiss()
                }
            }
            mDialog.show()
        }

        private fun createDialogView(view: View, context: Context): Dialog {

            val dialog = Dialog(context)
            // This must come before setContentView, because a window feature cannot be requested
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            // Make background transparent
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val displayMetrics = context.resources.displayMetrics
            val percentWidth = 0.90
            // The dialog takes 90% of the screen width; for example, a 1080 px wide display gives
            // (1080 * 0.90).toInt() = 972 px. The height follows the content.
            val dialogWindowWidth = (displayMetrics.widthPixels * percentWidth).toInt()
            dialog.window?.setLayout(dialogWindowWidth, LayoutParams.WRAP_CONTENT)
            return dialog
        }

        /**
         * This overload does the whole teardown itself when Disconnect is tapped.
         */
        fun showDialogDisconnectTV(context: Context, deviceListener: ConnectableDeviceListener, app: App) {
            Constants.MTV?.run {
                showDialogDeviceConnected(context, this){
                    // Constants.MTV is read again at tap time because it may have been cleared
                    // while the dialog was open; if it is null by then, nothing happens.
                    Constants.MTV?.run {
                        if (Constants.MTV?.isConnected == true) {
                            Constants.MTV?.disconnect()
                        }
                        Constants.MTV?.removeListener(deviceListener)
                        // Once the shared reference is cleared, later calls to either overload
                        // show no dialog.
                        Constants.MTV = null
                        Looper.getMainLooper()?.run {
                            // Posting to the main looper defers the app callback until the click
                            // handler and the dialog dismissal have finished.
                            Handler(this).post {
                                app.onConnectTV.onDisconnect()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlike the other overload, this one neither disconnects nor touches Constants.MTV; any
         * teardown is left to the caller's lambda.
         */
        fun showDialogDisconnectTV(context: Context, disconnect: () -> Unit) {
            Constants.MTV?.run {
                showDialogDeviceConnected(context, this){
                    disconnect()
                }
            }
        }

    }
}
