package aero.panasonic.inflight.services;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.airserver.AirServer;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.service.IfeDataService;
import aero.panasonic.inflight.services.utils.HostNameManager;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.Callable;

/**
 * The aircraft for a test, as the program meets it on a phone: the aircraft's server stand-in on
 * a free loopback port (the host and port settings point at it), and the application's own IFE
 * and data services, whose binders bindService hands out. The seatback's services do not exist.
 */
public final class Aircraft extends ExternalResource {
    private static final String SEATBACK = "aero.panasonic.inflight.app.seatback";
    private static final String LOCAL_ACTION = "aero.panasonic.inflight.local.service";

    private AirServer server;
    private ServiceController<IfeService> ifeService;
    private ServiceController<IfeDataService> dataService;

    @Override
    protected void before() throws Throwable {
        server = AirServer.start(0);
        System.setProperty(HostNameManager.HOST_SETTING, "127.0.0.1");
        System.setProperty(HostNameManager.EVENT_PORT_SETTING, String.valueOf(server.getPort()));
        ifeService = Robolectric.buildService(IfeService.class).create();
        dataService = Robolectric.buildService(IfeDataService.class).create();
        offer(ifeService.get(), IfeService.class);
        offer(dataService.get(), IfeDataService.class);
    }

    @Override
    protected void after() {
        dataService.destroy();
        ifeService.destroy();
        try {
            server.close();
        } catch (java.io.IOException ignored) {
            // the test is over
        }
        System.clearProperty(HostNameManager.HOST_SETTING);
        System.clearProperty(HostNameManager.EVENT_PORT_SETTING);
    }

    public AirServer server() {
        return server;
    }

    /**
     * Runs the main looper until the condition holds, failing after 10 s.
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    private static void offer(Service service, Class<? extends Service> type) {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(application);
        shadow.declareComponentUnbindable(new ComponentName(SEATBACK, type.getName()));
        ComponentName local = new ComponentName(application.getPackageName(), type.getName());
        Intent intent = new Intent(LOCAL_ACTION).setComponent(local);
        shadow.setComponentNameAndServiceForBindServiceForIntent(intent, local, service.onBind(intent));
    }
}
