/*
 * Dagger component interface that exposes the HomeService supplied by HomeServiceModule.
 */
package com.quavalor.msl.home;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                HomeServiceModule.class
        }
)
public interface HomeComponent {

    HomeService homeService();
}
