package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.HashMap;
import java.util.Map;

/**
 * This class manages register and unregister request queue
 * for different service types.
 *
 */
class ServiceRegistry {
	private static String                TAG       = "\u02bf";
	/**
	 * getInstance takes this lock on every call, so only one instance is ever created across
	 * threads.
	 */
	private static volatile Object       LOCK      = new Object();
	private static          ServiceRegistry instance;

	//Request queue registered for each service type.
	private Map<ServiceType, Object> components;

	/**
	 * Initializes the service registry
	 */
	protected ServiceRegistry() {
		// The HashMap itself is not synchronized. Register, lookup and unregister take no lock.
		components = new HashMap<ServiceType, Object>();
	}

	/**
	 * Gets the instance of serviceRegistry
	 *
	 * @return
	 */
	public static ServiceRegistry getInstance() {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new ServiceRegistry();
			}
		}

		return instance;
	}

	/**
	 * Get corresponding request Job component
	 * based on the type
	 *
	 * @param type
	 * @return
	 */
	public final Object getComponent(final ServiceType type) {
		return components.get(type);
	}


	/**
	 * Register the request job component
	 * queue
	 * @param type
	 * @param component
	 */
	public final void registerComponent2(final ServiceType type, final RequestQueueManager component) {
		Log.v(TAG, "registerComponent() " + type.name());
		// Registering a type again replaces the earlier queue without calling deleteInstance on
		// it.
		components.put(type, component);
	}


	/**
	 * unregister the request queue
	 *
	 * @param type
	 */
	public final void unregisterComponent(final ServiceType type) {
		// The entry is removed before deleteInstance, so later lookups return null and
		// RequestAdapter drops new jobs for this type.
		RequestQueueManager component = (RequestQueueManager) components.remove(type);

		if (component != null) {
			component.deleteInstance();
		}
	}
}
