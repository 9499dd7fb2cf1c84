/*
 * A Material text input that inflates its own edit text into this TextInputLayout and exposes it
 * through getEditText. setup runs from each constructor: it inflates the binding and loads the
 * three background colours, then reads any XML attributes to set text, enabled state, the dropdown
 * arrow, input type, length and line count. Enabled, disabled and warning states are shown by
 * swapping this layout's background colour. showError and hideError toggle the error label. Only
 * the setText methods emit to textObservable; typing by the user does not.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.baseui.R;
import com.quavalor.baseui.databinding.WidgetSqMaterialEditTextNonAutofillBinding;

import io.reactivex.subjects.BehaviorSubject;

public class SqMaterialEditTextNonAutofill extends TextInputLayout {
  private WidgetSqMaterialEditTextNonAutofillBinding binding;
  /**
   * Set in setup before attrs are read, so they hold their colours with or without attrs.
   */
  int DISABLED_BACKGROUND, ENABLED_BACKGROUND, WARNING_BACKGROUND;
  /**
   * A BehaviorSubject keeps the last emitted text, so a new subscriber gets it at once. It is
   * created inline, so it exists before the constructor body calls setup.
   */
  private BehaviorSubject<String> textObservable = BehaviorSubject.create();

  public SqMaterialEditTextNonAutofill(@NonNull final Context context) {
    super(context);
    setup(context, null, 0);
  }

  private void emitText() {
    // Emits the trimmed text from getText, not the raw content of the edit text.
    textObservable.onNext(getText());
  }

  private void setErrorTextPadding() {
    // Sets the left padding of each direct child to zero and keeps its top, right and bottom
    // padding.
    for (int i = 0; i < this.getChildCount(); i++) {
      this.getChildAt(i).setPadding(0, this.getChildAt(i).getPaddingTop(), this.getChildAt(i).getPaddingRight(), this.getChildAt(i).getPaddingBottom());
    }
  }

  public SqMaterialEditTextNonAutofill(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    setup(context, attrs, 0);
  }

  public SqMaterialEditTextNonAutofill(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context, attrs, defStyleAttr);
  }

  public void clearText() {
    // Sets the edit text directly instead of going through setText, so no empty string is emitted
    // to textObservable.
    binding.sqMaterialInputEditText.setText("");
    hideError();
  }

  public void disableSelectionActionMode() {
    // Turning off long click, and returning false from onCreateActionMode, keeps the text
    // selection menu from opening.
    binding.sqMaterialInputEditText.setLongClickable(false);
    binding.sqMaterialInputEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
      @Override
      public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
      }

      @Override
      public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
      }

      @Override
      public boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        return false;
      }

      @Override
      public void onDestroyActionMode(final ActionMode actionMode) {
      }
    });
  }

  @NonNull
  @Override
  public EditText getEditText() {
    return binding.sqMaterialInputEditText;
  }

  @NonNull
  public String getText() {
    // Trimmed, so "  12 " returns "12" and input made only of spaces returns "".
    return binding.sqMaterialInputEditText.getText().toString().trim();
  }

  public BehaviorSubject<String> getTextObservable() {
    return textObservable;
  }

  public void hideError() {
    setError(null);
    setErrorEnabled(false);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // binding stays null until setup inflates it, so a call made before then changes only this
    // layout and its background.
    if (binding != null) {
      binding.sqMaterialInputEditText.setEnabled(enabled);
      binding.sqMaterialInputEditText.setCursorVisible(enabled);
    }

    if (enabled) {
      setBackgroundColor(ENABLED_BACKGROUND);
    } else {
      setBackgroundColor(DISABLED_BACKGROUND);
    }
  }

  public void setFieldEnabled(final boolean isEnabled) {
    setEnabled(isEnabled);
    // The overridden setFocusable passes focus settings on to the edit text, so a disabled field
    // cannot take focus in touch mode either.
    setFocusable(isEnabled);
  }

  @Override
  public void setFocusable(boolean focusable) {
    super.setFocusable(focusable);
    // Uses binding without a null check, so this must not run before setup.
    binding.sqMaterialInputEditText.setFocusable(focusable);
    binding.sqMaterialInputEditText.setFocusableInTouchMode(focusable);
  }

  public void setMaxLength(final int max) {
    // Replaces every input filter with a single length filter, which drops any filter set before,
    // including one set from maxLength in XML.
    binding.sqMaterialInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
  }

  public void setText(String text) {
    binding.sqMaterialInputEditText.setText(text);
    emitText();
  }

  public void setText(@StringRes int res) {
    binding.sqMaterialInputEditText.setText(res);
    emitText();
  }

  public void setWarningBackgroundColor() {
    setBackgroundColor(WARNING_BACKGROUND);
  }

  @CallSuper
  protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    // Inflates the layout with this view as its parent.
    binding = WidgetSqMaterialEditTextNonAutofillBinding.inflate(LayoutInflater.from(context), this);

    DISABLED_BACKGROUND = ContextCompat.getColor(context, R.color.background_grey);
    ENABLED_BACKGROUND = ContextCompat.getColor(context, android.R.color.transparent);
    WARNING_BACKGROUND = ContextCompat.getColor(context, R.color.warning_background);

    // Without attrs, single-line, length and ellipsize setup is skipped.
    if (attrs == null) {
      return;
    }

    // defStyleAttr is passed so that a theme style can supply values that attrs leave unset.
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SqMaterialEditText, defStyleAttr, 0);
    try {
      // Object initialisation
      binding.sqMaterialInputEditText.setSingleLine();
      // A missing text attribute gives null, which leaves the field empty.
      binding.sqMaterialInputEditText.setText(a.getString(R.styleable.SqMaterialEditText_android_text));

      // Defaults to true. Only the inner edit text and the background change here, not this
      // layout's own enabled flag.
      boolean enabled = a.getBoolean(R.styleable.SqMaterialEditText_android_enabled, true);
      binding.sqMaterialInputEditText.setEnabled(enabled);
      if (!enabled) {
        setBackgroundColor(DISABLED_BACKGROUND);
      }

      if (a.getBoolean(R.styleable.SqMaterialEditText_hasDropdown, false)) {
        binding.sqMaterialInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
      }

      // -1 stands for an absent attribute, and the input type stays as inflated.
      final int inputType = a.getInt(R.styleable.SqMaterialEditText_android_inputType, -1);
      if (inputType != -1) {
        binding.sqMaterialInputEditText.setInputType(inputType);
      }

      final int maxLength = a.getInt(R.styleable.SqMaterialEditText_android_maxLength, -1);
      if (maxLength != -1) {
        binding.sqMaterialInputEditText.setFilters(new InputFilter[]{
          new InputFilter.LengthFilter(maxLength)
        });
      }

      // maxLines defaults to 1. For example, 3 clears single-line and allows three lines, while 1
      // keeps single-line and ends text that is too long with an ellipsis.
      final int maxLines = a.getInt(R.styleable.SqMaterialEditText_android_maxLines, 1);
      if (maxLines > 1) {
        binding.sqMaterialInputEditText.setSingleLine(false);
      }
      binding.sqMaterialInputEditText.setMaxLines(maxLines);
      if (maxLines == 1) {
        binding.sqMaterialInputEditText.setEllipsize(TextUtils.TruncateAt.END);
      }
    } finally {
      a.recycle();
    }
  }

  public void showError(String errorMessage) {
    // The error colour is set again on each call, so it replaces any colour set earlier.
    setErrorTextColor(ContextCompat.getColorStateList(getContext(), R.color.brick));
    // Clearing the error before enabling it resets any previous message, so errorMessage replaces
    // it instead of being shown beside it.
    setError(null);
    setErrorEnabled(true);
    setError(errorMessage);
    // Runs last, so any child views added for the error also get zero left padding.
    setErrorTextPadding();
  }
}
