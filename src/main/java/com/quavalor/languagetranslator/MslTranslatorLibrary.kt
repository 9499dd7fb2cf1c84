/*
 * Builds a Dagger component around the caller's Retrofit and exposes the translation service it
 * provides.
 */
package com.quavalor.languagetranslator

import retrofit2.Retrofit

/**
 * Entry point for translator component library.
 */
class MslTranslatorLibrary(retrofit: Retrofit) {

    private val component = DaggerMslTranslatorComponent
        .builder()
        .retrofit(retrofit)
        .build()

    /**
     * The provider is unscoped, so each call runs retrofit.create again.
     */
    fun translatorService() = component.translateService()

}
