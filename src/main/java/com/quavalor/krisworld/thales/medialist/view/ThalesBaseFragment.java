/*
 * After the superclass builds the root view, this base fragment shows or hides a seasonal loading
 * background according to an injected feature flag. onCreateView reads appFeatureFlag, which is
 * filled by field injection, so injection must happen before view creation for the flag to apply.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.BaseFragment;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.thales.R;

import javax.inject.Inject;

public abstract class ThalesBaseFragment extends BaseFragment {

    @Inject
    AppFeatureFlag appFeatureFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super must run first because the background view is looked up inside the view it
        // returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setUpSeasonalLoadingBackground(rootView);
        return rootView;
    }

    private void setUpSeasonalLoadingBackground(View rootView) {
        // This is null when the layout has no view with this id, and then visibility is left
        // untouched.
        View seasonalLoadingBackgroundView = rootView.findViewById(R.id.seasonalLoadingBackground);

        // Only shows the view if enabled by feature flag
        if (appFeatureFlag != null && seasonalLoadingBackgroundView != null) {
            // Both branches set visibility explicitly, overriding the layout default. GONE also
            // frees the view's layout space, whereas INVISIBLE would keep it.
            if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
                seasonalLoadingBackgroundView.setVisibility(View.VISIBLE);
            } else {
                seasonalLoadingBackgroundView.setVisibility(View.GONE);
            }
        }
    }
}
