/*
 * Binds the pull-to-refresh list layout, whose root is the SwipeRefreshLayout that wraps a
 * RecyclerViewEx. Only the list is looked up by id; the root is taken as the container directly.
 * bind throws NullPointerException naming the list's id when the list is absent.
 */
package com.evsanor.pressreader.android.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.view.RecyclerViewEx;

/**
 * View binding of layout/article_flow_pullable_recycler_view.xml.
 */
public final class ArticleFlowPullableRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerViewEx list;

  private ArticleFlowPullableRecyclerViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerViewEx list) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // This is the same object as swipeContainer.
    return rootView;
  }

  @NonNull
  public static ArticleFlowPullableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.article_flow_pullable_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFlowPullableRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the swipe container, so rootView and swipeContainer are the same view; the
      // cast fails if bind gets another kind of root.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;
      id = R.id.list;
      RecyclerViewEx list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      return new ArticleFlowPullableRecyclerViewBinding((SwipeRefreshLayout) rootView, swipeContainer, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
