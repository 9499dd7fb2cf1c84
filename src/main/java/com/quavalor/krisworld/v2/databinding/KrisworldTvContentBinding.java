/*
 * Binds the TV content layout: a RelativeLayout root plus six descendant views found by id,
 * exposed as final public fields that the private constructor sets once. Both inflate overloads
 * build the tree from the layout resource and route it through bind, so every binding passes the
 * same checks however it was obtained. bind resolves the views in a fixed order and returns a
 * binding only when all six are present. The first absent view ends the search with a
 * NullPointerException that names its resource id.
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

public final class KrisworldTvContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView krisWorldFilter;

  @NonNull
  public final LinearLayout krisWorldSearchContainer;

  @NonNull
  public final ImageView krisWorldSearchIcon;

  @NonNull
  public final AppCompatTextView krisWorldSearchView;

  /**
   * Same object as rootView, because bind casts the root for this field rather than looking it up.
   */
  @NonNull
  public final RelativeLayout krisWorldTvContentContainer;

  @NonNull
  public final RecyclerView krisWorldTvContentList;

  @NonNull
  public final RelativeLayout searchFilterContainer;

  private KrisworldTvContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView krisWorldFilter, @NonNull LinearLayout krisWorldSearchContainer,
      @NonNull ImageView krisWorldSearchIcon, @NonNull AppCompatTextView krisWorldSearchView,
      @NonNull RelativeLayout krisWorldTvContentContainer,
      @NonNull RecyclerView krisWorldTvContentList,
      @NonNull RelativeLayout searchFilterContainer) {
    this.rootView = rootView;
    this.krisWorldFilter = krisWorldFilter;
    this.krisWorldSearchContainer = krisWorldSearchContainer;
    this.krisWorldSearchIcon = krisWorldSearchIcon;
    this.krisWorldSearchView = krisWorldSearchView;
    this.krisWorldTvContentContainer = krisWorldTvContentContainer;
    this.krisWorldTvContentList = krisWorldTvContentList;
    this.searchFilterContainer = searchFilterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldTvContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldTvContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params but
    // still returns the root itself. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.krisworld_tv_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldTvContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Only full
    // success returns from inside it, so falling out always leads to the throw.
    missingId: {
      id = R.id.krisWorldFilter;
      AppCompatTextView krisWorldFilter = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldFilter == null) {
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

      // There is no lookup here, so id is not updated. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, after the four lookups above have succeeded.
      RelativeLayout krisWorldTvContentContainer = (RelativeLayout) rootView;

      id = R.id.krisWorldTvContentList;
      RecyclerView krisWorldTvContentList = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldTvContentList == null) {
        break missingId;
      }

      id = R.id.searchFilterContainer;
      RelativeLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      return new KrisworldTvContentBinding((RelativeLayout) rootView, krisWorldFilter,
          krisWorldSearchContainer, krisWorldSearchIcon, krisWorldSearchView,
          krisWorldTvContentContainer, krisWorldTvContentList, searchFilterContainer);
    }
    // Example: if only the list is absent, the four earlier lookups pass and id holds
    // R.id.krisWorldTvContentList. The message then ends with that id's full resource name, in the
    // form package:id/krisWorldTvContentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
