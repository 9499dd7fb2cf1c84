/*
 * Binds the fragment_articleview layout: a FrameLayout root, a background view and a nested
 * ArticleviewContentBinding for the article_content subtree. bind finds both ids and then binds
 * the nested part, so creating this binding also checks every view that ArticleviewContentBinding
 * requires.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/fragment_articleview.xml: the shade behind the article screen and its content.
 */
public final class FragmentArticleviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * A binding, not a view; its getRoot is the article_content view found by bind.
   */
  @NonNull
  public final ArticleviewContentBinding articleContent;

  private FragmentArticleviewBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull ArticleviewContentBinding articleContent) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.articleContent = articleContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_articleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.article_content;
      // Kept as plain View because the nested binding does its own typing and checks.
      View articleContentView = rootView.findViewById(id);
      if (articleContentView == null) {
        break missingId;
      }
      // A missing child inside article_content throws from the nested bind, and the message names
      // that child's id rather than one of the ids looked up here.
      ArticleviewContentBinding articleContent = ArticleviewContentBinding.bind(articleContentView);
      // Root cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentArticleviewBinding((FrameLayout) rootView, backgroundView, articleContent);
    }
    // Reached only when background_view or article_content is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
