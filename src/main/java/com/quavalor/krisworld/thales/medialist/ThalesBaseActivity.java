package com.quavalor.krisworld.thales.medialist;

import android.view.View;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.krisworld.thales.R;

/**
 * Base Activity for common component which is shared across all ThalesBase activity such as seasonal loading spinner, etc.
 */
public abstract class ThalesBaseActivity extends BaseActivity {

    /**
     * Runs on every start, not only on first creation, so the spinner follows the current feature
     * flag each time the screen comes back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setUpSeasonalLoadingBackground();
    }

    private void setUpSeasonalLoadingBackground() {
        View seasonalSpinner = findViewById(R.id.seasonalLoadingBackground);
        // Leaves the view untouched when the layout has no seasonalLoadingBackground view or the
        // flag was never injected.
        if (appFeatureFlag != null && seasonalSpinner != null) {
            if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
                seasonalSpinner.setVisibility(View.VISIBLE);
            } else {
                seasonalSpinner.setVisibility(View.GONE);
            }
        }
    }
}
