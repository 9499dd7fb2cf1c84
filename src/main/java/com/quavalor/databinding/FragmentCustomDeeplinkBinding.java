/*
 * Binds fragment_custom_deeplink, a LinearLayout root holding an AppCompatButton, a RadioGroup and
 * an AppCompatEditText, into final typed fields. inflate builds the tree unattached, attaches it
 * only when attachToParent is true, and passes it to bind. bind searches for the button, radio
 * group and edit text in that order. It stops at the first one it cannot find and throws a
 * NullPointerException whose message names that view's ID.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

@SuppressWarnings("unused")
public final class FragmentCustomDeeplinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton customDeeplinkButton;

  @NonNull
  public final RadioGroup customDeeplinkRadioGroup;

  @NonNull
  public final AppCompatEditText customUrlEditText;

  @NonNull
  public static FragmentCustomDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_custom_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentCustomDeeplinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton customDeeplinkButton,
      @NonNull RadioGroup customDeeplinkRadioGroup,
      @NonNull AppCompatEditText customUrlEditText) {
    this.rootView = rootView;
    this.customDeeplinkButton = customDeeplinkButton;
    this.customDeeplinkRadioGroup = customDeeplinkRadioGroup;
    this.customUrlEditText = customUrlEditText;
  }

  @NonNull
  public static FragmentCustomDeeplinkBinding bind(@NonNull View rootView) {
    // Declaring id outside the labelled block lets the shared error path report the last looked-up
    // ID. For example, if only custom_url_edit_text is missing, the first two lookups succeed and
    // id ends as that ID, so the message names it.
    int id;
    missingId: {
      id = R.id.custom_deeplink_button;
      AppCompatButton customDeeplinkButton = ViewBindings.findChildViewById(rootView, id);
      if (customDeeplinkButton == null) {
        break missingId;
      }

      id = R.id.custom_deeplink_radio_group;
      RadioGroup customDeeplinkRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (customDeeplinkRadioGroup == null) {
        break missingId;
      }

      id = R.id.custom_url_edit_text;
      AppCompatEditText customUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (customUrlEditText == null) {
        break missingId;
      }

      return new FragmentCustomDeeplinkBinding((LinearLayout) rootView, customDeeplinkButton,
          customDeeplinkRadioGroup, customUrlEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
