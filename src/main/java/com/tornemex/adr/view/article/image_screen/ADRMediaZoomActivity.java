/*
 * Hosts a swipeable full-screen gallery of an article's images. onCreate reads the media list and
 * the start index from the intent extras, hides the action bars, colors the status bar and
 * installs a MediaPagerAdapter on the pager. The activity finishes at once when the manager
 * reports no content or the media list cannot be read. onResume reapplies the system UI flags
 * according to the design parameter's immersive setting, and onStart and onStop report the
 * lifecycle to the manager.
 */
package com.tornemex.adr.view.article.image_screen;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRMedia;

import java.util.ArrayList;

/**
 *
 * Activity managing the full screen display of an image
 */
public class ADRMediaZoomActivity extends AppCompatActivity
{
    /** The index of the selected media */
    public static final String ADR_MEDIA_INDEX_KEY = "ADR_MEDIA_INDEX_KEY";
    /** The list of the article's media */
    public static final String ADR_MEDIAS_KEY = "ADR_MEDIAS_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.adaptive_adr_media_activity);

        // Checked before the extras are read, so without loaded content the activity closes
        // instead of showing a gallery.
        if (!ADRManager.Singleton.get().hasContent())
        {
            finish();
            return;
        }

        // Hide the toolbar
        if (getActionBar() != null)
        {
            // Both the framework and the support action bar are hidden, since which one exists
            // depends on the activity's theme.
            getActionBar().hide();
        }

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }

        ArrayList<ADRMedia> medias = null;

        try
        {
            // Any exception while reading or casting the extra is swallowed and leaves medias
            // null, which the check below turns into finish().
            medias = (ArrayList<ADRMedia>) getIntent().getExtras().get(ADR_MEDIAS_KEY);
        }
        catch (Exception ignored)
        {}

        // Bundle.getInt returns 0 when the key is absent, so in that case the pager opens on the
        // first image.
        int mediaIndex = getIntent().getExtras().getInt(ADR_MEDIA_INDEX_KEY);

        if (medias == null)
        {
            finish();
            return;
        }

        // Transparent status bar
        if (Build.VERSION.SDK_INT >= 21)
        {
            // Clearing the translucent flag and enabling system bar background drawing are both
            // required before setStatusBarColor has any effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.adaptive_adr_transparent));
        }

        ImageButton buttonBack = findViewById(R.id.media_back_button);
        ADRMediaViewPager viewPager = findViewById(R.id.media_view_pager);

        // Apply the back button from the design parameters
        Drawable back = ContextCompat.getDrawable(
            this,
            ADRManager.Singleton.get().getDesignParameter().getTopMenuBackButtonResourceId());

        // The back icon comes from the design parameters so it matches the top menu, and tapping
        // it just finishes this activity.
        buttonBack.setImageDrawable(back);
        buttonBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        // Create pager with all medias
        viewPager.setAdapter(new MediaPagerAdapter(getSupportFragmentManager(),
                                                   medias));

        // Open pager on selected media
        viewPager.setCurrentItem(mediaIndex);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Hide navigation bar for versions of Android >= 4.4
        if (ADRManager.Singleton.get().getDesignParameter().isUseImmersiveMode() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The flags are set again on every resume because the system can reset them while the
            // activity is away; with IMMERSIVE, the hidden bars reappear only when the user swipes
            // from a screen edge.
            getWindow().
                getDecorView().setSystemUiVisibility(
                                                     View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                     | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                     | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                     | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                     | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                     | View.SYSTEM_UI_FLAG_IMMERSIVE
                                                    );
        }

        // Remove immersive mode when it is disabled
        if (!ADRManager.Singleton.get()
                          .getDesignParameter().isUseImmersiveMode() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Without immersive mode, content is still laid out under the system bars, but the
            // bars stay visible and FLAG_FULLSCREEN is removed.
            getWindow().
                getDecorView().
                    setSystemUiVisibility(
                                          View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                         );
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Transparent status bar
        if (Build.VERSION.SDK_INT >= 21)
        {
            // Repeats the onCreate setup so the status bar color is applied again each time the
            // activity comes back to the foreground.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.adaptive_adr_transparent));
        }
    }

    /**
     * Specific method that is called when the activity is stopped
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop()
    {
        super.onStop();

        // Reports that this screen has left the foreground; it pairs with onActivityStarted in
        // onStart.
        ADRManager.Singleton.get()
                  .onActivityStopped(this);
    }

    /**
     * Specific method that is called when the activity is started
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        ADRManager.Singleton.get()
                  .onActivityStarted(this);
    }
}
