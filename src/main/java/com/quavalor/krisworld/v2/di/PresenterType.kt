/*
 * Qualifier that tells same-typed bindings apart by their string name.
 */
package com.quavalor.krisworld.v2.di

import java.lang.annotation.Documented

import javax.inject.Qualifier

@Qualifier
@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterType(val value : String = "")
