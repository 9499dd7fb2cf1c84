package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDetailsRequestFactory;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Exposes the fare deals API and the details request factory from FareDealsModule2.
 */
@Singleton
@Component(
    modules = {FareDealsModule2.class}
)
public interface FareDealsComponent {

    FareDealsApi getFareDealsApi();

    FareDetailsRequestFactory getFareDetailsService();
}
