/*
 * Loads the base URLs of the server-side services into ResourceUrl objects, from the get-base-urls
 * response or from a bundled XML asset. getResourceUrlInternal attaches SAX listeners to the
 * parsed XML. For each service element they look the entry up by name in a map and reset its
 * version and URLs, then for each nested url they add its text and post a ResourceUrlUpdated
 * event. getResourceUrl tries services in reachability order and stops at the first that answers.
 * If none answers, it falls back to the local asset and rethrows the last error.
 */
package com.evsanor.pressreader.android.core.net;

import android.content.Context;
import android.sax.Element;
import android.sax.RootElement;
import android.text.TextUtils;
import android.util.Xml;

import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.ResourceUrlUpdated;
import com.evsanor.pressreader.android.core.resources.ResourceUrl;
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BaseUrlService {

    public static String getOnlineViewUrl(Service service) throws Exception {
        // A throwaway OnlineServices entry is the map's only entry, so the response fills it
        // without touching the shared ResourceUrl.SERVICES.
        ResourceUrl tempServLocator = new ResourceUrl.OnlineServices();
        Map<String, ResourceUrl> reflection = new HashMap<>();
        reflection.put(tempServLocator.service, tempServLocator);

        // Auth info is left out of this request.
        HttpRequestHelper helper = new HttpRequestHelper("get-base-urls").setAppendAuthInfo(false);
        getResourceUrlInternal(reflection, helper.getResponseElement().getElement());
        helper.sendRequest(service);

        return tempServLocator.getUrl();
    }

    public static boolean getResourceUrl(Context context, boolean isFirstLaunch){
        // On first launch or with no network, only the bundled asset is read, and the method
        // returns false.
        if (isFirstLaunch || !NetworkConnectionManager.isNetworkAvailable())
            readLocalResources(context);
        else {
            Throwable handledError = null;
            List<Service> onlineServices = ServiceLocator.getInstance().getServiceReachability().getOnlineServices(true);
            // When reachability lists no online services, every known service is tried, in the
            // order sortServices gives with the primary service.
            if (onlineServices.isEmpty()){
                List<Service> services = new ArrayList<>(
                        ServiceLocator.getInstance().getServiceManager().getServices());
                onlineServices = ServiceLocator.getInstance().getServiceReachability().sortServices(services,
                        ServiceLocator.getInstance().getServiceManager().getPrimaryService()
                );
            }
            for (Service service : onlineServices) {
                try {
                    HttpRequestHelper helper = new HttpRequestHelper("get-base-urls").setAppendAuthInfo(false);
                    getResourceUrlInternal(ResourceUrl.SERVICES, helper.getResponseElement().getElement());
                    helper.sendRequest(service);
                    ResourceUrl onlineServicesUrl = ResourceUrl.ONLINE_SERVICES;
                    String url = onlineServicesUrl == null ? null : onlineServicesUrl.getUrl();
                    // The service is updated and written to the database only when the online-view
                    // URL is non-empty and differs from the stored one.
                    if (!TextUtils.isEmpty(url) && !url.equals(service.getOnlineViewUrl())) {
                        service.setOnlineViewUrl(url);
                        ServiceDbAdapter.update(service);
                    }
                    // Returns true at the first service that responds, so later services are not
                    // contacted.
                    return true; // Success
                } catch (Throwable ex) {
                    handledError = ex;
                    Timber.e(handledError);
                }
            }
            // No service answered: fall back to the bundled resources
            readLocalResources(context);
            // The asset has already been read before the rethrow, so resource URLs are set even
            // when the method throws. The RuntimeException wraps the error from the last service
            // tried. With no services at all, the method returns false without throwing.
            if (handledError != null) {
                throw new RuntimeException(handledError);
            }
        }
        return false;
    }

    private static void getResourceUrlInternal(final Map<String, ResourceUrl> reflection, final Element response) {
        // current holds the ResourceUrl matched by the latest service element, and the url
        // listener adds to it. Urls must therefore be nested after their service's start tag.
        final NDWrapper<ResourceUrl> current = new NDWrapper<>();
        response.getChild("service").setStartElementListener(attributes -> {
            String service = attributes.getValue("name");
            String version = attributes.getValue("version");

            // A service name missing from the map sets current to null, so that service's urls are
            // ignored.
            current.value = reflection.get(service);
            if (current.value != null) {
                // A missing version is stored as an empty string. Clearing the old urls makes the
                // new list replace the previous one instead of extending it.
                current.value.onlineVersion = (version == null) ? "" : version;
                current.value.clearUrl();
            }
        });

        response.getChild("service").getChild("url").setEndTextElementListener(body -> {
            // Empty url text is skipped, and each accepted url posts its own update event.
            if (!TextUtils.isEmpty(body)) {
                if(current.value != null) {
                    current.value.addUrl(body);
                    RxBus.getDefault().postEvent(new ResourceUrlUpdated(current.value.service));
                }
            }
        });
    }

    public static void readLocalResources(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open("resources/get-base-urls.xml");

            // The asset is expected to have an nd root with a response child, and the same
            // listeners as the network path are attached to that child.
            RootElement root = new RootElement("nd");
            final Element response = root.getChild("response");
            getResourceUrlInternal(ResourceUrl.SERVICES, response);

            Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
        } catch (Throwable ex) {
            // Any failure, including a missing asset, is only logged; the finally block closes the
            // stream either way.
            Timber.e(ex);
        }finally {
            FileUtil.closeStream(in);
        }
    }
}
