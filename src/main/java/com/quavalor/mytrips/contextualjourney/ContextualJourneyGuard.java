/*
 * Reports the contextual journey as unavailable by asking MyTripsRepository for its last trips
 * update time and treating a missing time as unavailable.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.mytrips.repository.MyTripsRepository;

import javax.inject.Inject;

public class ContextualJourneyGuard {
    private final MyTripsRepository tripRepository;

    @Inject
    public ContextualJourneyGuard(MyTripsRepository tripRepository) {
        this.tripRepository = tripRepository;
    }

    // True while no trips have been stored yet
    public boolean isUnavailable() {
        return tripRepository.getMyTripsLastUpdatedTime() == null;
    }
}
