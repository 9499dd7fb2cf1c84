/*
 * Holds typed references to the views of the krisworld_music_content layout: a RelativeLayout root
 * with a filter label, a search row holding an icon and a text view, a search/filter container and
 * a RecyclerView for the list. Both inflate methods end in bind, which finds each child by id and
 * passes the results to the private constructor. Every field is final and points into one view
 * tree, so a built object stays valid for as long as that tree is in use.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldMusicContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView krisWorldFilter;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final RelativeLayout krisWorldMusicContainer;

  @NonNull
  public final RecyclerView krisWorldMusicContentList;

  @NonNull
  public final LinearLayout krisWorldSearchContainer;

  @NonNull
  public final ImageView krisWorldSearchIcon;

  @NonNull
  public final AppCompatTextView krisWorldSearchView;

  @NonNull
  public final RelativeLayout searchFilterContainer;

  private KrisworldMusicContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView krisWorldFilter,
      @NonNull RelativeLayout krisWorldMusicContainer,
      @NonNull RecyclerView krisWorldMusicContentList,
      @NonNull LinearLayout krisWorldSearchContainer, @NonNull ImageView krisWorldSearchIcon,
      @NonNull AppCompatTextView krisWorldSearchView,
      @NonNull RelativeLayout searchFilterContainer) {
    this.rootView = rootView;
    this.krisWorldFilter = krisWorldFilter;
    this.krisWorldMusicContainer = krisWorldMusicContainer;
    this.krisWorldMusicContentList = krisWorldMusicContentList;
    this.krisWorldSearchContainer = krisWorldSearchContainer;
    this.krisWorldSearchIcon = krisWorldSearchIcon;
    this.krisWorldSearchView = krisWorldSearchView;
    this.searchFilterContainer = searchFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldMusicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldMusicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and the view is attached by
    // hand afterwards, so bind always receives the layout's own root and not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.krisworld_music_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldMusicContentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found, and the message below names that view.
    int id;
    missingId: {
      id = R.id.krisWorldFilter;
      // Searches the views below the root. The first null leaves the block, so the views after it
      // are never checked and only one missing view is reported.
      AppCompatTextView krisWorldFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldFilter == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout krisWorldMusicContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldMusicContentList;
      RecyclerView krisWorldMusicContentList = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicContentList == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchContainer;
      LinearLayout krisWorldSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchIcon;
      ImageView krisWorldSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchIcon == null) {
        break missingId;
      }

      id = R.id.krisWorldSearchView;
      AppCompatTextView krisWorldSearchView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldSearchView == null) {
        break missingId;
      }

      id = R.id.searchFilterContainer;
      RelativeLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      return new KrisworldMusicContentBinding((RelativeLayout) rootView, krisWorldFilter,
          krisWorldMusicContainer, krisWorldMusicContentList, krisWorldSearchContainer,
          krisWorldSearchIcon, krisWorldSearchView, searchFilterContainer);
    }
    // Turns the integer id into its package:type/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
