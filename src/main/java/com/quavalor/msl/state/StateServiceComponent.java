/*
 * Declares the single entry point, stateService(), of a Singleton-scoped component wired from
 * StateServiceModule.
 */
package com.quavalor.msl.state;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {StateServiceModule.class})
@Singleton
public interface StateServiceComponent {
    StateService stateService();
}
