/*
 * Registers a subcomponent that injects MembershipCardActivity. It is built through
 * AndroidInjector.Builder and installs the KrisFlyerDashboardModule bindings for that activity.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MembershipCardModule.MembershipCardSubcomponent.class)
public abstract class MembershipCardModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface MembershipCardSubcomponent extends AndroidInjector<MembershipCardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MembershipCardActivity> {
        }
    }
}
