package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.profile.detail.PersonalDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects a PersonalDetailFragment, with all of its bindings taken
 * from KrisFlyerDashboardModule.
 */
@Module(subcomponents = ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.class)
public abstract class ProfileDetailFragmentModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface ProfileDetailFragmentSubcomponent extends AndroidInjector<PersonalDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalDetailFragment> {
        }
    }
}
