/*
 * Binds the views of KrisWorldMediaListItemDetailsActivity's layout to its fields using
 * ButterKnife, and clears them again on unbind. The constructor looks up each view id under a root
 * view and writes the result into the matching activity field, casting where the field has a
 * specific view type. unbind reverses this by setting every one of those fields to null and
 * dropping its own reference to the activity. The binding is single-use: after unbind succeeds, a
 * second call throws. Any view field added to the activity must be added both to the constructor
 * and to unbind.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public class KrisWorldMediaListItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private KrisWorldMediaListItemDetailsActivity target;


    /**
     * Uses the window's decor view as the search root, so it only works after the activity's
     * content view has been set; before that the required lookups find nothing and throw.
     */
    @UiThread
    public KrisWorldMediaListItemDetailsActivity_ViewBinding(KrisWorldMediaListItemDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong class throws
     * IllegalStateException, and fields assigned before the failing lookup stay set. Each quoted
     * field name is used only in that exception message.
     */
    @UiThread
    public KrisWorldMediaListItemDetailsActivity_ViewBinding(KrisWorldMediaListItemDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the view against the given class before assigning it, so
        // the layout element with this id must be an AppBarLayout or a subclass of it.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout,
                "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar,
                "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.krisWorldMediaDetailImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_imageview,
                "field 'krisWorldMediaDetailImageView'", ImageView.class);
        // findRequiredView returns a plain View without a type check, so this and the other
        // container fields below can be any kind of view in the layout.
        target.krisWorldMediaTrailerContainer = Utils.findRequiredView(source, R.id.krisworldmedia_trailer_container,
                "field 'krisWorldMediaTrailerContainer'");
        target.krisWorldmediaItemDescriptionContainer = Utils.findRequiredView(source, R.id.krisworldmedia_itemdescription_container,
                "field 'krisWorldmediaItemDescriptionContainer'");
        // Each detail section has a container view and a text view bound separately, so code can
        // hide a whole section through its container while the text view still holds its content.
        target.krisWorldmedia_exclusive = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_exclusive,
                "field 'krisWorldmedia_exclusive'", AppCompatTextView.class);
        target.krisWorldMediaTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_title,
                "field 'krisWorldMediaTitle'", AppCompatTextView.class);
        target.krisWorldMediaDetailsRatingandRuntime = Utils.findRequiredViewAsType(source,
                R.id.krisworldmediadetails_ratingandruntime, "field 'krisWorldMediaDetailsRatingandRuntime'",
                AppCompatTextView.class);
        target.krisWorldMediaDetailsDescription = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_description,
                "field 'krisWorldMediaDetailsDescription'", AppCompatTextView.class);
        target.krisWorldMediaDetailsExclusiveContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_exclusive_container,
                "field 'krisWorldMediaDetailsExclusiveContainer'");
        target.krisWorldMediaDetailsGenresContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_genre_container,
                "field 'krisWorldMediaDetailsGenresContainer'");
        target.krisWorldMediaDetailsGenres = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_genres,
                "field 'krisWorldMediaDetailsGenres'", AppCompatTextView.class);
        target.krisWorldMediaDetailsAudiotrackContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_audiotrack_container,
                "field 'krisWorldMediaDetailsAudiotrackContainer'");
        target.krisWorldMediaDetailsAudiotrack = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_audiotrack,
                "field 'krisWorldMediaDetailsAudiotrack'", AppCompatTextView.class);
        target.krisWorldMediaDetailsSubtitleContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_subtitle_container,
                "field 'krisWorldMediaDetailsSubtitleContainer'");
        target.krisWorldMediaDetailsSubtitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subtitle,
                "field 'krisWorldMediaDetailsSubtitle'", AppCompatTextView.class);
        target.krisWorldMediaDetailsDirectorContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_director_container,
                "field 'krisWorldMediaDetailsDirectorContainer'");
        target.krisWorldMediaDetailsDirector = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_director,
                "field 'krisWorldMediaDetailsDirector'", AppCompatTextView.class);
        target.krisWorldMediaDetailsCastContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_cast_container,
                "field 'krisWorldMediaDetailsCastContainer'");
        target.krisWorldMediaDetailsCast = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_cast,
                "field 'krisWorldMediaDetailsCast'", AppCompatTextView.class);
        target.krisWorldMediaDetailNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_nextmonth,
                "field 'krisWorldMediaDetailNextMonth'", AppCompatTextView.class);
        target.krisWorldMediaDetailsFavoriteIconImageView = Utils.findRequiredViewAsType(source,
                R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldMediaDetailsFavoriteIconImageView'",
                ImageView.class);
        // The id is used exactly as declared in R, and the layout must define a view under this
        // same id or the lookup throws.
        target.krisWorldMediaDetailDisclaimer = Utils.findRequiredViewAsType(source, R.id.kriworldmedia_detail_disclaimer,
                "field 'krisWorldMediaDetailDisclaimer'", AppCompatTextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout,
                "field 'rootLayout'", CoordinatorLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nested_scrollview,
                "field 'nestedScrollView'", NestedScrollView.class);
        // This scroll container is bound as a plain View, while the NestedScrollView above is
        // bound by its concrete type. The two come from different ids and need not be the same
        // view.
        target.krisWorldmediaScrollContainer = Utils.findRequiredView(source, R.id.krisworldmedia_detail_scrollview,
                "field 'krisWorldmediaScrollContainer'");
        target.krisWorldMediaItemContainer = Utils.findRequiredView(source, R.id.krisworld_mediaitem_container,
                "field 'krisWorldMediaItemContainer'");
        // The section title views from here to the cast title are bound separately from the value
        // text views above, so titles and values can be changed independently.
        target.krisWorldmediaDetailExclusiveContenttitle = Utils.findRequiredViewAsType(source,
                R.id.krisworldmedia_detail_exclusive_contenttitle, "field 'krisWorldmediaDetailExclusiveContenttitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailExclusiveContent = Utils.findRequiredViewAsType(source,
                R.id.krisworldmedia_detail_exclusive_content, "field 'krisWorldmediaDetailExclusiveContent'", AppCompatTextView.class);
        target.krisWorldmediaDetailsGenrestitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_genrestitle,
                "field 'krisWorldmediaDetailsGenrestitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailsAudiotrackTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_audiotrackTitle,
                "field 'krisWorldmediaDetailsAudiotrackTitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailsSubtitleTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subtitle_title,
                "field 'krisWorldmediaDetailsSubtitleTitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailsDirectorTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_directortitle,
                "field 'krisWorldmediaDetailsDirectorTitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailsCastTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_casttitle,
                "field 'krisWorldmediaDetailsCastTitle'", AppCompatTextView.class);
        // Only the lookup happens here. The RecyclerView's layout manager and adapter are not set
        // by this binding and must be attached by the activity.
        target.krisWorldmediaItemDetailRecyclerview = Utils.findRequiredViewAsType(source,
                R.id.krisworldmedia_itemdetail_recyclerview, "field 'krisWorldmediaItemDetailRecyclerview'", RecyclerView.class);
        target.krisworldMediaDetailTrailer = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_trailer,
                "field 'krisworldMediaDetailTrailer'", ImageView.class);
        target.krisWorldMediaWatchTrailerText = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_watchtrailer,
                "field 'krisWorldMediaWatchTrailerText'", AppCompatTextView.class);
        // Bound as a plain View with no type check, unlike rootLayout, which must be a
        // CoordinatorLayout.
        target.innerRootLayout = Utils.findRequiredView(source, R.id.inner_rootlayout, "field 'innerRootLayout'");
        target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.media_progressbar,
                "field 'mediaProgressBar'", ProgressBar.class);
        // The layout must declare the custom KrisWorldMediaRemoteView class, or a subclass of it,
        // at remote_control_view, or the type check throws.
        target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source,
                R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
        // Although the field is named as a loading container, the id is loadingSpinner and the
        // view must be a ConstraintLayout; a plain ProgressBar under that id would fail the type
        // check.
        target.krisWorldLoadingContainer = Utils.findRequiredViewAsType(source,
                R.id.loadingSpinner, "field 'krisWorldLoadingContainer'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaListItemDetailsActivity target = this.target;
        // A second unbind, or an unbind after a failed clear, lands here because target was
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity even if a later step fails.
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order. Activity code
        // that touches these views after unbind gets null and must check for it.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.krisWorldMediaDetailImageView = null;
        target.krisWorldMediaTrailerContainer = null;
        target.krisWorldmediaItemDescriptionContainer = null;
        target.krisWorldmedia_exclusive = null;
        target.krisWorldMediaTitle = null;
        target.krisWorldMediaDetailsRatingandRuntime = null;
        target.krisWorldMediaDetailsDescription = null;
        target.krisWorldMediaDetailsExclusiveContainer = null;
        target.krisWorldMediaDetailsGenresContainer = null;
        target.krisWorldMediaDetailsGenres = null;
        target.krisWorldMediaDetailsAudiotrackContainer = null;
        target.krisWorldMediaDetailsAudiotrack = null;
        target.krisWorldMediaDetailsSubtitleContainer = null;
        target.krisWorldMediaDetailsSubtitle = null;
        target.krisWorldMediaDetailsDirectorContainer = null;
        target.krisWorldMediaDetailsDirector = null;
        target.krisWorldMediaDetailsCastContainer = null;
        target.krisWorldMediaDetailsCast = null;
        target.krisWorldMediaDetailNextMonth = null;
        target.krisWorldMediaDetailsFavoriteIconImageView = null;
        target.krisWorldMediaDetailDisclaimer = null;
        target.rootLayout = null;
        target.nestedScrollView = null;
        target.krisWorldmediaScrollContainer = null;
        target.krisWorldMediaItemContainer = null;
        target.krisWorldmediaDetailExclusiveContenttitle = null;
        target.krisWorldmediaDetailExclusiveContent = null;
        target.krisWorldmediaDetailsGenrestitle = null;
        target.krisWorldmediaDetailsAudiotrackTitle = null;
        target.krisWorldmediaDetailsSubtitleTitle = null;
        target.krisWorldmediaDetailsDirectorTitle = null;
        target.krisWorldmediaDetailsCastTitle = null;
        target.krisWorldmediaItemDetailRecyclerview = null;
        target.krisworldMediaDetailTrailer = null;
        target.krisWorldMediaWatchTrailerText = null;
        target.innerRootLayout = null;
        target.mediaProgressBar = null;
        target.krisWorldMediaRemoteView = null;
        // The last field bound in the constructor is the last one cleared; a field added to the
        // constructor but left out of this list would keep its view reference after unbind.
        target.krisWorldLoadingContainer = null;
    }

}
