/*
 * Asks a service for its name and whether it requires authorization. It sends a "get-service-info"
 * request and reads the response elements through listeners into a ServiceInfoResponse.
 */
package com.evsanor.pressreader.android.core.net;

import com.evsanor.pressreader.android.core.Service;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class InfoService {

    public static class ServiceInfoResponse {
        public String serviceName;
        public boolean authorization;
    }

    public static Single<ServiceInfoResponse> getServiceInfo(Service service, String token) {
        // The blocking request runs on the io scheduler.
        return Single.fromCallable(() -> {
            return getServiceInfoImpl(service, token);
        }).subscribeOn(Schedulers.io());
    }

    private static ServiceInfoResponse getServiceInfoImpl(Service service, String token) throws Exception {
        final ServiceInfoResponse info = new ServiceInfoResponse();
        HttpRequestHelper rh = new HttpRequestHelper("get-service-info");

        rh.getResponseElement().getChild("servicename").setEndTextElementListener(body -> {
            info.serviceName = body;
        });
        rh.getResponseElement().getChild("authorizedRequire").setEndTextElementListener(body -> {
            // Any text other than exactly "1" leaves authorization false.
            info.authorization = "1".equals(body);
        });
        rh.sendRequest(service, token);

        return info;
    }
}
