package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.profile.ProfileDetailActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects a ProfileDetailActivity, drawing every binding from
 * KrisFlyerDashboardModule.
 */
@Module(subcomponents = ProfileDetailModule.ProfileDetailSubcomponent.class)
public abstract class ProfileDetailModule {

    @Subcomponent(modules = KrisFlyerDashboardModule.class)
    public interface ProfileDetailSubcomponent extends AndroidInjector<ProfileDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileDetailActivity> {
        }
    }
}
