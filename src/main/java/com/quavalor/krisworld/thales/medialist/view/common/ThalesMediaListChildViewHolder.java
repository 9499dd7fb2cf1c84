/*
 * Displays one media row, either as a card with title, thumbnail, playlist star and watch
 * progress, or, at position 10, as a see-all card that reports its category. The constructor binds
 * the views with ButterKnife and subscribes to the playlist and continue-watching subjects. For as
 * long as the holder exists, it reacts to emissions about whichever item bindView stored last.
 * Clicks go to the ItemClickListener given at bind time. Progress is drawn by updateMediaProgress
 * at bind time and by the continue-watching consumer as updates arrive.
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
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMediaListChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.thales_favourite_icon_imageview)
    ImageView favouriteImageView;

    @BindView(R2.id.thales_media_row_title)
    TextView title;

    @BindView(R2.id.thales_media_imageView)
    ImageView imageView;

    @BindView(R2.id.thales_row_progressbar)
    ProgressBar progressBar;

    @BindView(R2.id.thales_medialist_seeall_cardview)
    ConstraintLayout seeAllCardView;

    @BindView(R2.id.thales_media_card_view)
    ConstraintLayout cardView;

    /**
     * Both consumers compare emissions against this item, so they rely on bindView having run
     * before any emission arrives.
     */
    private Item item;

    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    public ThalesMediaListChildViewHolder(View view
            , KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface
            , CompositeDisposableManager disposable
            , ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        super(view);
        ButterKnife.bind(this, view);
        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;


        // These subscriptions are made once per holder and are not tied to binding, so a recycled
        // holder keeps applying emissions to its current item.
        disposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(playListItemConsumer));

        disposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(continueWatchingItemConsumer));
    }


    /**
     * Recycled holders may arrive showing either card, so both branches set the visibility of both
     * cards.
     */
    public void bindView(Item item, ItemClickListener itemClickListener, int position, String category, String mediaType) {
        this.item = item;
        // Position 10 is the eleventh and last slot the child adapter shows; the item at that
        // index is stored, but its title and image are not shown.
        if (position == 10) {
            seeAllCardView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            seeAllCardView.setOnClickListener((v) -> itemClickListener.onSeeAllClick(category));
        } else {
            seeAllCardView.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            // The lambda captures the media type and item of this binding, so a later bind
            // replaces the listener.
            cardView.setOnClickListener(view -> itemClickListener.onItemClick(mediaType, item.getThalesCmi()));
            title.setText(item.getTitle());


            // With no thumbnail URL, the image view is cleared. thumbnail(0.1f) first shows
            // a copy at a tenth of the size. Any media type other than Movie or Music gets the TV
            // placeholder.
            if (null != item.getThalesThumbnailUrl() && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
                // These checks are case-sensitive, while the progress check below ignores case.
                // For example, "movie" gets the TV placeholder here but still has its progress
                // updated.
                if (mediaType.equals("Movie")) {
                    Glide.with(itemView.getContext())
                            .load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk))
                            .into(imageView);
                } else if (mediaType.equals("Music")) {
                    Glide.with(itemView.getContext())
                            .load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk))
                            .into(imageView);
                } else {
                    Glide.with(itemView.getContext())
                            .load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk))
                            .into(imageView);
                }
            } else {
                // Clearing cancels any load still pending from this recycled holder's previous
                // item, so an old image cannot land on the new row.
                Glide.with(itemView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }

            // The star shows the flag as it was at bind time; later changes arrive through
            // playListItemConsumer.
            if (item.getIsAddedToPlayList()) {
                favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
            } else {
                favouriteImageView.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
            }

            // The flag is read when the star is clicked, so it includes updates that
            // playListItemConsumer wrote into the same item object.
            favouriteImageView.setOnClickListener((v) -> itemClickListener.setFavourite(mediaType, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi()));

            // Only Movie and TV rows, in any case, have their progress refreshed at bind time.
            if ((mediaType.equalsIgnoreCase("Movie") || mediaType.equalsIgnoreCase("TV"))) {
                updateMediaProgress();
            }
        }
    }

    /**
     * Matches the emission by CMI, ignoring case, then updates both the star and the stored item's
     * flag; if the bound item has no CMI, it only logs through TLog.wtf.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (this.item.getThalesCmi() != null) {
            if (item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
                if (item.getIsAddedToPlayList()) {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
                } else {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
                }
                this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        } else {
            TLog.wtf("ThalesMediaListChildViewHolder playListItemConsumer thales cmi null : " + this.item.getTitle());
        }
    };

    /**
     * A code 2 emission whose parent CMI equals this item's CMI triggers a full recompute. A code
     * 1 emission for this item sets the bar directly, so a runtime of 5400 seconds with 1800
     * elapsed fills a third of it. When the continue-watching flag is false, elapsed time is reset
     * to 0 and the bar is hidden.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
            updateMediaProgress();
        } else if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
            if (item.getContinueWatchingFlag()) {
                progressBar.setVisibility(View.VISIBLE);
                // The maximum comes from the bound item's runtime, not the emitted item's, and the
                // elapsed time is then copied into the bound item.
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(this.item.getRuntime()));
                progressBar.setProgress((int) item.getElapsedTime());

                this.item.setElapsedTime(item.getElapsedTime());
            } else {
                this.item.setElapsedTime(0);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Code 2 with item type 1 shows the parent's progress on a fixed 0 to 100 scale, so 42.7 shows
     * as 42. Code 1 compares elapsed time against the runtime. Code 3 hides the bar, and so does
     * any other case.
     */
    private void updateMediaProgress() {
        if (item.getMediaCode() == 2 && item.getItemType() == 1) {
            // The parent progress is looked up with this item's own CMI.
            float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
            if (progress > 0) {
                progressBar.setMax(100); // pre set maxvalue to 100
                progressBar.setProgress((int) progress);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else if (item.getMediaCode() == 1) {
            // A zero or negative elapsed time hides the bar, and resetting it to 0 also normalises
            // negative values.
            if (item.getElapsedTime() > 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                progressBar.setProgress((int) item.getElapsedTime());
            } else {
                item.setElapsedTime(0);
                progressBar.setVisibility(View.GONE);
            }
        } else if (item.getMediaCode() == 3) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Card rows call onItemClick and setFavourite, and the see-all card calls onSeeAllClick with
     * the row's category.
     */
    public interface ItemClickListener {
        void onItemClick(String mediaType, String thalesCmi);

        void setFavourite(String mediaType, String thalesId, boolean isAddedToPlayList, String thalesCmi);

        void onSeeAllClick(String category);
    }
}
