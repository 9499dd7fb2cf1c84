/*
 * Shows one TV sub-item row (title, runtime, description, favourite and play icons, divider and
 * watch progress) and keeps its favourite icon and progress bar in step with playlist and
 * continue-watching updates. The constructor binds the views and subscribes to two streams from
 * the playlist manager, subscribing on the io scheduler and delivering results on the ui
 * scheduler. bindView must run before any update has effect, because it stores the context, item
 * and theme that both consumers and setUpUiFromTheme read. Every holder receives every update and
 * acts only when the update's media URI matches its own item, ignoring case.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldMediaItemTVListingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.krisworldmediadetails_subitem_title)
    AppCompatTextView krisWorldmediaDetailsSubitemTitle;

    @BindView(R.id.krisworldmediadetails_subitem_runtime)
    AppCompatTextView krisWorldmediaDetailsSubitemRuntime;

    @BindView(R.id.krisworldmediadetails_subitem_description)
    AppCompatTextView krisWorldmediaDetailsSubitemDescription;

    @BindView(R.id.krisworldmediadetails_favouriteicon_imageview)
    ImageView krisWorldmediaDetailsSubitemFavouriteIcon;

    @BindView(R.id.play_episode)
    ImageView krisWorldPlayEpisodeIcon;

    @BindView(R.id.divider_view_title)
    View dividerViewTitle;

    @BindView(R.id.media_progressbar)
    ProgressBar mediaProgressBar;

    @NonNull
    private final BaseSchedulerProvider baseSchedulerProvider;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * The item currently shown, replaced on each bindView as the row is reused; it stays null
     * until the first bind, so both consumers ignore updates until then.
     */
    private Item subItem;
    /**
     * Set in bindView together with subItem and the theme handler, so the consumers' subItem null
     * check also guards these two.
     */
    private Context context;

    /**
     * Switches the favourite icon between the filled and plain drawables when a playlist update
     * concerns this row's item; an update for any other URI changes nothing here.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (subItem != null && item.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
            if (item.getIsAddedToPlayList()) {
                krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
            } else {
                krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        krisWorldThemeHandlerInterface.getFavouriteIconColor()));
            }
        }
    };

    /**
     * Copies the progress of a matching update into the bound item, so later reads of that same
     * object see it, then shows the bar for progress above zero and hides it otherwise.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (subItem != null && item.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
            subItem.setMediaProgress(item.getMediaProgress());
            // The cast narrows the progress to int before it reaches the bar.
            mediaProgressBar.setProgress((int) subItem.getMediaProgress());
            if(subItem.getMediaProgress() > 0) {
                mediaProgressBar.setVisibility(View.VISIBLE);
            } else {
                mediaProgressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Both subscriptions go into the shared DisposableManager and the holder never disposes them,
     * so their lifetime follows that manager, not the row.
     */
    KrisWorldMediaItemTVListingViewHolder(@NonNull View view,
            @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface playListAndContinueWatchingManagerInterface,
            @NonNull DisposableManager disposableManager,
            @NonNull BaseSchedulerProvider baseSchedulerProvider) {
        super(view);
        this.baseSchedulerProvider = baseSchedulerProvider;
        ButterKnife.bind(this,view);
        disposableManager.add(playListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer));
        disposableManager.add(playListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    /**
     * Call on every reuse of the holder: it fills the row and records the context, item and theme
     * that later updates and setUpUiFromTheme depend on.
     */
    public void bindView(final Context context,
                         final Item subItem,
                         final View.OnClickListener favouriteIconClickListener,
                         final KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        this.context = context;
        this.subItem = subItem;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        krisWorldmediaDetailsSubitemTitle.setText(subItem.getTitle());
        krisWorldmediaDetailsSubitemRuntime.setText(subItem.getRuntime());
        krisWorldmediaDetailsSubitemDescription.setText(subItem.getDescription());
        krisWorldmediaDetailsSubitemFavouriteIcon.setOnClickListener(favouriteIconClickListener);
        // setUpUiFromTheme, called at the end, replaces this icon with the filled or plain one
        // according to getIsAddedToPlayList.
        krisWorldmediaDetailsSubitemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,krisWorldThemeHandlerInterface
                .getFavouriteFilledIconColor()));
        // A null field hides its view; an empty but non-null string still shows it.
        if (subItem.getTitle()!=null){
            krisWorldmediaDetailsSubitemTitle.setVisibility(View.VISIBLE);
        } else {
            krisWorldmediaDetailsSubitemTitle.setVisibility(View.GONE);
        }
        if (subItem.getRuntime()!=null){
            krisWorldmediaDetailsSubitemRuntime.setVisibility(View.VISIBLE);
        } else {
            krisWorldmediaDetailsSubitemRuntime.setVisibility(View.GONE);
        }

        if (subItem.getDescription()!=null){
            krisWorldmediaDetailsSubitemDescription.setVisibility(View.VISIBLE);
        } else {
            krisWorldmediaDetailsSubitemDescription.setVisibility(View.GONE);
        }

        // For example, progress 35 shows the bar at 35, while 0 hides it and leaves the bar's old
        // value in place.
        if(subItem.getMediaProgress() > 0) {
            mediaProgressBar.setProgress((int) subItem.getMediaProgress());
            mediaProgressBar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressBar.setVisibility(View.GONE);
        }
        // Runs last because it reads this.subItem, which must already be set.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    }

    /**
     * Reads subItem's playlist flag, so calling it before bindView has set subItem fails. Every
     * handler getter returns a resource id that is resolved through the context.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        krisWorldmediaDetailsSubitemTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface
                .getItemBaseTextColor()));
        krisWorldmediaDetailsSubitemRuntime.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface
                .getItemBaseTextColor()));
        krisWorldmediaDetailsSubitemDescription.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface
                .getTvSubItemTextColor()));
        dividerViewTitle.setBackgroundColor(ContextCompat.getColor(context,krisWorldThemeHandlerInterface.getDividerColor()));
        // Picks the same resource id as the playlist consumer would for the same flag.
        if (subItem.getIsAddedToPlayList()) {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface
                    .getFavouriteFilledIconColor());
        } else {
            krisWorldmediaDetailsSubitemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface
                    .getFavouriteIconColor());
        }

        // The play button's visibility follows the theme alone, not the item.
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            krisWorldPlayEpisodeIcon.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlayEpisodeIcon.setVisibility(View.GONE);
        }
    }
}
