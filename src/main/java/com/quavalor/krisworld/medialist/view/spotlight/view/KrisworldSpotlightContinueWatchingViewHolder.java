/*
 * Shows one continue-watching item in a list row: banner image, title, a progress bar, a play icon
 * that depends on the theme, and a selection checkbox. bindView fills the row from an Item. On the
 * first bind, or after the previous subscription was disposed, it also subscribes the holder to
 * the playlist manager's publish subject and registers that subscription with the
 * DisposableManager. Items pushed through the subject reach the consumer field. The consumer
 * updates the row only when the pushed item's media URI matches, ignoring case, the URI of the
 * item last bound. The bound Item is kept in a field that bindView writes and the consumer reads
 * and updates.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.CheckBox;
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
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class KrisworldSpotlightContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.see_all_media_imageview)
    ImageView seeallMediaImageView;

    @BindView(R.id.see_all_media_imageview_placeholder)
    ImageView KrisWorldMediaPlaceholderImageview;

    @BindView(R.id.see_all_media_title)
    AppCompatTextView seeAllMediaTitle;

    @BindView(R.id.playlist_continuewatching_progressbar)
    ProgressBar playlistContinueWatchingProgressbar;

    @BindView(R.id.continuewatching_seeall_cardview)
    View continuewatchingSeeallCardview;

    @BindView(R.id.continuewatching_seeall)
    View continueWatchingRootLayout;

    @BindView(R.id.continuewatching_play_imageview)
    ImageView continueWatchingPlayImageview;

    @BindView(R.id.playlist_continuewatching_checkbox)
    CheckBox playlistContinueWatchingCheckbox;

    /**
     * Set at construction; bindView uses its own context argument instead of this field.
     */
    private Context context;
    /**
     * The item last bound. The consumer compares pushed updates against it and copies their
     * progress and elapsed time into it.
     */
    private Item continueWatchingItem;
    private Disposable playListSubscription;


    KrisworldSpotlightContinueWatchingViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, RecyclerView.ViewHolder holder, Item continueWatchingItem,
                         KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener onItemLongClickListener,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, boolean isCheckBoxVisible,
                         DisposableManager disposableManager, KrisWorldPlayListAndContinueWatchingManagerInterface
                                 krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.continueWatchingItem = continueWatchingItem;
        // A recycled holder that is bound again keeps its live subscription and only swaps the
        // item in the field above, so rebinding does not stack subscribers on the subject.
        if (playListSubscription == null || playListSubscription.isDisposed()) {
            playListSubscription = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                    .subscribe(continueWatchingItemConsumer);
            disposableManager.add(playListSubscription);
        }
        // The same small banner drawable appears while the image loads and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_movie_small_banner)
                .error(R.drawable.ic_movie_small_banner);
        Glide.with(context)
                .load(continueWatchingItem.getBannerUrl())
                .apply(options)
                .into(seeallMediaImageView);
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        seeAllMediaTitle.setText(continueWatchingItem.getTitle());
        // The tint is reapplied on every bind, so a recycled row always gets the beige progress
        // colour.
        playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(
                ContextCompat.getColor(context, R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        // A progress of 0 or less hides the bar. For example, 37 shows the bar at 37, and 0 makes
        // it GONE. The value is cast to int before it is set on the bar.
        if (continueWatchingItem.getMediaProgress() > 0) {
            playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
            playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
        } else {
            playlistContinueWatchingProgressbar.setVisibility(View.GONE);
        }

        // Hiding the checkbox also clears the item's selected flag, so once the checkboxes go away
        // no item stays marked as selected.
        if (isCheckBoxVisible) {
            playlistContinueWatchingCheckbox.setVisibility(View.VISIBLE);
        } else {
            playlistContinueWatchingCheckbox.setVisibility(View.GONE);
            continueWatchingItem.setItemSelected(false);
        }
    }

    /**
     * The theme handler supplies colour resource ids, which are resolved through ContextCompat
     * here. Its play-button flag decides whether the play icon is shown or removed from layout.
     */
    private void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        continueWatchingRootLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            continueWatchingPlayImageview.setVisibility(View.VISIBLE);
        } else {
            continueWatchingPlayImageview.setVisibility(View.GONE);
        }
    }

    /**
     * Updates for other items are ignored. For a matching item with progress 0 or less, the bar is
     * hidden and the stored elapsed time and progress are left unchanged.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
            if (item.getMediaProgress() > 0) {
                continueWatchingItem.setElapsedTime(item.getElapsedTime());
                continueWatchingItem.setMediaProgress(item.getMediaProgress());
                playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
                playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
            } else {
                playlistContinueWatchingProgressbar.setVisibility(View.GONE);
            }
        }
    };

}
