package aero.panasonic.inflight.services;

/**
 * Receives the result of a service's initService(): the ready service object, or why it could not
 * start.
 */
public interface IInFlightCallback {

    /**
     * @param service the service instance, to be cast to the class whose initService was called
     * @param serviceName the name from {@link InFlightServices#getServiceName()}
     */
    void onInitServiceComplete(Object service, String serviceName);

    void onInitServiceFailed(String serviceName, InFlight.Error error);
}
