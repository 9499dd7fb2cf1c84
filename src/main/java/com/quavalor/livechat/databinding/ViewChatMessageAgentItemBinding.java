/*
 * Wraps an agent message item from view_chat_message_agent_item: a LinearLayout root and the
 * TextView showing the agent's content. inflate creates the item and passes it to bind, and bind
 * can also wrap an existing root. bind fails fast when the text view is absent.
 */
package com.quavalor.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.livechat.R;

public final class ViewChatMessageAgentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so itemRoot and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView liveChatMessageAgentContent;

  private ViewChatMessageAgentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView liveChatMessageAgentContent) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.liveChatMessageAgentContent = liveChatMessageAgentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this item's root. A requested
    // attach uses parent.addView afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_message_agent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageAgentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched for.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.liveChatMessageAgentContent;
      TextView liveChatMessageAgentContent = ViewBindings.findChildViewById(rootView, id);
      if (liveChatMessageAgentContent == null) {
        break missingId;
      }

      return new ViewChatMessageAgentItemBinding((LinearLayout) rootView, itemRoot,
          liveChatMessageAgentContent);
    }
    // Only one lookup can fail, so this message always names liveChatMessageAgentContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
