/*
 * Holds typed references to the article flow layout's FrameLayout root and its three required
 * child views, each looked up once by id. inflate builds the layout and passes the root to bind.
 * bind returns a binding only when every id is found, and otherwise throws naming the first one
 * missing. Screens then read the fields instead of searching the view tree again.
 */
package com.evsanor.pressreader.android.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/article_flow.xml: the flow's router, the child router above it and the
 * spinner shown while the flow starts.
 */
public final class ArticleFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView webview;

  @NonNull
  public final FragmentContainerView childFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ArticleFlowBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView webview,
      @NonNull FragmentContainerView childFragmentContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webview = webview;
    this.childFragmentContainer = childFragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params, then added only when asked;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.article_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the single path below reports it.
    missingId: {
      id = R.id.webview;
      FragmentContainerView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }
      id = R.id.child_fragment_container;
      FragmentContainerView childFragmentContainer = rootView.findViewById(id);
      if (childFragmentContainer == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a FrameLayout.
      return new ArticleFlowBinding((FrameLayout) rootView, webview, childFragmentContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
