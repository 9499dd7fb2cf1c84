package com.quavalor.krisflyer.ui.login;

import com.quavalor.database.trip.TripDao2;

import javax.inject.Inject;

public class ForceRefreshManager {
    private final TripDao2 tripDataStore;

    @Inject
    public ForceRefreshManager(final TripDao2 tripDataStore) {
        this.tripDataStore = tripDataStore;
    }

    /**
     * Only passes the flag to TripDao2, which decides how it is stored.
     */
    public void setForceRefreshFlag(final boolean isRefresh) {
        tripDataStore.updateForceRefreshFlag(isRefresh);
    }
}
