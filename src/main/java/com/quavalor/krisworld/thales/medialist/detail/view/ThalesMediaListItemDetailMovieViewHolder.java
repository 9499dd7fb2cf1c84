/*
 * Fills the movie detail screen from a ThalesMovieResponse and keeps its favourite star in step
 * with playlist changes. The constructor binds the annotated views from the given item view and
 * treats the context as the play-click listener. It also subscribes to the playlist subject,
 * adding that subscription to the shared disposable manager. setUpUI then sets up the toolbar,
 * image, text sections and click handlers; it must run before any playlist event arrives, because
 * the consumer reads the movie it stores. Favourite taps go to the listener set through
 * setItemClickListener and play taps go to the context, while a one-shot layout pass decides
 * whether the toolbar may collapse.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailMovieViewHolder {

  private Context context;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.thales_media_movie_audio_track)
  TextView audioTrack;
  @BindView(R.id.thales_media_movie_audio_track_container)
  LinearLayout audioTrackContainer;
  @BindView(R.id.thales_media_movie_cast)
  TextView cast;
  @BindView(R.id.thales_media_movie_cast_layout)
  LinearLayout castLayout;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.thales_media_movie_description)
  TextView description;
  @BindView(R.id.thales_media_movie_description_layout)
  LinearLayout descriptionLayout;
  @BindView(R.id.thales_media_movie_director)
  TextView director;
  @BindView(R.id.thales_media_movie_director_layout)
  LinearLayout directorLayout;
  @BindView(R.id.thales_media_movie_exclusive_description)
  TextView exclusiveDescription;
  @BindView(R.id.thales_media_movie_exclusive)
  TextView exclusive;
  @BindView(R.id.thales_media_movie_favourite_add)
  ImageView favouriteImageView;
  @BindView(R.id.thales_media_movie_genre)
  TextView genre;
  @BindView(R.id.thales_media_movie_genre_container)
  LinearLayout genreContainer;
  @BindView(R.id.thales_movie_imageview)
  ImageView imageView;
  @BindView(R.id.thales_media_movie_language_icon)
  TextView mpaaRatingRuntimeOrigin;
  @BindView(R.id.thales_media_movie_nested_scrollview)
  NestedScrollView nestedScrollView;
  @BindView(R.id.thales_media_movie_play_button)
  ImageView playButton;
  @BindView(R.id.root_layout)
  CoordinatorLayout rootLayout;
  @BindView(R.id.thales_media_movie_subtitle)
  TextView subtitle;
  @BindView(R.id.thales_media_movie_subtitle_container)
  LinearLayout subtitleContainer;
  @BindView(R.id.thales_media_movie_title_text)
  TextView title;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
  private ThalesMovieResponse movieItem;
  private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
  /**
   * Name, type and package used together to look up the system navigation bar height resource at
   * layout time.
   */
  private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
  private static final String ANDROID = "android";
  private static final String DIMEN = "dimen";

  public ThalesMediaListItemDetailMovieViewHolder(
      View itemView,
      Context ctx,
      KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistAndContinueWatchingManagerInterface,
      CompositeDisposableManager disposableManager,
      ThalesSchedulerProviderInterface schedulerProviderInterface) {
    this.context = ctx;
    // The context must implement the play-click listener; any other context fails here with a
    // ClassCastException.
    this.mediaPlayerClickListener = (ThalesMediaListItemDetailContract.mediaPlayerClickListener) ctx;
    ButterKnife.bind(this, itemView);
    // playListItemConsumer is a field initializer, so it is already set when the constructor body
    // subscribes, even though it is declared below. Work is subscribed on the io scheduler and
    // observed on the main thread so the consumer can change views, and the disposable manager
    // owns disposal of the subscription.
    disposableManager.add(krisWorldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
        .subscribeOn(schedulerProviderInterface.io()).observeOn(schedulerProviderInterface.mainThread())
        .subscribe(playListItemConsumer));
  }

  /**
   * Must be called before the favourite button is tapped, since onFavouriteClick calls this
   * listener without a null check.
   */
  public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {

    this.itemClickListener = itemClickListener;
  }

  public void setUpUI(ThalesMovieResponse movieResponse) {
    // The context must be an AppCompatActivity for the toolbar casts that follow.
    this.movieItem = movieResponse;
    ((AppCompatActivity) context).setSupportActionBar(toolbar);
    ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
    collapsingToolbarLayout.setTitleEnabled(true);
    // The expanded title is transparent and the collapsed title is white, so the title shows only
    // once the bar has collapsed over the image.
    collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
    collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(R.color.colorWhite));
    collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
    collapsingToolbarLayout.setTitle(movieResponse.getTitle());
    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      boolean isShow = true;
      int scrollRange = -1;

      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The total scroll range is read once, on the first offset change, and kept for later
        // calls.
        if (scrollRange == -1) {
          scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 when expanded down to minus the scroll range when collapsed.
        // With a range of 300, an offset of -300 gives 0 and marks the fully collapsed state.
        if (scrollRange + verticalOffset == 0) {
          isShow = true;
        } else if (isShow) {
          isShow = false;
        }
      }
    });
    nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);
    favouriteImageView.setOnClickListener(v -> onFavouriteClick(movieResponse, v));
    playButton.setOnClickListener(v -> onPlayClick(movieResponse, v));
    Glide.with(context)
        .load(movieResponse.getImageSource())
        .apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk))
        .into(imageView);

    // getTitle, getMpaa_rating, getRuntime and getOrigin are used without null checks, so the
    // response must give non-null strings for them; empty strings are allowed.
    if (movieResponse.getTitle().isEmpty()) {
      title.setVisibility(View.GONE);
    } else {
      title.setVisibility(View.VISIBLE);
      title.setText(movieResponse.getTitle());
    }
    // Joins rating, runtime and origin with " | " only between parts that are present. For
    // example, rating PG, an empty runtime and origin France give "PG | France", and three empty
    // parts give an empty line.
    StringBuilder stringBuilder = new StringBuilder();
    if (!movieResponse.getMpaa_rating().isEmpty()) {
      stringBuilder.append(movieResponse.getMpaa_rating());
      if (!movieResponse.getRuntime().isEmpty()) {
        stringBuilder.append(" | ");
        stringBuilder.append(ThalesUtils.convertStringToRuntimeWithMIN(movieResponse.getRuntime()));
      }
      if (!movieResponse.getOrigin().isEmpty()) {
        stringBuilder.append(" | ");
        stringBuilder.append(movieResponse.getOrigin());
      }
    } else if (!movieResponse.getRuntime().isEmpty()) {
      stringBuilder.append(ThalesUtils.convertStringToRuntimeWithMIN(movieResponse.getRuntime()));
      if (!movieResponse.getOrigin().isEmpty()) {
        stringBuilder.append(" | ");
        stringBuilder.append(movieResponse.getOrigin());
      }
    } else if (!movieResponse.getOrigin().isEmpty()) {
      stringBuilder.append(movieResponse.getOrigin());
    }
    mpaaRatingRuntimeOrigin.setText(stringBuilder);
    description.setText(movieResponse.getDescription());
    if (movieResponse.getGenre_text() != null && !movieResponse.getGenre_text().isEmpty()) {
      genreContainer.setVisibility(View.VISIBLE);
      genre.setText(movieResponse.getGenre_text());
    } else {
      genreContainer.setVisibility(View.GONE);
    }

    if (movieResponse.getPed_audio_languages() != null && !movieResponse.getPed_audio_languages().isEmpty()) {
      audioTrackContainer.setVisibility(View.VISIBLE);
      // String.split drops trailing empty entries but keeps inner ones, so "en,,fr" yields three
      // entries and the empty one is skipped; entries are not trimmed. Each code is turned into a
      // language name and followed by ", ", and the whole string then goes to
      // ThalesUtils.removeLastCharacter.
      String[] abbLang = movieResponse.getPed_audio_languages().split(",");
      String language = "";
      for (String s : abbLang) {
        if (!s.isEmpty()) {
          language = language.concat(ThalesUtils.getLanguage(s)).concat(", ");
        }
      }
      audioTrack.setText(ThalesUtils.removeLastCharacter(language));
    } else {
      audioTrackContainer.setVisibility(View.GONE);
    }

    if (movieResponse.getPed_subtitle_languages() != null && !movieResponse.getPed_subtitle_languages().isEmpty()) {
      subtitleContainer.setVisibility(View.VISIBLE);
      // Same build as for the audio languages, applied to the subtitle codes.
      String[] abbLang = movieResponse.getPed_subtitle_languages().split(",");
      String language = "";
      for (String s : abbLang) {
        if (!s.isEmpty()) {
          language = language.concat(ThalesUtils.getLanguage(s)).concat(", ");
        }
      }
      subtitle.setText(ThalesUtils.removeLastCharacter(language));
    } else {
      subtitleContainer.setVisibility(View.GONE);
    }

    if (movieResponse.getDirector() != null && !movieResponse.getDirector().isEmpty()) {
      directorLayout.setVisibility(View.VISIBLE);
      director.setText(movieResponse.getDirector());
    } else {
      directorLayout.setVisibility(View.GONE);
    }

    if (movieResponse.getCast() != null && !movieResponse.getCast().isEmpty()) {
      castLayout.setVisibility(View.VISIBLE);
      cast.setText(movieResponse.getCast());
    } else {
      castLayout.setVisibility(View.GONE);
    }
    // Sets the starting star from the response; later playlist events replace it through
    // playListItemConsumer.
    if (movieResponse.isFavourite()) {
      favouriteImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_white_filled));

    } else {
      favouriteImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_border_white));
    }
    // Only ever makes the exclusive views visible; for a movie that is not exclusive they keep
    // whatever visibility they already had.
    if (movieResponse.isExclusive()) {
      descriptionLayout.setVisibility(View.VISIBLE);
      exclusive.setVisibility(View.VISIBLE);
    }
    // Runs last so the layout check sees all the text and visibility set above.
    limitTheScrollOnLessContent();
  }

  public void onFavouriteClick(ThalesMovieResponse movieResponse, View v) {
    // Sends the favourite flag of the same object that setUpUI stored in movieItem. The playlist
    // consumer updates that flag, so a second tap sends the state from the latest event.
    itemClickListener.onFavouriteClick("Movie", movieResponse.getVod_id(), movieResponse.isFavourite(), movieResponse.getCmi());
  }

  public void onPlayClick(ThalesMovieResponse movieResponse, View v) {
    // Passes the movie's cmi and title; the other arguments are fixed literals.
    mediaPlayerClickListener.onMediaPlayClick("Movie", movieResponse.getCmi(), "trackId", movieResponse.getTitle(), 0);
  }

  // To check if the content is more by comparing height of the device and layout importance we apply the scrollable layout param.
  private void limitTheScrollOnLessContent() {
    nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Heights are read inside the global layout callback because views report 0 before
            // layout.
            int collapsingToolbarHeight = collapsingToolbarLayout.getHeight();
            int rootLayoutHeight = ((View) rootLayout.getParent()).getHeight();
            int importanceLayoutTop = exclusiveDescription.getTop();
            int importanceLayoutHeight = exclusiveDescription.getHeight();
            Resources res = context.getResources();
            // getIdentifier returns 0 when the system has no such dimension, and the navigation
            // bar height is then taken as 0.
            int id = res.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
            int navigationBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
            // For example, a parent height of 1920, a toolbar of 600 and a navigation bar of 120
            // leave 1200. If the description ends at 1100 it fits, so the scroll flags are set to
            // 0 and the toolbar stays expanded instead of collapsing.
            int scrollViewHeight = rootLayoutHeight - collapsingToolbarHeight - navigationBarHeight;
            if (scrollViewHeight >= (importanceLayoutTop + importanceLayoutHeight)) {
              AppBarLayout.LayoutParams params =
                  (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
              params.setScrollFlags(0);
              collapsingToolbarLayout.setLayoutParams(params);
            }
            // The listener removes itself after the first pass, so later changes in content do not
            // repeat the check.
            nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        });
  }

  private Consumer<Item> playListItemConsumer = item -> {
    // Only events with media code 1 and a cmi equal to the movie's, ignoring case, are applied;
    // all others are dropped.
    if (item.getMediaCode().intValue() == 1 && item.getThalesCmi().equalsIgnoreCase(movieItem.getCmi())) {
      if (item.getIsAddedToPlayList()) {
        favouriteImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
      } else {
        favouriteImageView.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_star_border_white));
      }
      // Keeps movieItem's favourite flag in step with the icon, so the next favourite tap sends
      // the new state.
      movieItem.setFavourite(item.getIsAddedToPlayList());
    }
  };
}
