/*
 * Extends the edit-text binder so the parent binds editText and the colours first, then routes
 * taps on the inner edit text to onInputTextClicked through a debouncing click listener. unbind
 * detaches that listener before handing over to the parent's unbind.
 */
package com.quavalor.baseui.widgets;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqDropdownTextView_ViewBinding extends SqMaterialEditText_ViewBinding {
    private SqDropdownTextView target;

    private View editTextView;

    @UiThread
    public SqDropdownTextView_ViewBinding(SqDropdownTextView target) {
        this(target, target);
    }

    @UiThread
    public SqDropdownTextView_ViewBinding(final SqDropdownTextView target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sq_material_input_edit_text, "method 'onInputTextClicked'");
        editTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onInputTextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // This class's own target check makes a second unbind throw here, before the parent's
        // check is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        editTextView.setOnClickListener(null);
        editTextView = null;
        super.unbind();
    }
}
