package com.quavalor.krisflyer.ui.login;

import com.quavalor.database.trip.TripStore;

import javax.inject.Inject;

public class ForceRefreshManager {
    private final TripStore tripDataStore;

    @Inject
    public ForceRefreshManager(final TripStore tripDataStore) {
        this.tripDataStore = tripDataStore;
    }

    /**
     * Only passes the flag to TripStore, which decides how it is stored.
     */
    public void setForceRefreshFlag(final boolean isRefresh) {
        tripDataStore.updateForceRefreshFlag(isRefresh);
    }
}
