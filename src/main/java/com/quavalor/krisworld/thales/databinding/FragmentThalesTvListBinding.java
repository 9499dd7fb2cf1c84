/*
 * Binds the TV list layout, R.layout.fragment_thales_tv_list, to typed fields. inflate builds the
 * tree, and bind finds seven required views by id: a search container, search text and search
 * image, a filter text, a listings container, a RecyclerView, and a loading spinner wrapped in its
 * own binding. bind checks the ids one at a time and throws naming the first one missing, so a
 * returned binding always has every field set.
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

public final class FragmentThalesTvListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout thalesSearchContainer;

  @NonNull
  public final AppCompatTextView thalesTvListFilter;

  @NonNull
  public final RecyclerView thalesTvListRecyclerview;

  @NonNull
  public final RelativeLayout thalesTvListingsContainer;

  /**
   * Nested binding built by ThalesLoadingSpinnerBinding.bind from the view found under
   * thales_tv_loadingSpinner.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesTvLoadingSpinner;

  @NonNull
  public final AppCompatTextView thalesTvSearch;

  @NonNull
  public final ImageView thalesTvSearchImageview;

  private FragmentThalesTvListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout thalesSearchContainer,
      @NonNull AppCompatTextView thalesTvListFilter,
      @NonNull RecyclerView thalesTvListRecyclerview,
      @NonNull RelativeLayout thalesTvListingsContainer,
      @NonNull ThalesLoadingSpinnerBinding thalesTvLoadingSpinner,
      @NonNull AppCompatTextView thalesTvSearch, @NonNull ImageView thalesTvSearchImageview) {
    this.rootView = rootView;
    this.thalesSearchContainer = thalesSearchContainer;
    this.thalesTvListFilter = thalesTvListFilter;
    this.thalesTvListRecyclerview = thalesTvListRecyclerview;
    this.thalesTvListingsContainer = thalesTvListingsContainer;
    this.thalesTvLoadingSpinner = thalesTvLoadingSpinner;
    this.thalesTvSearch = thalesTvSearch;
    this.thalesTvSearchImageview = thalesTvSearchImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThalesTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThalesTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Attaching is left to the check below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thales_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThalesTvListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name whichever view was
    // not found.
    int id;
    missingId: {
      id = R.id.thales_search_container;
      RelativeLayout thalesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesSearchContainer == null) {
        break missingId;
      }

      id = R.id.thales_tv_list_filter;
      AppCompatTextView thalesTvListFilter = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvListFilter == null) {
        break missingId;
      }

      id = R.id.thales_tv_list_recyclerview;
      RecyclerView thalesTvListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvListRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_tv_listings_container;
      RelativeLayout thalesTvListingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvListingsContainer == null) {
        break missingId;
      }

      id = R.id.thales_tv_loadingSpinner;
      // Found as a plain View and then wrapped, since the field stores the spinner's binding.
      View thalesTvLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvLoadingSpinner == null) {
        break missingId;
      }
      ThalesLoadingSpinnerBinding binding_thalesTvLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesTvLoadingSpinner);

      id = R.id.thales_tv_search;
      AppCompatTextView thalesTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvSearch == null) {
        break missingId;
      }

      id = R.id.thales_tv_search_imageview;
      ImageView thalesTvSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesTvSearchImageview == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view. The root is cast to FrameLayout, so any
      // other root type fails here with a ClassCastException.
      return new FragmentThalesTvListBinding((FrameLayout) rootView, thalesSearchContainer,
          thalesTvListFilter, thalesTvListRecyclerview, thalesTvListingsContainer,
          binding_thalesTvLoadingSpinner, thalesTvSearch, thalesTvSearchImageview);
    }
    // Example: if thales_tv_search_imageview is the only id absent, the six earlier lookups pass,
    // id holds R.id.thales_tv_search_imageview, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
