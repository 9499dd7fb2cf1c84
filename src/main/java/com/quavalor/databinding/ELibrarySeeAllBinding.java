/*
 * Holds direct references to the views of the elibrary_see_all layout so callers need no repeated
 * id lookups. inflate builds the view tree and hands its root to bind, which finds the toolbar
 * container and the recycler view by id and wraps the container in an ELibraryToolbarBinding. If
 * either view is absent, bind throws a NullPointerException naming the first missing id. All
 * fields are final and are set once in the private constructor.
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

/** Binding for elibrary_see_all (an e-library v3 screen), with the views its screen reads. */
public final class ELibrarySeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ELibraryToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView seeAllRecyclerView;

  private ELibrarySeeAllBinding(@NonNull LinearLayout rootView, @NonNull ELibraryToolbarBinding toolbarLayout, @NonNull RecyclerView seeAllRecyclerView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.seeAllRecyclerView = seeAllRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ELibrarySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibrarySeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens in the
    // next step, so a null parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.elibrary_see_all, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibrarySeeAllBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the message below names the first missing view; toolbar_layout is checked before
    // see_all_recycler_view.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The nested binding casts the found view to Toolbar, so the view under toolbar_layout must
      // be a Toolbar or this call throws ClassCastException.
      ELibraryToolbarBinding toolbarLayout = ELibraryToolbarBinding.bind(toolbarLayoutView);

      id = R.id.see_all_recycler_view;
      RecyclerView seeAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRecyclerView == null) {
        break missingId;
      }

      return new ELibrarySeeAllBinding((LinearLayout) rootView, toolbarLayout, seeAllRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
