package com.quavalor.languagetranslator

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

/**
 * A Dagger component that is used for Translator library.
 */
@Component(modules = [MslTranslatorModule::class])
interface MslTranslatorComponent {

    /**
     * Provides API for translator.
     *
     * @return [MslTranslatorService]
     */
    fun translateService() : MslTranslatorService

    /**
     * A builder for [MslTranslatorComponent] class. Prepare component builder before actual usage.
     */
    @Component.Builder
    interface Builder {

        /**
         * The caller's Retrofit goes into the graph, where MslTranslatorModule uses it to create
         * the service.
         */
        @BindsInstance fun retrofit(retrofit: Retrofit) : Builder

        /**
         * build() throws if retrofit() was not called first.
         */
        fun build() : MslTranslatorComponent
    }

}
