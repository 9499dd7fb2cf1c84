/*
 * Displays one Item in a see-all row and keeps its star icon in step with playlist changes. At
 * construction the holder subscribes to the playlist manager's publish subject, subscribing on the
 * io scheduler and delivering on the ui scheduler. It registers that subscription with the shared
 * DisposableManager. bindView records the current item and refreshes colours, labels, progress,
 * star and poster. Each playlist event is matched by media URI against the recorded item, which
 * then gets its star redrawn and its flag copied.
 */
package com.quavalor.krisworld.medialist.view.common;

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
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldSeeAllMediaViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    /**
     * Filled by ButterKnife.bind, which is why these fields are package-visible and not final.
     */
    @BindView(R.id.krisworldmovie_seeall_cardView) View krisworldMediaSeeAllCardView;
    @BindView(R.id.see_all_media_imageview) ImageView seeAllMediaImageView;
    @BindView(R.id.see_all_media_title) AppCompatTextView seeAllMediaTitle;
    @BindView(R.id.see_all_gradient_top) ImageView seeAllGradientTop;
    @BindView(R.id.see_all_gradient_bottom) ImageView seeAllGradientBottom;
    @BindView(R.id.seeall_nextmonth) AppCompatTextView seeAllNextMonth;
    @BindView(R.id.krisworldmedia_favouriteicon_imageview) ImageView favouriteIcon;
    @BindView(R.id.see_all_media_imageview_placeholder) ImageView seeAllMediaImageViewPlaceHolder;
    @BindView(R.id.media_progressbar) ProgressBar mediaProgressbar;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final DisposableManager disposableManager;
    private final BaseSchedulerProvider baseSchedulerProvider;
    /**
     * The item from the latest bindView. It is the same object held in the adapter's list, so flag
     * changes made through it reach that list. It is null before the first bind.
     */
    private Item item;

    KrisWorldSeeAllMediaViewHolder(Context context, View itemView,
                                   KrisWorldPlayListAndContinueWatchingManagerInterface
                                         krisWorldPlayListAndContinueWatchingManagerInterface,
                                   DisposableManager disposableManager,
                                   BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.context = context;
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.baseSchedulerProvider = baseSchedulerProvider;
        // playListItemConsumer is a field initializer, which Java runs right after
        // super(itemView), so it is already set when subscribed here.
        this.disposableManager.add(
                krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                        .subscribeOn(baseSchedulerProvider.io())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(playListItemConsumer));
        // Binding after subscribing causes no trouble, because the consumer touches favouriteIcon
        // only once item is non-null, and item is set only in bindView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context, RecyclerView.ViewHolder holder, Item item,
                         KrisWorldSeeAllMediaAdapter.ItemClickListener itemClickListener, int mediaCode,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        this.item = item;
        setUpUIBasedOnTheme(context, krisWorldThemeHandlerInterface);
        if(item.isNextMonth) {
            seeAllNextMonth.setVisibility(View.VISIBLE);
        }
        else {
            seeAllNextMonth.setVisibility(View.GONE);
        }
        seeAllMediaTitle.setText(item.getTitle());
        // The bar shows only for progress above zero; the int cast drops any fraction, so 42.7
        // shows as 42.
        if(item.getMediaProgress() > 0) {
            mediaProgressbar.setProgress((int) item.getMediaProgress());
            mediaProgressbar.setVisibility(View.VISIBLE);
        }
        else {
            mediaProgressbar.setVisibility(View.GONE);
        }

        // Both branches set a drawable, so a recycled row never keeps the previous item's star.
        if(item.isAddedToPlayList) {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        }
        else {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }
        RequestOptions requestOptions;
        // 1: movies, 2: television, 3: music
        switch(mediaCode) {
            case 2:
                requestOptions = new RequestOptions().placeholder(R.drawable.ic_t_vwith_container)
                        .error(R.drawable.ic_t_vwith_container);
                Glide.with(context).load(item.getPosterUrl()).apply(requestOptions).into(seeAllMediaImageView);
                break;

            case 1:
                requestOptions = new RequestOptions().placeholder(R.drawable.ic_movie_small_banner)
                        .error(R.drawable.ic_movie_small_banner);
                Glide.with(context).load(item.getPosterUrl()).apply(requestOptions).into(seeAllMediaImageView);
                break;

            case 3:
                requestOptions = new RequestOptions().placeholder(R.drawable.ic_music_with_container)
                        .error(R.drawable.ic_music_with_container);
                Glide.with(context).load(item.getPosterUrl()).apply(requestOptions).into(seeAllMediaImageView);
                break;
        }
    }

    private void setUpUIBasedOnTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        krisworldMediaSeeAllCardView.setBackgroundColor(ContextCompat.getColor(context,
                krisWorldThemeHandlerInterface.getCardItemBackground()));
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context,
                krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }

    /**
     * URIs are compared ignoring case. Events arriving before the first bind, or for any other
     * item, change nothing. A null URI on the event simply fails equalsIgnoreCase.
     */
    Consumer<Item> playListItemConsumer = item -> {
        if (this.item != null &&
                this.item.getMediaUri() != null &&
                this.item.getMediaUri().equalsIgnoreCase(item.getMediaUri()))
        {
            if (item.getIsAddedToPlayList()) {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_star_white_filled));
            } else {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_android_star));
            }
            // Copying the flag keeps the adapter's favourite toggle and any later rebind in
            // agreement with the event.
            this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
        }
    };
}
