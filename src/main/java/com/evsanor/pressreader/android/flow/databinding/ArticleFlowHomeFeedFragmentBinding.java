/*
 * Binds the home feed layout: its LinearLayout root and the included pull-to-refresh list, which
 * gets a binding of its own. bind finds the include by id and delegates to
 * ArticleFlowPullableRecyclerViewBinding.bind. A missing list inside the include throws from that
 * nested bind, while a missing include throws here with its resource name.
 */
package com.evsanor.pressreader.android.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/article_flow_home_feed_fragment.xml: the flow screen's views, its list
 * in a pull-to-refresh container.
 */
public final class ArticleFlowHomeFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArticleFlowPullableRecyclerViewBinding articleFlowPullableRecyclerView;

  private ArticleFlowHomeFeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ArticleFlowPullableRecyclerViewBinding articleFlowPullableRecyclerView) {
    this.rootView = rootView;
    this.articleFlowPullableRecyclerView = articleFlowPullableRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFlowHomeFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.article_flow_home_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFlowHomeFeedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_flow_pullable_recycler_view;
      View articleFlowPullableRecyclerView = rootView.findViewById(id);
      if (articleFlowPullableRecyclerView == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which treats it as the swipe
      // container itself.
      ArticleFlowPullableRecyclerViewBinding binding_articleFlowPullableRecyclerView =
          ArticleFlowPullableRecyclerViewBinding.bind(articleFlowPullableRecyclerView);
      return new ArticleFlowHomeFeedFragmentBinding((LinearLayout) rootView,
          binding_articleFlowPullableRecyclerView);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
