/*
 * Dagger component interface that exposes the HelpService supplied by HelpServiceModule.
 */
package com.quavalor.msl.help;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                HelpServiceModule.class
        }
)
public interface HelpComponent {

    HelpService helpService();
}
