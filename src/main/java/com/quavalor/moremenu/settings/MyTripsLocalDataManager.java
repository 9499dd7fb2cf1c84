package com.quavalor.moremenu.settings;

import com.quavalor.database.trip.TripDao2;

import javax.inject.Inject;

public class MyTripsLocalDataManager {

    private final TripDao2 tripDao;

    @Inject
    public MyTripsLocalDataManager(TripDao2 tripDao) {
        this.tripDao = tripDao;
    }

    /**
     * Thin wrappers over TripDao2. On language change the presenter sets the refresh flag before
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
