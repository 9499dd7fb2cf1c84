/*
 * Gives typed access to the views of the krisworld_seat_unpair_dialog layout: a LinearLayout root
 * holding a message text view, a title text view, a cancel button and a delete button. Both
 * inflate methods build the view tree from that layout and hand it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind checks the four children by id in a fixed order. It either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class KrisworldSeatUnpairDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView krisworldDeviceUnpairMessage;

  @NonNull
  public final Button krisworldUnpairFromSeatbackCancelButton;

  @NonNull
  public final Button krisworldUnpairFromSeatbackDeleteButton;

  @NonNull
  public final AppCompatTextView krisworldUnpairFromSeatbackDialogTitle;

  /**
   * Refers to the same LinearLayout as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private KrisworldSeatUnpairDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView krisworldDeviceUnpairMessage,
      @NonNull Button krisworldUnpairFromSeatbackCancelButton,
      @NonNull Button krisworldUnpairFromSeatbackDeleteButton,
      @NonNull AppCompatTextView krisworldUnpairFromSeatbackDialogTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.krisworldDeviceUnpairMessage = krisworldDeviceUnpairMessage;
    this.krisworldUnpairFromSeatbackCancelButton = krisworldUnpairFromSeatbackCancelButton;
    this.krisworldUnpairFromSeatbackDeleteButton = krisworldUnpairFromSeatbackDeleteButton;
    this.krisworldUnpairFromSeatbackDialogTitle = krisworldUnpairFromSeatbackDialogTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldSeatUnpairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no layout parameters from a parent
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldSeatUnpairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false and the view is added afterwards through addView, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.krisworld_seat_unpair_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldSeatUnpairDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first; if the message is present but the cancel button is
      // missing, id still holds krisworld_unpair_from_seatback_cancel_button when the block is
      // left, and that name goes into the exception.
      id = R.id.krisworld_device_unpair_message;
      AppCompatTextView krisworldDeviceUnpairMessage = ViewBindings.findChildViewById(rootView, id);
      if (krisworldDeviceUnpairMessage == null) {
        break missingId;
      }

      id = R.id.krisworld_unpair_from_seatback_cancel_button;
      Button krisworldUnpairFromSeatbackCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (krisworldUnpairFromSeatbackCancelButton == null) {
        break missingId;
      }

      id = R.id.krisworld_unpair_from_seatback_delete_button;
      Button krisworldUnpairFromSeatbackDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (krisworldUnpairFromSeatbackDeleteButton == null) {
        break missingId;
      }

      id = R.id.krisworld_unpair_from_seatback_dialog_title;
      AppCompatTextView krisworldUnpairFromSeatbackDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldUnpairFromSeatbackDialogTitle == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a missing child is reported before a root
      // of the wrong type would raise ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new KrisworldSeatUnpairDialogBinding((LinearLayout) rootView,
          krisworldDeviceUnpairMessage, krisworldUnpairFromSeatbackCancelButton,
          krisworldUnpairFromSeatbackDeleteButton, krisworldUnpairFromSeatbackDialogTitle,
          rootLayout);
    }
    // Runs only after a break, so id is always set here; the message joins the fixed prefix to the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
