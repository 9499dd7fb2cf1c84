/*
 * Dagger factory for the adapter, which has no dependencies. create always returns the same shared
 * factory, while get, provideInstance and newHelpFaqListAdapter each build a new adapter.
 */
package com.quavalor.parallel.help.faq;

import dagger.internal.Factory;

public final class HelpFaqListAdapter_Factory implements Factory<HelpFaqListAdapter> {
    private static final HelpFaqListAdapter_Factory INSTANCE = new HelpFaqListAdapter_Factory();

    @Override
    public HelpFaqListAdapter get() {
        return provideInstance();
    }

    public static HelpFaqListAdapter provideInstance() {
        return new HelpFaqListAdapter();
    }

    public static HelpFaqListAdapter_Factory create() {
        return INSTANCE;
    }

    public static HelpFaqListAdapter newHelpFaqListAdapter() {
        return new HelpFaqListAdapter();
    }
}
