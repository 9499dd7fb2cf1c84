/*
 * Holds typed references to the picker's suggestion row: the root LinearLayout, also exposed as
 * pickerSuggestionItemContainer; the same code, main text and subtext views as the plain list row;
 * and a title view. bind resolves the four child views in order and throws on the first one that
 * is missing. inflate only builds the view and passes it to bind.
 */
package com.quavalor.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.picker.R;

public final class ViewSuggestionPickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickerListItemCode;

  @NonNull
  public final TextView pickerListItemMaintext;

  @NonNull
  public final TextView pickerListItemSubtext;

  @NonNull
  public final LinearLayout pickerSuggestionItemContainer;

  @NonNull
  public final TextView pickerSuggestionTitle;

  @NonNull
  public static ViewSuggestionPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added afterwards, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_suggestion_picker_list_item, parent, false);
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

  private ViewSuggestionPickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickerListItemCode, @NonNull TextView pickerListItemMaintext,
      @NonNull TextView pickerListItemSubtext,
      @NonNull LinearLayout pickerSuggestionItemContainer,
      @NonNull TextView pickerSuggestionTitle) {
    this.rootView = rootView;
    this.pickerListItemCode = pickerListItemCode;
    this.pickerListItemMaintext = pickerListItemMaintext;
    this.pickerListItemSubtext = pickerListItemSubtext;
    this.pickerSuggestionItemContainer = pickerSuggestionItemContainer;
    this.pickerSuggestionTitle = pickerSuggestionTitle;
  }

  @NonNull
  public static ViewSuggestionPickerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id first. The labelled block is left by break on the first null,
      // and the code after the block turns the recorded id into a readable resource name.
      id = R.id.picker_list_item_code;
      TextView pickerListItemCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemCode == null) {
        break missingId;
      }

      id = R.id.picker_list_item_maintext;
      TextView pickerListItemMaintext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemMaintext == null) {
        break missingId;
      }

      id = R.id.picker_list_item_subtext;
      TextView pickerListItemSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemSubtext == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root cast to LinearLayout. A root of
      // another type throws ClassCastException, but only after the three text lookups have
      // succeeded.
      LinearLayout pickerSuggestionItemContainer = (LinearLayout) rootView;

      // The title is checked last, so a row that lacks both maintext and title reports maintext.
      id = R.id.picker_suggestion_title;
      TextView pickerSuggestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerSuggestionTitle == null) {
        break missingId;
      }

      return new ViewSuggestionPickerListItemBinding((LinearLayout) rootView, pickerListItemCode,
          pickerListItemMaintext, pickerListItemSubtext, pickerSuggestionItemContainer,
          pickerSuggestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
