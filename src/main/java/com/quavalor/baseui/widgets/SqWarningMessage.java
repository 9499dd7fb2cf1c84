/*
 * Horizontal LinearLayout that inflates its own warning layout and binds the message TextView.
 * When the warningMessage XML attribute is given, it shows that text; setWarning changes the text
 * later.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;

public class SqWarningMessage extends LinearLayout {

    @BindView(R.id.warning_message)
    TextView textView;

    public SqWarningMessage(Context context) {
        super(context);
        setup(null);
    }

    public SqWarningMessage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        Context context = getContext();
        setOrientation(HORIZONTAL);
        // Attaching to this view makes the layout's children part of this LinearLayout, where the
        // bind below finds them.
        LayoutInflater.from(context).inflate(R.layout.view_warning_message, this, true);

        // Must follow the inflate, or the lookup of warning_message fails.
        ButterKnife.bind(this);

        // Instances created in code have no attributes, so they keep whatever text the layout
        // defines.
        if (attrs == null) {
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SqWarningMessage, 0, 0);
        try {
            // A missing attribute yields null, which setText shows as empty text.
            setWarning(a.getString(R.styleable.SqWarningMessage_warningMessage));
        } finally {
            // Recycling in finally releases the TypedArray even if setWarning throws.
            a.recycle();
        }
    }

    public void setWarning(String message) {
        textView.setText(message);
    }
}
