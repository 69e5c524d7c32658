/*
 * Shows Connect SDK devices as rows in a picker list. Each row shows the device's friendly name,
 * or its model name when that is null, a line of connected service names in some builds and
 * setups, and a fixed cast icon. Tapping a row hands that row's device to onClickDevice.
 */
package com.telrivik.chromecast.smarttv.tvcast.connect_sdk_tv

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.databinding.ItemDeviceToConnectBinding

import java.util.HashMap

class DevicePickerTVAdapter(context: Context, var onClickDevice: (ConnectableDevice) -> Unit) :
    ArrayAdapter<ConnectableDevice>(context, R.layout.item_device_to_connect) {

    var currentDevices: HashMap<String, ConnectableDevice> = hashMapOf()


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(context)
        // A new row binding is inflated on every call and convertView is not used, so each row
        // view is new.
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_device_to_connect,
            null,
            false
        ) as ItemDeviceToConnectBinding


        // Throws if the adapter holds no device at this position.
        val device = getItem(position)!!
        val deviceTitle: String? = if (device.friendlyName != null) device.friendlyName else device.modelName
        binding.txtTitle.text = deviceTitle


        val debuggingAppInfo = context.applicationInfo
        val isDebuggingEnabled = (debuggingAppInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        // True only when the shared DiscoveryManager has no capability filters set.
        val shouldShowCapabilities = DiscoveryManager.getInstance().capabilityFilters.size == 0

        val connectedServiceNames = device.connectedServiceNames

        // Service names show only in a debuggable build or when no filters are set; for example, a
        // release build with one filter clears the line.
        if (connectedServiceNames != null && connectedServiceNames.isNotEmpty() && (isDebuggingEnabled || shouldShowCapabilities)) {
            binding.txtDeviceName.setText(connectedServiceNames)
        } else {
            binding.txtDeviceName.setText(null)
        }


        binding.imgItem.setImageResource(R.drawable.ic_cast_dialog)

        // The listener holds the device read for this position, so a tap reports that same device.
        binding.root.setOnClickListener {
            onClickDevice.invoke(device)
        }

        return binding.root
    }
}
