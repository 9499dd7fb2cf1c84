/*
 * Gives ElibraryTabsFragment its own Dagger subcomponent, an AndroidInjector created through the
 * nested builder whenever the fragment is injected.
 */
package com.quavalor.elibrary.catalogue.modules;

import com.quavalor.elibrary.common.ElibraryTabsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = {TabsModule.TabsSubcomponent.class})
public abstract class TabsModule {

    public TabsModule() {
    }

    @Subcomponent
    public interface TabsSubcomponent extends AndroidInjector<ElibraryTabsFragment> {

        /**
         * Left empty because AndroidInjector.Builder provides everything it needs.
         */
        @Subcomponent.Builder
        abstract class TabsSubcomponentBuilder extends AndroidInjector.Builder<ElibraryTabsFragment> {

        }

    }

}
