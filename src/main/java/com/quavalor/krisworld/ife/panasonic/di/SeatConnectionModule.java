/*
 * Dagger module for the seat-pairing screen that maps the presenter contract onto
 * SeatConnectorPresenter inside the activity scope.
 */
package com.quavalor.krisworld.ife.panasonic.di;

import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;

import dagger.Binds;

@dagger.Module
public abstract class SeatConnectionModule {

    @ActivityScoped
    @Binds
    abstract SeatConnectorContract.Presenter provideSeatConnector(SeatConnectorPresenter seatConnectorPresenter);

    @ActivityScoped
    abstract KrisWorldSeatNumberCodeValidations krisWorldInputValidations();

    @ActivityScoped
    abstract DisposableManager disposableManager();
}
