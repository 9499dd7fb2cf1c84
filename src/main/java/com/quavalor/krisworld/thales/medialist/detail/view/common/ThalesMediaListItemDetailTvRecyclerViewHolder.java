/*
 * Shows one TV episode in a list row: bindView fills title, runtime, description, the favourite
 * star and a watch progress bar from the episode, and wires favourite and play taps to the
 * contract listeners with the media type "TV". It also subscribes to the manager's playlist and
 * continue-watching streams, and the two consumers redraw the star or the progress bar when an
 * emitted item matches the bound episode. The episode field is the state they share with bindView,
 * which sets it before subscribing, so the consumers never see it unset.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailTvRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_medialist_tv_itemdetail_title)
    TextView title;
    @BindView(R.id.thales_medialist_tv_itemdetail_runtime)
    TextView runtime;
    @BindView(R.id.thales_medialist_tv_itemdetail_favouriteicon)
    ImageView favouriteImageView;
    @BindView(R.id.thales_medialist_tv_itemdetail_playbutton)
    ImageView playButton;
    @BindView(R.id.thales_medialist_tv_itemdetail_description)
    TextView description;
    @BindView(R.id.thales_medialist_tv_itemdetail_progressbar)
    ProgressBar progressBar;

    /**
     * Same object as the episodeIn last passed to bindView; playListItemConsumer writes its
     * favourite flag, and since the favourite tap reads episodeIn.isFavourite() only when tapped,
     * a playlist update changes the value the next tap sends.
     */
    private ThalesEpisode episode;
    /**
     * Kept so the next bindView can dispose this subscription before making a new one.
     */
    private Disposable playListDisposable;
    private Disposable continueWatchingDisposable;

    public ThalesMediaListItemDetailTvRecyclerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call disposes the two subscriptions from this holder's previous bind and adds two new
     * ones to compositeDisposableManager. The consumers read the episode field, so on a rebound holder they all act on the
     * newest episode.
     */
    public void bindView(ThalesEpisode episodeIn, String appLanguageIn, ThalesMediaListItemDetailContract.ItemClickListener itemClickListener, KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistAndContinueWatchingManager, CompositeDisposableManager compositeDisposableManager, ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListenerIn, ThalesSchedulerProviderInterface schedulerProvider) {
        this.episode = episodeIn;
        if(episodeIn.isFavourite() == false) {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        } else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        }
        title.setText(episodeIn.getEpisode_title());
        runtime.setText(ThalesUtils.convertSecondsStringToTimeText(episodeIn.getEpisode_runtime()));
        description.setText(episodeIn.getEpisode_description());

        favouriteImageView.setOnClickListener(view -> itemClickListener.onFavouriteItemClick("TV", episodeIn.getCmi(), appLanguageIn, episodeIn.isFavourite()));

        // getAdapterPosition() runs at tap time, so it gives the row's current position rather
        // than the one at bind time, and can be RecyclerView.NO_POSITION (-1) if the row is being
        // removed.
        playButton.setOnClickListener(view -> mediaPlayerClickListenerIn.onMediaPlayClick("TV", episodeIn.getCmi(), episodeIn.getEpisode_id(), episodeIn.getEpisode_title(), getAdapterPosition()));

        // Only a positive elapsed time shows the bar; zero, including after
        // continueWatchingItemConsumer has reset it, hides it.
        if(episodeIn.getEpisode_elapsedTime() > 0) {
            // intValue() truncates, so an elapsed time of 90.7 becomes progress 90; the max comes
            // from the runtime text converted to seconds.
            Integer thales_Sec = ((Float) episodeIn.getEpisode_elapsedTime()).intValue();
            progressBar.setMax((int)(ThalesUtils.convertTimeTextToSeconds(episodeIn.getEpisode_runtime())));
            progressBar.setProgress(thales_Sec);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Without disposing, each rebind would add another subscriber, and every emission would be
        // handled once per earlier bind.
        if (playListDisposable != null) {
            playListDisposable.dispose();
        }
        if (continueWatchingDisposable != null) {
            continueWatchingDisposable.dispose();
        }
        // Subscription happens on the io scheduler but results are observed on the main thread,
        // because the consumers change views.
        playListDisposable = krisWorldPlaylistAndContinueWatchingManager.krisWorldPlayListPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(playListItemConsumer);
        compositeDisposableManager.add(playListDisposable);
        continueWatchingDisposable = krisWorldPlaylistAndContinueWatchingManager.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(continueWatchingItemConsumer);
        compositeDisposableManager.add(continueWatchingDisposable);
    }

    /***
     * Consumer
     */
    // media code 2 marks TV items
    private Consumer<Item> playListItemConsumer = item -> {
        if (item.getMediaCode().intValue() == 2 && item.getThalesCmi().equalsIgnoreCase(episode.getCmi())) {
            if (item.getIsAddedToPlayList()) {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
            } else {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
            }
            episode.setFavourite(item.getIsAddedToPlayList());
        }
    };

    private Consumer<Item> continueWatchingItemConsumer = continueWatchingItem -> {
        // An item with a null cmi is skipped; a match then either shows progress from the emitted
        // elapsed time or hides the bar.
        if (continueWatchingItem.getMediaCode().intValue() == 2 && continueWatchingItem.getThalesCmi() != null && continueWatchingItem.getThalesCmi().equalsIgnoreCase(episode.getCmi())) {
            if (continueWatchingItem.getContinueWatchingFlag()) {
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(episode.getEpisode_runtime()));
                // The emitted elapsed time is cast to int, dropping any fraction, while the max is
                // recomputed from the episode's runtime text.
                progressBar.setProgress(((int) continueWatchingItem.getElapsedTime()));
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // Zeroing the stored elapsed time means a later bindView with this same episode
                // object takes the else branch of the elapsed-time check and keeps the bar hidden.
                episode.setEpisode_elapsedTime(0);
                progressBar.setVisibility(View.GONE);
            }
        }
    };
}
