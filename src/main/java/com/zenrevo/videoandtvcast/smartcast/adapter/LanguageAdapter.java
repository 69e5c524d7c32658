/*
 * Shows a list of language names in a RecyclerView, marks the row whose name matches the current
 * language ignoring case, and reports taps by row index. The caller supplies the list, the
 * listener and the current language once, at construction. Rows are inflated from item_language
 * and filled from the list as they scroll into view.
 */
package com.zenrevo.videoandtvcast.smartcast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrevo.videoandtvcast.smartcast.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final List<String> languages;
    private final OnChangeLanguageListener listener;
    private final String currentLanguage;

    public LanguageAdapter(List<String> languages, OnChangeLanguageListener listener, String currentLanguage) {
        this.languages = languages;
        this.listener = listener;
        this.currentLanguage = currentLanguage;
    }

    public interface OnChangeLanguageListener {
        void onChangeLanguage(int position);
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // A row shows the check mark only when its name equals currentLanguage ignoring case. A
        // null currentLanguage marks no row, and if a name appears twice, each copy is marked.
        holder.btnSelected.setVisibility(languages.get(position).equalsIgnoreCase(currentLanguage) ? View.VISIBLE : View.GONE);
        holder.langName.setText(languages.get(position));
        // The listener gets the bound position, not the language name. The caller must map that
        // position back into the same list, in the same order, to find the chosen language.
        holder.root.setOnClickListener(v -> listener.onChangeLanguage(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView langName;
        ImageView btnSelected;
        public LanguageViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            langName = itemView.findViewById(R.id.langName);
            btnSelected = itemView.findViewById(R.id.btnSelected);
        }
    }
}
