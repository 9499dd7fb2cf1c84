package com.quavalor.featureflag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The switches the screens read at start come from Remote Config of the default FirebaseApp, opened
 * from the app's resources as the application does at start (the manifest's component registrars
 * give it Remote Config): before any fetch they are the bundled defaults
 * (res/xml/default_feature_flag.xml), and a key without a default is off.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagConfigProviderTest {

  @Test
  public void beforeAnyFetchTheSwitchesAreTheBundledDefaults() throws InterruptedException {
    FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    FeatureFlagConfigProvider provider = new FeatureFlagConfigProvider();

    // The defaults are stored on Remote Config's own thread.
    long until = System.currentTimeMillis() + 10_000;
    while (!provider.getFeatureFlag().getEnableKrisWorld() && System.currentTimeMillis() < until) {
      Thread.sleep(20);
    }

    assertTrue(provider.getFeatureFlag().getEnableKrisWorld());
    assertTrue(provider.getBoolean(FeatureFlagHelper.ENABLE_ELIBRARY));
    assertFalse(provider.getBoolean("NO_SUCH_SWITCH"));
  }
}
