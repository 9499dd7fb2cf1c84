/*
 * Inflates a logo image and two progress bars into itself from every constructor, then exposes
 * them through getters and visibility setters. The logo and first progress bar have direct
 * visibility setters, while the second bar is reachable only through getProgressBar2.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;

public class LogoLoaderLayout extends LinearLayout {

    private ImageView logoImage;
    private ProgressBar logoProgress;
    private ProgressBar logoProgress2;


    public LogoLoaderLayout(Context context) {
        super(context);
        init(context);
    }

    public LogoLoaderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LogoLoaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LogoLoaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as root, so the layout's views become its children and the
        // lookups below find them.
        inflater.inflate(R.layout.pr_logoloader, this);

        logoImage = findViewById(R.id.logoImage);
        logoProgress = findViewById(R.id.logoProgress);
        logoProgress2 = findViewById(R.id.logoProgress2);
    }

    public int getLogoWidth() {
        // Reads the width from the layout params, not the measured width, so it can be a
        // MATCH_PARENT or WRAP_CONTENT constant rather than pixels.
        return logoImage.getLayoutParams().width;
    }

    public ProgressBar getProgressBar() {
        return logoProgress;
    }
    public ProgressBar getProgressBar2() {
        return logoProgress2;
    }

    public void setLogoProgressVisibility(int visibility) {
        logoProgress.setVisibility(visibility);
    }

    public void setLogoVisibility(int visibility) {
        logoImage.setVisibility(visibility);
    }


}
