/*
 * Shows a loading indicator in a dialog fragment and picks one of two modes when its view is
 * created. The setters must run before that point. With dynamic loading enabled, a
 * DynamicLoadingView is added to the container, and if a configuration is set, its showLoading
 * callback pushes messages into that view. Otherwise a layout is inflated with an optional
 * caption. The subscription is disposed in onDestroyView, and show(FragmentActivity) refuses to
 * add the dialog twice or after state is saved.
 */
package com.quavalor.baseui.loadingspinner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quavalor.baseui.R;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * Show loading/progress indicator
 */
public class SqLoadingDialog extends DialogFragment {

    /**
     * Read only in onCreateView, so changing it afterwards has no effect until the view is
     * recreated.
     */
    private boolean enableDynamicLoading;
    private SqLoadingDialogConfiguration sqLoadingDialogConfiguration;
    private DynamicLoadingView dynamicLoadingView;
    /**
     * Kept so onDestroyView can stop callbacks into a destroyed view.
     */
    private Disposable dynamicLoadingDisposable;

    /**
     * Null or empty counts as absent in both modes.
     */
    private String message;

    private boolean enableContextualLoadingSpinner;

    @LayoutRes
    private int sqLoadingLayout = R.layout.view_seasonal_loading_default;

    private DynamicLoadingSpinnerType loadingSpinnerType = DynamicLoadingSpinnerType.DEFAULT;

    private void handleDisplayDynamicLoading() {
        // Without a configuration the dynamic view is still added, but nothing ever fills it.
        if (enableDynamicLoading && sqLoadingDialogConfiguration != null) {
            dynamicLoadingDisposable = sqLoadingDialogConfiguration.showLoading(
                    loadingMessage -> {
                        showDynamicLoading(loadingMessage);
                        // The callback is a Kotlin function returning Unit, so the Java lambda
                        // must return Unit.INSTANCE explicitly.
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    private boolean isMessageAvailable() {
        return message != null && !message.isEmpty();
    }

    public static SqLoadingDialog newInstance() {
        return new SqLoadingDialog();
    }

    private void setupDynamicLoadingSpinner(View fragmentView) {
        FrameLayout frameLayout = fragmentView.findViewById(R.id.sqLoadingSpinnerContainer);
        dynamicLoadingView = new DynamicLoadingView(requireContext());
        frameLayout.addView(dynamicLoadingView);
    }

    private void showDynamicLoading(String message) {
        // Messages that arrive before setupDynamicLoadingSpinner has run are dropped.
        if (dynamicLoadingView == null) {
            return;
        }
        if (isMessageAvailable()) {
            // Shows the streamed message together with the fixed caption; a null or empty caption
            // falls through to the single-message call.
            dynamicLoadingView.showDynamicLoadingWithMessage(
                    message,
                    this.message,
                    enableContextualLoadingSpinner,
                    loadingSpinnerType
            );
        } else {
            dynamicLoadingView.showDynamicLoading(message, enableContextualLoadingSpinner, loadingSpinnerType);
        }
    }

    private void showSeasonalLoadingSpinner(View fragmentView) {
        FrameLayout frameLayout = fragmentView.findViewById(R.id.sqLoadingSpinnerContainer);
        // Inflated without a parent, then attached to the container by hand below.
        View loadingView = getLayoutInflater().inflate(sqLoadingLayout, null);
        TextView tvMessage = loadingView.findViewById(R.id.sqLoadingSpinnerText);
        if (!isMessageAvailable()) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        frameLayout.addView(loadingView);
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void enableDynamicLoading(Boolean enableDynamicLoading) {
        this.enableDynamicLoading = enableDynamicLoading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Loading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_loading, container, false);

        // The setup must come first because the callbacks started next write into
        // dynamicLoadingView.
        if (enableDynamicLoading) {
            setupDynamicLoadingSpinner(fragmentView);
            handleDisplayDynamicLoading();
        } else {
            showSeasonalLoadingSpinner(fragmentView);
        }

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // Stays null in seasonal mode or when no configuration was set.
        if (dynamicLoadingDisposable != null) {
            dynamicLoadingDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void setEnableContextualLoadingSpinner(boolean enableContextualLoadingSpinner) {
        this.enableContextualLoadingSpinner = enableContextualLoadingSpinner;
    }

    public void setLoadingSpinnerType(DynamicLoadingSpinnerType loadingSpinnerType) {
        this.loadingSpinnerType = loadingSpinnerType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSeasonalLoadingSpinner(@LayoutRes int sqLoadingLayout) {
        this.sqLoadingLayout = sqLoadingLayout;
    }

    public void setSqLoadingDialogConfiguration(SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
        this.sqLoadingDialogConfiguration = sqLoadingDialogConfiguration;
    }

    public void show(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Additional check if state is lost or same fragment is added if
        // we trying to show the dialog
        if (fragmentManager.isStateSaved() || isAdded()) {
            return;
        }
        // Every instance uses the class's simple name as its tag.
        show(fragmentManager, SqLoadingDialog.class.getSimpleName());
    }
}
