/*
 * Holds typed references to the RelativeLayout root and thirteen child views of the
 * articleview_content layout, among them custom ArticleToolsBlock and AnimatedPagePreview views.
 * Instances come only from bind, either directly or through inflate; bind checks all thirteen ids
 * in declaration order before calling the private constructor. FragmentArticleviewBinding calls
 * bind on its article_content view, so a failure here surfaces when that outer binding is created.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.reading.nativeflow.views.AnimatedPagePreview;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleToolsBlock;

/**
 * View binding of layout/articleview_content.xml: the article screen's pager, toolbars, page preview and interstitial frame.
 */
public final class ArticleviewContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id as the toolbar in FragmentDeviceManagementBinding; each bind searches only its own
   * root and that root's descendants, so the two do not clash.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageView bPrevious;

  @NonNull
  public final ArticleToolsBlock articleToolsBlock;

  @NonNull
  public final ImageView bNext;

  @NonNull
  public final FrameLayout bannerHolderBottom;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AnimatedPagePreview pagePreview;

  /**
   * Typed as plain View, so whatever class the layout uses for ad_background is accepted.
   */
  @NonNull
  public final View adBackground;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ProgressBar progress;

  /**
   * Every argument has been found by bind before this runs.
   */
  private ArticleviewContentBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout bottomToolbar, @NonNull ImageView bPrevious, @NonNull ArticleToolsBlock articleToolsBlock, @NonNull ImageView bNext, @NonNull FrameLayout bannerHolderBottom, @NonNull ViewPager2 viewPager, @NonNull AnimatedPagePreview pagePreview, @NonNull View adBackground, @NonNull FrameLayout adFrameLayout, @NonNull FrameLayout adFrame, @NonNull ImageView adClose, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomToolbar = bottomToolbar;
    this.bPrevious = bPrevious;
    this.articleToolsBlock = articleToolsBlock;
    this.bNext = bNext;
    this.bannerHolderBottom = bannerHolderBottom;
    this.viewPager = viewPager;
    this.pagePreview = pagePreview;
    this.adBackground = adBackground;
    this.adFrameLayout = adFrameLayout;
    this.adFrame = adFrame;
    this.adClose = adClose;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent, not this
    // layout's root; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.articleview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleviewContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below reports the last id tried.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }
      // Lookups run in declaration order, so with both b_previous and b_next absent the exception
      // names b_previous.
      id = R.id.b_previous;
      ImageView bPrevious = rootView.findViewById(id);
      if (bPrevious == null) {
        break missingId;
      }
      id = R.id.article_tools_block;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than being reported as a missing id.
      ArticleToolsBlock articleToolsBlock = rootView.findViewById(id);
      if (articleToolsBlock == null) {
        break missingId;
      }
      id = R.id.b_next;
      ImageView bNext = rootView.findViewById(id);
      if (bNext == null) {
        break missingId;
      }
      id = R.id.banner_holder_bottom;
      FrameLayout bannerHolderBottom = rootView.findViewById(id);
      if (bannerHolderBottom == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.page_preview;
      AnimatedPagePreview pagePreview = rootView.findViewById(id);
      if (pagePreview == null) {
        break missingId;
      }
      id = R.id.ad_background;
      View adBackground = rootView.findViewById(id);
      if (adBackground == null) {
        break missingId;
      }
      id = R.id.ad_frame_layout;
      FrameLayout adFrameLayout = rootView.findViewById(id);
      if (adFrameLayout == null) {
        break missingId;
      }
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }
      id = R.id.ad_close;
      ImageView adClose = rootView.findViewById(id);
      if (adClose == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // Requires the root itself to be a RelativeLayout, or the cast throws ClassCastException.
      return new ArticleviewContentBinding((RelativeLayout) rootView, toolbar, bottomToolbar, bPrevious, articleToolsBlock, bNext, bannerHolderBottom, viewPager, pagePreview, adBackground, adFrameLayout, adFrame, adClose, progress);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
