/*
 * Shows the language choices on the first-run screen, each row with an icon, a name and a checked
 * or unchecked mark taken from the item's isChoose flag. A tap first passes the tapped language to
 * the listener, then sets isChoose to true on the tapped index and false on every other one, and
 * redraws all rows, so after a tap exactly one row is checked. The adapter changes the flags on
 * the same LanguageObject instances the caller passed in, so the caller sees the new choice in its
 * own list.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.language.LanguageObject

class LanguageFirstOpenAdapter(var context:Context,
                               var listLanguage: ArrayList<LanguageObject>,
                               var listener: LanguageSelectListener): RecyclerView.Adapter<LanguageFirstOpenAdapter.ViewHolder>() {
    /**
     * Looks up the three child views once when a row is inflated, so binding does not search the
     * layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtLanguageName: TextView = itemView.findViewById<TextView>(R.id.txtLanguageName)
        var imgLanguageIcon: ImageView = itemView.findViewById<ImageView>(R.id.imgLanguageIcon)
        var imgStatusLanguage: ImageView = itemView.findViewById<ImageView>(R.id.imgStatusLanguage)
    }

    /**
     * It is called before the flags are updated, so inside the callback the items still hold the
     * previous isChoose values.
     */
    interface LanguageSelectListener {
        fun onLanguageSelect(languageObject: LanguageObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_language_first_open, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtLanguageName.setText(listLanguage!![position].name)
        holder.imgLanguageIcon.setImageDrawable(getIconLanguage(listLanguage!![position].code))
        // Both branches set a drawable because a recycled row would otherwise keep the mark of the
        // row it showed before.
        if (listLanguage!![position].isChoose) {
            holder.imgStatusLanguage.setImageDrawable(
                AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.ic_first_language_checked
                )
            )
        } else {
            holder.imgStatusLanguage.setImageDrawable(
                AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.ic_first_language_uncheck
                )
            )
        }
        holder.itemView.setOnClickListener {
            listener!!.onLanguageSelect(listLanguage!![position])
            // Clearing every other flag keeps the selection single; comparing indices rather than
            // items means two equal entries still count as separate rows.
            for (i in listLanguage.indices) {
                listLanguage!![i].isChoose = i == position
            }
            // A full refresh is needed because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged()
        }
    }

    /**
     * Maps a language code to its icon; any code not listed, such as "fr", gets the English icon.
     * The non-null assertion throws if the resource cannot be loaded.
     */
    private fun getIconLanguage(languageName: String): Drawable {
        val drawable: Drawable?
        when (languageName) {
            "en" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_english)

            "es" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_spanish)

            "hi" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_hindi)

            "pt" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_portgre)

            "ja" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_japan)

            "ko" -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_korea)

            else -> drawable =
                AppCompatResources.getDrawable(context!!, R.drawable.ic_language_english)
        }
        return drawable!!
    }

    override fun getItemCount(): Int {
        return listLanguage!!.size
    }
}
