package aero.panasonic.inflight.services.servicediscovery;

/**
 * Thrown by ServiceDiscoveryV1.getServiceState for a name the aircraft's service list does not
 * hold.
 */
public class ServiceDiscoveryInvalidServiceNameException extends Exception {

    public ServiceDiscoveryInvalidServiceNameException(String serviceName) {
        super("no service named " + serviceName);
    }
}
