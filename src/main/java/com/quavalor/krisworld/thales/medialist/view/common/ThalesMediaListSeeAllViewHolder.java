/*
 * Binds one see-all row to a ThalesMediaListSeeAllViewModel and keeps the row current while it
 * stays bound. bindView picks the movie/TV or music image view from the media type, loads the
 * thumbnail with Glide, sets the title, the star icon and the two click listeners, and draws a
 * progress bar for movies and TV. It then subscribes to the manager's playlist and
 * continue-watching streams, and their consumers repaint the star or the progress bar when an
 * event matches this row. The viewModel field is replaced on every bind, so both consumers and
 * updateMediaProgress always act on the model bound most recently.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A recycled holder is bound many times; each bindView call resets every view it touches and swaps
 * its two stream subscriptions for new ones.
 */
public class ThalesMediaListSeeAllViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept from the last bindView call so that updateMediaProgress can ask for a TV parent's
     * progress later, including from the continue-watching consumer.
     */
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    @BindView(R.id.thales_seeall_media_imageview)
    ImageView imageView;

    @BindView(R.id.thales_seeall_music_imageview)
    ImageView musicImageView;

    @BindView(R.id.thales_seeall_title)
    TextView title;

    @BindView(R.id.favourite_icon_imageview)
    ImageView favouriteImageView;

    @BindView(R.id.thales_seeall_progressbar)
    ProgressBar progressBar;

    /**
     * The row's current model; the consumers compare incoming items against its CMI and write the
     * favourite and elapsed-time changes back into it.
     */
    private ThalesMediaListSeeAllViewModel viewModel;

    /**
     * Held so that the next bind of this holder can dispose the old playlist subscription before
     * it creates a new one.
     */
    private Disposable playListDisposable;

    private Disposable continueWatchingDisposable;

    public ThalesMediaListSeeAllViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the @BindView fields through the generated _ViewBinding class, so
        // those fields must not be private.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Implemented by the screen that owns the list; each call carries the row's media type and CMI
     * so the receiver can act on the right item.
     */
    public interface ItemClickListener {

        void onItemClick(String mediaType, String thalesCmi);

        void onFavouriteClick(String mediaType, String identifier, boolean isAddedToPlaylist, String thalesCmi);
    }

    public void bindView(ThalesMediaListSeeAllViewModel viewModel, ItemClickListener itemClickListener,
                         KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface,
                         CompositeDisposableManager mDisposable,
                         ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.viewModel = viewModel;
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisWorldPlaylistManagerInterface;
        // Stays null when the media type is not "Movie", "TV" or "Music"; then no image is loaded
        // or cleared below.
        ImageView selectedImageView = null;
        // A switch on a String throws NullPointerException if getMediaType() returns null.
        switch (viewModel.getMediaType()) {
            case "Movie":
                selectedImageView = imageView;
                imageView.setVisibility(View.VISIBLE);
                musicImageView.setVisibility(View.GONE);
                break;
            case "TV":
                selectedImageView = imageView;
                imageView.setVisibility(View.VISIBLE);
                musicImageView.setVisibility(View.GONE);
                break;
            case "Music":
                selectedImageView = musicImageView;
                imageView.setVisibility(View.GONE);
                musicImageView.setVisibility(View.VISIBLE);
                break;
        }
        // The pedThumbnailUrl check only decides whether a load happens; the image that is loaded
        // comes from getThalesThumbnailUrl.
        if (viewModel.getPedThumbnailUrl() != null && !viewModel.getPedThumbnailUrl().isEmpty() && selectedImageView != null) {
            if (viewModel.getMediaType().equals("Movie")) {
                // thumbnail(0.1f) shows a 10%-size version of the image first, and the placeholder
                // shows until either version is ready.
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl()).
                        thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk)).into(selectedImageView);
            } else if (viewModel.getMediaType().equals("Music")) {
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl()).
                        thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk)).into(selectedImageView);
            } else {
                // A non-null selectedImageView means the type matched one of the three cases, so
                // this branch only handles "TV".
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl()).
                        thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk)).into(selectedImageView);
            }
        } else if (selectedImageView != null) {
            // Clearing cancels any load still running and removes the image left by an earlier
            // bind of this recycled view.
            Glide.with(itemView.getContext()).clear(selectedImageView);
        }

        title.setText(viewModel.getTitle());

        // The lambda captures this bind's model, so a click reports the item shown now and not one
        // from an earlier bind.
        itemView.setOnClickListener(view -> itemClickListener.onItemClick(viewModel.getMediaType(), viewModel.getThalesCmi()));

        // This sets the starting star from the model; playListItemConsumer can change it later
        // without a rebind.
        if (viewModel.isFavourite()) {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        } else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        }

        // isFavourite() is read at click time, so after the playlist consumer calls setFavourite
        // the click reports the updated state.
        favouriteImageView.setOnClickListener(view ->
                itemClickListener.onFavouriteClick(viewModel.getMediaType(), viewModel.getIdentifier(),
                        viewModel.isFavourite(), viewModel.getThalesCmi()));

        if (viewModel.getMediaType().equalsIgnoreCase("Movie")
                || viewModel.getMediaType().equalsIgnoreCase("TV")) {
            updateMediaProgress();
        }

        // Both subscriptions belong to mDisposable and end when it is cleared or when this row is
        // bound again. They are observed on the main thread because the consumers change views.
        if (playListDisposable != null) {
            // Without this, a reused holder would hold two subscriptions and react to events for
            // its old and new rows.
            playListDisposable.dispose();
        }
        playListDisposable = krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer);
        mDisposable.add(playListDisposable);

        if (continueWatchingDisposable != null) {
            continueWatchingDisposable.dispose();
        }
        continueWatchingDisposable = krisWorldPlaylistManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(continueWatchingItemConsumer);
        mDisposable.add(continueWatchingDisposable);
    }

    /**
     * For TV the percentage comes from the manager for this CMI on a fixed 0–100 scale, so 42.7
     * draws as 42. For a movie the maximum is the run time converted by convertTimeTextToSeconds
     * and the progress is the model's elapsed time cut to an int.
     */
    private void updateMediaProgress() {
        if (viewModel.getMediaType().equalsIgnoreCase("TV")) {

            float percentComplete = krisworldPlaylistAndContinueWatchingManagerInterface
                    .getParentMediaProgress(viewModel.getThalesCmi());

            if (percentComplete > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) percentComplete);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else if (viewModel.getMediaType().equalsIgnoreCase("Movie")) {

            if (viewModel.getElapsedTime() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
                progressBar.setProgress((int) viewModel.getElapsedTime());

            } else {
                // Any value that is not above zero, negative included, is stored back as 0, so a
                // later check finds no progress.
                viewModel.setElapsedTime(0);
                progressBar.setVisibility(View.GONE);
            }
        } else if (viewModel.getMediaType().equalsIgnoreCase("Music")) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Matches on CMI, ignoring case. It updates both the icon and the model, so the star stays
     * correct after a rebind from this model and a later click reports the new state.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (item.getThalesCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
            if (item.getIsAddedToPlayList()) {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(
                        itemView.getContext(), R.drawable.ic_star_white_filled));
            } else {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(
                        itemView.getContext(), R.drawable.ic_star_border_white));
            }
            viewModel.setFavourite(item.getIsAddedToPlayList());
        }
    };

    /**
     * An item with media code 2 whose parent CMI is this row's CMI makes the TV percentage be read
     * again from the manager. An item with media code 1 and the same CMI carries its own elapsed
     * time, which is drawn and also stored in the model so that a later bind shows the same
     * progress.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        // The null check comes first because equalsIgnoreCase is called on the parent CMI.
        if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null
                && item.getThalesParentCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
            updateMediaProgress();
        } else if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(viewModel.getThalesCmi())) {
            if (item.getContinueWatchingFlag()) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
                progressBar.setProgress((int) item.getElapsedTime());
                viewModel.setElapsedTime(item.getElapsedTime());

            } else {
                // When the continue-watching flag is off, the stored elapsed time is reset to 0 so
                // a rebind through updateMediaProgress also hides the bar.
                viewModel.setElapsedTime(0);
                progressBar.setVisibility(View.GONE);
            }
        }
    };
}
