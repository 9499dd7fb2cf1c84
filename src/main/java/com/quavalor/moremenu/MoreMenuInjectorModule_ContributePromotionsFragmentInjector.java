/*
 * Registers the PromotionsFragment subcomponent factory under that fragment's class key, so
 * injection is found by class lookup. The subcomponent draws on MoreMenuModule for its
 * dependencies.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.promotions.PromotionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreMenuInjectorModule_ContributePromotionsFragmentInjector.PromotionsFragmentSubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributePromotionsFragmentInjector {

    /**
     * Holds bindings only and is never instantiated.
     */
    private MoreMenuInjectorModule_ContributePromotionsFragmentInjector() {

    }

    /**
     * A duplicate ClassKey for PromotionsFragment in the same graph would fail as a repeated map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(PromotionsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PromotionsFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = MoreMenuModule.class)
    public interface PromotionsFragmentSubcomponent extends AndroidInjector<PromotionsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionsFragment> {

        }
    }
}
