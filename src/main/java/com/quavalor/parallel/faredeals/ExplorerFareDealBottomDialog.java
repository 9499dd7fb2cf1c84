/*
 * Builds a bottom sheet menu with two search choices, image search and asking for a
 * recommendation. Each button forwards to the DialogAction callback and then dismisses the sheet.
 * The host creates the sheet with newInstance, adds it through show(activity) and then sets the
 * callback. A tap made while no callback is set does nothing and leaves the sheet open.
 */
package com.quavalor.parallel.faredeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavalor.parallel.R;

public class ExplorerFareDealBottomDialog extends BottomSheetDialogFragment {
    public static ExplorerFareDealBottomDialog newInstance() {
        return new ExplorerFareDealBottomDialog();
    }

    interface DialogAction {
        void searchByImage();

        void searchByVoice();
    }

    /**
     * A plain field that is never saved to the fragment arguments, so it stays null until
     * setDialogAction is called on this instance.
     */
    private DialogAction dialogAction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fare_deals_explore_menu, container, false);
        view.findViewById(R.id.search_by_image).setOnClickListener(v -> {
            if (dialogAction != null) {
                dialogAction.searchByImage();
                dismiss();
            }
        });
        // The recommendation button is routed to searchByVoice.
        view.findViewById(R.id.ask_for_recommendation).setOnClickListener(v -> {
            if (dialogAction != null) {
                dialogAction.searchByVoice();
                dismiss();
            }
        });
        return view;
    }

    public void show(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(this, ExplorerFareDealBottomDialog.class.getSimpleName());
        // The commit still goes through after the activity has saved its state, where a normal
        // commit would throw.
        transaction.commitAllowingStateLoss();
    }

    public void setDialogAction(DialogAction dialogAction) {
        this.dialogAction = dialogAction;
    }

}
