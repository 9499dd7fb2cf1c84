/*
 * Wraps the valentine seasonal loading layout so callers reach its spinner image and text without
 * doing their own id lookups. Both inflate overloads build the view tree and hand it to bind,
 * which finds each child by id, checks that it exists and builds the binding. bind can also be
 * called on a tree inflated elsewhere. The root is exposed twice, through getRoot and as
 * valentineAnimatedWidgetRoot, and both refer to the same ConstraintLayout.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class ViewSeasonalLoadingValentineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sqLoadingSpinnerImage;

  @NonNull
  public final TextView sqLoadingSpinnerText;

  /**
   * This is not a child view: bind assigns the root view itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout valentineAnimatedWidgetRoot;

  private ViewSeasonalLoadingValentineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sqLoadingSpinnerImage, @NonNull TextView sqLoadingSpinnerText,
      @NonNull ConstraintLayout valentineAnimatedWidgetRoot) {
    this.rootView = rootView;
    this.sqLoadingSpinnerImage = sqLoadingSpinnerImage;
    this.sqLoadingSpinnerText = sqLoadingSpinnerText;
    this.valentineAnimatedWidgetRoot = valentineAnimatedWidgetRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeasonalLoadingValentineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeasonalLoadingValentineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view to it. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_seasonal_loading_valentine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeasonalLoadingValentineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.sqLoadingSpinnerImage;
      AppCompatImageView sqLoadingSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerImage == null) {
        break missingId;
      }

      id = R.id.sqLoadingSpinnerText;
      TextView sqLoadingSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (sqLoadingSpinnerText == null) {
        break missingId;
      }

      // This cast runs only after both children are found. A missing child is therefore reported
      // by name before a root of the wrong type fails here with ClassCastException.
      ConstraintLayout valentineAnimatedWidgetRoot = (ConstraintLayout) rootView;

      return new ViewSeasonalLoadingValentineBinding((ConstraintLayout) rootView,
          sqLoadingSpinnerImage, sqLoadingSpinnerText, valentineAnimatedWidgetRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
