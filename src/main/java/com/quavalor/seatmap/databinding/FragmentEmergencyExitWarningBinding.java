/*
 * Binds the fragment_emergency_exit_warning layout to typed fields. inflate loads the layout
 * unattached, adds it to a parent if asked, and passes the root to bind. bind resolves the child
 * with id root, the checkbox, header, proceed button, text and toolbar, in that order, and throws
 * a NullPointerException naming the first one that is absent, so a partial binding is never
 * returned. The layout's own root must be a ConstraintLayout; it is stored both as rootView for
 * getRoot and as seatmapRootLayout.
 */
package com.quavalor.seatmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmap.R;

public final class FragmentEmergencyExitWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the id root. It is a different object from rootView and
   * seatmapRootLayout, which are the inflated top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox seatSelectionEmergencyExitWarningCheckBox;

  @NonNull
  public final TextView seatSelectionEmergencyExitWarningHeader;

  @NonNull
  public final AppCompatButton seatSelectionEmergencyExitWarningProceed;

  @NonNull
  public final TextView seatSelectionEmergencyExitWarningText;

  @NonNull
  public final ConstraintLayout seatmapRootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentEmergencyExitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout parameters are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyExitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one path into bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_exit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyExitWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds that lookup's id. The
    // code after the block therefore runs only on failure; success returns from inside.
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.seat_selection_emergency_exit_warning_checkBox;
      CheckBox seatSelectionEmergencyExitWarningCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionEmergencyExitWarningCheckBox == null) {
        break missingId;
      }

      id = R.id.seat_selection_emergency_exit_warning_header;
      TextView seatSelectionEmergencyExitWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionEmergencyExitWarningHeader == null) {
        break missingId;
      }

      id = R.id.seat_selection_emergency_exit_warning_proceed;
      AppCompatButton seatSelectionEmergencyExitWarningProceed = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionEmergencyExitWarningProceed == null) {
        break missingId;
      }

      id = R.id.seat_selection_emergency_exit_warning_text;
      TextView seatSelectionEmergencyExitWarningText = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionEmergencyExitWarningText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only views
      // below rootView. A root of another type fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout seatmapRootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // seatmapRootLayout is passed twice, as the private rootView and as the public field, so
      // getRoot() and seatmapRootLayout are the same object.
      return new FragmentEmergencyExitWarningBinding(seatmapRootLayout, root,
          seatSelectionEmergencyExitWarningCheckBox, seatSelectionEmergencyExitWarningHeader,
          seatSelectionEmergencyExitWarningProceed, seatSelectionEmergencyExitWarningText,
          seatmapRootLayout, toolbar);
    }
    // getResourceName turns the int id into a package:type/name string. For example, a missing
    // toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentEmergencyExitWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull CheckBox seatSelectionEmergencyExitWarningCheckBox,
      @NonNull TextView seatSelectionEmergencyExitWarningHeader,
      @NonNull AppCompatButton seatSelectionEmergencyExitWarningProceed,
      @NonNull TextView seatSelectionEmergencyExitWarningText,
      @NonNull ConstraintLayout seatmapRootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.root = root;
    this.seatSelectionEmergencyExitWarningCheckBox = seatSelectionEmergencyExitWarningCheckBox;
    this.seatSelectionEmergencyExitWarningHeader = seatSelectionEmergencyExitWarningHeader;
    this.seatSelectionEmergencyExitWarningProceed = seatSelectionEmergencyExitWarningProceed;
    this.seatSelectionEmergencyExitWarningText = seatSelectionEmergencyExitWarningText;
    this.seatmapRootLayout = seatmapRootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
