/*
 * On a proceed click, reads the current seat selection from SeatMapDataProvider and hands it to
 * the view. setView must be called before onProceedClicked, since view starts null and is
 * dereferenced without a check.
 */
package com.quavalor.seatmap.emergencyexit;

import com.quavalor.seatmap.SeatMapDataProvider;

import javax.inject.Inject;

public class EmergencyExitWarningPresenter implements EmergencyExitWarningContract.Presenter {

    private final SeatMapDataProvider seatMapDataProvider;

    private EmergencyExitWarningContract.View view;

    @Inject
    public EmergencyExitWarningPresenter(SeatMapDataProvider seatMapDataProvider) {
        this.seatMapDataProvider = seatMapDataProvider;
    }

    @Override
    public void setView(EmergencyExitWarningContract.View view) {
        this.view = view;
    }

    @Override
    public void onProceedClicked() {
        view.onProceedClicked(seatMapDataProvider.getSeatSelectedData());
    }
}
