/*
 * Dagger module that wires the fare-deals feature. The @Binds lines map each presenter contract to
 * its concrete presenter, and the @Provides methods build the service chain and the calendar
 * helpers. A Retrofit feeds FareDealsService, and that service object supplies both FareDealsApi
 * and FareDetailsRequestFactory, so both depend on the FareDealsService binding. The calendar
 * factory needs a days formatter, which in turn needs a Context and a date utility, so Dagger
 * resolves the formatter first. The @Provides methods carry no scope annotation, so Dagger calls
 * them again for each request.
 */
package com.quavalor.parallel.faredeals;

import android.content.Context;

import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDetailsRequestFactory;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsContract;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsContractV2;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsPresenter;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsPresenterV2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarContract;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarPresenter;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionContract;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionPresenter;
import com.quavalor.parallel.faredeals.farelisting.FareListingContract;
import com.quavalor.parallel.faredeals.farelisting.FareListingPresenter;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class FareDealsModule {

    @Binds abstract FareDealsContract.Presenter providesFareDealsPresenter(FareDealsPresenter faredealsPresenter);

    @Binds abstract FareListingContract.Presenter providesFareListingPresenter(FareListingPresenter fareListingPresenter);

    @Binds abstract FareDetailsContract.Presenter providesFareDealsFareDetailsPresenter(FareDetailsPresenter fareDetailsPresenter);

    @Binds abstract FareDetailsContractV2.Presenter providesFareDealsfareDetailsPresenterV2(FareDetailsPresenterV2 fareDetailsPresenterV2);

    @Binds abstract FareDetailsPassengerSelectionContract.Presenter providesFareDealsFairDetailsChoosePaxPresenter(FareDetailsPassengerSelectionPresenter presenter);

    @Binds abstract FareDetailsCalendarContract.Presenter providesFareDealsFareDetailsCalendarPresenter(FareDetailsCalendarPresenter calendarPresenter);

    /**
     * Despite its name, this returns the FareDealsService built around the injected Retrofit. Both
     * bindings further down read from this object.
     */
    @Provides
    static FareDealsService providesFareDealsObjectGraph(Retrofit retrofit) {
        return new FareDealsService(retrofit);
    }

    /**
     * Despite the method name, this yields the API interface taken from FareDealsService, not the
     * service itself.
     */
    @Provides
    static FareDealsApi providesFareDealsService(FareDealsService graph) {
        return graph.getFareDealsApi();
    }

    /**
     * Builds the calendar factory from a date utility and the days formatter below, whatever the
     * "outbound period" in the name suggests.
     */
    @Provides
    static FareDetailsCalendarFactory providesOutboundPeriodFactory(FareDetailsCalendarDateUtility utility, FareDetailsCalendarDaysFormatter formatter) {
        return new FareDetailsCalendarFactory(utility, formatter);
    }

    /**
     * The formatter is constructed with a Context and a date utility of the same type the calendar
     * factory also receives.
     */
    @Provides
    static FareDetailsCalendarDaysFormatter providesAdvancedPurchaseFormatter(Context context, FareDetailsCalendarDateUtility utility) {
        return new FareDetailsCalendarDaysFormatter(context, utility);
    }

    /**
     * The request factory is obtained from the service's getFareDetailsService rather than
     * constructed here.
     */
    @Provides
    static FareDetailsRequestFactory providesFareDealsFareDetailsRequestFactory(FareDealsService graph) {
        return graph.getFareDetailsService();
    }
}
