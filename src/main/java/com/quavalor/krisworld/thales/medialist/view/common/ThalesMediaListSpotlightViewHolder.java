/*
 * Renders one spotlight media card from an Item and keeps its favourite star and progress bar in
 * step with playlist and continue-watching events. bindView stores the Item, derives a media type
 * label from its media code, loads the thumbnail or a type icon, wires the two click callbacks and
 * then fills the progress bar. The constructor subscribes two consumers to the manager's subjects,
 * with the work scheduled on io and the results delivered on the main thread. Both consumers
 * compare each event with the Item from the last bindView and write matching changes back into it.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

import io.reactivex.functions.Consumer;

public class ThalesMediaListSpotlightViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_media_imageView)
    ImageView imageView;
    @BindView(R.id.thales_media_row_title)
    TextView title;
    @BindView(R.id.thales_favourite_icon_imageview)
    ImageView favouriteImageView;
    @BindView(R.id.thales_row_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.thales_media_card_view)
    ConstraintLayout cardView;

    /**
     * Item from the most recent bindView; the stream consumers compare against its CMI and write
     * playlist and elapsed-time changes back into it.
     */
    private Item item;
    /**
     * Movie, TV or Music as derived in bindView; it is passed back through both click callbacks
     * and picks the placeholder icon.
     */
    private String mediaType;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    /**
     * Callbacks supplied on each bind: the card click sends the media type with the CMI, and the
     * star click sends the Item's playlist flag as it is at click time.
     */
    public interface ItemClickListener {
        void onItemClick(String mediaType, String mediaUri);

        void setFavourite(String mediaType, String mediaId, boolean addedToPlayList, String cmi);
    }

    public ThalesMediaListSpotlightViewHolder(View itemView, KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface, CompositeDisposableManager compositeDisposableManager, ThalesSchedulerProviderInterface schedulerProvider) {
        super(itemView);
        // Fills the @BindView fields through ThalesMediaListSpotlightViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
        // Each holder adds its own two subscriptions to the shared manager, so they last until
        // that manager disposes them, not until the view is recycled. The consumer fields are
        // already assigned here because field initializers run after super() and before the rest
        // of the constructor body.
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(playListItemConsumer));
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(continueWatchingItemConsumer));

    }

    public void bindView(Item item, final ItemClickListener listener) {
        this.item = item;
        // Code 1 maps to Movie, 2 to TV and any other code, including 3, to Music.
        if (item.getMediaCode() == 1) {
            mediaType = "Movie";
        } else {
            mediaType = item.getMediaCode() == 2 ? "TV" : "Music";
        }

        cardView.setVisibility(View.VISIBLE);
        // mediaType is read from the field when the click happens, while item is the parameter
        // captured from this bind.
        cardView.setOnClickListener(view -> listener.onItemClick(mediaType, item.getThalesCmi()));

        title.setText(item.getTitle());

        // A null URL, or one whose string form is empty, falls through to the icon branch.
        if (item.getThalesThumbnailUrl() != null && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
            if (mediaType.equals("Movie")) {
                // thumbnail(0.1f) shows a tenth-size load first, and the type icon stays as the
                // placeholder until the image arrives.
                Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk)).into(imageView);
            } else if (mediaType.equals("Music")) {
                Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk)).into(imageView);
            } else {
                Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk)).into(imageView);
            }
        } else {
            // Clearing cancels any load started for an earlier bind of this recycled view, so that
            // load cannot overwrite the icon set next.
            Glide.with(itemView.getContext()).clear(imageView);
            imageView.setImageResource(mediaType.equals("Movie") ? R.drawable.ic_movie_with_container_blk : mediaType.equals("Music") ? R.drawable.ic_music_with_container_blk : R.drawable.ic_tv_with_container_blk);
        }

        if (item.getIsAddedToPlayList()) {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
        } else {
            favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
        }
        // playListItemConsumer keeps the Item's flag current, so each click sends the latest
        // state.
        favouriteImageView.setOnClickListener(view -> listener.setFavourite(mediaType, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi()));
        updateMediaProgress();
    }

    /**
     * TV items of item type 1 show the parent's progress as a percentage. Movies show elapsed
     * seconds against the runtime in seconds, e.g. 1800 of 7200 fills a quarter of the bar. Music
     * and every other case hide the bar.
     */
    private void updateMediaProgress() {
        if (item.getMediaCode() == 2 && item.getItemType() == 1) {
            float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
            // The int cast truncates, so 37.8 shows as 37 of 100; zero or a negative value hides
            // the bar.
            if (progress > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) progress);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (item.getMediaCode() == 1) {
                if (item.getElapsedTime() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The runtime text is converted to seconds, the same unit as the elapsed time.
                    progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                    progressBar.setProgress((int) item.getElapsedTime());
                } else {
                    // A value of zero or below is stored back as exactly 0, for example -5 becomes
                    // 0.
                    item.setElapsedTime(0);
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
        // Music (code 3) ends up hidden whatever the branches above did.
        if (item.getMediaCode() == 3) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Only an event whose CMI matches the bound Item's CMI, ignoring case, redraws the star and
     * copies the flag into the bound Item.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
            if (item.getIsAddedToPlayList()) {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
            } else {
                favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
            }
            this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
        }
    };

    /**
     * An episode (code 2) whose parent CMI equals this card's CMI recomputes progress through
     * updateMediaProgress, which asks the manager for the parent percentage. A movie (code 1) with
     * the same CMI updates the bar directly from the event.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
            updateMediaProgress();
        } else {
            if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
                if (item.getContinueWatchingFlag() && item.getElapsedTime() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The max comes from the bound Item's runtime and the progress from the
                    // event's elapsed time; a runtime worth 7200 seconds with 3600 elapsed fills
                    // half the bar.
                    progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(this.item.getRuntime()));
                    progressBar.setProgress((int) item.getElapsedTime());
                    this.item.setElapsedTime(item.getElapsedTime());
                } else {
                    // A cleared flag or no elapsed time resets the stored value and hides the bar.
                    this.item.setElapsedTime(0);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    };
}
