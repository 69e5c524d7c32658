/*
 * Shows TypeModel audio entries in a RecyclerView, binding name, size and duration to each row,
 * and turns row taps and popup menu choices into calls to the four callbacks passed in. The
 * adapter itself changes its list only in removeAudio. Every callback receives the entry that
 * listAudio holds at the bound position when the tap happens.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel

class AudioAdapter(
    val context: Context,
    private var listAudio: ArrayList<TypeModel>,
    private val onClickCastTo: (TypeModel) -> Unit,
    private val onClickAddToPlaylist: (TypeModel) -> Unit,
    private val onClickDelete: (TypeModel) -> Unit,
    private val onClickRlItem: (TypeModel) -> Unit
) : RecyclerView.Adapter<AudioAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        val tvFileSize: TextView = itemView.findViewById(R.id.tv_file_size)
        val tvFileDuration: TextView = itemView.findViewById(R.id.tv_file_duration)
        val imgOption: ImageView = itemView.findViewById(R.id.img_option)
        val rlItem: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeAudio(typeModel: TypeModel) {
        listAudio.remove(typeModel)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_audio_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * The listeners set here capture this call's position and read listAudio only when a tap
     * occurs, not at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvFileName.text = listAudio[position].name
        holder.tvFileSize.text = listAudio[position].size
        holder.tvFileDuration.text = listAudio[position].duration


        // A new popup is built on each tap of the option icon from menu_option_audios, and each
        // known menu id maps to exactly one callback.
        holder.imgOption.setOnClickListener {
            val popupMenu = PopupMenu(context, holder.imgOption)
            val menuInflater = popupMenu.menuInflater
            menuInflater.inflate(R.menu.menu_option_audios, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_add_to_playlist -> {
                        onClickAddToPlaylist(listAudio[position])
                    }

                    R.id.menu_cast_to -> {
                        onClickCastTo(listAudio[position])
                    }

                    R.id.menu_delete -> {
                        onClickDelete(listAudio[position])
                    }
                }
                // Returning true for every item marks the click as handled, including ids not
                // listed above.
                true
            }
            popupMenu.show()
        }
        // A tap on the row outside the option icon goes to onClickRlItem instead of opening the
        // menu.
        holder.rlItem.setOnClickListener {
            onClickRlItem(listAudio[position])
        }
    }

    override fun getItemCount(): Int {
        return listAudio.size
    }
}
