/*
 * Empty subcomponent that declares no modules or injection methods; its Builder only builds it.
 */
package com.quavalor.krisworld.di;

import dagger.Subcomponent;

@Subcomponent
public interface KrisWorldNetworkModule {
    @Subcomponent.Builder
    interface Builder {
        KrisWorldNetworkModule build();
    }
}
