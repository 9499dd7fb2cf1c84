/*
 * Gives the details screen typed access to eighteen child views of the elibrary_content_details
 * layout, whose root is a CoordinatorLayout. Both inflate overloads create the view tree and pass
 * its root to bind. bind resolves each required child by id in a fixed order and either returns a
 * fully populated holder or throws on the first child it cannot find. Every field is final and set
 * once by the private constructor, so the references never change after bind returns.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.quavalor.R;

/** Binding for elibrary_content_details (an e-library v3 screen), with the views its screen reads. */
public final class ELibraryContentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private, unlike the child fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar coverLoadingView;

  @NonNull
  public final ProgressBar viewContentLoader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final Button btnFirstAction;

  @NonNull
  public final Button btnSecondAction;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout downloadMessageView;

  @NonNull
  public final TextView tvDownloadMessage;

  private ELibraryContentDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull NestedScrollView scrollContent, @NonNull LinearLayout contentContainer, @NonNull ImageView ivCover, @NonNull ProgressBar coverLoadingView, @NonNull ProgressBar viewContentLoader, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvIssueDate, @NonNull TextView tvLanguage, @NonNull ImageView ivBookmark, @NonNull LinearLayout llShare, @NonNull Button btnFirstAction, @NonNull Button btnSecondAction, @NonNull Button btnRetry, @NonNull LinearLayout downloadMessageView, @NonNull TextView tvDownloadMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.scrollContent = scrollContent;
    this.contentContainer = contentContainer;
    this.ivCover = ivCover;
    this.coverLoadingView = coverLoadingView;
    this.viewContentLoader = viewContentLoader;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvIssueDate = tvIssueDate;
    this.tvLanguage = tvLanguage;
    this.ivBookmark = ivBookmark;
    this.llShare = llShare;
    this.btnFirstAction = btnFirstAction;
    this.btnSecondAction = btnSecondAction;
    this.btnRetry = btnRetry;
    this.downloadMessageView = downloadMessageView;
    this.tvDownloadMessage = tvDownloadMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ELibraryContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELibraryContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent, and bind would then search from the wrong view. parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.elibrary_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELibraryContentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    // Lookups run in declaration order and stop at the first miss. Example: if the layout lacks
    // iv_cover, the first four lookups succeed, id is set to R.id.iv_cover, the lookup returns
    // null and the break skips the remaining thirteen lookups.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      // scrollContent is typed as the AndroidX NestedScrollView; a view of another scroll type
      // under scroll_content fails the assignment with ClassCastException rather than being
      // reported as missing.
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.cover_loading_view;
      ProgressBar coverLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (coverLoadingView == null) {
        break missingId;
      }

      id = R.id.view_content_loader;
      ProgressBar viewContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLoader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view found under tv_title that is not a TextView raises ClassCastException here rather
      // than the missing-view exception.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.btn_first_action;
      // btn_first_action, btn_second_action and btn_retry must each resolve to a Button; a
      // different view type fails with ClassCastException.
      Button btnFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstAction == null) {
        break missingId;
      }

      id = R.id.btn_second_action;
      Button btnSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.download_message_view;
      LinearLayout downloadMessageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadMessageView == null) {
        break missingId;
      }

      id = R.id.tv_download_message;
      TextView tvDownloadMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMessage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ELibraryContentDetailsBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, scrollContent, contentContainer, ivCover, coverLoadingView, viewContentLoader, tvTitle, tvSubtitle, tvIssueDate, tvLanguage, ivBookmark, llShare, btnFirstAction, btnSecondAction, btnRetry, downloadMessageView, tvDownloadMessage);
    }
    // Converts the failing id into its resource name in package:id/name form, so the message
    // identifies the view, for example one ending in tv_download_message rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
