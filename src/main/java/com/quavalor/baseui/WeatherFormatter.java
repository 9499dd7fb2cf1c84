/*
 * Prefixes a temperature string with a slash, so "28" becomes "/28"; a null argument gives
 * "/null".
 */
package com.quavalor.baseui;

import javax.inject.Inject;

public class WeatherFormatter {

    @Inject
    public WeatherFormatter() {
        //default
    }

    public String format(final String temperature) {
        return "/" + temperature;
    }
}
