/*
 * Supplies the current epoch milliseconds through an injectable class.
 */
package com.quavalor.msl.authentication

import javax.inject.Inject

class TimeProvider @Inject constructor() {

    fun now() = System.currentTimeMillis()
}
