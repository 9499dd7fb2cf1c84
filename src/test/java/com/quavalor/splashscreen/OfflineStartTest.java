/*
 * Runs the splash screen with the API host setting pointed at a local port that has no listener,
 * and checks which screen the splash asks for next. The setting is swapped once before the tests
 * and restored once after them, so later classes in the same JVM see the value read at the start.
 */
package com.quavalor.splashscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.quavalor.AppStart;
import com.quavalor.SqApplication;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's first start (job 1) with the API host setting pointing at a port where no server
 * answers: the version check and the start's look-ups fail, and the splash goes on to the locale
 * choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class OfflineStartTest {
    private static String server;

    @BeforeClass
    public static void prepareTheDeviceWithTheServerUnreachable() throws Exception {
        AppStart.prepare();
        // Kept so that pointAtTheServerAgain can restore it.
        server = System.getProperty(MslApiConfigurationImpl.API_HOST_SETTING);
        // Port 0 lets the OS pick a free port. Closing the socket at the end of the try block
        // leaves nothing listening there, so requests to that address cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(MslApiConfigurationImpl.API_HOST_SETTING, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @AfterClass
    public static void pointAtTheServerAgain() {
        // Puts back the value read before the swap.
        System.setProperty(MslApiConfigurationImpl.API_HOST_SETTING, server);
    }

    @Test
    public void aFirstStartWithTheServerUnreachableGoesOnToTheLocaleChoice() throws Exception {
        // The splash activity is built through resume and handed to AppStart.save under the label
        // splash-offline before its next screen is read.
        AppStart.save(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), "splash-offline");

        Intent next = AppStart.nextScreen();
        assertEquals(PreferenceLocalizationActivity.class.getName(), next.getComponent().getClassName());
    }
}
