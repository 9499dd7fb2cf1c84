/*
 * Declares a subcomponent that injects MoreDetailsFragment through AndroidInjector.Builder. It
 * installs KrisFlyerDashboardModule so the fragment can receive any dashboard binding, and
 * including this module makes the subcomponent available.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.details.MoreDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MembershipCardDialogModule.MembershipCardDialogSubcomponent.class)
public abstract class MembershipCardDialogModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface MembershipCardDialogSubcomponent extends AndroidInjector<MoreDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoreDetailsFragment> {
        }
    }
}
