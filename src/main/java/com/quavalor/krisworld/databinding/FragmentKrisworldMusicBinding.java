/*
 * Binds the fragment_krisworld_music layout to typed fields. inflate builds the tree from the
 * layout resource and passes the root to bind, which checks eight child ids one after another and
 * then calls the private constructor. The music list container field is the root itself, cast
 * rather than searched for. The loading spinner is exposed as a nested SiaLoadingSpinnerBinding. A
 * child that cannot be found stops bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public final class FragmentKrisworldMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrisWorldMediaCarouselView krisWorldMusicCarouselView;

  @NonNull
  public final AppCompatTextView krisWorldMusicFilter;

  /**
   * Refers to the same view as rootView: bind fills it with the cast root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout krisWorldMusicListContainer;

  @NonNull
  public final RecyclerView krisWorldMusicListRecyclerview;

  @NonNull
  public final AppCompatTextView krisWorldMusicSearch;

  @NonNull
  public final RelativeLayout krisWorldMusicSearchContainer;

  @NonNull
  public final ImageView krisWorldMusicSearchImageview;

  @NonNull
  public final AppCompatTextView krisWorldNoDataAvailable;

  /**
   * Nested binding created in bind from the view with id siaLoadingContainer, so callers reach the
   * spinner's views through it.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  /**
   * Private, so an instance only exists once bind has found every view.
   */
  private FragmentKrisworldMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldMediaCarouselView krisWorldMusicCarouselView,
      @NonNull AppCompatTextView krisWorldMusicFilter,
      @NonNull RelativeLayout krisWorldMusicListContainer,
      @NonNull RecyclerView krisWorldMusicListRecyclerview,
      @NonNull AppCompatTextView krisWorldMusicSearch,
      @NonNull RelativeLayout krisWorldMusicSearchContainer,
      @NonNull ImageView krisWorldMusicSearchImageview,
      @NonNull AppCompatTextView krisWorldNoDataAvailable,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer) {
    this.rootView = rootView;
    this.krisWorldMusicCarouselView = krisWorldMusicCarouselView;
    this.krisWorldMusicFilter = krisWorldMusicFilter;
    this.krisWorldMusicListContainer = krisWorldMusicListContainer;
    this.krisWorldMusicListRecyclerview = krisWorldMusicListRecyclerview;
    this.krisWorldMusicSearch = krisWorldMusicSearch;
    this.krisWorldMusicSearchContainer = krisWorldMusicSearchContainer;
    this.krisWorldMusicSearchImageview = krisWorldMusicSearchImageview;
    this.krisWorldNoDataAvailable = krisWorldNoDataAvailable;
    this.siaLoadingContainer = siaLoadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKrisworldMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKrisworldMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, and parent only
    // supplies layout params; the manual addView that follows means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_krisworld_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKrisworldMusicBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Assigning id just before each lookup keeps it equal to the id that failed when a break
    // happens; for example, a missing krisWorldMusicSearch leaves id as R.id.krisWorldMusicSearch.
    missingId: {
      id = R.id.krisWorldMusicCarouselView;
      KrisWorldMediaCarouselView krisWorldMusicCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicCarouselView == null) {
        break missingId;
      }

      id = R.id.krisWorldMusicFilter;
      AppCompatTextView krisWorldMusicFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicFilter == null) {
        break missingId;
      }

      // Placed between the filter and recycler view lookups without touching id; a root that is
      // not a RelativeLayout throws ClassCastException here, so the later lookups never run.
      RelativeLayout krisWorldMusicListContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldMusicListRecyclerview;
      RecyclerView krisWorldMusicListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicListRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisWorldMusicSearch;
      AppCompatTextView krisWorldMusicSearch = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicSearch == null) {
        break missingId;
      }

      id = R.id.krisWorldMusicSearchContainer;
      RelativeLayout krisWorldMusicSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicSearchContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMusicSearchImageview;
      ImageView krisWorldMusicSearchImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicSearchImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldNoDataAvailable;
      AppCompatTextView krisWorldNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      // Kept as a plain View only long enough to build the nested binding below.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind is always given a found view.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      // Reached only when every lookup succeeded; the root cast here matches the one already done
      // for the list container.
      return new FragmentKrisworldMusicBinding((RelativeLayout) rootView,
          krisWorldMusicCarouselView, krisWorldMusicFilter, krisWorldMusicListContainer,
          krisWorldMusicListRecyclerview, krisWorldMusicSearch, krisWorldMusicSearchContainer,
          krisWorldMusicSearchImageview, krisWorldNoDataAvailable, binding_siaLoadingContainer);
    }
    // Maps the numeric id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
