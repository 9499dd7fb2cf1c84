/*
 * Static builders for the check-in objects that the tests share, all over the replacement server's
 * Retrofit client. coordinator takes a CheckInService and a session and joins a segment manager
 * with a passenger update provider; the update provider in turn rests on passengerMapper, which
 * rests on countries. Each builder makes new objects on every call, so tests that call them more
 * than once get separate instances over the same server.
 */
package com.quavalor.checkin;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider;
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerRequestFactory;
import com.quavalor.checkin.passengerdetails.PassengerRequestMapper;
import com.quavalor.checkin.passengerdetails.PassengerUpdateRequestBuilder;
import com.quavalor.checkin.passengerdetails.RegulatoryDocumentMapper;
import com.quavalor.checkin.passengerdetails.SegmentPassengerFinderFactory;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.country.SaaCountryTransformer;
import com.quavalor.support.jsonresource.JsonResourceLoader;
import com.quavalor.support.jsonresource.StringInputStreamReader;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/**
 * The check-in service on the API replacement server, and the coordinator built on it the way the
 * app graph builds it.
 */
final class CheckInServices {

    private CheckInServices() {
    }

    /**
     * Each call creates a new Retrofit proxy of CheckInService; the IOException comes from
     * ReplacementApi.retrofit.
     */
    static CheckInService checkInService() throws IOException {
        return ReplacementApi.retrofit().create(CheckInService.class);
    }

    /**
     * Country data is read from the Robolectric application's resources through a
     * JsonResourceLoader, so this works only while a Robolectric runner is active.
     */
    static SaaCountryConverter countries() {
        Context context = RuntimeEnvironment.getApplication();
        return new SaaCountryConverter(
                new SaaCountryProvider(new JsonResourceLoader(context.getResources(), new StringInputStreamReader()), new SaaCountryTransformer()),
                new SaaCountryDialingCodeFormatter(context));
    }

    static PassengerRequestMapper passengerMapper() {
        return new PassengerRequestMapper(new DateFormatter(new LocaleFormatPattern()), new GenderMapper(), countries(), new RegulatoryDocumentMapper());
    }

    /**
     * One PassengerRequestMapper serves both the request factory and the request builder, while
     * each of them gets its own finder from SegmentPassengerFinderFactory.newFinder.
     */
    static CheckInUpdatePassengerProvider updatePassengers(CheckInService service) {
        PassengerRequestMapper passengerMapper = passengerMapper();
        return new CheckInUpdatePassengerProvider(service,
                new CheckInUpdatePassengerRequestFactory(passengerMapper, SegmentPassengerFinderFactory.newFinder()),
                new PassengerUpdateRequestBuilder(passengerMapper, SegmentPassengerFinderFactory.newFinder()));
    }

    /**
     * The segment manager and the passenger update provider both go through the same service given
     * here, so segment loading and passenger updates reach the same server.
     */
    static CheckInCoordinator coordinator(CheckInService service, CheckInSessionProvider session) {
        return new CheckInCoordinator(new CheckInSegmentManager(service, new CheckInSegmentRequestFactory()), session, updatePassengers(service));
    }
}
