/*
 * Holds one shared token string in an eagerly created singleton; the field starts null and has no
 * synchronization.
 */
package com.tornemex.pax.sdk;

class TokenManager
{
    String token;

    final static class Singleton extends TokenManager
    {
        private final static Singleton instance = new Singleton();

        // Get singleton instance.
        static Singleton get()
        {
            return instance;
        }

        private Singleton()
        {
        }
    }
}
