/*
 * Supplies Dagger bindings for the picker and city office screens. Each of the two activities gets
 * its own injector subcomponent. A Retrofit instance is turned into airport and contact-us object
 * graphs, and those graphs in turn yield AirportProvider and ContactUsService, while the presenter
 * interfaces are bound to their concrete classes.
 */
package com.quavalor.odpicker;

import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.contactus.HelpContactUsCityOfficeContract;
import com.quavalor.contactus.HelpContactUsCityOfficePresenter;
import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.contactus.ContactUsObjectGraph;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.odpicker.list.OdPickerListAdapter;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import retrofit2.Retrofit;

@dagger.Module
public abstract class OdPickerModule {
    /**
     * Each of these two methods yields an injector subcomponent for its activity, so that activity
     * can receive the bindings declared here.
     */
    @ContributesAndroidInjector
    abstract OdPickerActivity odPickerActivityInjector();

    @ContributesAndroidInjector
    abstract HelpContactUsCityOfficeActivity helpContactUsCityOfficeActivityInjector();

    /**
     * Carries no scope annotation, so each request builds a new graph from the Retrofit it is
     * given.
     */
    @Provides
    static AirportObjectGraph providesAirportObjectGraph(final Retrofit retrofit) {
        return new AirportObjectGraph(retrofit);
    }

    @Provides
    static ContactUsObjectGraph providesContactUsObjectGraph(final Retrofit retrofit) {
        return new ContactUsObjectGraph(retrofit);
    }

    /**
     * The chain runs from Retrofit to object graph to provider, so an AirportProvider request also
     * resolves the graph and Retrofit.
     */
    @Provides
    static AirportProvider providesAirportProvider(final AirportObjectGraph airportObjectGraph) {
        return airportObjectGraph.airportProvider();
    }

    @Provides
    static ContactUsService providesContactUsService(final ContactUsObjectGraph contactUsObjectGraph) {
        return contactUsObjectGraph.contactUsService();
    }

    /**
     * Returns a new adapter on each request.
     */
    @Provides
    static OdPickerListAdapter providesOdPickerListAdapter() {
        return new OdPickerListAdapter();
    }

    /**
     * Has no body: a request for the Presenter interface is answered with the OdPickerPresenter
     * that Dagger constructs.
     */
    @Binds
    abstract OdPickerContract.Presenter providesOdPickerPresenter(OdPickerPresenter presenter);

    @Binds
    abstract HelpContactUsCityOfficeContract.Presenter providesHelpContactUsCityOfficePresenter(HelpContactUsCityOfficePresenter presenter);

}
