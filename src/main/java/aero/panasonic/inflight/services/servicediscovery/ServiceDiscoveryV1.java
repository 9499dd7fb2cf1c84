package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDiscoveryV1 {
    private static final String TAG = "ServiceDiscoveryV1";

    private static ServiceDiscoveryV1 instance;

    private ServiceDiscoveryImpl implementation = null;

    /**
     * The version of the SDK.
     */
    public static final String SDK_VERSION = Utils.getSdkVersionName();

    public static void initService(final Context context, final IInFlightCallback inFlightCallback,
            InFlight inFlightSAL) {
        final String serviceName = InFlightServices.SERVICE_DISCOVERY_V1_SERVICE.getServiceName();
        if (inFlightSAL == null) {
            inFlightSAL = new InFlight();
        }
        // check service compatibility
        if (!inFlightSAL.checkCompatibility(context,
                serviceName,
                SDK_VERSION,
                inFlightCallback)) {
            return;
        }

        instance = new ServiceDiscoveryV1(context.getApplicationContext(), new ServiceDiscoveryListReadyListener() {
            @Override
            public void onServiceDiscovered() {
                if (inFlightCallback != null) {
                    inFlightCallback.onInitServiceComplete(instance, serviceName);
                }
                instance = null;
            }

            @Override
            public void onServiceDiscoveryError() {
                if (inFlightCallback != null) {
                    inFlightCallback.onInitServiceFailed(serviceName,
                            InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
                instance = null;
            }
        });
    }

    private ServiceDiscoveryV1(Context context, ServiceDiscoveryListReadyListener listener) {
        Log.v(TAG, "create ServiceDiscoveryV1");
        implementation = new ServiceDiscoveryImpl(context, listener);
    }

    /**
     * The ServerStatusCallback interface is used to check whether
     * the server is available in the background.
     */
    public interface ServerStatusCallback {
        void isServerAvailable(boolean isAvailable);
    }

    /**
     * Check AIR server status asynchronously.
     * <p/>
     * {@link ServerStatusCallback#isServerAvailable} is called after network checking.
     *
     * @param callback callback object.
     */
    public static void getServerStatus(final ServerStatusCallback callback) {
        ServiceDiscoveryImpl.getServerStatus(callback);
    }

    /**
     * Operational state of a service.
     */
    public enum ServiceState {
        /**
         * the state is unknown.
         */
        UNKNOWN,
        /**
         * the service is in enabled state.
         */
        ENABLED,
        /**
         * the service is in disabled state.
         */
        DISABLED,
        /**
         * the service is NOT available.
         */
        NOT_AVAILABLE
    }

    /**
     * A list of information describing each capability of the service.
     * INVALID category will be represented by an empty list of service capabilities
     */
    public enum ServiceCapability {
        UNKNOWN,
        /**
         * Wi-Fi Pairing is triggered from PED to Seat.
         */
        WIFI_PAIRING_PED_INITIATED,
        /**
         * Wi-Fi Pairing is triggered from Seat to PED.
         */
        WIFI_PAIRING_SEAT_INITIATED
    }

    /**
     * A class to describe information of each discovered service in Seat Services.
     */
    public static class ServiceInfo {
        /**
         * Description of service capabilities.
         */
        private List<ServiceCapability> capabilities = new ArrayList<>();

        /**
         * Get current available service name.
         *
         * @return Current service name.
         */
        public String getServiceName() {
            return mServiceName;
        }

        /**
         * Set service name.
         *
         * @param mServiceName the name of the service
         */
        protected void setServiceName(String mServiceName) {
            this.mServiceName = mServiceName;
        }

        /**
         * Get current available service state.
         *
         * @return Current service state
         */
        public ServiceState getServiceState() {
            return serviceState;
        }

        /**
         * Get current service capabilities.
         *
         * @return Current service capability list
         */
        public List<ServiceCapability> getServiceCapability() {
            return capabilities;
        }

        /**
         * Set current service state.
         *
         * @param serviceState Current service state
         */
        protected void setServiceState(ServiceState serviceState) {
            this.serviceState = serviceState;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ServiceInfo{");
            sb.append("serviceName=").append(mServiceName);
            sb.append(" , serviceState=").append(serviceState);
            sb.append("}");
            return sb.toString();
        }

        @Override
        public boolean equals(Object o) {
            if ((o instanceof ServiceInfo)) {
                ServiceInfo service = (ServiceInfo) o;
                return this.mServiceName.equals(service.mServiceName);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return mServiceName.hashCode();
        }

        /**
         * Service Name
         */
        private String mServiceName;
        /**
         * Service State
         */
        private ServiceState serviceState;

        public ServiceInfo() {
        }

        //convert JSONObject to ServiceInfo
        public ServiceInfo(JSONObject obj) {
            try {
                //Set Service Name
                if (!obj.has("name") || obj.isNull("name") || obj.getString("name").equals("")) {
                    mServiceName = "data_error";
                } else {
                    mServiceName = obj.getString("name");
                }

                //Set Service State
                if (obj.has("state") && !obj.isNull("state") && !obj.getString("state").equals("")) {
                    String state = obj.getString("state");
                    if (state.equalsIgnoreCase("UNKNOWN")) {
                        serviceState = ServiceState.UNKNOWN;
                    } else if (state.equalsIgnoreCase("ENABLED")) {
                        serviceState = ServiceState.ENABLED;
                    } else if (state.equalsIgnoreCase("DISABLED")) {
                        serviceState = ServiceState.DISABLED;
                    } else if (state.equalsIgnoreCase("NOT_AVAILABLE")) {
                        serviceState = ServiceState.NOT_AVAILABLE;
                    } else {
                        serviceState = null;
                    }
                }

                //Set Service Capability
                if (obj.has("capability") && !obj.isNull("capability") && obj.getJSONArray(
                        "capability").length() > 0) {
                    JSONArray capabilitiesList = obj.getJSONArray("capability");
                    for (int i = 0; i < capabilitiesList.length(); i++) {
                        String capability_str = capabilitiesList.getString(i);
                        if (capability_str.equalsIgnoreCase("fromped")) {
                            capabilities.add(ServiceCapability.WIFI_PAIRING_PED_INITIATED);
                        } else if (capability_str.equalsIgnoreCase("fromseat")) {
                            capabilities.add(ServiceCapability.WIFI_PAIRING_SEAT_INITIATED);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "ServiceInfo() error: " + e.toString());
            }
        }
    }


    public interface ServiceDiscoveryListReadyListener {
        void onServiceDiscovered();

        void onServiceDiscoveryError();
    }

    /**
     * Automatically be notified when the list of InFlight service changes.
     */
    public interface ServiceDiscoveryListChangedListener {
        void onServiceDiscoveryListChanged(List<ServiceInfo> mList);
    }

    /**
     * Automatically be notified when any service state changes and then
     * callback.
     */
    public interface ServiceStateChangedListener {
        /**
         * @param updatedService the service whose state has changed.
         */
        void onServiceStateChanged(ServiceInfo updatedService);
    }


    /**
     * Listener for server status.
     */
    public interface ServerStatusChangedListener {
        void onServerStatusChangedListener(boolean isAvailable);

    }

    /**
     * Method in ServiceDiscoveryV1 that gets the list of available services.
     *
     * @return list of available services
     */
    public List<ServiceInfo> getAvailableServices() {
        return implementation.getAvailableServices();
    }

    /**
     * Method in ServiceDiscoveryV1 that gets the operational state of a service.
     *
     * @return operational state of the service
     * @throws ServiceDiscoveryInvalidServiceNameException for an invalid service name.
     */
    public ServiceState getServiceState(String name)
            throws ServiceDiscoveryInvalidServiceNameException {
        return implementation.getServiceState(name);
    }

    /**
     * Method in ServiceDiscoveryV1 that checks server availability.
     *
     * @return server availability
     */
    public boolean isServerAvailable() {
        return implementation.isServerAvailable();
    }

    /**
     * Method in ServiceDiscoveryV1 that sets a callback for service state changes.
     *
     * @param listener listener for service state changed event.
     */
    public void setServiceStateChangedListener(ServiceStateChangedListener listener) {
        implementation.setServiceStateChangedListener(listener);
    }

    /**
     * Method in ServiceDiscoveryV1 that sets a callback for server status changes.
     *
     * @param listener listener for server status changed event.
     */
    public void setServerStatusChangedListener(ServerStatusChangedListener listener) {
        implementation.setServerStatusChangedListener(listener);
    }

    /**
     * Method in ServiceDiscoveryV1 that sets a callback for service discovery list changes.
     *
     * @param listener listener for service discovery list changed event.
     */
    public void setServiceDiscoveryListChangedListener(
            ServiceDiscoveryListChangedListener listener) {
        implementation.setServiceDiscoveryListChangedListener(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if (implementation != null) {
            implementation.cleanup();
        }
    }
}
