/*
 * Base fragment that inflates the layout a subclass names, binds its views with ButterKnife, shows
 * or hides a seasonal loading background by a feature flag, and sets the action bar title.
 * Subclasses supply the layout and title; the binding is made in onCreateView and released in
 * onDestroyView.
 */
package com.quavalor.krisworld.common.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.R;

import javax.inject.Inject;

public abstract class KrisWorldBaseFragment extends Fragment {

    @Inject
    AppFeatureFlag appFeatureFlag;

    protected OfflineModeChangeListner offlineChangeListner;
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Returning 0 leaves the action bar title unchanged.
     */
    protected abstract int getToolbarTitle();

    protected void setUpUiFromTheme() {
    }

    protected void setUpListener() {
    }

    protected void destroyObj() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(getLayoutResId(), container, false);
        // Kept so the same binding can be released when the view is destroyed.
        unbinder = ButterKnife.bind(this, fragmentView);
        setUpSeasonalLoadingBackground(fragmentView);
        setupToolbarTitle(getToolbarTitle());
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // The unbinder is only set in onCreateView, so this relies on a view having been created.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setupToolbarTitle(@StringRes int pageTitle) {
        if (getToolbarTitle() != 0 && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(pageTitle);
        }
    }

    private void setUpSeasonalLoadingBackground(View fragmentView) {
        View seasonalLoading = fragmentView.findViewById(R.id.seasonalLoadingBackground);
        // Returns early when the flag is not injected or the layout has no view with this id,
        // leaving the view's XML visibility as is.
        if (appFeatureFlag == null || seasonalLoading == null) {
            return;
        }
        if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
            seasonalLoading.setVisibility(View.VISIBLE);
        } else {
            seasonalLoading.setVisibility(View.GONE);
        }
    }

    private void setupBackButton(boolean hasBackButton) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(hasBackButton);
    }

    @Nullable
    private ActionBar getSupportActionBar() {
        // Requires the host activity to be an AppCompatActivity; the cast fails otherwise.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected void clearPicassoMemoryBitmap(@NonNull Context context) {
        // Clears Glide's in-memory image cache for the app.
        Glide.get(context).clearMemory();
    }

    public void setOfflineChangeListner(OfflineModeChangeListner offlineChangeListner) {
        // Stored for subclasses to call; this class never calls it.
        this.offlineChangeListner = offlineChangeListner;
    }
}
