package com.quavalor.msl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.foundation.home.HomeModule;
import com.quavalor.foundation.home.VersionInMemoryStorage;
import com.quavalor.foundation.home.VersionSharedPrefs;
import com.quavalor.foundation.home.VersionStoreImpl;
import com.quavalor.support.version.VersionCheckResult;
import com.quavalor.support.version.VersionNameConverter;
import com.quavalor.support.version.VersionStoreResult;
import com.quavalor.support.version.VersionSupportObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The version check of the app's start (VersionUpdateProvider, built as its object graph builds it)
 * against the oldest version the server still serves (GET version/android): the app's version is up
 * to date, an older one must update from the server's store addresses, and that minimum is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationServicesTest {

    @Test
    public void aVersionBelowTheServersMinimumMustUpdateAndTheMinimumIsKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        VersionSharedPrefs kept = new VersionSharedPrefs(
                app.getSharedPreferences(HomeModule.VERSION_SHARED_PREFS, Context.MODE_PRIVATE), new VersionNameConverter());
        VersionSupportObjectGraph versions = new VersionSupportObjectGraph(ReplacementApi.retrofit(),
                new VersionStoreImpl(kept, new VersionInMemoryStorage()));

        assertTrue(versions.getVersionUpdateProvider().checkVersion("25.4.0").blockingGet() instanceof VersionCheckResult.UpToDate);
        assertEquals(new VersionCheckResult.UpdateRequired("market://details?id=com.quavalor", "https://www.airline.example/app"),
                versions.getVersionUpdateProvider().checkVersion("24.9.1").blockingGet());
        assertTrue(kept.version().blockingGet() instanceof VersionStoreResult.Success);
    }
}
