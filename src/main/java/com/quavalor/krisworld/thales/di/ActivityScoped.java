/*
 * Runtime-retained Dagger scope: a component annotated with it caches one instance per binding
 * marked with it.
 */
package com.quavalor.krisworld.thales.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
