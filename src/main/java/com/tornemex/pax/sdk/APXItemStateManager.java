package com.tornemex.pax.sdk;

/**
 * Holds the item state manager, shared through a singleton.
 */
class APXItemStateManager {

    /**
     * Null until assigned. Callers reach the one shared copy through Singleton.get().
     */
    IItemStateManager stateManager;

    static final class Singleton extends APXItemStateManager {

        private static Singleton instance = null;

        static Singleton get() {
            if (instance == null) {
                instance = new Singleton();
            }
            return instance;
        }
    }
}
