/*
 * Builds AppConfiguration on the Robolectric application and checks how configured values become
 * settings. It covers the SDK build's setup from resources, a locale forced from a language tag,
 * the parsers' fallbacks for unknown numbers and names, and how CMS AppSettings are copied. The
 * default locale is process-wide, so it is saved when each test's instance is created and restored
 * after the test.
 */
package com.evsanor.pressreader.android.core.configuration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The reader's configuration as the SDK build sets it up from its resources, and the rules that
 * turn configured numbers, names and CMS settings into settings.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigurationTest {
    /**
     * Read when JUnit creates the instance for a test, before the test body runs, so restoreLocale
     * can undo any forceLocale call.
     */
    private val locale = Locale.getDefault()
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
    }

    @Test
    fun sdkBuildIsConfiguredFromItsResources() {
        // This is the one test that calls the static init before constructing the instance. The
        // database name is then read from the companion.
        AppConfiguration.init(context)
        val configuration = AppConfiguration(context)

        assertEquals("PressReader", AppConfiguration.databaseName)
        assertTrue(configuration.appMode.isSdkMode)
        assertTrue(configuration.appMode.isSdkSimplifiedMode)
        assertEquals(AppConfiguration.SDKAuthType.ServiceName, configuration.sdkSettings.authType)
        // The simplified SDK hides sharing and drops bookmarks, favourites and comments.
        assertTrue(configuration.features.isHideSharing)
        assertFalse(configuration.features.isBookmarksEnabled)
        assertFalse(configuration.features.isCommentsEnabled)
        assertFalse(configuration.readingSettings.isNavigationPanelEnabled)
        // Without bookmarks the library hub page is skipped.
        assertTrue(configuration.oemParams.skipLibraryHubPage)
        assertEquals(AppConfiguration.NewsFeedAPIMode.None, configuration.oemParams.newsFeedApi)
        // The catalog update interval is 86400000 ms, which is one day (24 × 60 × 60 × 1000).
        assertEquals(86400000, configuration.catalogSettings.updateInterval)
    }

    @Test
    fun forcedLocaleSplitsLanguageAndCountry() {
        val configuration = AppConfiguration(context)
        // A tag with a hyphen is split into language fr and country CA. A bare tag such as de
        // gives a locale with a language only.
        configuration.forceLocale("fr-CA")
        assertEquals(Locale("fr", "CA"), Locale.getDefault())
        configuration.forceLocale("de")
        assertEquals(Locale("de"), Locale.getDefault())
    }

    @Test
    fun unknownConfiguredValuesFallBack() {
        // Each parser gets an unknown value and, where shown, a known one. An unknown SDK auth
        // number gives null, while 0 gives JWT.
        assertNull(AppConfiguration.SDKAuthType.valueOf(2))
        assertEquals(AppConfiguration.SDKAuthType.JWT, AppConfiguration.SDKAuthType.valueOf(0))
        // ChannelFeedAccessMode falls back to Free for the unknown 9, and 2 maps to
        // RequiresSubscription.
        assertEquals(AppConfiguration.ChannelFeedAccessMode.Free, AppConfiguration.ChannelFeedAccessMode.valueOf(9))
        assertEquals(AppConfiguration.ChannelFeedAccessMode.RequiresSubscription, AppConfiguration.ChannelFeedAccessMode.valueOf(2))
        // DefaultStartScreen falls back to Home for 7. NewsFeedAPIMode instead has its own Unknown
        // value for 7.
        assertEquals(AppConfiguration.DefaultStartScreen.Home, AppConfiguration.DefaultStartScreen.parse(7))
        assertEquals(AppConfiguration.DefaultStartScreen.Catalog, AppConfiguration.DefaultStartScreen.parse(2))
        assertEquals(AppConfiguration.NewsFeedAPIMode.Unknown, AppConfiguration.NewsFeedAPIMode.valueOf(7))
        assertEquals(AppConfiguration.HomeLayoutMode.MULTIPLE_RSS, AppConfiguration.HomeLayoutMode.parse(2))
        // For HomeLayoutMode, -1 gives PUBLICATIONS_AND_RSS. For SplashLoginFrequency, 5 gives
        // Once.
        assertEquals(AppConfiguration.HomeLayoutMode.PUBLICATIONS_AND_RSS, AppConfiguration.HomeLayoutMode.parse(-1))
        assertEquals(AppConfiguration.SplashLoginFrequency.Once, AppConfiguration.SplashLoginFrequency.parse(5))
        // The string parsers turn Fixed into Sticky and Date into Privilege. A configured name
        // therefore does not always give the value of the same name.
        assertEquals(AppConfiguration.HomeToolbarType.Sticky, AppConfiguration.HomeToolbarType.parse("Fixed"))
        assertEquals(
            AppConfiguration.PublicationDetailsSupplementsSort.Privilege,
            AppConfiguration.PublicationDetailsSupplementsSort.parse("Date")
        )
        // OnlineViewLocation parses a number held in a string. 1 gives About, while 5 and the
        // empty string both give Unknown.
        assertEquals(AppConfiguration.OnlineViewLocation.About, AppConfiguration.OnlineViewLocation.parse("1"))
        assertEquals(AppConfiguration.OnlineViewLocation.Unknown, AppConfiguration.OnlineViewLocation.parse("5"))
        assertEquals(AppConfiguration.OnlineViewLocation.Unknown, AppConfiguration.OnlineViewLocation.parse(""))
    }

    @Test
    fun cmsSettingsAreCopiedWithTheirRules() {
        val configuration = AppConfiguration(context)
        // Only the named fields are set; every other AppSettings field keeps its Kotlin default.
        configuration.setAppSettings(
            AppSettings(
                forceSyncRefresh = "04:30",
                cloudDownloadAttemptsCount = 0,
                isThemeSwitchereable = true,
                isSupportChatEnable = true,
                featureFlags = AppSettings.FeatureFlagsSettings(isShowCustomerSupport = false, isBookmarksEnabled = true),
            )
        )
        assertTrue(configuration.isForceSyncRefresh)
        // 04:30 turns the refresh flag on and comes back as 430, the same digits without the
        // colon.
        assertEquals(430L, configuration.forceSyncRefreshTime)
        // A count below one falls back to three attempts; the theme flag arrives reversed.
        assertEquals(3, configuration.cloudDownloadAttemptsCount)
        assertFalse(configuration.featureFlags.isThemeSwitchingEnabled)
        // The top-level support flag is copied after the feature-flag section, so it wins.
        assertTrue(configuration.featureFlags.isShowCustomerSupport)
        // Bookmarks enabled in the feature-flag section are copied through unchanged.
        assertTrue(configuration.featureFlags.isBookmarksEnabled)
    }
}
