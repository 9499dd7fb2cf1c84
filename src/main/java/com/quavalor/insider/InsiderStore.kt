/*
 * Contract for reading, writing and clearing a persisted boolean login flag.
 */
package com.quavalor.insider

interface InsiderStore {
    fun getLastLoginStatus(): Boolean
    fun setLastLoginStatus(lastLoginStatus: Boolean)
    fun clear()
}
