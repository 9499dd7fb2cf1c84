/*
 * Shows a detail screen for one place or event. A caller starts it with a title, image URL and
 * description packed as intent extras, and onCreate reads them back into the toolbar title, a
 * Glide-loaded image and the body text. The toolbar font is applied before the content is filled
 * in, and the toolbar's back arrow behaves like the system back button.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

import dagger.android.AndroidInjection;

public class PlaceOrEventDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by startInstance and populateContent; the description key's string differs
     * from its constant name, so both sides must use the constant.
     */
    private static final String IMAGE_URL = "IMAGE_URL";
    private static final String TITLE = "TITLE";
    private static final String PLACE_DESCRIPTION = "DESCRIPTION";

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.place_or_event_image_view)
    ImageView placeOrEventImageView;
    @BindView(R.id.place_or_event_contents)
    TextView placeOrEventContentsView;


    /**
     * Any of the three values may be null; getStringExtra then returns null when the screen reads
     * them back.
     */
    public static void startInstance(Context context, String title, String imageUrl, String placeDescription) {
        Intent intent = new Intent(context, PlaceOrEventDetailActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        intent.putExtra(TITLE, title);
        intent.putExtra(PLACE_DESCRIPTION, placeDescription);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_place_or_event_detail;
    }

    @Override
    protected int getToolbarTitle() {
        // An empty title keeps the toolbar blank at first; populateContent later sets the real
        // title from the intent.
        return R.string.empty_string;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, and the font and content steps come after both.
        AndroidInjection.inject(this);
        applyTypeface();
        populateContent();
    }

    private void populateContent() {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));
        }

        // Using the application context ties the image request to the app rather than to this
        // activity's lifecycle.
        Glide.with(getApplicationContext())
                .load(getIntent().getStringExtra(IMAGE_URL))
                .into(placeOrEventImageView);

        placeOrEventContentsView.setText(getIntent().getStringExtra(PLACE_DESCRIPTION));
    }

    private void applyTypeface() {
        // The same font is set for the collapsed and expanded states so the title does not change
        // face while the toolbar collapses.
        Typeface fontToUse = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(fontToUse);
        collapsingToolbarLayout.setExpandedTitleTypeface(fontToUse);
    }
}
