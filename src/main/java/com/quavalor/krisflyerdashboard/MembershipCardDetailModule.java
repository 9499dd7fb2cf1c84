/*
 * Registers a subcomponent that injects MembershipCardFragment. It is built with
 * AndroidInjector.Builder and includes KrisFlyerDashboardModule, so the fragment gets those
 * unscoped bindings, created anew for it.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.view.MembershipCardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = MembershipCardDetailModule.MembershipCardDetailSubcomponent.class)
public abstract class MembershipCardDetailModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface MembershipCardDetailSubcomponent extends AndroidInjector<MembershipCardFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MembershipCardFragment> {
        }
    }
}
