/*
 * Holds the views of one continue-watching row and keeps its progress bar current while the row is
 * shown. The constructor subscribes to the manager's continue-watching publish subject on the UI
 * scheduler, registers that subscription with the DisposableManager, then binds the views with
 * ButterKnife. bindView records which item the row shows and applies the theme, title, banner and
 * progress. The consumer then changes the bar only for emissions whose media URI matches that
 * recorded item.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.graphics.PorterDuff;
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

public class KrisWorldSpotlightCwViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.krisworld_media_category_container)
    View spolightViewContainer;

    @BindView(R.id.krisworldmedia_imageview)
    ImageView spotlightImageview;

    @BindView(R.id.gradient_top_imageview)
    ImageView topGradient;

    @BindView(R.id.gradient_bottom_image_view)
    ImageView bottomGradient;

    @BindView(R.id.krisworldmedia_imageview_placeholder)
    ImageView krisworldMediaSpotlightImagePlaceholder;

    @BindView(R.id.krisworldmediaplaylist_title)
    AppCompatTextView krisWorldSpotlightTitle;

    @BindView(R.id.playlist_continuewatching_progressbar)
    ProgressBar spotlightContinueWatchingProgressbar;

    @BindView(R.id.continuewatching_play_imageview)
    ImageView spotlightContinuewatchingPlayImageview;

    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private Context context;
    private Item continueWatchingItem;

    public KrisWorldSpotlightCwViewHolder(View itemView,
                                          KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                          DisposableManager disposableManager,BaseSchedulerProvider baseSchedulerProvider) {
        // Instance field initializers run right after super, so continueWatchingItemConsumer is
        // already set when it is passed to subscribe below.
        super(itemView);
        this.disposableManager=disposableManager;
        // Each holder opens its own subscription, and the consumer ignores emissions that arrive
        // before bindView because continueWatchingItem is still null.
        disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
               .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        ButterKnife.bind(this, itemView);
    }

    private Consumer<Item> continueWatchingItemConsumer = item -> {
        // URIs are compared ignoring case, so an update for "movie.MP4" matches a bound
        // "movie.mp4". Once the row is recycled, updates for the previous item's URI no longer
        // match.
        if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
            // Copying the progress into the bound Item means a later bindView with the same Item
            // object shows the updated value.
            continueWatchingItem.setMediaProgress(item.getMediaProgress());
            spotlightContinueWatchingProgressbar.setProgress((int) item.getMediaProgress());
            // The incoming item's continue-watching flag decides visibility, not the flag of the
            // bound item.
            if (item.getContinueWatchingFlag()) {
                spotlightContinueWatchingProgressbar.setVisibility(View.VISIBLE);
            } else {
                spotlightContinueWatchingProgressbar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The theme is applied first, so a recycled row gets its colours and play button visibility
     * reset before the new content goes in. The progress bar's visibility is set here from the
     * bound item, and the stream consumer changes it afterwards.
     */
    public void bindView(Context context, Item continueWatchingItem,KrisWorldThemeHandlerInterface kwthi) {
        this.context =context;
        // The consumer compares incoming URIs against this reference, so updates for this row only
        // take effect after it is set.
        this.continueWatchingItem = continueWatchingItem;
        setUpUiFromTheme(context,kwthi);
        krisWorldSpotlightTitle.setText(continueWatchingItem.getTitle());
        // The same banner drawable serves as the placeholder while the image loads and as the
        // fallback when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_movie_small_banner)
                .error(R.drawable.ic_movie_small_banner);

        // Loading into the ImageView replaces any request still pending for that view, so a
        // recycled row does not end up with the previous item's banner.
        Glide.with(context)
                .load(continueWatchingItem.getBannerUrl())
                .apply(requestOptions)
                .into(spotlightImageview);


        // The tint is reapplied on each bind, and SRC_IN keeps the drawable's shape while
        // replacing its colours with dark_beige.
        spotlightContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        spotlightContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
        if (continueWatchingItem.getContinueWatchingFlag()) {
            spotlightContinueWatchingProgressbar.setVisibility(View.VISIBLE);
        } else {
            spotlightContinueWatchingProgressbar.setVisibility(View.GONE);
        }
    }

    public void setUpUiFromTheme(Context context,KrisWorldThemeHandlerInterface kwthi) {
        // The theme handler supplies colour resource ids, which ContextCompat turns into colour
        // values for the given context.
        krisWorldSpotlightTitle.setTextColor(ContextCompat.getColor(context,kwthi.getItemBaseTextColor()));
        spolightViewContainer.setBackgroundColor(ContextCompat.getColor(context,kwthi.getCardItemBackground()));
        // Play button visibility comes from the theme alone, not from the item, so every row bound
        // with the same handler gets the same setting.
        if(kwthi.isPlayButtonVisible()){
            spotlightContinuewatchingPlayImageview.setVisibility(View.VISIBLE);
        }else{
            spotlightContinuewatchingPlayImageview.setVisibility(View.GONE);
        }
    }

}
