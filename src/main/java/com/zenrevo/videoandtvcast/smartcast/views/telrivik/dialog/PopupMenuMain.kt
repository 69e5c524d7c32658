package com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A drop-down menu from a layout: each text view with an id in it is an item. A tap reports the
 * item's view id (onClick) and its position among the items (onItemSelected), then closes the menu.
 */
class PopupMenuMain(
    activity: Activity,
    @LayoutRes layout: Int,
    private val listener: PopupMenuCustomOnClickListener
) {
    private val contentView: View = LayoutInflater.from(activity).inflate(layout, null)
    private val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    init {
        val items = ArrayList<View>()
        collectItems(contentView, items)
        items.forEachIndexed { position, item ->
            item.setOnClickListener {
                listener.onClick(item.id)
                listener.onItemSelected(position)
                popupWindow.dismiss()
            }
        }
    }

    private fun collectItems(view: View, items: MutableList<View>) {
        if (view is TextView && view.id != View.NO_ID) items.add(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectItems(view.getChildAt(i), items)
        }
    }

    fun show(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    interface PopupMenuCustomOnClickListener {
        fun onClick(id: Int) {}
        fun onItemSelected(position: Int) {}
    }
}
