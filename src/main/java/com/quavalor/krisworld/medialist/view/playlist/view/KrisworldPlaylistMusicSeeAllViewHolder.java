/*
 * Fills one row of a playlist see-all list from an Item: a poster image loaded through Glide with
 * a placeholder chosen by content type, cast and runtime lines that collapse when empty, the
 * title, a selection checkbox and a reorder handle. bindView does the per-row work and ends by
 * calling setUpUiFromTheme, so theme colours and play-button visibility are reapplied on every
 * bind. The holder also implements ItemTouchHelperViewHolder, exposes the reorder handle through
 * getIvDragItem and clears the row background in onItemClear.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperViewHolder;
import com.quavalor.krisworld.databinding.RowPlaylistMusicSeeAllBinding;

public class KrisworldPlaylistMusicSeeAllViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    /**
     * Package-private so code holding a holder can reach the row's views, as bindView does through
     * its cast of the holder argument.
     */
    RowPlaylistMusicSeeAllBinding binding;

    private Context context;

    KrisworldPlaylistMusicSeeAllViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        binding = RowPlaylistMusicSeeAllBinding.bind(itemView);
    }

    /**
     * Visibility is set both ways in each branch because RecyclerView reuses row views; without
     * the else branches a previous item's cast or runtime would stay on screen.
     */
    public void bindView(Context context,
                         RecyclerView.ViewHolder holder,
                         Item item,
                         boolean seeallSelected,
                         KrisWorldThemeHandlerInterface themeHandlerInterface,
                         int contentType,
                         boolean isSelectedItem) {

        // Content type picks the placeholder: 1 movie, 2 TV show, 3 music
        switch (contentType) {
            // Each case loads through the application context, so the request is not tied to an
            // activity; a contentType outside 1 to 3 loads nothing into the image view.
            case 1:
                Glide.with(context.getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_movie_with_container)
                                .error(R.drawable.ic_movie_with_container))
                        .into(binding.seeAllMediaImageview);
                break;
            case 2:
                Glide.with(context.getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_t_vwith_container)
                                .error(R.drawable.ic_t_vwith_container))
                        .into(binding.seeAllMediaImageview);
                break;
            case 3:
                Glide.with(context.getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_music_with_container)
                                .error(R.drawable.ic_music_with_container))
                        .into(binding.seeAllMediaImageview);
                break;
        }

        // TextUtils.isEmpty treats null and an empty string alike, so a missing cast hides both
        // the value and its label.
        if (!TextUtils.isEmpty(item.getCast())) {
            binding.seeAllMediaCast.setVisibility(View.VISIBLE);
            binding.seeAllMediaCasttitle.setVisibility(View.VISIBLE);
            binding.seeAllMediaCast.setText(item.getCast());
        } else {
            binding.seeAllMediaCast.setVisibility(View.GONE);
            binding.seeAllMediaCasttitle.setVisibility(View.GONE);
        }

        // The runtime has no separate label, so only its own view is hidden.
        if (!TextUtils.isEmpty(item.getRuntime())) {
            binding.seeAllMediaRuntime.setVisibility(View.VISIBLE);
            binding.seeAllMediaRuntime.setText(item.getRuntime());
        } else {
            binding.seeAllMediaRuntime.setVisibility(View.GONE);
        }

        binding.seeAllMediaTitle.setText(item.getTitle());

        if (seeallSelected) {
            binding.playlistSeeallCheckbox.setVisibility(View.VISIBLE);
        } else {
            binding.playlistSeeallCheckbox.setVisibility(View.GONE);
            // Hiding the checkbox also clears the item's selected flag, so each item bound while
            // see-all selection is off loses any earlier selection.
            item.setItemSelected(false);
        }

        // The handle is set through the holder argument, not this.binding; a holder of another
        // class makes the cast throw ClassCastException.
        if (isSelectedItem) {
            ((KrisworldPlaylistMusicSeeAllViewHolder) holder).binding.playlistSeeallReorder.setVisibility(View.VISIBLE);
        } else {
            ((KrisworldPlaylistMusicSeeAllViewHolder) holder).binding.playlistSeeallReorder.setVisibility(View.GONE);
        }

        // Runs last, so theme colours override any text colour left on a reused row.
        setUpUiFromTheme(context, themeHandlerInterface);
    }

    /**
     * Returns the same handle view that bindView shows only for selected items.
     */
    public View getIvDragItem() {
        return binding.playlistSeeallReorder;
    }

    /**
     * Empty, so selecting the row changes nothing in this holder.
     */
    @Override
    public void onItemSelected() {
    }

    @Override
    public void onItemClear() {
        // 0 is a fully transparent ARGB colour, so this removes any background colour left on the
        // row.
        itemView.setBackgroundColor(0);
    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface themeHandlerInterface) {
        binding.seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, themeHandlerInterface.getSeeAllTextColor()));
        binding.seeAllMediaRuntime.setTextColor(ContextCompat.getColor(context, themeHandlerInterface.getRuntimeTextColor()));
        binding.seeAllMediaCasttitle.setTextColor(ContextCompat.getColor(context, themeHandlerInterface.getSeeallSubitemTextColor()));
        binding.seeAllMediaCast.setTextColor(ContextCompat.getColor(context, themeHandlerInterface.getSeeallSubitemTextColor()));
        // The theme value is passed to getDrawable, so it is used as a drawable resource id, not a
        // colour.
        binding.playlistSeeallReorder.setImageDrawable(ContextCompat.getDrawable(context, themeHandlerInterface.getReorderIconColor()));

        if (themeHandlerInterface.isPlayButtonVisible()) {
            binding.playlistPlayImageview.setVisibility(View.VISIBLE);
        } else {
            binding.playlistPlayImageview.setVisibility(View.GONE);
        }

    }
}
