/*
 * Abstraction over the persisted integer splash navigation state, so other code can depend on it
 * through injection.
 */
package com.quavalor.splashscreen

interface SplashScreenNavigationStore {
    fun getState(): Int
    fun updateState(state: Int)
    fun clear()
}
