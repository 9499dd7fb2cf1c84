/*
 * Supplies the profile and Kf details for a flight search. getKfProfile decides whether the
 * profile repository is queried, and provideFlightSearchKfDetails turns that result plus a token
 * into the details object that FlightSearchInputFactory reads.
 */
package com.quavalor.flightsearch;

import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class FlightSearchKfDetailsProvider {
    private KrisFlyerProfileRepository krisFlyerProvider;

    @Inject
    public FlightSearchKfDetailsProvider(KrisFlyerProfileRepository krisFlyerProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
    }

    /**
     * A null or empty promo code short-circuits to a ready result marked not logged in with no
     * profile, skipping the repository; only searches with a promo code fetch the profile.
     */
    public Single<KrisFlyerProfileResult> getKfProfile(FlightSearchParams searchParams) {
        return (searchParams.getPromoCode() == null || searchParams.getPromoCode().isEmpty()) ? Single.just(new KrisFlyerProfileResult(false, null)) : krisFlyerProvider.getProfile();
    }

    public FlightSearchKfDetails provideFlightSearchKfDetails(KrisFlyerProfileResult krisFlyerProfileResult, String kfToken) {
        FlightSearchKfDetails flightSearchKfDetails = new FlightSearchKfDetails();
        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
        // All four conditions must hold; otherwise the object is returned new and unfilled, never
        // null.
        if (krisFlyerProfileResult.isLoggedIn() && (krisFlyerProfile != null) && (kfToken != null) && !kfToken.isEmpty()) {
            flightSearchKfDetails.setToken(kfToken);
            flightSearchKfDetails.setTitle(krisFlyerProfile.getTitle());
            flightSearchKfDetails.setLastName(krisFlyerProfile.getLastName());
            flightSearchKfDetails.setFirstName(krisFlyerProfile.getFirstName());
        }
        return flightSearchKfDetails;
    }
}
