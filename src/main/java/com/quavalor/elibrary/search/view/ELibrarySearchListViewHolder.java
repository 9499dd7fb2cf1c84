/*
 * Holds one search row's text view, bound through ButterKnife in the constructor, and fills it
 * with an item's name in the theme's base text colour.
 */
package com.quavalor.elibrary.search.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.search.model.SearchItem;

public class ELibrarySearchListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_list_text_view) AppCompatTextView searchListTextView;

    public ELibrarySearchListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The colour is set on every bind, so a holder reused after a theme change takes whatever
     * colours are passed in.
     */
    public void bindItem(Context context, SearchItem item, ThemeColors themeColors) {
        applyTheme(context, themeColors);
        searchListTextView.setText(item.getItemName());
    }

    public void applyTheme(Context context, ThemeColors themeColors) {
        searchListTextView.setTextColor(ContextCompat.getColor(context, themeColors.getItemBaseTextColor()));
    }
}
