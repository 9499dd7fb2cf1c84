/*
 * Qualifier that selects the OkHttpClient built without a response cache.
 */
package com.quavalor.mobilefirst.di

import javax.inject.Qualifier

@MfWebViewScope
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MfOkHttpWithoutCache
