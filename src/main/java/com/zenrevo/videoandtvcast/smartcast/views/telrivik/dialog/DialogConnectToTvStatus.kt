/*
 * Shows the progress of connecting to a TV in one dialog that switches among three panels:
 * connecting, connected and error. The caller sets device and drives the panels through
 * progressConnectStatus. Status 2 arms a 30-second timeout that shows the error panel and cancels
 * pairing on Constants.MTV, and status 1 dismisses the dialog two seconds later. Retry passes the
 * device back to the caller through onReconnect.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.connectsdk.device.ConnectableDevice
import com.zenrevo.videoandtvcast.databinding.DialogConnectionStatusBinding
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants

class DialogConnectToTvStatus (var activity: Context, var onReconnect: (ConnectableDevice)->Unit):
    Dialog(activity, R.style.BaseDialog) {

    /**
     * Must be assigned before status 3 or a retry tap, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: ConnectableDevice
    /**
     * Posted on llConnecting by status 2. Each later call removes it first, so it fires only if no
     * new status arrives within 30 seconds.
     */
    private val timeout = Runnable {
        progressConnectStatus(3)
        Constants.MTV?.cancelPairing()
    }
    /**
     * Inflated at construction, so progressConnectStatus can set the views even before onCreate
     * runs.
     */
    var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.dialog_connection_status, null, false) as DialogConnectionStatusBinding

    /**
     * The navigation bar is hidden here and in onCreate, since only the first show runs onCreate.
     */
    override fun show() {
        if(Util.isHideSystemNavigation()){
            BaseActivity.hideSystemNavigationBar(window)
        }
        super.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        if(Util.isHideSystemNavigation()){
            BaseActivity.hideSystemNavigationBar(window)
        }
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.txtRetryConnect.setOnClickListener {
            onReconnect.invoke(device)
        }
    }

    // 1 = connected, 2 = connecting, 3 = unable to connect
    @SuppressLint("SetTextI18n")
    fun progressConnectStatus(status: Int){
        // Any status other than 1, 2 or 3 leaves the views unchanged. A new status ends the
        // pending timeout of the attempt before.
        binding.llConnecting.removeCallbacks(timeout)
        when(status) {
            2 -> {
                binding.clConnectError.visibility = View.GONE
                binding.llConnectionSuccessfully.visibility = View.GONE
                binding.llConnecting.visibility = View.VISIBLE
                binding.llConnecting.postDelayed(timeout, 30000)
            }

            3 -> {
                binding.clConnectError.visibility = View.VISIBLE
                binding.llConnectionSuccessfully.visibility = View.GONE
                binding.llConnecting.visibility = View.GONE
                val name = if(device.friendlyName != null)  device.friendlyName else device.modelName

                binding.txtContentConnectionStatus.text = String.format(context.getString(R.string.unable_to_connect_device), name)
            }

            1 -> {
                binding.llConnectionSuccessfully.visibility = View.VISIBLE
                binding.llConnecting.visibility = View.GONE
                binding.clConnectError.visibility = View.GONE
                // A later status does not cancel this dismiss, because progressConnectStatus
                // removes only timeout.
                binding.llConnectionSuccessfully.postDelayed({
                    dismiss()
                }, 2000)
            }
        }
    }
}
