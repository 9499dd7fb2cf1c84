/*
 * Holds one filter row's label, checkbox and container, binding them in the constructor, and
 * colours the label text and row background from a theme. The checkbox is exposed for the adapter
 * and is not coloured here.
 */
package com.quavalor.elibrary.filter.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.R2;
import com.quavalor.elibrary.common.theme.ThemeColors;

public class ELibraryFilterSelectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.label_text_view)
    AppCompatTextView filterTextView;
    @BindView(R2.id.filter_checkbox)
    CheckBox filterCheckBox;
    @BindView(R2.id.filter_row_container)
    RelativeLayout filterRowContainer;

    ELibraryFilterSelectionViewHolder(View containerView) {
        super(containerView);
        // Binding in the constructor makes the fields non-null before applyTheme can be called.
        ButterKnife.bind(this, containerView);
    }

    public void applyTheme(Context context, ThemeColors theme) {
        filterTextView.setTextColor(ContextCompat.getColor(context, theme.getItemBaseTextColor()));
        filterRowContainer.setBackgroundColor(ContextCompat.getColor(context, theme.getCardItemBackground()));
    }

    /**
     * Applies the same two colours as applyTheme, so a row can be recoloured after a theme change.
     */
    public void refreshTheme(Context context, ThemeColors theme) {
        applyTheme(context, theme);
    }
}
