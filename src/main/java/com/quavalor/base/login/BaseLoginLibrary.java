/*
 * Holds a BaseLoginComponent built around the given LaunchKrisFlyerFromBase. Passing null fails at
 * the builder's null check.
 */
package com.quavalor.base.login;

public class BaseLoginLibrary {

    private final BaseLoginComponent component;

    public BaseLoginLibrary(LaunchKrisFlyerFromBase krisFlyerFromBase) {
        this.component = DaggerBaseLoginComponent.builder()
                .krisFlyerFromBase(krisFlyerFromBase)
                .build();

    }
}
