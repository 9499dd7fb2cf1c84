/*
 * Version triple ordered by major, then minor, then patch.
 */
package com.quavalor.support.version

data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int =
        when {
            this.major > other.major -> 1
            this.major < other.major -> -1
            // Reached only with equal majors: 1.3.0 against 1.2.9 returns 1 here.
            this.minor > other.minor -> 1
            this.minor < other.minor -> -1
            this.patch > other.patch -> 1
            this.patch < other.patch -> -1
            else -> 0
        }
}
