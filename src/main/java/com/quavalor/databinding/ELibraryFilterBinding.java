/*
 * Binds the elibrary_filter layout: a language row and a category row, each a LinearLayout paired
 * with a summary TextView, plus apply and reset buttons. inflate builds the tree, and bind
 * resolves the six children by id in declaration order. bind returns the holder only when all of
 * them exist; otherwise it throws a NullPointerException naming the first one that is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/** Binding for elibrary_filter (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageFilterClickContainer;

  @NonNull
  public final TextView languageSummary;

  @NonNull
  public final LinearLayout categoryFilterClickContainer;

  @NonNull
  public final TextView categorySummary;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button resetButton;

  /**
   * Private; bind calls it only after all six lookups return non-null views.
   */
  private ELibraryFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout languageFilterClickContainer, @NonNull TextView languageSummary, @NonNull LinearLayout categoryFilterClickContainer, @NonNull TextView categorySummary, @NonNull Button applyButton, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.languageFilterClickContainer = languageFilterClickContainer;
    this.languageSummary = languageSummary;
    this.categoryFilterClickContainer = categoryFilterClickContainer;
    this.categorySummary = categorySummary;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the filter root itself; inflating with true would
    // hand bind the parent instead.
    View root = inflater.inflate(R.layout.elibrary_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. Example: if category_summary is missing, the two
    // language lookups and the category container succeed, id becomes R.id.category_summary, and
    // the break skips the apply and reset lookups.
    missingId: {
      id = R.id.language_filter_click_container;
      LinearLayout languageFilterClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageFilterClickContainer == null) {
        break missingId;
      }

      id = R.id.language_summary;
      TextView languageSummary = ViewBindings.findChildViewById(rootView, id);
      if (languageSummary == null) {
        break missingId;
      }

      id = R.id.category_filter_click_container;
      LinearLayout categoryFilterClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterClickContainer == null) {
        break missingId;
      }

      id = R.id.category_summary;
      TextView categorySummary = ViewBindings.findChildViewById(rootView, id);
      if (categorySummary == null) {
        break missingId;
      }

      id = R.id.apply_button;
      // apply_button is also used in elibrary_filter_selection; this lookup searches only under
      // this rootView, so it finds the button of this layout.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ELibraryFilterBinding((LinearLayout) rootView, languageFilterClickContainer, languageSummary, categoryFilterClickContainer, categorySummary, applyButton, resetButton);
    }
    // getResourceName gives the package:id/name form of the failing id, such as one ending in
    // category_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
