/*
 * Shows a dialog that lists TV devices found by Connect SDK discovery and shows the Wi-Fi state,
 * passing device taps and button taps to callbacks from the caller. onCreate inflates the layout
 * and registers a discovery listener. The listener's callbacks run on the UI thread, keep the
 * adapter's list ordered by name and switch between the device list and the search panel, so only
 * one of the two is visible. It then attaches the adapter, sets the Wi-Fi label once and keeps it
 * current from ConnectionLiveData. The listener and the network observer are both tied to the
 * activity's lifecycle, so the activity must be a LifecycleOwner or the casts throw.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DIALService
import com.connectsdk.service.DLNAService
import com.connectsdk.service.command.ServiceCommandError
import com.zenrevo.videoandtvcast.databinding.DialogWifiConnectedBinding
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.adapter.DeviceConnectAdapter
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.CheckInternet
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.ConnectionLiveData

/**
 * canAble is passed to setCancelable, so it decides whether back and outside taps close the
 * dialog; every other constructor argument is a callback this dialog only invokes.
 */
class DialogTelriVik(
    var activity: Activity,
    var canAble: Boolean,
    private var onHelp: () -> Unit,
    private var onWebBrowserCast: () -> Unit,
    private var onFeedback: () -> Unit,
    private var onCancel: () -> Unit,
    var onClickDevice: ((ConnectableDevice) -> Unit)
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * Assigned in onCreate; the listener callbacks and the two status methods touch it, so none of
     * them may run before the dialog is created.
     */
    lateinit var binding: DialogWifiConnectedBinding
    private var deviceConnectAdapter: DeviceConnectAdapter? = null

    private lateinit var connectionLiveData: ConnectionLiveData


    /**
     * onCreate repeats this navigation bar step, so the bar is hidden whether or not the dialog
     * has been created before.
     */
    override fun show() {
        if (Util.isHideSystemNavigation())
            BaseActivity.hideSystemNavigationBar(this.window)
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Util.isHideSystemNavigation())
            BaseActivity.hideSystemNavigationBar(this.window)
        super.onCreate(savedInstanceState)
        // Android only accepts window features before content is set, so this has to come before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with no parent, so setContentView below decides the root's layout parameters.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_wifi_connected,
                null,
                false
            )
        setContentView(binding.root)
        setCancelable(canAble)

        val discoveryListener = object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                com.connectsdk.core.Util.runOnUI {
                    // Insert the device in name order, replacing an entry for the same device
                    val n = deviceConnectAdapter!!.listDeviceConnect!!.size
                    var i = 0
                    while (i < n) {

                        val listedDevice = deviceConnectAdapter?.listDeviceConnect!![i]

                        var deviceName = device?.friendlyName
                        var listedName = listedDevice.friendlyName


                        // When a friendly name is null, the model name is used for ordering only;
                        // the duplicate test below still compares friendly names.
                        if (deviceName == null) deviceName = device?.modelName
                        if (listedName == null) listedName = listedDevice.modelName

                        // A device counts as already listed when its IP, friendly name and service
                        // ID all match and service integration is off. The old entry is removed
                        // and the new one goes in at the same index, so its position does not
                        // change.
                        if (listedDevice.ipAddress == device?.ipAddress && listedDevice.friendlyName.equals(device?.friendlyName) && !manager!!.isServiceIntegrationEnabled && listedDevice.serviceId.equals(device?.serviceId)) {
                            deviceConnectAdapter?.listDeviceConnect?.remove(listedDevice)

                            // DIAL devices and LG-named DLNA devices are never shown, so for them
                            // a match only removes the old entry.
                            if (device?.serviceId != DIALService.ID && !(device?.friendlyName?.contains(
                                    "LG"
                                ) == true && device.serviceId == DLNAService.ID)
                            ) {
                                if (device != null) {
                                    deviceConnectAdapter?.insertItem(i, device)
                                }
                            }


                            // Leaves the callback without reaching the visibility switch at the
                            // end.
                            return@runOnUI
                        }

                        // Null names compare as empty text. For example "bedroom" against "Living
                        // Room" gives a negative result, so the new device goes before that entry.
                        val nameOrder = (deviceName ?: "").compareTo(listedName ?: "", ignoreCase = true)

                        if (nameOrder < 0) {
                            if (device?.serviceId != DIALService.ID && !(device?.friendlyName?.contains(
                                    "LG"
                                ) == true && device.serviceId == DLNAService.ID)
                            ) {
                                if (device != null) {
                                    deviceConnectAdapter?.insertItem(i, device)
                                }
                            }
                            // Leaves i below n, so the append branch below is skipped.
                            break
                        }

                        // move on
                        i++
                    }

                    // Reached when the device sorts after every entry, including an empty list
                    // where n is 0. Only this path shows the list and hides the search panel.
                    if (i >= n) {
                        if (device?.serviceId != DIALService.ID && !(device?.friendlyName?.contains(
                                "LG"
                            ) == true && device.serviceId == DLNAService.ID)
                        ) {
                            if (device != null) {
                                deviceConnectAdapter?.addItem(device)
                            }
                        }
                        binding.rvItem.visibility = View.VISIBLE
                        binding.llSearchDevice.visibility = View.GONE
                    }
                }
            }

            // Redraws every row instead of the changed one, and shows the list for any non-null
            // device.
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
                com.connectsdk.core.Util.runOnUI {
                    deviceConnectAdapter?.notifyDataSetChanged()
                    if (device != null) {
                        binding.rvItem.visibility = View.VISIBLE
                        binding.llSearchDevice.visibility = View.GONE
                    }

                }
            }

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
                com.connectsdk.core.Util.runOnUI {
                    if (deviceConnectAdapter != null && deviceConnectAdapter?.listDeviceConnect != null) {
                        val index: Int = deviceConnectAdapter!!.listDeviceConnect!!.indexOf(device)
                        // indexOf gives -1 for a device not in the list, which leaves the list as
                        // it is.
                        if (index >= 0) {
                            deviceConnectAdapter!!.removeItem(index)
                        }
                    }
                    // When the last device is gone, the search panel comes back.
                    if (deviceConnectAdapter != null && deviceConnectAdapter?.itemCount == 0) {
                        binding.rvItem.visibility = View.GONE
                        binding.llSearchDevice.visibility = View.VISIBLE
                    }
                }
            }

            // A failed discovery drops every listed device and returns to the search panel.
            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
                com.connectsdk.core.Util.runOnUI {
                    deviceConnectAdapter?.let {
                        deviceConnectAdapter?.listDeviceConnect?.clear()
                    }
                    binding.rvItem.visibility = View.GONE
                    binding.llSearchDevice.visibility = View.VISIBLE
                }
            }
        }
        // The shared DiscoveryManager calls this listener from here on, even before the adapter
        // below exists.
        DiscoveryManager.getInstance().addListener(discoveryListener)
        // The discovery singleton would keep this dialog and its activity, so the listener goes
        // when the activity is destroyed.
        (activity as LifecycleOwner).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) DiscoveryManager.getInstance().removeListener(discoveryListener)
        })


        binding.rvItem.layoutManager =
            LinearLayoutManager(context)
        // Row taps go straight to the caller's onClickDevice.
        deviceConnectAdapter = DeviceConnectAdapter(context) {
            onClickDevice.invoke(it)
        }
        // A null list also takes the first branch, because null != 0 is true.
        if (deviceConnectAdapter?.listDeviceConnect?.size != 0) {
            binding.rvItem.visibility = View.VISIBLE
            binding.llSearchDevice.visibility = View.GONE
        } else {
            binding.rvItem.visibility = View.GONE
            binding.llSearchDevice.visibility = View.VISIBLE
        }
        binding.rvItem.adapter = deviceConnectAdapter

        // Sets the label right away instead of waiting for ConnectionLiveData to deliver its first
        // value.
        if (!CheckInternet(activity).haveNetworkConnection()) {
            statusDisconnectWifi()
        } else {
            statusConnectWifi()
        }


        connectionLiveData = ConnectionLiveData(activity)
        activity.let {
            // Bound to the activity's lifecycle, not the dialog's, so updates keep arriving after
            // the dialog is dismissed while the activity is alive.
            connectionLiveData.observe(it as LifecycleOwner) { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    statusConnectWifi()
                } else {
                    statusDisconnectWifi()
                }
            }
        }

        binding.imgReloadDialog.setOnClickListener {
            // Turns the icon counter-clockwise about its centre; 500 ms with repeatCount 2 plays
            // three turns, 1500 ms in all.
            val rotateAnimation =
                RotateAnimation(0.0f, -360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 500
            rotateAnimation.repeatCount = 2
            rotateAnimation.repeatMode = Animation.RESTART
            rotateAnimation.interpolator = LinearInterpolator()
            binding.imgReloadDialog.startAnimation(rotateAnimation)
            // Removes every observer this activity has on the LiveData, then observes again. A
            // newly added observer receives the current value if one is set, which refreshes the
            // label. Discovery itself is not restarted here.
            connectionLiveData.removeObservers(activity as LifecycleOwner)
            connectionLiveData.observe(activity as LifecycleOwner) { isNetworkAvailable ->
                if (isNetworkAvailable) {
                    statusConnectWifi()
                } else {
                    statusDisconnectWifi()
                }
            }
        }
        // The close button calls onCancel and does not dismiss the dialog itself.
        binding.imgCloseDialog.setOnClickListener { onCancel() }
        binding.txtContentDialog.setOnClickListener { onHelp() }
        // A tap on the search panel, shown when no device is listed, calls onWebBrowserCast.
        binding.llSearchDevice.setOnClickListener { onWebBrowserCast() }
        binding.view1.setOnClickListener { onFeedback() }

    }

    /**
     * Sets the connected icon and text; statusDisconnectWifi sets the disconnected pair, and the
     * two always replace each other.
     */
    private fun statusConnectWifi() {
        binding.imgWifiOnOff.setImageResource(R.drawable.ic_wifi_connected)
        binding.txtStatusWifi.text = activity.getString(R.string.wi_fi_connected)
    }

    private fun statusDisconnectWifi() {
        binding.imgWifiOnOff.setImageResource(R.drawable.ic_wifi_disconnect)
        binding.txtStatusWifi.text = activity.getString(R.string.wi_fi_disconnected)
    }

}
