/*
 * Binds one playlist Item into a see-all list row: its poster, title, optional cast and runtime,
 * edit checkbox, drag handle and theme colours. ButterKnife attaches the views in the constructor,
 * and bindView then fills them in for each item. The row takes part in reordering through
 * ItemTouchHelperViewHolder. It exposes its reorder icon through getIvDragItem and resets its
 * background in onItemClear.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperViewHolder;

public class KrisworldPlaylistSeeAllViewHolder
  extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

  @BindView(R2.id.playlist_play_imageview)
  ImageView playlistPlayImageview;

  @BindView(R2.id.playlist_seeall_checkbox)
  CheckBox playlistSeeAllCheckbox;

  @BindView(R2.id.see_all_media_imageview)
  ImageView seeallMediaImageView;

  @BindView(R2.id.playlist_seeall_reorder)
  ImageView playlistSeeallListReorder;

  @BindView(R2.id.continuewatching_seeall_cardview)
  View continuewatchingSeeallCardview;

  @BindView(R2.id.see_all_media_title)
  AppCompatTextView seeAllMediaTitle;

  @BindView(R2.id.see_all_media_casttitle)
  AppCompatTextView playlistSeeallMediaCastTitle;

  @BindView(R2.id.see_all_media_cast)
  AppCompatTextView playlistSeeallMediaCast;

  @BindView(R2.id.see_all_media_runtime)
  AppCompatTextView seeAllMediaRuntime;

  @BindView(R2.id.see_all_media_imageview_placeholder)
  ImageView seeAllMediaImageViewPlaceholder;

  private Context context;

  KrisworldPlaylistSeeAllViewHolder(Context context, View view) {
    super(view);

    this.context = context;
    ButterKnife.bind(this, view);
  }

  public void bindView(Context context, RecyclerView.ViewHolder holder,
                       Item item, boolean IsEditModeEnable, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int tabPosition, boolean isItemDragCapable) {


    // The poster placeholder depends on the media tab
    switch (tabPosition) {
      // Tab 1 uses a movie drawable both while the poster loads and when the load fails.
      case 1:

        RequestOptions requestOptionsMovies = new RequestOptions()
          .placeholder(R.drawable.ic_movie_with_container)
          .error(R.drawable.ic_movie_with_container);
        Glide.with(context)
          .load(item.getPosterUrl())
          .apply(requestOptionsMovies)
          .into(seeallMediaImageView);

        break;


      // Tab 2 uses a TV drawable for both loading and error.
      case 2:
        RequestOptions requestOptionsTV = new RequestOptions()
          .placeholder(R.drawable.ic_t_vwith_container)
          .error(R.drawable.ic_t_vwith_container);
        Glide.with(context)
          .load(item.getPosterUrl())
          .apply(requestOptionsTV)
          .into(seeallMediaImageView);
        break;

      // Tab 3 uses a music drawable. A tabPosition outside 1 to 3 matches no case, so no poster
      // request is made at all.
      case 3:
        RequestOptions requestOptionsPlaylist = new RequestOptions()
          .placeholder(R.drawable.ic_music_with_container)
          .error(R.drawable.ic_music_with_container);

        Glide.with(context)
          .load(item.getPosterUrl())
          .apply(requestOptionsPlaylist)
          .into(seeallMediaImageView);
        break;
    }

    // The cast label and the cast value are shown or hidden together, and only a null cast hides
    // them.
    if (item.getCast() != null) {
      playlistSeeallMediaCast.setVisibility(View.VISIBLE);
      playlistSeeallMediaCastTitle.setVisibility(View.VISIBLE);
      playlistSeeallMediaCast.setText(item.getCast());

    } else {
      playlistSeeallMediaCast.setVisibility(View.GONE);
      playlistSeeallMediaCastTitle.setVisibility(View.GONE);
    }

    // The runtime view is hidden only when the runtime is null, and otherwise shows the value as
    // given.
    if (item.getRuntime() != null) {
      seeAllMediaRuntime.setVisibility(View.VISIBLE);
      seeAllMediaRuntime.setText(item.getRuntime());
    } else {
      seeAllMediaRuntime.setVisibility(View.GONE);
    }

    seeAllMediaTitle.setText(item.getTitle());

    // Leaving edit mode also sets the Item's selection to false, so a selection does not carry
    // over once edit mode is off.
    if (IsEditModeEnable) {
      playlistSeeAllCheckbox.setVisibility(View.VISIBLE);

    } else {
      playlistSeeAllCheckbox.setVisibility(View.GONE);
      item.setItemSelected(false);
    }

    // Visibility is set through the holder argument after casting it to this class. A holder of
    // any other type would throw ClassCastException here.
    if (isItemDragCapable) {
      ((KrisworldPlaylistSeeAllViewHolder) holder).playlistSeeallListReorder.setVisibility(View.VISIBLE);
    } else {
      ((KrisworldPlaylistSeeAllViewHolder) holder).playlistSeeallListReorder.setVisibility(View.GONE);
    }

    // The theme is applied last, after all text is set. This step also replaces the reorder icon's
    // drawable.
    setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
  }


  /**
   * Returns the same reorder icon view whose visibility isItemDragCapable controls in bindView.
   */
  public View getIvDragItem() {
    return playlistSeeallListReorder;
  }


  /**
   * The cast title and cast value share one theme colour. getReorderIconColor is used as a
   * drawable resource id, not as a colour.
   */
  public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
    seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    seeAllMediaRuntime.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getRuntimeTextColor()));
    playlistSeeallMediaCastTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeallSubitemTextColor()));
    playlistSeeallMediaCast.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeallSubitemTextColor()));

    playlistSeeallListReorder.setImageDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getReorderIconColor()));

    if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
      playlistPlayImageview.setVisibility(View.VISIBLE);
    } else {
      playlistPlayImageview.setVisibility(View.GONE);
    }

  }

  @Override
  public void onItemSelected() {

  }

  @Override
  public void onItemClear() {
    // A colour value of 0 is fully transparent, so this removes any background colour set on the
    // row.
    itemView.setBackgroundColor(0);
  }
}
