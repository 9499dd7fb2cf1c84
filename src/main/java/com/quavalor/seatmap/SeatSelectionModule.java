/*
 * Dagger module for seat selection. Each of the four @Binds methods maps a presenter contract
 * interface to a concrete presenter, so requesting the interface yields that class. The single
 * @Provides method creates a new SeatMapTabViewHelper on each call, as it carries no scope
 * annotation.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningContract;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningPresenter;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SeatSelectionModule {

    @Binds
    abstract SeatSelectionActivityContract.Presenter providesSeatSelectionActivityPresenter(SeatSelectionActivityPresenter presenter);

    @Binds
    abstract SeatSelectionContract.Presenter providesSeatSelectionPresenter(SeatSelectionPresenter presenter);

    @Binds
    abstract SeatMapContract.Presenter bindsSeatMapPresenter(SeatMapPresenter presenter);

    @Binds
    abstract EmergencyExitWarningContract.Presenter providesEmergencyExitWarningPresenter(EmergencyExitWarningPresenter presenter);

    @Provides
    static SeatMapTabViewHelper providesSeatMapTabViewHelper() {
        return new SeatMapTabViewHelper();
    }
}
