/*
 * Material text input layout that inflates its own AppCompatEditText, configures it from XML
 * attributes and adds background colours for enabled, disabled and warning states. setup runs from
 * every constructor and can be overridden, so subclasses hook in after inflation and binding. Text
 * written through setText is trimmed and pushed to a BehaviorSubject that replays the latest
 * value; typing by the user is not pushed. The class also wraps error display, length limits and
 * suppression of the text selection menu around the inner EditText.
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
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.R;
import com.quavalor.baseui.R2;

import io.reactivex.subjects.BehaviorSubject;

public class SqMaterialEditText extends TextInputLayout {

    @BindView(R2.id.sq_material_input_edit_text)
    AppCompatEditText editText;

    /**
     * Colour fields start at 0 and get their values when ButterKnife.bind runs in setup; the
     * binder reads them from the colour resources it names.
     */
    @BindColor(R.color.home_toolbar_background)
    @ColorInt
    int DISABLED_BACKGROUND;

    @BindColor(android.R.color.transparent)
    @ColorInt
    int ENABLED_BACKGROUND;

    @BindColor(com.quavalor.baseui.R.color.light_grey_background)
    @ColorInt
    int WARNING_BACKGROUND;

    /**
     * A late subscriber immediately receives the last text set through setText; before any such
     * call the subject emits nothing.
     */
    private BehaviorSubject<String> textObservable = BehaviorSubject.create();

    public SqMaterialEditText(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public SqMaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public SqMaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr);
    }

    @CallSuper
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(com.quavalor.baseui.R.layout.widget_sq_material_edit_text, this, true);
        ButterKnife.bind(this);

        // Without attributes none of the settings below apply, including the single-line default.
        if (attrs == null) {
            return;
        }

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                com.quavalor.baseui.R.styleable.SqMaterialEditText,
                defStyleAttr,
                0);

        try {
            // Forces single line first; the android:singleLine value read further down may undo
            // it.
            editText.setSingleLine();
            editText.setText(styledAttributes.getString(com.quavalor.baseui.R.styleable.SqMaterialEditText_android_text));
            // enabled defaults to true. A false value also sets the disabled background, but not
            // the cursor change that setEnabled makes.
            boolean isEnabled = styledAttributes.getBoolean(com.quavalor.baseui.R.styleable.SqMaterialEditText_android_enabled, true);
            editText.setEnabled(isEnabled);
            if (!isEnabled) {
                setBackgroundColor(DISABLED_BACKGROUND);
            }
            boolean hasDropdown = styledAttributes.getBoolean(com.quavalor.baseui.R.styleable.SqMaterialEditText_hasDropdown, false);
            if (hasDropdown) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.quavalor.baseui.R.drawable.ic_arrow_down_grey, 0);
            }
            // -1 marks an absent attribute: with no android:inputType the EditText keeps its own
            // input type. android:maxLength="10" installs a single 10-character LengthFilter that
            // replaces any existing filters.
            int inputType = styledAttributes.getInt(com.quavalor.baseui.R.styleable.SqMaterialEditText_android_inputType, -1);
            if (inputType != -1) {
                editText.setInputType(inputType);
            }
            int maxLength = styledAttributes.getInt(com.quavalor.baseui.R.styleable.SqMaterialEditText_android_maxLength, -1);
            if (maxLength != -1) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            boolean singleLine = styledAttributes.getBoolean(com.quavalor.baseui.R.styleable.SqMaterialEditText_android_singleLine, true);
            editText.setSingleLine(singleLine);
            // Single-line text is cut with an ellipsis at the end.
            if(singleLine) {
                editText.setEllipsize(TextUtils.TruncateAt.END);
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // TextInputLayout's constructor calls setEnabled before setup has bound editText, as in
        // SqMaterialEditTextNonAutofill.
        if (editText != null) {
            editText.setEnabled(enabled);
            editText.setCursorVisible(enabled);
        }

        if (enabled) {
            setBackgroundColor(ENABLED_BACKGROUND);
        } else {
            setBackgroundColor(DISABLED_BACKGROUND);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Unlike setEnabled, this uses editText without a null check, so it needs setup to have
        // bound it.
        super.setFocusable(focusable);
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    public void setWarningBackgroundColor() {
        setBackgroundColor(WARNING_BACKGROUND);
    }

    /**
     * Sets enabled and focusable together; for example, setFieldEnabled(false) applies the
     * disabled background, hides the cursor and stops the field taking focus by touch.
     */
    public void setFieldEnabled(boolean enabled) {
        setEnabled(enabled);
        setFocusable(enabled);
    }

    /**
     * Emits the trimmed text: "  ab " is stored as given, but subscribers receive "ab".
     */
    public void setText(String value) {
        editText.setText(value);
        emitText();
    }

    /**
     * Empties the field without emitting, so textObservable keeps the last value set through
     * setText, and clears any shown error.
     */
    public void clearText() {
        editText.setText("");
        hideError();
    }

    public void setText(@StringRes int stringId) {
        editText.setText(stringId);
        emitText();
    }

    public void disableSelectionActionMode() {
        editText.setLongClickable(false);
        // Returning false from onCreateActionMode cancels the selection menu; with long-click also
        // off, copy and paste menus do not appear.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });
    }

    @Override
    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @NonNull
    public String getText() {
        return editText.getText().toString().trim();
    }

    /**
     * Error display is enabled before the message is set. hideError reverses that order, clearing
     * the text before turning the error area off.
     */
    public void showError(String error) {
        setErrorEnabled(true);
        setError(error);
    }

    public void hideError() {
        setError(null);
        setErrorEnabled(false);
    }

    /**
     * Replaces every input filter, including one installed from android:maxLength.
     */
    public void setMaxLength(int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public BehaviorSubject<String> getTextObservable() {
        return textObservable;
    }

    private void emitText() {
        textObservable.onNext(getText());
    }
}
