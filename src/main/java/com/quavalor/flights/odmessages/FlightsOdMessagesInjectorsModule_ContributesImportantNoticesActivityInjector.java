/*
 * Registers a per-activity injector for ImportantNoticesActivity: a subcomponent built with
 * FlightsOdMessagesModule, whose factory is bound into a multibound map keyed by the activity's
 * class, so a lookup by that class yields the factory that injects the activity.
 */
package com.quavalor.flights.odmessages;

import com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightsOdMessagesInjectorsModule_ContributesImportantNoticesActivityInjector.ImportantNoticesActivitySubcomponent.class)
public abstract class FlightsOdMessagesInjectorsModule_ContributesImportantNoticesActivityInjector {

    /**
     * The private constructor keeps the abstract module from being instantiated, because it only
     * carries binding declarations.
     */
    private FlightsOdMessagesInjectorsModule_ContributesImportantNoticesActivityInjector() {
    }

    @Binds @IntoMap @ClassKey(ImportantNoticesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportantNoticesActivitySubcomponent.Factory builder);

    @Subcomponent(modules = FlightsOdMessagesModule.class)
    public interface ImportantNoticesActivitySubcomponent extends AndroidInjector<ImportantNoticesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImportantNoticesActivity> {
        }
    }
}
