/*
 * Combines a label and an icon in one horizontal layout that acts as a single button. XML
 * attributes give the string and drawable ids, which are read before the child layout is inflated
 * so that initView can apply them at once. The setters change label and icon afterwards. Touch
 * interception sends events through the layout's own touch handling before the children see them.
 */
package com.tornemex.adr.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tornemex.adr.R;

/**
 * A button with a text label and an image
 */
public class TextImageButton extends LinearLayout {


    private int labelResId;
    private int imageResId;

    private TextView labelView;
    private ImageView imageView;

    /**
     * Code-only construction reads no attributes, so both ids stay 0 and the label and image start
     * as the layout defines them until the setters are used.
     */
    public TextImageButton(Context context) {
        super(context);
        initView(context);
    }

    public TextImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        initView(context);
    }

    public TextImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
        initView(context);
    }

    private void applyAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextImageButton);
        // A missing attribute yields -1, which leaves the field at its default of 0. The
        // TypedArray is recycled once both ids are read.
        Integer idLabel = a.getResourceId(R.styleable.TextImageButton_label_str_id, -1);
        if (idLabel != -1)
            labelResId = idLabel;

        Integer idImage = a.getResourceId(R.styleable.TextImageButton_image_id, -1);
        if (idImage != -1)
            imageResId = idImage;
        a.recycle();
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.adaptive_adr_article_button, null);

        labelView = (TextView) rootView.findViewById(R.id.label_view);
        imageView = (ImageView) rootView.findViewById(R.id.image_view);

        // The child was inflated with no parent and so has no layout params of its own;
        // MATCH_PARENT in both directions makes it fill this button.
        addView(rootView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // A label id of 0 means none was given, so the layout's own text is kept.
        if (labelResId != 0)
            labelView.setText(labelResId);
        // Load icon
        if (imageResId == 0) {
            // No image set: leave the image view empty
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later resolve the drawable against the current theme; older versions
            // use the unthemed lookup.
            imageView.setImageDrawable(getResources().getDrawable(imageResId, getContext().getTheme()));
        } else {
            imageView.setImageDrawable(getResources().getDrawable(imageResId));
        }
    }

    public void setText(String text){
        labelView.setText(text);
    }

    public void setText(int textResId){
        labelView.setText(textResId);
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs this layout's own onTouchEvent and returns its result, so when the layout handles
        // the event, as a clickable view does, it takes the gesture away from the label and image.
        return super.onTouchEvent(event);
    }
}
