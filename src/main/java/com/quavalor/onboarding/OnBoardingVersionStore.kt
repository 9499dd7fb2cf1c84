/*
 * Abstraction for storing, reading and clearing the onboarding version.
 */
package com.quavalor.onboarding

import com.quavalor.support.version.Version

interface OnBoardingVersionStore {

    /**
     * Nullable, so callers must handle the case where no version is stored.
     */
    fun getVersion(): Version?

    fun setVersion(version: Version)

    fun clear()

}
