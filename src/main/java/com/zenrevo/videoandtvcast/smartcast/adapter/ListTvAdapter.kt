/*
 * Shows a list of TV names where one row is selected, drawn with white text, and the others have
 * black text. The selection is kept two ways: selectedPosition is read on every bind, and
 * viewCurrent points to the view last drawn as selected, so a tap can clear the old highlight and
 * set the new one directly without rebinding.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R

class ListTvAdapter(
    var context: Context,
    var items: Array<String?>,
    var callbackSelectTv: CallbackSelectTv
) :
    RecyclerView.Adapter<ListTvAdapter.Viewholder>() {
    /**
     * Last view drawn as selected; it is set both when the selected row is bound and when a row is
     * tapped.
     */
    var viewCurrent: View? = null
    /**
     * Index of the chosen row, starting at 0 so the first row is highlighted before any tap.
     */
    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tv, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Row 0 is highlighted by default before any tap; every bind resets the state because the
        // view may be recycled from another row.
        val selected = position == selectedPosition
        if (selected) {
            viewCurrent = holder.itemView
        }
        holder.itemView.isSelected = selected
        holder.textView.setTextColor(
            context.resources.getColor(if (selected) R.color.white else R.color.md_black_1000)
        )
        holder.textView.text = items[position]
        // Move the selection highlight from the previous view to the clicked one
        holder.itemView.setOnClickListener { v ->
            if (viewCurrent != null) {
                viewCurrent!!.isSelected = false
                // Only the View is kept, not its holder, so the text is found again by id to
                // recolor it.
                viewCurrent!!.findViewById<TextView>(R.id.text)
                    .setTextColor(context.resources.getColor(R.color.md_black_1000))
            }
            v.isSelected = true
            v.findViewById<TextView>(R.id.text)
                .setTextColor(context.resources.getColor(R.color.white))
            viewCurrent = v
            // Stored so that when this row scrolls away and its view is reused, the next bind
            // reapplies the highlight to the right item.
            selectedPosition = holder.adapterPosition
        }
    }

     override fun getItemCount(): Int {
        return items.size
    }

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.text)
    }

    interface CallbackSelectTv {
        fun onSelecTv()
    }
}
