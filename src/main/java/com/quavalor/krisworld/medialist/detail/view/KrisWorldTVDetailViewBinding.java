/*
 * Exposes the views of the TV item detail screen's generated view binding through the getters of
 * KrisWorldDetailViewBindingWrapper, so shared detail code can reach each widget without knowing
 * this layout. The constructor hands the same binding to the superclass and keeps a typed copy
 * here. Each getter then returns one field of that binding, with no state or logic of its own.
 * Renaming a view id in the layout therefore means updating the matching getter here.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.databinding.ActivityKrisworldSeeTvItemDetailsBinding;

/**
 * Connects one concrete layout binding to the wrapper's getter contract: the wrapper decides what
 * to do with the views, and this class only decides which view answers each getter.
 */
public class KrisWorldTVDetailViewBinding extends KrisWorldDetailViewBindingWrapper {

    /**
     * Kept as the concrete binding type because the getters need its generated fields; it is
     * assigned once in the constructor and never replaced, so every getter reads from the same
     * inflated layout.
     */
    private final ActivityKrisworldSeeTvItemDetailsBinding binding;

    public KrisWorldTVDetailViewBinding(ActivityKrisworldSeeTvItemDetailsBinding binding) {
        // The superclass receives the binding before this field is set, so any getter called from
        // the superclass constructor would still see a null binding here.
        super(binding);
        this.binding = binding;
    }

    @Override
    ProgressBar getMediaProgressBar() {
        return binding.mediaProgressbar;
    }

    @Override
    Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    CoordinatorLayout getRootLayout() {
        return binding.rootLayout;
    }

    @Override
    View getInnerRootLayout() {
        return binding.innerRootlayout;
    }

    @Override
    View getKrisWorldMediaDetailsCastContainer() {
        return binding.krisworldmediadetailsCastContainer;
    }

    @Override
    KrisWorldMediaRemoteView getKrisWorldMediaRemoteView() {
        return binding.remoteControlView;
    }

    @Override
    RecyclerView getKrisWorldMediaItemDetailRecyclerview() {
        // Returned as a RecyclerView so the caller can set its adapter and layout manager
        // directly.
        return binding.krisworldmediaItemdetailRecyclerview;
    }

    @Override
    AppBarLayout getAppBarLayout() {
        return binding.appBarLayout;
    }

    @Override
    CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return binding.collapsingToolbar;
    }

    @Override
    NestedScrollView getNestedScrollView() {
        // The nested scroll view here and the scroll container returned further down are two
        // different views of the layout, each mapped to its own id.
        return binding.krisworldmediaNestedScrollview;
    }

    @Override
    View getKrisWorldMediaDetailsGenresContainer() {
        return binding.krisworldmediadetailsGenreContainer;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsSubtitle() {
        return binding.krisworldmediadetailsSubtitle;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsAudioTrackTitle() {
        return binding.krisworldmediadetailsAudiotrackTitle;
    }

    @Override
    View getKrisWorldMediaDetailsAudioTrackContainer() {
        return binding.krisworldmediadetailsAudiotrackContainer;
    }

    @Override
    View getKrisWorldMediaDetailsSubtitleContainer() {
        return binding.krisworldmediadetailsSubtitleContainer;
    }

    @Override
    View getKrisWorldMediaDetailsExclusiveContainer() {
        return binding.krisworldmediadetailsExclusiveContainer;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsRatingAndRuntime() {
        return binding.krisworldmediadetailsRatingandruntime;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsGenres() {
        return binding.krisworldmediadetailsGenres;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsAudioTrack() {
        return binding.krisworldmediadetailsAudiotrack;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsDirector() {
        return binding.krisworldmediadetailsDirector;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsCast() {
        return binding.krisworldmediadetailsCast;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailExclusiveContent() {
        return binding.krisworldmediaDetailExclusiveContent;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsSubtitleTitle() {
        // Label for the subtitle row, distinct from the subtitle value view returned by
        // getKrisWorldMediaDetailsSubtitle.
        return binding.krisworldmediadetailsSubtitleTitle;
    }

    @Override
    ConstraintLayout getKrisWorldLoadingContainer() {
        // The loading container sits inside an included layout, so it is reached through the
        // include's own binding and its spinner root rather than through a top-level field.
        return binding.siaLoadingContainer.loadingSpinner;
    }

    @Override
    AppCompatTextView getKrisWorldMediaWatchTrailerText() {
        return binding.krisworldmediaWatchtrailer;
    }

    @Override
    View getKrisWorldMediaTrailerContainer() {
        return binding.krisworldmediaTrailerContainer;
    }

    @Override
    View getKrisWorldMediaItemContainer() {
        return binding.krisworldMediaitemContainer;
    }

    @Override
    View getKrisWorldMediaItemDescriptionContainer() {
        return binding.krisworldmediaItemdescriptionContainer;
    }

    @Override
    View getKrisWorldMediaScrollContainer() {
        return binding.krisworldmediaDetailScrollview;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsGenresTitle() {
        return binding.krisworldmediadetailsGenrestitle;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsDirectorTitle() {
        return binding.krisworldmediadetailsDirectortitle;
    }

    @Override
    ImageView getKrisWorldMediaDetailTrailer() {
        return binding.krisworldmediaDetailTrailer;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsCastTitle() {
        return binding.krisworldmediadetailsCasttitle;
    }

    @Override
    View getKrisWorldMediaDetailsDirectorContainer() {
        return binding.krisworldmediadetailsDirectorContainer;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailsDescription() {
        return binding.krisworldmediadetailsDescription;
    }

    @Override
    ImageView getKrisWorldMediaDetailImageView() {
        return binding.krisworldmediaDetailImageview;
    }

    @Override
    ImageView getKrisWorldMediaDetailsFavoriteIconImageView() {
        return binding.krisworldmediadetailsFavouriteiconImageview;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailNextMonth() {
        return binding.krisworldmediaDetailNextmonth;
    }

    @Override
    AppCompatTextView getKrisWorldMediaExclusive() {
        return binding.krisworldmediadetailsExclusive;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailDisclaimer() {
        // The field name follows the layout id exactly as written, so the two must stay identical.
        return binding.kriworldmediaDetailDisclaimer;
    }

    @Override
    AppCompatTextView getKrisWorldMediaTitle() {
        return binding.krisworldmediadetailsTitle;
    }

    @Override
    AppCompatTextView getKrisWorldMediaDetailExclusiveContentTitle() {
        // Heading for the exclusive content text, paired with the view returned by
        // getKrisWorldMediaDetailExclusiveContent.
        return binding.krisworldmediaDetailExclusiveContenttitle;
    }

}
