package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Base class for all the requests.
 *
 */
abstract class RequestBase<ListenerType extends AdvertisementLogger.Listener> {

    /**
     * Content type
     */
    private String contentType;
    /**
     * Controller reference
     */
    private WeakReference<AdLoggerController> controllerRef;
    /**
     * Abstract method to implement parcelable. This helps us to send a different request parcel
     * depending upon the derived class.
     */
    abstract AdLoggerRequestParcelable toParcelable();

    /**
     * Handles response from the ad logger service.
     *
     * @param response response bundle
     */
    abstract void onResponse(Bundle response);

    /**
     * Constructor
     *
     * @param controller controller which dispatches the request
     */
    RequestBase(AdLoggerController controller) {
        super();
        // The request holds the controller weakly, so a queued request does not keep the
        // controller reachable.
        this.controllerRef = new WeakReference<AdLoggerController>(controller);
    }

    /**
     * Executes the request in asynchronous mode. It dispatches the request to the
     * ad logger request dispatcher.
     */
    public void executeAsync() {
        // Once the controller has been collected, this call does nothing.
        AdLoggerController controller = controllerRef.get();
        if (controller != null) {
            controller.dispatchRequest(this);
        }
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

}
