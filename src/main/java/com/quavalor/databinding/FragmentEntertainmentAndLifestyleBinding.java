/*
 * Binds fragment_entertainment_and_lifestyle. Its LinearLayout root is also exposed as
 * entertainmentAndLifestyleContainer, alongside the entertainment_list RecyclerView. inflate
 * creates the tree unattached, optionally attaches it, and calls bind. bind resolves the list or
 * throws a NullPointerException naming its ID.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

@SuppressWarnings("unused")
public final class FragmentEntertainmentAndLifestyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root in for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout entertainmentAndLifestyleContainer;

  @NonNull
  public final RecyclerView entertainmentList;

  @NonNull
  public static FragmentEntertainmentAndLifestyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentAndLifestyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_entertainment_and_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentEntertainmentAndLifestyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout entertainmentAndLifestyleContainer,
      @NonNull RecyclerView entertainmentList) {
    this.rootView = rootView;
    this.entertainmentAndLifestyleContainer = entertainmentAndLifestyleContainer;
    this.entertainmentList = entertainmentList;
  }

  @NonNull
  public static FragmentEntertainmentAndLifestyleBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it needs no lookup and cannot be missing.
    // findChildViewById searches only below the root and would not match it anyway. A root that is
    // not a LinearLayout fails this cast before any lookup.
    @NonNull LinearLayout entertainmentAndLifestyleContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.entertainment_list;
      RecyclerView entertainmentList = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentList == null) {
        break missingId;
      }

      return new FragmentEntertainmentAndLifestyleBinding((LinearLayout) rootView,
          entertainmentAndLifestyleContainer, entertainmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
