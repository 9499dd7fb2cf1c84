package aero.panasonic.inflight.services.sync;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the sync adapters of the process by type (the kind of peer) so that user data can be
 * synchronised through them.
 */
public final class RemoteSyncAdapterManager {

    /**
     * The kind of peer an adapter reaches.
     */
    public enum Type {
        SEAT
    }

    /**
     * The user data an adapter synchronises.
     */
    public enum GroupName {
        BOOKMARKS
    }

    private static RemoteSyncAdapterManager instance;
    private final Map<Type, List<IRemoteSyncAdapter>> adapters = new EnumMap<>(Type.class);

    private RemoteSyncAdapterManager() {
    }

    public static synchronized RemoteSyncAdapterManager getInstance() {
        if (instance == null) {
            instance = new RemoteSyncAdapterManager();
        }
        return instance;
    }

    public synchronized void registerAdapter(Type type, IRemoteSyncAdapter adapter) {
        List<IRemoteSyncAdapter> list = adapters.get(type);
        if (list == null) {
            list = new ArrayList<>();
            adapters.put(type, list);
        }
        if (!list.contains(adapter)) {
            list.add(adapter);
        }
    }
}
