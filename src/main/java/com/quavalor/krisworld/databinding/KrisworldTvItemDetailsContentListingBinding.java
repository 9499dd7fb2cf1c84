package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

/**
 * A view binding class for the layout {@code krisworld_tv_item_details_content_listing.xml}.
 * <p>
 * This class simplifies referencing the views defined in the XML layout.
 * It provides type-safe access to all views and methods to inflate the layout.
 */
public final class KrisworldTvItemDetailsContentListingBinding implements ViewBinding {

    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Divider view used for visual separation.
     */
    @NonNull
    public final View dividerViewTitle;

    /**
     * ImageView used to display the favourite icon for a media item.
     */
    @NonNull
    public final ImageView krisWorldMediaDetailsFavouriteIconImageview;

    /**
     * TextView used to display the media sub-item description.
     */
    @NonNull
    public final AppCompatTextView krisWorldMediaDetailsSubItemDescription;

    /**
     * TextView used to display the media sub-item runtime.
     */
    @NonNull
    public final AppCompatTextView krisWorldMediaDetailsSubItemRuntime;

    /**
     * TextView used to display the media sub-item title.
     */
    @NonNull
    public final AppCompatTextView krisWorldMediaDetailsSubItemTitle;

    /**
     * Root layout container for the Krisworld media list.
     */
    @NonNull
    public final ConstraintLayout krisWorldMediaListRootLayout;

    /**
     * ProgressBar for displaying media playback progress.
     */
    @NonNull
    public final ProgressBar mediaProgressbar;

    /**
     * ImageView used as the play icon for an episode or media item.
     */
    @NonNull
    public final ImageView playEpisodeIcon;

    /**
     * Private constructor for internal use.
     * Accepts all view references as parameters.
     */
    private KrisworldTvItemDetailsContentListingBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull View dividerViewTitle,
                                                        @NonNull ImageView krisWorldMediaDetailsFavouriteIconImageview,
                                                        @NonNull AppCompatTextView krisWorldMediaDetailsSubItemDescription,
                                                        @NonNull AppCompatTextView krisWorldMediaDetailsSubItemRuntime,
                                                        @NonNull AppCompatTextView krisWorldMediaDetailsSubItemTitle,
                                                        @NonNull ConstraintLayout krisWorldMediaListRootLayout,
                                                        @NonNull ProgressBar mediaProgressbar,
                                                        @NonNull ImageView playEpisodeIcon) {
        this.rootView = rootView;
        this.dividerViewTitle = dividerViewTitle;
        this.krisWorldMediaDetailsFavouriteIconImageview = krisWorldMediaDetailsFavouriteIconImageview;
        this.krisWorldMediaDetailsSubItemDescription = krisWorldMediaDetailsSubItemDescription;
        this.krisWorldMediaDetailsSubItemRuntime = krisWorldMediaDetailsSubItemRuntime;
        this.krisWorldMediaDetailsSubItemTitle = krisWorldMediaDetailsSubItemTitle;
        this.krisWorldMediaListRootLayout = krisWorldMediaListRootLayout;
        this.mediaProgressbar = mediaProgressbar;
        this.playEpisodeIcon = playEpisodeIcon;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new binding object.
     */
    @NonNull
    public static KrisworldTvItemDetailsContentListingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into the given parent.
     *
     * @param inflater      The {@link LayoutInflater} used to inflate the layout.
     * @param parent        The parent view group.
     * @param attachToParent Whether to attach the inflated view to the parent.
     */
    @NonNull
    public static KrisworldTvItemDetailsContentListingBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The parent is supplied only for layout params; attachToParent stays false. Inflating
        // with true would return the parent, but bind needs the RelativeLayout root itself.
        View root = inflater.inflate(R.layout.krisworld_tv_item_details_content_listing, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view to this layout binding.
     */
    @NonNull
    public static KrisworldTvItemDetailsContentListingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so after a break it names the view that failed.
        // The checks run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.dividerViewTitle;
            // This is typed as plain View, so any view class carrying this id is accepted. The
            // other lookups expect the declared class.
            View dividerViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (dividerViewTitle == null) {
                break missingId;
            }

            id = R.id.krisWorldMediaDetailsFavouriteIconImageview;
            ImageView krisWorldMediaDetailsFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
            if (krisWorldMediaDetailsFavouriteIconImageview == null) {
                break missingId;
            }

            id = R.id.krisWorldMediaDetailsSubItemDescription;
            AppCompatTextView krisWorldMediaDetailsSubItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (krisWorldMediaDetailsSubItemDescription == null) {
                break missingId;
            }

            id = R.id.krisWorldMediaDetailsSubItemRuntime;
            AppCompatTextView krisWorldMediaDetailsSubItemRuntime = ViewBindings.findChildViewById(rootView, id);
            if (krisWorldMediaDetailsSubItemRuntime == null) {
                break missingId;
            }

            id = R.id.krisWorldMediaDetailsSubItemTitle;
            AppCompatTextView krisWorldMediaDetailsSubItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (krisWorldMediaDetailsSubItemTitle == null) {
                break missingId;
            }

            id = R.id.krisWorldMediaListRootLayout;
            // This ConstraintLayout is looked up by id like the other children. It is separate
            // from the binding's root, which is the RelativeLayout passed in.
            ConstraintLayout krisWorldMediaListRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (krisWorldMediaListRootLayout == null) {
                break missingId;
            }

            id = R.id.mediaProgressbar;
            ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (mediaProgressbar == null) {
                break missingId;
            }

            id = R.id.playEpisodeIcon;
            ImageView playEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (playEpisodeIcon == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed. A missing view is therefore
            // reported before a root of the wrong type, which throws ClassCastException here.
            return new KrisworldTvItemDetailsContentListingBinding((RelativeLayout) rootView,
                    dividerViewTitle, krisWorldMediaDetailsFavouriteIconImageview,
                    krisWorldMediaDetailsSubItemDescription, krisWorldMediaDetailsSubItemRuntime,
                    krisWorldMediaDetailsSubItemTitle, krisWorldMediaListRootLayout, mediaProgressbar,
                    playEpisodeIcon);
        }
        // getResourceName converts the numeric id into its resource name, so the message points at
        // the view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked NullPointerException, so callers are not forced to catch it. It
        // fires only when the layout lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
