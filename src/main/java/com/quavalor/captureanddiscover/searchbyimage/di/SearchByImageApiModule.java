/*
 * Dagger module that builds the two HTTP APIs used by image search. The vision API gets its own
 * singleton Retrofit client with Gson conversion and RxJava call adapters tied to the I/O and main
 * schedulers. PlacesApi is unscoped and built from whatever Retrofit the graph already provides.
 */
package com.quavalor.captureanddiscover.searchbyimage.di;

import com.quavalor.captureanddiscover.searchbyimage.api.ImageSearchApi;
import com.quavalor.captureanddiscover.searchbyimage.api.PlacesApi;
import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class SearchByImageApiModule {
    /** Setting (a Java system property) for the host of the image annotation service. */
    public static final String VISION_HOST_SETTING = "quavalor.vision.host";

    @Singleton
    @Provides
    static ImageSearchApi provideVisionApi(SchedulerConfiguration schedulerConfiguration) {
        Scheduler mainScheduler = schedulerConfiguration.mainScheduler();
        Scheduler ioScheduler = schedulerConfiguration.ioScheduler();

        return new Retrofit.Builder()
            .baseUrl(System.getProperty(VISION_HOST_SETTING, "https://vision.googleapis.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
            .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory.create(mainScheduler))
            .build()
            .create(ImageSearchApi.class);
    }

    @Provides
    public static PlacesApi providePlacesApi(Retrofit retrofit) {
        return retrofit.create(PlacesApi.class);
    }
}
