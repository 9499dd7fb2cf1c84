package com.quavalor.moremenu.inbox.messagedetails;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Binds InboxMessageDetailsActivity's web view, which ButterKnife.bind in BaseActivity finds by
 * this class's name. unbind() may run only once.
 */
public final class InboxMessageDetailsActivity_ViewBinding implements Unbinder {
  private InboxMessageDetailsActivity target;

  @UiThread
  public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of the wrong type, throws IllegalStateException naming the field.
   */
  @UiThread
  public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target, View source) {
    this.target = target;

    target.messageDetailsWebView = Utils.findRequiredViewAsType(source, R.id.messageDetailsWebView, "field 'messageDetailsWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    InboxMessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailsWebView = null;
  }
}
