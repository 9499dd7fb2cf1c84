/*
 * Dagger wiring for Voc: binds VocWebViewPresenter as the presenter contract and provides the
 * native survey's Retrofit service, a named SharedPreferences file and the store that wraps
 * VocSurveySharedPrefs.
 */
package com.quavalor.voc

import android.content.Context
import android.content.SharedPreferences
import com.quavalor.base.webview.voc.VocWebViewContract
import com.quavalor.base.webview.voc.VocWebViewPresenter
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.voc.nativesurvey.VocSurveyService
import com.quavalor.voc.nativesurvey.VocSurveySharedPrefs
import com.quavalor.voc.nativesurvey.VocSurveyStore
import com.quavalor.voc.nativesurvey.VocSurveyStoreImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class VocModule {

    @Binds
    abstract fun providesVocWebViewPresenter(vocWebViewPresenter: VocWebViewPresenter): VocWebViewContract.Presenter

    companion object {

        const val VOC_NATIVE_SURVEY_SHARED_PREFS = "VocNativeSurveySharedPrefs"

        /**
         * As a singleton, one Retrofit service is built against the survey API host from
         * MslApiConfiguration, with Gson parsing bodies and calls returned as RxJava 2 types.
         */
        @Provides
        @Singleton
        fun provideVocSurveyService(mslApiConfiguration: MslApiConfiguration): VocSurveyService {
            return Retrofit.Builder()
                .baseUrl(mslApiConfiguration.apiHostForQualtricsVocSurvey)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VocSurveyService::class.java)
        }

        @Provides
        @Named(VOC_NATIVE_SURVEY_SHARED_PREFS)
        fun provideVocSurveySharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(VOC_NATIVE_SURVEY_SHARED_PREFS, Context.MODE_PRIVATE)
        }

        /**
         * Unscoped, so each injection gets a new VocSurveyStoreImpl around the injected
         * VocSurveySharedPrefs.
         */
        @Provides
        fun providesVocSurveyStore(sharedPrefs: VocSurveySharedPrefs): VocSurveyStore {
            return VocSurveyStoreImpl(sharedPrefs)
        }
    }
}
