/*
 * Connects the meal information consent layout to a holder with three checkboxes, an error text
 * for each, and the submit button. Both inflate overloads end in bind. bind searches for seven ids
 * in a fixed order and throws on the first one it cannot find. Once built, the holder exposes
 * every view as a non-null final field for the consent screen to wire up.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavalor.R;

/**
 * Binding for dish_selection_kisa_consent, the meal information consent of meals.kisaconsent.DishSelectionKisaConsentActivity.
 */
public final class DishSelectionKisaConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields each have an error TextView field declared right after them; the binding
   * only holds these pairs and does not link a checkbox to its error text.
   */
  @NonNull
  public final CheckBox kisaMealSelectionAgreeAllCheckbox;

  @NonNull
  public final TextView kisaMealSelectionAgreeAllCheckboxError;

  @NonNull
  public final CheckBox kisaMealSelectionInfoCollectionCheckbox;

  @NonNull
  public final TextView kisaMealSelectionInfoCollectionCheckboxError;

  @NonNull
  public final CheckBox kisaMealSelectionInfoProcessCheckbox;

  @NonNull
  public final TextView kisaMealSelectionInfoProcessCheckboxError;

  @NonNull
  public final Button kisaMealSelectionSubmitButton;

  private DishSelectionKisaConsentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox kisaMealSelectionAgreeAllCheckbox, @NonNull TextView kisaMealSelectionAgreeAllCheckboxError, @NonNull CheckBox kisaMealSelectionInfoCollectionCheckbox, @NonNull TextView kisaMealSelectionInfoCollectionCheckboxError, @NonNull CheckBox kisaMealSelectionInfoProcessCheckbox, @NonNull TextView kisaMealSelectionInfoProcessCheckboxError, @NonNull Button kisaMealSelectionSubmitButton) {
    this.rootView = rootView;
    this.kisaMealSelectionAgreeAllCheckbox = kisaMealSelectionAgreeAllCheckbox;
    this.kisaMealSelectionAgreeAllCheckboxError = kisaMealSelectionAgreeAllCheckboxError;
    this.kisaMealSelectionInfoCollectionCheckbox = kisaMealSelectionInfoCollectionCheckbox;
    this.kisaMealSelectionInfoCollectionCheckboxError = kisaMealSelectionInfoCollectionCheckboxError;
    this.kisaMealSelectionInfoProcessCheckbox = kisaMealSelectionInfoProcessCheckbox;
    this.kisaMealSelectionInfoProcessCheckboxError = kisaMealSelectionInfoProcessCheckboxError;
    this.kisaMealSelectionSubmitButton = kisaMealSelectionSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishSelectionKisaConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSelectionKisaConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the consent layout itself; when attachToParent is true it is
    // added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.dish_selection_kisa_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSelectionKisaConsentBinding bind(@NonNull View rootView) {
    int id;
    // The ids here use underscores while the fields use camel case. Renaming an id in the layout
    // means changing the matching constant on these lines, not the field name. For example, if the
    // agree-all checkbox and its error text are found but the info-collection checkbox is not, id
    // holds kisa_meal_selection_info_collection_checkbox on exit. The exception names it, and the
    // four later lookups never run.
    missingId: {
      id = R.id.kisa_meal_selection_agree_all_checkbox;
      CheckBox kisaMealSelectionAgreeAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionAgreeAllCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_agree_all_checkbox_error;
      TextView kisaMealSelectionAgreeAllCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionAgreeAllCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_info_collection_checkbox;
      CheckBox kisaMealSelectionInfoCollectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionInfoCollectionCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_info_collection_checkbox_error;
      TextView kisaMealSelectionInfoCollectionCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionInfoCollectionCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_info_process_checkbox;
      CheckBox kisaMealSelectionInfoProcessCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionInfoProcessCheckbox == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_info_process_checkbox_error;
      TextView kisaMealSelectionInfoProcessCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionInfoProcessCheckboxError == null) {
        break missingId;
      }

      id = R.id.kisa_meal_selection_submit_button;
      Button kisaMealSelectionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (kisaMealSelectionSubmitButton == null) {
        break missingId;
      }

      // Reached only with all seven views found; the arguments follow the same order as the
      // lookups. The cast requires a LinearLayout at the top of the layout.
      return new DishSelectionKisaConsentBinding((LinearLayout) rootView, kisaMealSelectionAgreeAllCheckbox, kisaMealSelectionAgreeAllCheckboxError, kisaMealSelectionInfoCollectionCheckbox, kisaMealSelectionInfoCollectionCheckboxError, kisaMealSelectionInfoProcessCheckbox, kisaMealSelectionInfoProcessCheckboxError, kisaMealSelectionSubmitButton);
    }
    // Resolves the id left by the failed step into its resource name, so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
