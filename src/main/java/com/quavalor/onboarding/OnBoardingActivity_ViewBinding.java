/*
 * Binds the onboarding image and get-started button into an OnBoardingActivity and clears them
 * again. The one-argument constructor searches the window's decor view, so the activity's content
 * must already be set or the lookup fails. The two-argument form searches any given root view.
 * unbind nulls both fields and throws if called again.
 */
package com.quavalor.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.onboarding_image, "field 'imageView'", ImageView.class);
    target.getStartedButton = Utils.findRequiredViewAsType(source, R.id.get_started_button, "field 'getStartedButton'", Button.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.getStartedButton = null;
  }
}
