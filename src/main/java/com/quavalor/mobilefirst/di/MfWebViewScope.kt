/*
 * Custom scope marking bindings kept as one instance per component.
 */
package com.quavalor.mobilefirst.di

import javax.inject.Scope
import javax.inject.Singleton

@Scope
@Singleton
@Retention(AnnotationRetention.RUNTIME)
annotation class MfWebViewScope
