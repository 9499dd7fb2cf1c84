/*
 * A LinearLayout that inflates an icon-and-text row into itself. When XML attributes are given, it
 * fills the image and caption from the SqIconTextLayout styleable. Every constructor ends in the
 * shared setup, so the binding exists once construction finishes.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.baseui.R;
import com.quavalor.baseui.databinding.LayoutIconTextV2Binding;

public class SqIconTextLayoutV2 extends LinearLayout {
    private LayoutIconTextV2Binding binding;

    /**
     * This constructor inflates the layout without XML attributes, so it keeps its defaults.
     */
    public SqIconTextLayoutV2(final Context context) {
        super(context);
        setup(context, null);
    }

    public SqIconTextLayoutV2(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public SqIconTextLayoutV2(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    public SqIconTextLayoutV2(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    private void setup(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Passing true for attachToRoot adds the inflated views as children of this layout.
        binding = LayoutIconTextV2Binding.inflate(LayoutInflater.from(context), this, true);
        // Without attrs, the image and text keep whatever the inflated layout gives them.
        if (attrs == null) {
            return;
        }


        // Style attr and style res are both 0, so values come only from attrs and the theme; a
        // defStyleAttr passed to a constructor is not used here.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SqIconTextLayout, 0, 0);
        try {
            // A missing icon or caption attribute yields null, which clears the image or the text.
            binding.icontextImage.setImageDrawable(a.getDrawable(R.styleable.SqIconTextLayout_icon));
            binding.icontextText.setText(a.getString(R.styleable.SqIconTextLayout_caption));
        } finally {
            // Recycling in finally returns the TypedArray even if setting the image or text
            // throws.
            a.recycle();
        }
    }
}
