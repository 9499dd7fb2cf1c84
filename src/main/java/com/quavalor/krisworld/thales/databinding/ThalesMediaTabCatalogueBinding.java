/*
 * Binds the thales_media_tab_catalogue layout: a LinearLayout root with a RecyclerView, a title
 * TextView and a see-all AppCompatTextView found by ID. inflate creates the tree and calls bind.
 * bind checks the three children in order and fails on the first one that is missing. The
 * container field needs no lookup because it is the root itself.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * The constructor assigns every field once, so thalesMediaTabCatelogueContainer and getRoot always
 * return the same LinearLayout.
 */
public final class ThalesMediaTabCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView thalesMediaTabCatalogueRecyclerview;

  @NonNull
  public final TextView thalesMediaTabCatelogueCategoryTitle;

  /**
   * Holds the root view under a second name; it is never a separate child.
   */
  @NonNull
  public final LinearLayout thalesMediaTabCatelogueContainer;

  @NonNull
  public final AppCompatTextView thalesMediaTabCatelogueSeeAll;

  private ThalesMediaTabCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView thalesMediaTabCatalogueRecyclerview,
      @NonNull TextView thalesMediaTabCatelogueCategoryTitle,
      @NonNull LinearLayout thalesMediaTabCatelogueContainer,
      @NonNull AppCompatTextView thalesMediaTabCatelogueSeeAll) {
    this.rootView = rootView;
    this.thalesMediaTabCatalogueRecyclerview = thalesMediaTabCatalogueRecyclerview;
    this.thalesMediaTabCatelogueCategoryTitle = thalesMediaTabCatelogueCategoryTitle;
    this.thalesMediaTabCatelogueContainer = thalesMediaTabCatelogueContainer;
    this.thalesMediaTabCatelogueSeeAll = thalesMediaTabCatelogueSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMediaTabCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMediaTabCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added through
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.thales_media_tab_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMediaTabCatalogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is recyclerview, category title, then see-all. A break leaves id on the
    // first ID not found, so only that one is reported even if several are missing.
    missingId: {
      id = R.id.thales_media_tab_catalogue_recyclerview;
      RecyclerView thalesMediaTabCatalogueRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaTabCatalogueRecyclerview == null) {
        break missingId;
      }

      id = R.id.thales_media_tab_catelogue_category_title;
      TextView thalesMediaTabCatelogueCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaTabCatelogueCategoryTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the container is the root view cast to LinearLayout, and any
      // other root type throws ClassCastException here.
      LinearLayout thalesMediaTabCatelogueContainer = (LinearLayout) rootView;

      id = R.id.thales_media_tab_catelogue_see_all;
      AppCompatTextView thalesMediaTabCatelogueSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaTabCatelogueSeeAll == null) {
        break missingId;
      }

      // Casts rootView a second time; it is the same object already stored in
      // thalesMediaTabCatelogueContainer.
      return new ThalesMediaTabCatalogueBinding((LinearLayout) rootView,
          thalesMediaTabCatalogueRecyclerview, thalesMediaTabCatelogueCategoryTitle,
          thalesMediaTabCatelogueContainer, thalesMediaTabCatelogueSeeAll);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the
    // NullPointerException message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
