/*
 * Request queue whose constructor sets the static dispatcher count in RequestQueue to four, which
 * every reader of that field sees.
 */
package aero.panasonic.inflight.services.service;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

final class RequestManager extends RequestQueue {

    public RequestManager(final Context context) {
        super(context);

        final Map<String, Queue<RequestJob>> tagRequestQueue =
                new HashMap<>();
        RequestQueue.dispatcherCount = 4;
    }
}
