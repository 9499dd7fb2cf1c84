/*
 * Holds typed references to the root LinearLayout and the seven views of the article_tools_block
 * layout. inflate builds the view tree and hands it to bind, which looks up each id in a fixed
 * order and only then calls the private constructor, so every field of an instance refers to a
 * found view. The first id not found ends the lookups and becomes the message of a
 * NullPointerException.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/article_tools_block.xml.
 */
public final class ArticleToolsBlockBinding implements ViewBinding {
  /**
   * The view that bind received and that getRoot returns; when the binding comes from inflate, it
   * is the layout's top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolsRoot;

  @NonNull
  public final ImageView toolsShareIcon;

  @NonNull
  public final ImageView toolsCommentIcon;

  @NonNull
  public final ImageView toolsBookmarkIcon;

  @NonNull
  public final ImageView toolsFontIcon;

  @NonNull
  public final ImageView toolsListenIcon;

  @NonNull
  public final ImageView toolsMoreIcon;

  /**
   * Private, so bind is the only way in and no field is null.
   */
  private ArticleToolsBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolsRoot, @NonNull ImageView toolsShareIcon, @NonNull ImageView toolsCommentIcon, @NonNull ImageView toolsBookmarkIcon, @NonNull ImageView toolsFontIcon, @NonNull ImageView toolsListenIcon, @NonNull ImageView toolsMoreIcon) {
    this.rootView = rootView;
    this.toolsRoot = toolsRoot;
    this.toolsShareIcon = toolsShareIcon;
    this.toolsCommentIcon = toolsCommentIcon;
    this.toolsBookmarkIcon = toolsBookmarkIcon;
    this.toolsFontIcon = toolsFontIcon;
    this.toolsListenIcon = toolsListenIcon;
    this.toolsMoreIcon = toolsMoreIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleToolsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleToolsBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate with true returns the
    // parent rather than the layout's root, which bind needs; passing parent still lets its layout
    // params apply.
    View root = inflater.inflate(R.layout.article_tools_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleToolsBlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tools_root;
      LinearLayout toolsRoot = rootView.findViewById(id);
      if (toolsRoot == null) {
        break missingId;
      }
      id = R.id.tools_share_icon;
      ImageView toolsShareIcon = rootView.findViewById(id);
      if (toolsShareIcon == null) {
        break missingId;
      }
      id = R.id.tools_comment_icon;
      ImageView toolsCommentIcon = rootView.findViewById(id);
      if (toolsCommentIcon == null) {
        break missingId;
      }
      id = R.id.tools_bookmark_icon;
      ImageView toolsBookmarkIcon = rootView.findViewById(id);
      if (toolsBookmarkIcon == null) {
        break missingId;
      }
      id = R.id.tools_font_icon;
      ImageView toolsFontIcon = rootView.findViewById(id);
      if (toolsFontIcon == null) {
        break missingId;
      }
      id = R.id.tools_listen_icon;
      ImageView toolsListenIcon = rootView.findViewById(id);
      if (toolsListenIcon == null) {
        break missingId;
      }
      id = R.id.tools_more_icon;
      ImageView toolsMoreIcon = rootView.findViewById(id);
      if (toolsMoreIcon == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new ArticleToolsBlockBinding((LinearLayout) rootView, toolsRoot, toolsShareIcon, toolsCommentIcon, toolsBookmarkIcon, toolsFontIcon, toolsListenIcon, toolsMoreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
