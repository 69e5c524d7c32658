/*
 * getView and getDropDownView share rowView, so the closed view and the open list look the same.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.drop_down_list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/** Shows each category's name in the first TextView of the given row layout. */
class DropDownListAdapter(
    val activity: Activity,
    private val layoutRes: Int,
    items: ArrayList<CategoryModel>
) : ArrayAdapter<CategoryModel>(activity, layoutRes, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        rowView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        rowView(position, convertView, parent)

    private fun rowView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is and only its text is replaced.
        val view = convertView ?: LayoutInflater.from(activity).inflate(layoutRes, parent, false)
        // A null item sets null text, which a TextView shows as empty.
        textView(view)?.text = getItem(position)?.name
        return view
    }

    private fun textView(view: View): TextView? {
        if (view is TextView) return view
        // Depth-first, in child order: the first TextView reached wins, and a layout with none
        // leaves the row's text unset.
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i))?.let { return it }
        return null
    }
}
