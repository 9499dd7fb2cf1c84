/*
 * Binds one audio track to a music row: star icon for the favourite state, title, formatted
 * runtime and artist line, plus click listeners for the star and play button. It also keeps one
 * live subscription to the playlist manager's publish subject and repaints the star when an item
 * matching the currently bound track reports a change, writing the new flag back into the track.
 * onFavouriteClick and onPlayClick send the track's codes, tagged "Music", to the detail
 * contract's listeners.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailMusicRecyclerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.thales_medialist_music_itemdetail_artistname)
    TextView artist;
    @BindView(R.id.thales_medialist_music_itemdetail_favouriteicon)
    ImageView favouriteImageView;
    @BindView(R.id.thales_medialist_music_itemdetail_playbutton)
    ImageView playButton;
    @BindView(R.id.thales_medialist_music_itemdetail_runtime)
    TextView runtime;
    @BindView(R.id.thales_medialist_music_itemdetail_title)
    TextView title;
    /**
     * Updated on every bind and read by the playlist consumer, so a holder recycled onto another
     * track matches events against the new track, not the one bound when it subscribed.
     */
    private ThalesAudioTrack boundAudioTrack;
    private Disposable playlistDisposable;

    public ThalesMediaListItemDetailMusicRecyclerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(ThalesAudioTrack thalesAudioTrack, ThalesMediaListItemDetailContract.ItemClickListener itemClickListener, KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistAndContinueWatchingManagerInterface, CompositeDisposableManager compositeDisposableManager, ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        if (!thalesAudioTrack.isFavourite()) {
            this.favouriteImageView.setImageDrawable(this.itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        } else {
            this.favouriteImageView.setImageDrawable(this.itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        }
        this.title.setText(thalesAudioTrack.getTrack_title());
        this.runtime.setText(ThalesUtils.convertSecondsStringToTimeText(thalesAudioTrack.getTrack_length()));
        // Artist line is the thales_by string, a space, then getArtists(); e.g. if thales_by were
        // "By" and artists "A, B", the text is "By A, B".
        this.artist.setText(this.itemView.getContext().getResources().getString(R.string.thales_by) + " " + thalesAudioTrack.getArtists());
        // New listener objects are attached on each bind, replacing those from the row this holder
        // showed before.
        this.favouriteImageView.setOnClickListener(new MusicFavouriteClickListener(itemClickListener, thalesAudioTrack));
        this.playButton.setOnClickListener(new MusicMediaPlayClickListener(this, mediaPlayerClickListener, thalesAudioTrack));
        // Keeps the star icon in sync when this track's playlist state changes elsewhere
        this.boundAudioTrack = thalesAudioTrack;
        Consumer consumer = (Consumer<Item>) item -> {
            ThalesAudioTrack currentTrack = this.boundAudioTrack;
            // Match rule: media code 3 and a thalesCmi equal, ignoring case, to cmi + "|" + track
            // id; e.g. cmi "AB12" and track id "5" match an item whose thalesCmi is "ab12|5".
            if (item.getMediaCode().intValue() == 3 && item.getThalesCmi().equalsIgnoreCase(currentTrack.getCmi() + "|" + currentTrack.getTrack_id())) {
                if (item.getIsAddedToPlayList()) {
                    this.favouriteImageView.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_star_white_filled));
                } else {
                    this.favouriteImageView.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), R.drawable.ic_star_border_white));
                }
                // Writing the flag back keeps the track model in step, so a later rebind and the
                // next favourite click see the playlist state.
                currentTrack.setFavourite(item.getIsAddedToPlayList());
            }
        };
        // Observed on the main thread because the consumer touches views. Each holder adds one
        // subscription to the shared manager, which then owns it.
        if (this.playlistDisposable == null || this.playlistDisposable.isDisposed()) {
            // Only the arguments of the bind that subscribes are used; later binds' manager,
            // schedulers and disposable manager are ignored until this subscription is disposed,
            // after which the next bind subscribes again.
            this.playlistDisposable = krisWorldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io()).observeOn(thalesSchedulerProviderInterface.mainThread()).subscribe(consumer);
            compositeDisposableManager.add(this.playlistDisposable);
        }
    }

    /**
     * Sends the flag the track holds before any update, so the listener receives the current
     * state, not a toggled one; the view argument is unused.
     */
    static void onFavouriteClick(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener, ThalesAudioTrack thalesAudioTrack, View view) {
        itemClickListener.onFavouriteItemClick("Music", thalesAudioTrack.getCmi(), thalesAudioTrack.getTrack_id(), thalesAudioTrack.isFavourite());
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder has no valid position
     * when tapped.
     */
    public void onPlayClick(ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener, ThalesAudioTrack thalesAudioTrack, View view) {
        mediaPlayerClickListener.onMediaPlayClick("Music", thalesAudioTrack.getCmi(), thalesAudioTrack.getTrack_id(), thalesAudioTrack.getTrack_title(), getAdapterPosition());
    }
}
