/*
 * Wraps the fragment_seatmap layout, whose root is itself a RecyclerView. inflate loads it
 * unattached, adds it to a parent if asked, and passes it to bind. bind casts that root and stores
 * it as both rootView and seatMapRecycleView.
 */
package com.quavalor.seatmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalor.seatmap.R;

public final class FragmentSeatmapBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView seatMapRecycleView;

  @NonNull
  public static FragmentSeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps one path into bind. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seatmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatmapBinding bind(@NonNull View rootView) {
    // No id lookup happens here that would fail on a bad view. Without this check a null would
    // pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView seatMapRecycleView = (RecyclerView) rootView;

    return new FragmentSeatmapBinding((RecyclerView) rootView, seatMapRecycleView);
  }

  private FragmentSeatmapBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView seatMapRecycleView) {
    this.rootView = rootView;
    this.seatMapRecycleView = seatMapRecycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
