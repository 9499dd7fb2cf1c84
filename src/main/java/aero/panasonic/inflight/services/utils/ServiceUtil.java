package aero.panasonic.inflight.services.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Finds and binds the two services the SDK talks to: the data service (requests and answers) and
 * the IFE service (events of the aircraft's event bus). On a seatback they belong to the seatback
 * application; elsewhere the application carries them itself, as SeatController binds them too.
 */
public class ServiceUtil {
    private static final String TAG = ServiceUtil.class.getSimpleName();
    static final String SEATBACK_PACKAGE = "aero.panasonic.inflight.app.seatback";
    static final String LOCAL_SERVICE_ACTION = "aero.panasonic.inflight.local.service";
    static final String DATA_SERVICE = "aero.panasonic.inflight.services.service.IfeDataService";
    static final String IFE_SERVICE = "aero.panasonic.inflight.services.ifeservice.IfeService";
    private static final int DATA_BIND_FLAGS =
            Context.BIND_AUTO_CREATE | Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT;

    private static volatile Context appContext;
    private final Context context;

    public ServiceUtil(Context context) {
        this.context = context.getApplicationContext();
        appContext = this.context;
    }

    /**
     * @return true on a seatback, i.e. where the seatback application is installed
     */
    public static boolean isOnSeatback(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SEATBACK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * As isOnSeatback(Context), with the context of the first ServiceUtil; false before there is
     * one.
     */
    public static boolean isOnSeatback() {
        Context context = appContext;
        return context != null && isOnSeatback(context);
    }

    /**
     * Binds the data service for one kind of data ("flightdata", "seatpairing", "catalog" ...):
     * the seatback's service if there is one, else the application's own.
     *
     * @return whether a service was bound
     */
    public boolean bindToIfeDataService(String dataType, ServiceConnection connection) {
        return bind(DATA_SERVICE, dataType, connection, DATA_BIND_FLAGS);
    }

    /**
     * Binds the IFE service with the given Context.BIND_* flags.
     *
     * @return whether a service was bound
     */
    public boolean bindToIfeService(ServiceConnection connection, int flags) {
        return bind(IFE_SERVICE, null, connection, flags);
    }

    /**
     * @return the version (meta-data "version" of its manifest entry) of the named service of a
     * package, 0 when the package has no such service
     */
    public int getServiceVersion(String packageName, String serviceName) {
        String className = serviceName.contains(".") ? serviceName : packageName + "." + serviceName;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(packageName, className), PackageManager.GET_META_DATA);
            return info.metaData == null ? 1 : info.metaData.getInt("version", 1);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public int getServiceVersion(String packageName, Class<?> serviceClass) {
        return getServiceVersion(packageName, serviceClass.getName());
    }

    private boolean bind(String service, String dataType, ServiceConnection connection, int flags) {
        Intent seatback = new Intent();
        seatback.setComponent(new ComponentName(SEATBACK_PACKAGE, service));
        Intent local = new Intent(LOCAL_SERVICE_ACTION);
        local.setComponent(new ComponentName(context.getPackageName(), service));
        if (dataType != null) {
            seatback.putExtra("data", dataType);
            local.putExtra("data", dataType);
        }
        if (context.bindService(seatback, connection, flags)) {
            Log.v(TAG, "bound to the seatback's " + service);
            return true;
        }
        if (context.bindService(local, connection, flags)) {
            Log.v(TAG, "bound to the local " + service);
            return true;
        }
        Log.e(TAG, "cannot bind " + service);
        return false;
    }
}
