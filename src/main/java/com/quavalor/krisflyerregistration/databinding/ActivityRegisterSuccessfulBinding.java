/*
 * Binds the registration-success layout to typed fields for its LinearLayout root, an okay button,
 * two text views and an animation widget. Both inflate overloads end in bind, which looks each
 * view up by id and either builds a fully populated instance or throws a NullPointerException
 * naming the resource, so no field of an instance is ever null.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.widgets.LottieAnimationWidget;
import com.quavalor.krisflyerregistration.R;

public final class ActivityRegisterSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton registerOkayButton;

  @NonNull
  public final TextView registerSuccessfulEmailDetail;

  @NonNull
  public final TextView registerSuccessfulEmailTitle;

  @NonNull
  public final LottieAnimationWidget registerSuccessfulIcon;

  private ActivityRegisterSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton registerOkayButton,
      @NonNull TextView registerSuccessfulEmailDetail,
      @NonNull TextView registerSuccessfulEmailTitle,
      @NonNull LottieAnimationWidget registerSuccessfulIcon) {
    this.rootView = rootView;
    this.registerOkayButton = registerOkayButton;
    this.registerSuccessfulEmailDetail = registerSuccessfulEmailDetail;
    this.registerSuccessfulEmailTitle = registerSuccessfulEmailTitle;
    this.registerSuccessfulIcon = registerSuccessfulIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes the root's layout params and
    // bind always receives the layout root rather than the parent. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_register_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching rootView's descendants, so a break leaves id at the
    // first view, in this order, that was not found.
    missingId: {
      id = R.id.register_okay_button;
      AppCompatButton registerOkayButton = ViewBindings.findChildViewById(rootView, id);
      if (registerOkayButton == null) {
        break missingId;
      }

      id = R.id.register_successful_email_detail;
      TextView registerSuccessfulEmailDetail = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessfulEmailDetail == null) {
        break missingId;
      }

      id = R.id.register_successful_email_title;
      TextView registerSuccessfulEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessfulEmailTitle == null) {
        break missingId;
      }

      id = R.id.registerSuccessfulIcon;
      LottieAnimationWidget registerSuccessfulIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessfulIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityRegisterSuccessfulBinding((LinearLayout) rootView, registerOkayButton,
          registerSuccessfulEmailDetail, registerSuccessfulEmailTitle, registerSuccessfulIcon);
    }
    // For example, if register_successful_email_detail is absent, the button lookup succeeds, id
    // keeps the detail id, and the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
