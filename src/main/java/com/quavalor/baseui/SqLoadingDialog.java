/*
 * Shows a loading indicator as a dialog fragment, with an optional seasonal background.
 * setSeasonalLoadingSpinner must be called before the view is created, because onCreateView reads
 * the flag once to show or hide the background. Changing the flag afterwards does not affect a
 * view that already exists.
 */
package com.quavalor.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class SqLoadingDialog extends DialogFragment {

    /**
     * Kept neither in arguments nor in saved state, so a dialog that the system recreates starts
     * with this flag false.
     */
    private boolean isSeasonalLoadingSpinner;

    public static SqLoadingDialog newInstance() {
        return new SqLoadingDialog();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before DialogFragment builds its dialog.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Loading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_loading,
                container,
                false);
        View seasonalLoadingBackground = view.findViewById(R.id.seasonalLoadingBackground);
        showSeasonalLoadingSpinner(seasonalLoadingBackground);
        return view;
    }

    public void show(FragmentActivity fragmentActivity) {
        // Uses the class's simple name as the fragment tag.
        this.show(fragmentActivity.getSupportFragmentManager(), SqLoadingDialog.class.getSimpleName());
    }

    void setSeasonalLoadingSpinner(boolean seasonalLoadingSpinner) {
        isSeasonalLoadingSpinner = seasonalLoadingSpinner;
    }

    private void showSeasonalLoadingSpinner(View view) {
        if (isSeasonalLoadingSpinner) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
