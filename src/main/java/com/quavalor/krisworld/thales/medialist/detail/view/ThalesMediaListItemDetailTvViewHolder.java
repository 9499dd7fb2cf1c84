/*
 * Fills the TV series detail screen from a ThalesTvResponse and keeps its favourite star in step
 * with playlist changes. The constructor binds the annotated view fields from the given root view
 * and takes the media-play listener from the context. That context must be an AppCompatActivity
 * that implements the listener. Callers then set the item click listener and the playlist manager
 * before calling setUpUI. setUpUI sets up the collapsing toolbar, fills the views from the first
 * episode of the first season, builds the episode list adapter and subscribes to playlist updates.
 * That subscription goes into the shared CompositeDisposableManager, which the adapter is also
 * given.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.view.common.ThalesMediaListItemDetailTvAdapter;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailTvViewHolder {

    /**
     * Views filled by ButterKnife.bind in the constructor; each is null until then and is set back
     * to null by the binding's unbind.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.thales_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R2.id.thales_tv_item_imageView)
    ImageView imageView;
    @BindView(R2.id.thales_tv_item_addtoplaylist_imageView)
    ImageView favouriteImageView;
    @BindView(R2.id.thales_tv_item_play_button_imageView)
    ImageView playButton;
    @BindView(R2.id.thales_tv_item_title)
    TextView title;
    @BindView(R2.id.thales_tv_item_mpaa_rating)
    TextView mpaaRating;
    @BindView(R2.id.thales_tv_item_origin)
    TextView origin;
    @BindView(R2.id.thales_tv_item_description)
    TextView description;
    @BindView(R2.id.thales_tv_item_genre)
    TextView genre;
    @BindView(R2.id.thales_tv_item_audio_track)
    TextView audioTrack;
    @BindView(R2.id.thales_tv_item_subtitle)
    TextView subtitle;
    @BindView(R2.id.thales_tv_item_episode_recycler_view)
    RecyclerView episodeRecyclerView;
    @BindView(R2.id.thales_tv_item_exclusive_description)
    LinearLayout exclusiveLayout;
    @BindView(R2.id.thales_tv_item_exclusive_textview)
    TextView exclusiveText;
    @BindView(R2.id.thales_tv_item_subtitle_container)
    LinearLayout subtitleContainer;
    @BindView(R2.id.thales_tv_item_audio_track_container)
    LinearLayout audioTrackContainer;
    @BindView(R2.id.thales_tv_item_origin_divider)
    TextView originDivider;

    /**
     * Shared disposable container: setUpUI adds its playlist subscription here and hands the same
     * manager to the episode adapter.
     */
    private final CompositeDisposableManager mDisposable;
    private final Context context;
    /**
     * Read when the favourite star is clicked and also when the episode adapter is built, so it
     * should be set before setUpUI; the adapter keeps the value it was given at that call.
     */
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    /**
     * Must be set before setUpUI, which subscribes to its playlist subject and passes it to the
     * episode adapter.
     */
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    /**
     * This is the context itself, cast in the constructor; a context that does not implement this
     * listener fails there with ClassCastException.
     */
    private final ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    /**
     * Supplies the io scheduler for subscribing and the main-thread scheduler for observing
     * playlist updates; it is also passed to the adapter.
     */
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    public ThalesMediaListItemDetailTvViewHolder(View itemView, Context context,
                                                 CompositeDisposableManager compositeDisposableManager,
                                                 ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.context = context;
        this.mediaPlayerClickListener = ((ThalesMediaListItemDetailContract.mediaPlayerClickListener) context);
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
        this.mDisposable = compositeDisposableManager;
        // ButterKnife.bind fills the @BindView fields through
        // ThalesMediaListItemDetailTvViewHolder_ViewBinding, so setUpUI may only run after
        // construction.
        ButterKnife.bind(this, itemView);
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
    }

    /**
     * Expects at least one season whose episode list has at least one episode, because origin,
     * genre, languages and the play button all read seasons[0].episodes[0]; the toolbar calls also
     * cast the context to AppCompatActivity.
     */
    public void setUpUI(ThalesTvResponse thalesTvItemResponse) {
        episodeRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        /**setting the tool bar of the activity**/
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
       /**set the collapsingToolbarLayout**/
        collapsingToolbarLayout.setTitleEnabled(true);
        // With a transparent expanded title, the series name set below appears only once the
        // toolbar collapses, and then in white.
        collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(R.color.colorWhite));
        // Colour 0 is fully transparent ARGB, so no scrim is drawn over the banner when the
        // toolbar collapses.
        collapsingToolbarLayout.setContentScrimColor(0);
        collapsingToolbarLayout.setTitle(thalesTvItemResponse.getSeries_title());

        // Asks the scroll view's parent to treat the scroll view as its focused child.
        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

        // Sends the series id in both id positions plus the current isFavourite flag; the playlist
        // observer below updates that flag, so each click sends the latest state.
        favouriteImageView.setOnClickListener(view -> {
            itemClickListener.onFavouriteClick("TV", thalesTvItemResponse.getSeries_id(), thalesTvItemResponse.isFavourite(), thalesTvItemResponse.getSeries_id());
        });

        // Plays the first episode of the first season, which is looked up from the response at
        // click time.
        playButton.setOnClickListener(v -> mediaPlayerClickListener.onMediaPlayClick("TV",
                thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getCmi(),
                "0",
                thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_title(),
                0));

        Glide.with(context)
                .load(thalesTvItemResponse.getBannerImageSource())
                .apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk))
                .into(imageView);

        title.setText(thalesTvItemResponse.getSeries_title());
        mpaaRating.setText(thalesTvItemResponse.getSeries_mpaa_rating());

        // An empty origin only hides the divider; the origin text view is left as it was.
        if (!thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_origin().isEmpty()) {
            originDivider.setVisibility(View.VISIBLE);
            origin.setText(thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_origin());
        } else {
            originDivider.setVisibility(View.GONE);
        }

        description.setText(thalesTvItemResponse.getSeries_description());
        genre.setText(thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getEpisode_genre_text());

        // Turns comma-separated language codes into a list of names. For "en,,fr" the split gives
        // "en", "" and "fr", and the empty entry is skipped. Each other code goes through
        // ThalesUtils.getLanguage and is followed by ", ", and the result with its trailing
        // separator is passed to ThalesUtils.removeLastCharacter. A null or empty value hides the
        // whole audio row.
        if ((thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages() != null) && (!thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages().isEmpty())) {

            String[] audioLanguageList = thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_audio_languages().split(",");
            String audioTrackName = "";
            for (String language : audioLanguageList) {
                if (!language.isEmpty()) {
                    audioTrackName = audioTrackName.concat(ThalesUtils.getLanguage(language)).concat(", ");
                }
            }
            audioTrack.setText(ThalesUtils.removeLastCharacter(audioTrackName));

        } else {
            audioTrackContainer.setVisibility(View.GONE);
        }

        // Same formatting as the audio languages; a null or empty value hides the subtitle row.
        if ((thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages() != null) && (!thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages().isEmpty())) {

            String[] subtitleList = thalesTvItemResponse.getSeasons().get(0).getEpisodes().get(0).getPed_episode_subtitle_languages().split(",");
            String subtitleTrackName = "";
            for (String language : subtitleList) {
                if (!language.isEmpty()) {
                    subtitleTrackName = subtitleTrackName.concat(ThalesUtils.getLanguage(language)).concat(", ");
                }
            }
            subtitle.setText(ThalesUtils.removeLastCharacter(subtitleTrackName));
        } else {
            subtitleContainer.setVisibility(View.GONE);
        }
        // Sets the initial star from the response flag; the observer below replaces it on later
        // playlist changes.
        if (thalesTvItemResponse.isFavourite()) {
            favouriteImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_white_filled));
        } else {
            favouriteImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_border_white));
        }
        // Only ever shows the exclusive views; for a non-exclusive series they keep the visibility
        // they already have.
        if (thalesTvItemResponse.isExclusive()) {
            exclusiveLayout.setVisibility(View.VISIBLE);
            exclusiveText.setVisibility(View.VISIBLE);
        }
        // Gives the adapter the same series id, disposable manager, schedulers, playlist manager
        // and listeners as this holder; notifyDataSetChanged then makes the list draw the first
        // season's episodes.
        if (thalesTvItemResponse.getSeasons().get(0).getEpisodes() != null && !thalesTvItemResponse.getSeasons().get(0).getEpisodes().isEmpty()) {
            ThalesMediaListItemDetailTvAdapter mediaItemDetailTvAdapter = new ThalesMediaListItemDetailTvAdapter();
            mediaItemDetailTvAdapter.setSeriesId(thalesTvItemResponse.getSeries_id());
            mediaItemDetailTvAdapter.setEpisodeList(thalesTvItemResponse.getSeasons().get(0).getEpisodes());
            mediaItemDetailTvAdapter.setKrisWorldPlaylistManagerInterface(krisWorldPlaylistManagerInterface);
            mediaItemDetailTvAdapter.setmDisposable(mDisposable);
            mediaItemDetailTvAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
            episodeRecyclerView.setAdapter(mediaItemDetailTvAdapter);
            mediaItemDetailTvAdapter.setItemClickListener(itemClickListener);
            mediaItemDetailTvAdapter.setMediaPlayerClickListener(mediaPlayerClickListener);
            mediaItemDetailTvAdapter.notifyDataSetChanged();
        }
        // Playlist events can arrive for any item. Only those whose Thales CMI equals this series
        // id, ignoring case, update the star and the response's favourite flag, which the
        // favourite click then reads.
        Consumer<Item> krisPlayListManagerObserver = item -> {
            if (item.getThalesCmi().equalsIgnoreCase(thalesTvItemResponse.getSeries_id())) {
                if (item.getIsAddedToPlayList()) {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
                } else {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_border_white));
                }
                thalesTvItemResponse.setFavourite(item.getIsAddedToPlayList());
            }
        };
        // Subscribes on the io scheduler and observes on the main thread, so the star is changed
        // on the UI thread; the subscription is kept in mDisposable.
        mDisposable.add(krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject().
                subscribeOn(thalesSchedulerProviderInterface.io()).
                observeOn(thalesSchedulerProviderInterface.mainThread()).
                subscribe(
                        krisPlayListManagerObserver
                ));
    }
}
