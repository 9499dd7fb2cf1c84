package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Exposes the fare deals API and the details request factory from FareDealsApiModule.
 */
@Singleton
@Component(
    modules = {FareDealsApiModule.class}
)
public interface FareDealsComponent {

    FareDealsApi getFareDealsApi();

    FareDetailsRequestFactory getFareDetailsService();
}
