/*
 * Compound switch row with a title and an optional subtitle that forwards checked changes to a
 * single callback. setup inflates the layout, binds the views, reads android:text and message into
 * the title and subtitle, and attaches checkedChangeListener last. Taps on the text container and
 * calls to setSwitchState both go through SwitchCompat.setChecked, so they reach the callback the
 * same way a tap on the switch does.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class SqMaterialSwitch extends LinearLayout {

    @BindView(R2.id.switch_compat)
    SwitchCompat switchCompat;

    @BindView(R2.id.static_text_subtitle)
    TextView subTitleText;

    @BindView(R2.id.static_text)
    TextView titleText;

    /**
     * Holds at most one callback: setting another replaces it, and null stops forwarding.
     */
    private OnSwitchStatusChangedCallback onSwitchStatusChangedCallback;

    /**
     * Initialised with the field, before any constructor body runs, so it is non-null when setup
     * attaches it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, checkState) -> {
        if(onSwitchStatusChangedCallback!= null) {
            onSwitchStatusChangedCallback.onSwitchStatusChanged(checkState);
        }
    };

    public SqMaterialSwitch(Context context) {
        super(context);
        setup(context, null);
    }

    public SqMaterialSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public SqMaterialSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public SqMaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    /**
     * Each call inflates and attaches the layout again, so calling it outside the constructors
     * adds a second set of children.
     */
    public void setup(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_sq_material_switch, this, true);
        ButterKnife.bind(this);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SqMaterialSwitch,
                0,
                0);
        try {
            setTitle(styledAttributes.getString(R.styleable.SqMaterialSwitch_android_text));
            setSubTitle(styledAttributes.getString(R.styleable.SqMaterialSwitch_message));
        } finally {
            styledAttributes.recycle();
        }
        // Attached after inflation, so any initial checked state coming from the layout is not
        // reported.
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);

    }

    @OnClick(R2.id.text_container)
    public void onBackgroundClick() {
        // Flips the current state; for example, unchecked becomes checked and the callback
        // receives true.
        switchCompat.setChecked(!switchCompat.isChecked());
    }

    /**
     * Setting the state the switch already has triggers no callback, because CompoundButton only
     * notifies on an actual change.
     */
    public void setSwitchState(boolean isChecked) {
        switchCompat.setChecked(isChecked);
    }

    public SwitchCompat getSwitchCompat() {
        return switchCompat;
    }

    public void setTitle(String title) {
        // Both null and empty text hide the title, unlike setSubTitle.
        if (title != null && !title.isEmpty()) {
            titleText.setVisibility(VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(GONE);
        }
    }

    public void setSubTitle(@Nullable String subTitle) {
        // Only null hides the subtitle; any other text, even an empty string, is set and the
        // subtitle is shown.
        if(subTitle == null) {
            subTitleText.setVisibility(GONE);
        } else {
            subTitleText.setVisibility(VISIBLE);
            subTitleText.setText(subTitle);
        }
    }

    public void setOnSwitchStatusChangedCallback(OnSwitchStatusChangedCallback onSwitchStatusChangedCallback) {
        this.onSwitchStatusChangedCallback = onSwitchStatusChangedCallback;
    }

    public interface OnSwitchStatusChangedCallback {
        void onSwitchStatusChanged(boolean newState);
    }

}
