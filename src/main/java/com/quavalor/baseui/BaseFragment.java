/*
 * Base screen fragment that turns subclass hooks into layout, view binding and action bar setup.
 * onCreateView inflates the layout, binds it with ButterKnife into the unbinder field, then sets
 * the host action bar's title, logo and up button. onDestroyView sets the host's pending
 * transition and releases that binding. Loading-dialog calls go to the host as a BaseActivity.
 */
package com.quavalor.baseui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import androidx.transition.TransitionInflater;

import com.clarisite.mobile.GlassboxDisplayable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class BaseFragment extends Fragment implements GlassboxDisplayable {

    /**
     * Holds the binding from onCreateView until onDestroyView releases and nulls it, so views of a
     * destroyed layout are not kept.
     */
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected abstract int getToolbarTitle();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Off by default; a subclass returns true from enableAnimation to get the slide-in enter
        // transition.
        if (enableAnimation()) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.slide_in));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(getLayoutResId(), container, false);
        // The subclasses' bound views (@BindView, @OnClick) are bound here, as BaseActivity binds its screens.
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a view rebuilt from the back stack gets this screen's
        // title, logo and up button again.
        setupToolbarTitle(getToolbarTitle());
        setupToolbarLogo(getToolbarLogo());
        setupBackButton(enableBackButton());
        return view;
    }

    @Override
    public void onDestroyView() {
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.no_animation, R.anim.slide_out);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected void setupToolbarTitle(@StringRes int toolbarTitleId) {
        ActionBar actionBar = getSupportActionBar();

        // A title id of 0 leaves whatever title the action bar already shows.
        if (actionBar != null && toolbarTitleId != 0) {
            actionBar.setTitle(toolbarTitleId);
        }
    }

    protected ActionBar getSupportActionBar() {
        // Requires an attached host that is an AppCompatActivity, since both the cast and the call
        // depend on it.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        return appCompatActivity.getSupportActionBar();
    }

    private void setupBackButton(boolean enableBackButton) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enableBackButton);
        }
    }

    /**
     * Like setupBackButton but also swaps the up indicator to the close drawable; public so code
     * outside the fragment can switch it.
     */
    public void setupCloseButton(boolean enableBackButton) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enableBackButton);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
    }
    protected boolean enableBackButton() {
        return false;
    }

    private void setupToolbarLogo(@DrawableRes int toolbarLogoId) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Logo 0, the default, turns logo display off, so a logo set by an earlier screen is
            // hidden.
            if (toolbarLogoId != 0) {
                actionBar.setLogo(toolbarLogoId);
                actionBar.setDisplayUseLogoEnabled(true);
            } else {
                actionBar.setDisplayUseLogoEnabled(false);
            }
        }
    }

    @DrawableRes
    protected int getToolbarLogo() {
        return 0;
    }

    protected boolean enableAnimation() {
        return false;
    }

    /**
     * requireActivity throws IllegalStateException when detached, and the host must be a
     * BaseActivity.
     */
    protected void showSqLoadingDialog() {
        ((BaseActivity) requireActivity()).showSqLoadingDialog();
    }

    protected void showNonCancellableSqLoadingDialog() {
        ((BaseActivity) requireActivity()).showNonCancellableSqLoadingDialog();
    }

    protected void hideSqLoadingDialog() {
        // Unlike the show methods, hiding checks isAdded first, so a call after detach does
        // nothing instead of making requireActivity throw.
        if (isAdded()) {
            ((BaseActivity) requireActivity()).hideSqLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Firebase crashlytics breadcrumb logging
        FirebaseCrashlytics.getInstance().log("onResume of " + this.getClass().getName());
    }

    @Override
    public String displayName() {
        // Maps the empty default to null; e.g. the default "" yields null, while an override
        // returning "Checkout" yields "Checkout".
        return changeFragmentNameTo().isEmpty() ? null : changeFragmentNameTo();
    }

    protected String changeFragmentNameTo() {
        return "";
    }

    public long getSystemElapsedTime() {
        // Milliseconds since boot including deep sleep and unaffected by wall-clock changes, so
        // the difference of two calls measures a duration.
        return SystemClock.elapsedRealtime();
    }
}
