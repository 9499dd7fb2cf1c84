/*
 * Compound view that inflates layout_icon_text into itself and fills its image and caption from
 * the icon and caption XML attributes. Every constructor routes through setup, so the bound views
 * exist after construction.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class SqIconTextLayout extends LinearLayout {

    @BindView(R2.id.icontext_image)
    ImageView imageView;

    @BindView(R2.id.icontext_text)
    TextView text;

    public SqIconTextLayout(Context context) {
        super(context);
        setup(context, null);
    }

    public SqIconTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public SqIconTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public SqIconTextLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    private void setup(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_icon_text, this, true);
        ButterKnife.bind(this);
        // Built from code with no attributes, the image and text keep whatever the inflated layout
        // gives them.
        if (attrs == null) {
            return;
        }

        // Both default style arguments are 0, so the defStyleAttr passed to the three- and
        // four-argument constructors is not used here.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SqIconTextLayout,
                0,
                0);

        try {
            // A missing attribute yields null for both, which clears the layout's own image and
            // text.
            imageView.setImageDrawable(styledAttributes.getDrawable(R.styleable.SqIconTextLayout_icon));
            text.setText(styledAttributes.getString(R.styleable.SqIconTextLayout_caption));
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            styledAttributes.recycle();
        }
    }
}
