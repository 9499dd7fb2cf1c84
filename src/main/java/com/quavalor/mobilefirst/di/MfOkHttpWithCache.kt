/*
 * Qualifier that selects the OkHttpClient built with a disk response cache.
 */
package com.quavalor.mobilefirst.di

import javax.inject.Qualifier

@MfWebViewScope
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MfOkHttpWithCache
