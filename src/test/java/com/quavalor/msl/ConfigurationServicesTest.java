package com.quavalor.msl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quavalor.msl.version.MslVersionObjectGraph;
import com.quavalor.msl.version.MslVersionResponse;
import com.quavalor.mslfeatureflag.MslRemoteConfigLibrary;
import com.quavalor.mslfeatureflag.MslRemoteConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * What the app reads at its start: the feature flags of its version (GET remoteconfig) and the
 * oldest version still served (GET version/android), through the real services.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationServicesTest {

    @Test
    public void theFlagsOfTheAppsVersionAndTheOldestVersionServed() throws Exception {
        Retrofit retrofit = ReplacementApi.retrofit();
        MslRemoteConfigService remoteConfig = new MslRemoteConfigLibrary(retrofit).remoteConfigService();

        JsonObject current = remoteConfig.fetchConfig("Android", "25.4.0").blockingFirst();
        JsonObject older = remoteConfig.fetchConfig("Android", "24.9.1").blockingFirst();
        assertTrue(current.get("enableKfDashboardOfflineStorage").getAsBoolean());
        assertFalse(older.get("enableKfDashboardOfflineStorage").getAsBoolean());
        assertFalse(current.get("enablePpsConnect").getAsBoolean());

        Response<MslVersionResponse> version = new MslVersionObjectGraph(retrofit).versionUpdateService().getVersion().blockingFirst();
        assertTrue(version.isSuccessful());
        assertEquals("25.0.0", version.body().getMinVersion());
    }
}
