/*
 * Binds HelpFaqTopicActivity's RecyclerView field by looking up R.id.help_faq_topic_list, and
 * clears the field on unbind.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqTopicActivity_ViewBinding implements Unbinder {
  private HelpFaqTopicActivity target;

  @UiThread
  public HelpFaqTopicActivity_ViewBinding(HelpFaqTopicActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the list.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFaqTopicActivity_ViewBinding(HelpFaqTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.helpFaqTopicList = Utils.findRequiredViewAsType(source, R.id.help_faq_topic_list, "field 'helpFaqTopicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqTopicActivity target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpFaqTopicList = null;
  }
}
