/*
 * Declares the dependency-injection wiring for the language assistant. It binds the presenter
 * contract to its implementation, registers injectors for the assistant and picker activities, and
 * builds the translation and speech Retrofit clients as singletons. Each client takes its base URL
 * from a Java system property, with a public Google API host as the fallback. Each client parses
 * JSON with Gson and gets call adapters built from the I/O and main schedulers of the
 * SchedulerConfiguration.
 */
package com.quavalor.translator.assistant.module;

import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantContract;
import com.quavalor.translator.assistant.main.LanguageAssistantPresenter;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class LanguageModule {
    /** Settings (Java system properties) for the hosts of the translation and speech services. */
    public static final String TRANSLATE_HOST_SETTING = "quavalor.translate.host";
    public static final String SPEECH_HOST_SETTING = "quavalor.speech.host";

    /**
     * Binds LanguageAssistantPresenter to the contract's Presenter, so Dagger supplies the
     * implementation wherever the interface is requested, with no provider body.
     */
    @Binds
    public abstract LanguageAssistantContract.Presenter providerPresenter(LanguageAssistantPresenter languageAssistantPresenter);

    @ContributesAndroidInjector
    abstract LanguageAssistantActivity provideLanguageAssistantActivity();

    @ContributesAndroidInjector
    abstract LanguagePickerActivity provideLanguagePickerActivity();

    @Provides
    @Singleton
    public static TranslateService provideTranslateCloudService(SchedulerConfiguration config,
                                                                            MslApiConfiguration mslApiConfiguration) {
        // Retrofit asks call adapter factories in the order they were added. The RxJava2 factory,
        // built with the I/O scheduler that calls subscribe on, is therefore tried first for each
        // service method's return type.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(TRANSLATE_HOST_SETTING, "https://translation.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(config.ioScheduler()))
                .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory.create(config.mainScheduler()))
                .build();

        return retrofit.create(TranslateService.class);
    }

    @Provides
    @Singleton
    public static SpeechService provideTextToSpeechCloudService(SchedulerConfiguration config,
                                                                            MslApiConfiguration mslApiConfiguration) {
        // Same builder setup as the translation client. Only the host property, its default and
        // the created service interface differ.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SPEECH_HOST_SETTING, "https://texttospeech.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(config.ioScheduler()))
                .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory.create(config.mainScheduler()))
                .build();

        return retrofit.create(SpeechService.class);
    }
}
