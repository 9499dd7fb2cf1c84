package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import com.evsanor.pressreader.android.R
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppConfiguration(private val context: Context) {

    data class AppBuild(val isKyoskoymas: Boolean, val isTimesUK: Boolean) {
        companion object {
            fun create(context: Context): AppBuild {
                val appId = context.getString(R.string.app_id)
                // These are prefix matches, so app ids that extend these prefixes count as the
                // same build.
                return AppBuild(
                    isKyoskoymas = appId.startsWith("com.evsanor.kioskoymas.android.hc"),
                    isTimesUK = appId.startsWith("uk.co.thetimes.epaper"),
                )
            }
        }
    }

    data class AppMode(
        val isSmartEdition: Boolean,
        val isInstantApp: Boolean,
        val isOfflineMode: Boolean,
        var isSdkMode: Boolean,
        var isSdkSimplifiedMode: Boolean,
    )

    data class CatalogSettings(
        var defaultAppPanel: Int,
        var booksSection: Boolean,
        var usePublicationDetailsAsOrderView: Boolean,
        var presentIssueAsExemplar: Boolean = false,
        var nonContextualSearchEnabled: Boolean = false,
        var issueOpenOrderIfNotDownloaded: Boolean = false,
        var issueOpenOrderAllowDirectOpen: Boolean = false,
        var updateInterval: Int = 86400000,
        var issueBalanceAlert: Int = 0,
        var cidPrivilege: String = "",
        var isShowTrialAlert: Boolean = false,
        var booksResetInterval: Int = 86400000,
    )

    enum class ChannelFeedAccessMode(val value: Int) {
        Free(0), RequiresLogin(1), RequiresSubscription(2);

        companion object {
            /**
             * Unknown codes fall back to Free instead of throwing.
             */
            fun valueOf(value: Int): ChannelFeedAccessMode =
                ChannelFeedAccessMode.values().firstOrNull { it.value == value } ?: Free
        }
    }

    enum class DefaultStartScreen(val value: Int) {
        Home(0),
        Library(1),
        Catalog(2);

        companion object {
            /**
             * first throws NoSuchElementException for an unknown code; it is logged and the start
             * screen falls back to Home.
             */
            fun parse(value: Int): DefaultStartScreen {
                return try {
                    values().first { it.value == value }
                } catch (e: Exception) {
                    Timber.e(e)
                    Home
                }
            }
        }
    }

    companion object {
        /**
         * Only init sets this; reading it before init throws UninitializedPropertyAccessException.
         */
        lateinit var databaseName: String

        // Smart edition builds take the database name from their package name
        fun init(context: Context) {
            val packageName = context.packageName
            val packageNameChunks = packageName.split(".")
            val smartEdition = context.resources.getBoolean(R.bool.smart_edition)
            // With smart edition and three or more segments the third is used, e.g. "a.b.c.d"
            // gives "c"; with one or two the last is used, e.g. "a.b" gives "b". All other builds
            // share "PressReader".
            databaseName = if (smartEdition && packageNameChunks.size > 2) {
                packageNameChunks[2]
            } else if (smartEdition) {
                packageNameChunks.last()
            } else {
                "PressReader"
            }
        }
    }
}
