package aero.panasonic.inflight.services.service;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * A request of the data service to the aircraft's servers, answered as a string. Its subclasses
 * build their bodies from the post parameters set here.
 */
class BaseServiceRequest extends StringRequest {
    private Map<String, String> params;

    BaseServiceRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    final void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
