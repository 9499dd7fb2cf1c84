package com.quavalor.featureflag.krisflyerdashboard

/**
 * Switches for KrisFlyer dashboard features; each method reports whether that feature is on.
 */
interface KrisFlyerDashboardFeatureFlag {
    /**
     * Enable the feature to store KF dashboard data offline.
     */
    fun enableKfDashboardOfflineStorage(): Boolean

    /**
     * Enable the PPS Connect feature.
     */
    fun enablePpsConnect(): Boolean

    /**
     * Enable the feature to view KF Profile natively.
     */
    fun enableKfDashboardNativeProfile(): Boolean

    /**
     * Enable the feature to view Miles Statement natively.
     */
    fun enableKfDashboardNativeMilesStatement(): Boolean
}
