/*
 * Runtime-retained Dagger qualifier that keeps the KrisWorldPersistenceDaoService binding it marks
 * separate from any unqualified binding of that type.
 */
package com.quavalor.krisworld.thales.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface ThalesDaoService {
}
