package com.quavalor.moremenu.settings;

import com.quavalor.database.trip.TripStore;

import javax.inject.Inject;

public class MyTripsLocalDataManager {

    private final TripStore tripDao;

    @Inject
    public MyTripsLocalDataManager(TripStore tripDao) {
        this.tripDao = tripDao;
    }

    /**
     * Thin wrappers over TripStore. On language change the presenter sets the refresh flag before
     * deleting cached trips.
     */
    public void setForceRefreshFlag(boolean forceRefresh) {
        tripDao.updateForceRefreshFlag(forceRefresh);
    }

    public void deleteAllTrips() {
        tripDao.deleteAllTrips();
    }

    public void deleteMyTripsLastUpdateTime() {
        tripDao.deleteMyTripsLastUpdateTime();
    }

    public void deleteAllTripDetails() {
        tripDao.deleteAllTripDetails();
    }
}
