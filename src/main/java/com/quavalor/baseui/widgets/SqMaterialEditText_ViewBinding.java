/*
 * Binder that finds the required AppCompatEditText for SqMaterialEditText and loads its three
 * background colour ints from resources through the source view's context. SqDropdownTextView's
 * binder extends it and calls this constructor first. unbind nulls only editText, so the colour
 * ints stay as loaded, and a second unbind throws IllegalStateException.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqMaterialEditText_ViewBinding implements Unbinder {
    private SqMaterialEditText target;

    @UiThread
    public SqMaterialEditText_ViewBinding(SqMaterialEditText target) {
        this(target, target);
    }

    @UiThread
    public SqMaterialEditText_ViewBinding(SqMaterialEditText target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.sq_material_input_edit_text, "field 'editText'", AppCompatEditText.class);
        // Colours resolve against this context's resources and configuration.
        Context context = source.getContext();
        target.DISABLED_BACKGROUND = ContextCompat.getColor(context, R.color.pale_grey);
        target.ENABLED_BACKGROUND = ContextCompat.getColor(context, android.R.color.transparent);
        target.WARNING_BACKGROUND = ContextCompat.getColor(context, R.color.warning_background);
    }

    @Override
    @CallSuper
    public void unbind() {
        SqMaterialEditText target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
    }
}
