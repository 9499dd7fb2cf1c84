/*
 * Dagger module that declares a subcomponent whose AndroidInjector injects
 * AskForRecommendationActivity. Its Builder extends AndroidInjector.Builder, so dagger-android can
 * build the subcomponent for each activity instance and inject its fields.
 */
package com.quavalor.captureanddiscover.askforrecommendation.di;

import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RecommendationActivityModule.RecommendationActivitySubcomponent.class)
public abstract class RecommendationActivityModule {

    @Subcomponent
    public interface RecommendationActivitySubcomponent extends AndroidInjector<AskForRecommendationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AskForRecommendationActivity> {
        }
    }
}
