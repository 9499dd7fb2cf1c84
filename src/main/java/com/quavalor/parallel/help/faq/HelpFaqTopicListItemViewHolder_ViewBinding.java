/*
 * Binds the question and answer TextViews of a HelpFaqTopicListItemViewHolder from the row view
 * passed in, and clears them on unbind.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class HelpFaqTopicListItemViewHolder_ViewBinding implements Unbinder {
  private HelpFaqTopicListItemViewHolder target;

  @UiThread
  public HelpFaqTopicListItemViewHolder_ViewBinding(HelpFaqTopicListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view is not a TextView.
    target.question = Utils.findRequiredViewAsType(source, R.id.help_faq_question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.help_faq_answer, "field 'answer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFaqTopicListItemViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
  }
}
