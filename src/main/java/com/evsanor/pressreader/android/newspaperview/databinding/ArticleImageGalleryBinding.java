/*
 * Binds the views of the article image gallery layout into typed fields, so callers reach them
 * without looking them up again. inflate builds the layout and hands its root to bind, which finds
 * each view by id. bind requires the pager and the four playback views, and leaves the background
 * and close views null when the layout lacks them. A missing required view ends in a
 * NullPointerException that names its resource id.
 */
package com.evsanor.pressreader.android.newspaperview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/article_image_gallery.xml: an article's pictures, one page each, with
 * the slide show's controls.
 */
public final class ArticleImageGalleryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the constructor receives the same view again
   * for the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ViewPager articleGallery;

  /**
   * Null when the layout has no view with this id; bind does not require it, so callers check it
   * before use, as they must for ivClose.
   */
  @Nullable
  public final View dialogBackground;

  @Nullable
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout playbackControlBar;

  @NonNull
  public final ImageView playbackControlNext;

  @NonNull
  public final ImageView playbackControlPlay;

  @NonNull
  public final ImageView playbackControlPrev;

  @NonNull
  public final FrameLayout rootView;

  private ArticleImageGalleryBinding(@NonNull FrameLayout rootView_, @NonNull ViewPager articleGallery,
      @Nullable View dialogBackground, @Nullable ImageView ivClose,
      @NonNull LinearLayout playbackControlBar, @NonNull ImageView playbackControlNext,
      @NonNull ImageView playbackControlPlay, @NonNull ImageView playbackControlPrev,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.articleGallery = articleGallery;
    this.dialogBackground = dialogBackground;
    this.ivClose = ivClose;
    this.playbackControlBar = playbackControlBar;
    this.playbackControlNext = playbackControlNext;
    this.playbackControlPlay = playbackControlPlay;
    this.playbackControlPrev = playbackControlPrev;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without attaching, so that the inflater returns the layout's own root and not the
   * parent. With attachToParent true, parent must not be null, and the root is added to it before
   * binding.
   */
  @NonNull
  public static ArticleImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id in id before checking, so a break out of this block
    // leaves id naming the first view found missing, in the order checked here.
    missingId: {
      id = R.id.article_gallery;
      ViewPager articleGallery = rootView.findViewById(id);
      if (articleGallery == null) {
        break missingId;
      }
      View dialogBackground = rootView.findViewById(R.id.dialog_background);
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      id = R.id.playback_control_bar;
      LinearLayout playbackControlBar = rootView.findViewById(id);
      if (playbackControlBar == null) {
        break missingId;
      }
      id = R.id.playback_control_next;
      ImageView playbackControlNext = rootView.findViewById(id);
      if (playbackControlNext == null) {
        break missingId;
      }
      id = R.id.playback_control_play;
      ImageView playbackControlPlay = rootView.findViewById(id);
      if (playbackControlPlay == null) {
        break missingId;
      }
      id = R.id.playback_control_prev;
      ImageView playbackControlPrev = rootView.findViewById(id);
      if (playbackControlPrev == null) {
        break missingId;
      }
      FrameLayout rootView_ = (FrameLayout) rootView;
      // A root that is not a FrameLayout fails here with a ClassCastException rather than with the
      // missing-view error.
      return new ArticleImageGalleryBinding((FrameLayout) rootView, articleGallery, dialogBackground,
          ivClose, playbackControlBar, playbackControlNext, playbackControlPlay, playbackControlPrev,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
