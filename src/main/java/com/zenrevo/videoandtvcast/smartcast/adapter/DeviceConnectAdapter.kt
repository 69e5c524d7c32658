/*
 * Shows the found cast devices in a RecyclerView, one row per ConnectableDevice with a title and
 * its connected service names, and passes the tapped device to the itemClick callback. Callers
 * change the rows through addItem, insertItem and removeItem, which each edit listDeviceConnect
 * and then notify the adapter.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.zenrevo.videoandtvcast.databinding.ItemDeviceToConnectBinding

class DeviceConnectAdapter(val context: Context, val itemClick: (ConnectableDevice) -> Unit) :
    RecyclerView.Adapter<DeviceConnectAdapter.DeviceConnectAdapterVH>() {

    /**
     * Rows come straight from this public list, so an edit made to it directly shows only after a
     * notify call.
     */
    val listDeviceConnect = ArrayList<ConnectableDevice>()

    inner class DeviceConnectAdapterVH(val binding: ItemDeviceToConnectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceConnectAdapterVH {
        val binding =
            ItemDeviceToConnectBinding.inflate(LayoutInflater.from(context), parent, false)
        return DeviceConnectAdapterVH(binding)
    }

    override fun onBindViewHolder(holder: DeviceConnectAdapterVH, position: Int) {
        val item=getItem(position)
        // The title falls back to the model name only when the friendly name is null.
        var name: String? = if (item.friendlyName != null) item.friendlyName else item.modelName
        holder.binding.txtTitle.setText(name)

        holder.binding.txtDeviceName.setText(item.connectedServiceNames)
        // The handler reads the device at the position this row had when it was bound.
        holder.itemView.setOnClickListener {
            val device=listDeviceConnect[position]
            itemClick.invoke(device)
        }
    }

    override fun getItemCount(): Int {
        return listDeviceConnect.size
    }

    /**
     * The position must be a valid index, or removeAt throws; rows after it are rebound so they
     * pick up their new positions.
     */
    fun removeItem(position: Int) {
        listDeviceConnect.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listDeviceConnect.size)
    }

    fun getItem(position: Int): ConnectableDevice {
        return listDeviceConnect[position]
    }

    fun addItem(device: ConnectableDevice) {
        listDeviceConnect.add(device)
        notifyItemChanged(listDeviceConnect.size - 1)
        notifyDataSetChanged()
    }

    fun insertItem(position: Int, device: ConnectableDevice) {
        listDeviceConnect.add(position, device)
        notifyItemInserted(position)
        // The count covers the rows from the inserted one to the end, e.g. inserting at 2 into a
        // list that now holds 5 rebinds rows 2 to 4.
        notifyItemRangeChanged(position, listDeviceConnect.size - position)
    }

}
