package aero.panasonic.inflight.services.recommendation.v1;

import android.os.Bundle;

/**
 * Told by a DataConnectionInterface when it is connected and when a request is answered.
 */
interface DataConnectionCallback {

    void serviceConnected();

    void notifyResponse(RequestBase request, Bundle response);

    void notifyError(RequestBase request, int errorId);
}
