/*
 * Binds the music-list layout's views to typed final fields, so callers reach them without
 * repeated ID lookups. Both inflate methods build the root and hand it to bind, and callers can
 * also call bind on a view they already hold. bind resolves every required child by ID, and a
 * binding object exists only when all seven are found.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class FragmentThalesMusicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView thalesMusicListMusicFilter;

  @NonNull
  public final RecyclerView thalesMusicListRecyclerview;

  @NonNull
  public final AppCompatTextView thalesMusicListSearch;

  @NonNull
  public final ImageView thalesMusicListSearchImageview;

  @NonNull
  public final RelativeLayout thalesMusicListingsContainer;

  @NonNull
  public final ThalesLoadingSpinnerBinding thalesMusicLoadingSpinner;

  @NonNull
  public final RelativeLayout thalesSearchContainer;

  private FragmentThalesMusicListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView thalesMusicListMusicFilter,
      @NonNull RecyclerView thalesMusicListRecyclerview,
      @NonNull AppCompatTextView thalesMusicListSearch,
      @NonNull ImageView thalesMusicListSearchImageview,
      @NonNull RelativeLayout thalesMusicListingsContainer,
      @NonNull ThalesLoadingSpinnerBinding thalesMusicLoadingSpinner,
      @NonNull RelativeLayout thalesSearchContainer) {
    this.rootView = rootView;
    this.thalesMusicListMusicFilter = thalesMusicListMusicFilter;
    this.thalesMusicListRecyclerview = thalesMusicListRecyclerview;
    this.thalesMusicListSearch = thalesMusicListSearch;
    this.thalesMusicListSearchImageview = thalesMusicListSearchImageview;
    this.thalesMusicListingsContainer = thalesMusicListingsContainer;
    this.thalesMusicLoadingSpinner = thalesMusicLoadingSpinner;
    this.thalesSearchContainer = thalesSearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThalesMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThalesMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching lets the parent supply layout params,
    // while the manual addView below does the attaching; this way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_thales_music_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThalesMusicListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the ID that just failed, so the code after
    // the block reports exactly that child. The return inside is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.thales_music_list_music_filter;
      // findChildViewById searches rootView's descendants and returns null if no view has the ID.
      // Its generic result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException.
      AppCompatTextView thalesMusicListMusicFilter = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicListMusicFilter == null) {
        break missingId;
      }

      id = R.id.thales_music_list_recyclerview;
      RecyclerView thalesMusicListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicListRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_music_list_search;
      AppCompatTextView thalesMusicListSearch = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicListSearch == null) {
        break missingId;
      }

      id = R.id.thales_music_list_search_imageview;
      ImageView thalesMusicListSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicListSearchImageview == null) {
        break missingId;
      }

      id = R.id.thales_music_listings_container;
      RelativeLayout thalesMusicListingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicListingsContainer == null) {
        break missingId;
      }

      id = R.id.thales_music_loadingSpinner;
      View thalesMusicLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesMusicLoadingSpinner == null) {
        break missingId;
      }
      // The nested binding is built as soon as the spinner view is found, before the search
      // container is checked.
      ThalesLoadingSpinnerBinding binding_thalesMusicLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesMusicLoadingSpinner);

      id = R.id.thales_search_container;
      RelativeLayout thalesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSearchContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new FragmentThalesMusicListBinding((FrameLayout) rootView, thalesMusicListMusicFilter,
          thalesMusicListRecyclerview, thalesMusicListSearch, thalesMusicListSearchImageview,
          thalesMusicListingsContainer, binding_thalesMusicLoadingSpinner, thalesSearchContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // the recyclerview is absent, id still equals R.id.thales_music_list_recyclerview, so the
    // message ends with thales_music_list_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
