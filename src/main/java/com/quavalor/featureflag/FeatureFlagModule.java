/*
 * A Dagger module that maps each feature-area flag interface to its Impl class with @Binds. A
 * request for an interface is met by building the Impl through its @Inject constructor. The Impl
 * classes in this package and the booking package take a FeatureFlagConfigProvider and read their
 * flags from it. @Binds methods have no body: Dagger uses only the return type and the parameter
 * type. Method names can therefore change freely, but each interface may be bound only once per
 * component.
 */
package com.quavalor.featureflag;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlagImpl;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlagImpl;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.featureflag.checkin.CheckInFeatureFlagImpl;
import com.quavalor.featureflag.flightschedule.FlightScheduleFeatureFlag;
import com.quavalor.featureflag.flightschedule.FlightScheduleFeatureFlagImpl;
import com.quavalor.featureflag.flightstatus.FlightStatusFeatureFlag;
import com.quavalor.featureflag.flightstatus.FlightStatusFeatureFlagImpl;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.featureflag.home.HomeFeatureFlagImpl;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeatureFlagModule {

    /**
     * Dagger substitutes AppFeatureFlagImpl wherever AppFeatureFlag is requested. The parameter
     * type must implement the return type, or the binding fails to compile.
     */
    @Binds abstract AppFeatureFlag providesAppFeatureFlag
            (AppFeatureFlagImpl appFeatureFlagImpl);

    /**
     * BookingFeatureFlagImpl mixes two sources: reads from a captured FeatureFlag and key lookups
     * on the provider at call time.
     */
    @Binds abstract BookingFeatureFlag providesBookingFeatureFlag
            (BookingFeatureFlagImpl bookingFeatureFlagImpl);

    @Binds abstract CheckInFeatureFlag providesCheckInFeatureFlag
            (CheckInFeatureFlagImpl checkInFeatureFlagImpl);

    @Binds abstract FlightScheduleFeatureFlag providesFlightScheduleFeatureFlag
            (FlightScheduleFeatureFlagImpl flightScheduleFeatureFlagImpl);

    /**
     * FlightSearchFeatureFlagImpl uses the same two sources, with only one of its flags resolved
     * by key.
     */
    @Binds abstract FlightSearchFeatureFlag providesFlightSearchFeatureFlag
            (FlightSearchFeatureFlagImpl flightSearchFeatureFlagImpl);

    @Binds abstract FlightStatusFeatureFlag providesFlightStatusFeatureFlag
            (FlightStatusFeatureFlagImpl flightStatusFeatureFlagImpl);

    @Binds abstract HomeFeatureFlag providesHomeFeatureFlag
            (HomeFeatureFlagImpl homeFeatureFlagImpl);

    @Binds abstract KrisFlyerDashboardFeatureFlag providesKrisFlyerDashboardFeatureFlag
        (KrisFlyerDashboardFeatureFlagImpl krisFlyerDashboardFeatureFlagImpl);

    @Binds abstract KrisFlyerFeatureFlag providesKrisFlyerFeatureFlag
            (KrisFlyerFeatureFlagImpl krisFlyerFeatureFlagImpl);

    @Binds abstract MoreMenuFeatureFlag providesMoreMenuFeatureFlag
        (MoreMenuFeatureFlagImpl moreMenuFeatureFlagImpl);

    /**
     * PassengerDetailsFeatureFlagImpl reads only its captured FeatureFlag and keeps no provider
     * reference.
     */
    @Binds abstract PassengerDetailsFeatureFlag providesPassengerDetailsFeatureFlag
            (PassengerDetailsFeatureFlagImpl passengerDetailsFeatureFlagImpl);
}
