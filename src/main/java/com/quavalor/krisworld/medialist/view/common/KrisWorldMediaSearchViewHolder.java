/*
 * Holds one search result row, whose title text view is found by id when the holder is built. Each
 * bind sets the title text and recolours it from the theme handler.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;

public class KrisWorldMediaSearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.media_list)
    AppCompatTextView krisWorldMediaTitle;

    public KrisWorldMediaSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * The colour is set again on every bind, so a reused holder always picks up the handler's
     * current text colour.
     */
    public void bindView(Context context, Item searchItem, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        krisWorldMediaTitle.setText(searchItem.getTitle());
    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // The handler supplies a colour resource id, which ContextCompat turns into the colour
        // value for this context.
        krisWorldMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }
}
