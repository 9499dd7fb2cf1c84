/*
 * Wires the music row holder's five view fields to views found by id in the row, and unbind
 * releases them again. Construction has to come before any use of the fields, and unbind may run
 * only once per binding.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMusicRecyclerViewHolder_ViewBinding implements Unbinder {
    private ThalesMediaListItemDetailMusicRecyclerViewHolder target;

    @UiThread
    public ThalesMediaListItemDetailMusicRecyclerViewHolder_ViewBinding(ThalesMediaListItemDetailMusicRecyclerViewHolder thalesMediaListItemDetailMusicRecyclerViewHolder, View view) {
        this.target = thalesMediaListItemDetailMusicRecyclerViewHolder;
        // Each lookup throws with the given field description if the id is absent or the view has
        // another type, so a layout mismatch surfaces when the holder is created.
        thalesMediaListItemDetailMusicRecyclerViewHolder.title = Utils.findRequiredViewAsType(view, R.id.thales_medialist_music_itemdetail_title, "field 'title'", TextView.class);
        thalesMediaListItemDetailMusicRecyclerViewHolder.runtime = Utils.findRequiredViewAsType(view, R.id.thales_medialist_music_itemdetail_runtime, "field 'runtime'", TextView.class);
        thalesMediaListItemDetailMusicRecyclerViewHolder.favouriteImageView = Utils.findRequiredViewAsType(view, R.id.thales_medialist_music_itemdetail_favouriteicon, "field 'favouriteImageView'", ImageView.class);
        thalesMediaListItemDetailMusicRecyclerViewHolder.artist = Utils.findRequiredViewAsType(view, R.id.thales_medialist_music_itemdetail_artistname, "field 'artist'", TextView.class);
        thalesMediaListItemDetailMusicRecyclerViewHolder.playButton = Utils.findRequiredViewAsType(view, R.id.thales_medialist_music_itemdetail_playbutton, "field 'playButton'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        ThalesMediaListItemDetailMusicRecyclerViewHolder thalesMediaListItemDetailMusicRecyclerViewHolder = this.target;
        if (thalesMediaListItemDetailMusicRecyclerViewHolder != null) {
            this.target = null;
            // Nulling the fields drops the holder's references to the row views.
            thalesMediaListItemDetailMusicRecyclerViewHolder.title = null;
            thalesMediaListItemDetailMusicRecyclerViewHolder.runtime = null;
            thalesMediaListItemDetailMusicRecyclerViewHolder.favouriteImageView = null;
            thalesMediaListItemDetailMusicRecyclerViewHolder.artist = null;
            thalesMediaListItemDetailMusicRecyclerViewHolder.playButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
