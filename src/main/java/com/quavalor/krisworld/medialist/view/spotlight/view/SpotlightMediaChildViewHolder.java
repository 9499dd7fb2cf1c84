/*
 * Shows one media card and keeps it in step with playlist and continue-watching changes. The
 * constructor binds the views and subscribes both consumers to the manager's subjects, with work
 * on the io scheduler and delivery on the ui scheduler, adding each subscription to the shared
 * disposable manager. bindView stores the item and context that the consumers compare against and
 * draw with. It then sets theme colours, title, next-month label, star icon, progress bar and
 * poster. Events that arrive before the first bind are ignored because no item is stored yet.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class SpotlightMediaChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.krisworldmedia_imageview)
    ImageView mediaImageview;
    @BindView(R2.id.krisworld_media_category_container)
    View mediaCardViewContainer;
    @BindView(R2.id.media_root_container)
    View mediaRootContainer;
    @BindView(R2.id.krisworldmedia_title)
    AppCompatTextView mediaTitle;
    @BindView(R2.id.favourite_icon_imageview)
    ImageView addFavourite;
    @BindView(R2.id.krisworldmedia_nextmonth)
    AppCompatTextView krisworldMediaNextMonth;
    @BindView(R2.id.media_progressbar)
    ProgressBar mediaProgressbar;
    @BindView(R2.id.gradient_top_imageview)
    ImageView gradientTopImageview;
    @BindView(R2.id.gradient_bottom_image_view)
    ImageView gradientBottomImageview;

    private final BaseSchedulerProvider baseSchedulerProvider;
    private Context context;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * The currently bound item. Both consumers compare incoming events against it and update it in
     * place; it is null until the first bindView.
     */
    private Item item;

    public SpotlightMediaChildViewHolder(View view, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                         DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvide) {
        super(view);
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        baseSchedulerProvider = baseSchedulerProvide;
        // Views must be bound before the subscriptions start, because a delivered event writes to
        // addFavourite and mediaProgressbar.
        ButterKnife.bind(this, view);
        // Each holder makes its own pair of subscriptions, and ending them is left to whoever
        // disposes the shared disposable manager.
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvide.io())
                .observeOn(baseSchedulerProvide.ui())
                .subscribe(playListItemConsumer));
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvide.io())
                .observeOn(baseSchedulerProvide.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    public void bindView(Context context, Item item, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int itemPosition) {
        // Context and item are stored before anything else, because updateMediaProgress and the
        // later consumer callbacks read these fields.
        this.context = context;
        this.item = item;
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        mediaTitle.setText(item.getTitle());

        if (item.isNextMonth) {
            krisworldMediaNextMonth.setVisibility(View.VISIBLE);
        } else {
            krisworldMediaNextMonth.setVisibility(View.GONE);
        }
        if (item.isAddedToPlayList) {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }
        updateMediaProgress();
        // The small banner drawable is shown while the poster loads and stays if the poster cannot
        // be fetched.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_movie_small_banner)
                .error(R.drawable.ic_movie_small_banner);
        Glide.with(context)
                .load(item.getPosterUrl())
                .apply(options)
                .into(mediaImageview);
    }


    /**
     * The theme handler returns colour resource ids, which are resolved through the given context.
     * This runs on every bind, so a theme change also reaches recycled cards.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        mediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    }

    private void updateMediaProgress() {
        float mediaProgress;
        // Code 1 can never also be 2, so this test comes down to media code 1. Such items use
        // their own stored progress, and every other code asks the manager for the parent's
        // progress.
        if (item.getMediaCode() == 1 && (item.getMediaCode() != 2 || item.getItemType() != 1)) {
            mediaProgress = item.getMediaProgress();
        } else {
            mediaProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(item);
        }
        if (mediaProgress > 0) {
            // Progress is truncated to an int, so 42.9 shows as 42; zero or a negative value hides
            // the bar instead.
            mediaProgressbar.setProgress((int) mediaProgress);
            mediaProgressbar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressbar.setVisibility(View.GONE);
        }
        // Media code 3 always hides the bar, even when progress is above zero; the check runs last
        // so it overrides the branch above.
        if(item.mediaCode == 3) {
            mediaProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Matches on media URI ignoring case. On a match it redraws the star and copies the flag into
     * the bound item, so the adapter's star-click toggle starts from the current state.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (this.item != null && item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
            if (item.getIsAddedToPlayList()) {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
            } else {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            }
            this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
        }
    };
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (this.item != null) {
            int mediaCode = item.getMediaCode();
            // Only code 1 and 2 events count. An event for the bound item itself copies its
            // progress before redrawing. An event whose parent URI equals the bound item's URI
            // only redraws, and then the value comes from the manager's parent-progress lookup
            // whenever the bound item's code is not 1.
            if (mediaCode == 1 || mediaCode == 2) {
                if (item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                    this.item.setMediaProgress(item.getMediaProgress());
                    updateMediaProgress();
                } else if (item.getParentMediaUri() != null && item.getParentMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                    updateMediaProgress();
                }
            }
        }
    };

}
