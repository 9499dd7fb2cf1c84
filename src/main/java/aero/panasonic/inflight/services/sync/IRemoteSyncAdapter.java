package aero.panasonic.inflight.services.sync;

import android.os.Bundle;

/**
 * A way to synchronise user data (bookmarks and the like) with another device, registered with
 * RemoteSyncAdapterManager under its type.
 */
public interface IRemoteSyncAdapter {

    int getRefId();

    RemoteSyncAdapterManager.GroupName getGroupName();

    boolean isAvailable();

    boolean isActive();

    int getPriority();

    void setPriority(int priority);

    /**
     * Sends a request and waits for its answer.
     *
     * @return the answer, or null when there is none
     */
    String sendRequest(Bundle request);
}
