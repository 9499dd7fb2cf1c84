/*
 * Wraps the root LinearLayout of the activity_livechat layout and holds typed references to its
 * loading row, message input container and field, message list, scroll container and toolbar.
 * Callers get an instance from inflate, which builds the layout and hands the root to bind, or
 * from bind on a root that is already inflated. bind looks up each child by id in a fixed order
 * and throws at the first one absent, so every public field is non-null once construction
 * succeeds. The loading row and the toolbar are exposed as their own bindings rather than as raw
 * views.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.databinding.ToolbarSqBinding;
import com.quavalor.livechat.R;

public final class ActivityLivechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included loading row, built through
   * ViewChatMessageLoadingItemBinding.bind, so that row's root must itself be a LinearLayout
   * holding a view with id loading.
   */
  @NonNull
  public final ViewChatMessageLoadingItemBinding liveChatLoadingView;

  @NonNull
  public final LinearLayout liveChatMessageInputContainer;

  @NonNull
  public final EditText liveChatMessageInputField;

  @NonNull
  public final RecyclerView liveChatMessageRecycleView;

  @NonNull
  public final NestedScrollView liveChatNestedScrollView;

  /**
   * Nested binding for the view with id toolbar_container, built by ToolbarSqBinding.bind.
   */
  @NonNull
  public final ToolbarSqBinding toolbarContainer;

  private ActivityLivechatBinding(@NonNull LinearLayout rootView,
      @NonNull ViewChatMessageLoadingItemBinding liveChatLoadingView,
      @NonNull LinearLayout liveChatMessageInputContainer, @NonNull EditText liveChatMessageInputField,
      @NonNull RecyclerView liveChatMessageRecycleView, @NonNull NestedScrollView liveChatNestedScrollView,
      @NonNull ToolbarSqBinding toolbarContainer) {
    this.rootView = rootView;
    this.liveChatLoadingView = liveChatLoadingView;
    this.liveChatMessageInputContainer = liveChatMessageInputContainer;
    this.liveChatMessageInputField = liveChatMessageInputField;
    this.liveChatMessageRecycleView = liveChatMessageRecycleView;
    this.liveChatNestedScrollView = liveChatNestedScrollView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns this layout's root rather
    // than the parent, and the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_livechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liveChatLoadingView;
      // Lookups search below rootView in the same order as the fields. If both the input field and
      // the scroll view are missing, the exception names the input field because it is checked
      // first.
      View liveChatLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLoadingView == null) {
        break missingId;
      }
      // If the loading view inside the nested row is missing, that nested bind throws and names
      // its own id rather than liveChatLoadingView.
      ViewChatMessageLoadingItemBinding binding_liveChatLoadingView = ViewChatMessageLoadingItemBinding.bind(liveChatLoadingView);

      id = R.id.liveChatMessageInputContainer;
      LinearLayout liveChatMessageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageInputContainer == null) {
        break missingId;
      }

      id = R.id.liveChatMessageInputField;
      EditText liveChatMessageInputField = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageInputField == null) {
        break missingId;
      }

      id = R.id.liveChatMessageRecycleView;
      RecyclerView liveChatMessageRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageRecycleView == null) {
        break missingId;
      }

      id = R.id.liveChatNestedScrollView;
      NestedScrollView liveChatNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatNestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSqBinding binding_toolbarContainer = ToolbarSqBinding.bind(toolbarContainer);

      // Casts rootView, so a root that is not a LinearLayout fails with ClassCastException even
      // when every child is found.
      return new ActivityLivechatBinding((LinearLayout) rootView, binding_liveChatLoadingView,
          liveChatMessageInputContainer, liveChatMessageInputField, liveChatMessageRecycleView,
          liveChatNestedScrollView, binding_toolbarContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
