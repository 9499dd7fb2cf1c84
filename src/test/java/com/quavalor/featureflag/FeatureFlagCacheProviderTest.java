package com.quavalor.featureflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.quavalor.featureflag.persistent.RemoteConfigPersistentImpl;
import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagCacheProvider;
import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Feature flags as the app reads them: from the API's cached response, then the bundled defaults
 * (res/raw/remote_config.json), with the debug overrides above both.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagCacheProviderTest {

  private RemoteConfigPersistentImpl store;
  private FeatureFlagCacheProvider flags;

  @Before
  public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    store = new RemoteConfigPersistentImpl(context.getSharedPreferences("remote_config_pref", Context.MODE_PRIVATE));
    // Flags come from the API and the bundled defaults, so Remote Config must never be asked.
    FeatureFlagRemoteConfigProvider remoteConfig = (FeatureFlagRemoteConfigProvider) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {FeatureFlagRemoteConfigProvider.class},
        (proxy, method, args) -> {
          throw new AssertionError("Remote Config asked for " + method.getName());
        });
    flags = new FeatureFlagCacheProvider(context, store, remoteConfig, new GooglePlayServicesUtils(context),
        new FeatureFlagUtil());
  }

  @Test
  public void bundledDefaultsAnswerUntilTheApiResponseIsCached() {
    assertTrue(flags.isCacheEmpty());
    assertFalse(flags.getBoolean(FeatureFlagHelper.ENABLE_KISA));

    flags.setDefaults(R.raw.remote_config);
    assertTrue(flags.getBoolean(FeatureFlagHelper.ENABLE_KISA));
    assertEquals(0.3, flags.getDouble(FeatureFlagHelper.CIB_PAY_WITH_MILES_SLIDER_REQUEST_DELAY), 0.0);

    JsonObject response = new JsonObject();
    response.addProperty(FeatureFlagHelper.ENABLE_KISA, false);
    flags.setRemoteConfigResponse(response, false);
    assertFalse(flags.getBoolean(FeatureFlagHelper.ENABLE_KISA));
    // A key the response lacks falls back to the defaults.
    assertTrue(flags.getBoolean(FeatureFlagHelper.ENABLE_HELP_FORM));
  }

  @Test
  public void debugOverridesWinAndUnknownKeysReadFalse() {
    flags.setDefaults(R.raw.remote_config);
    store.setDebugMode(true);
    flags.putDebugValueBoolean(FeatureFlagHelper.ENABLE_KISA, false);

    assertFalse(flags.getBoolean(FeatureFlagHelper.ENABLE_KISA));
    // With overrides on, a key they don't hold reads false, whatever the defaults say.
    assertFalse(flags.getBoolean(FeatureFlagHelper.ENABLE_HELP_FORM));
    // Other values than true or false are not kept as overrides.
    flags.putDebugValueString(FeatureFlagHelper.ENABLE_HELP_FORM, "maybe");
    assertFalse(flags.getDebugResponse().has(FeatureFlagHelper.ENABLE_HELP_FORM));
  }
}
