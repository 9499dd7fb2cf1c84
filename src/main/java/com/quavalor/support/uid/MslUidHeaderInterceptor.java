/*
 * OkHttp interceptor that adds the stored UID to outgoing requests in an X-MSL-UID header.
 * Requests whose URL ends in uid/get pass through unchanged. So does every request while the store
 * holds no non-empty UID.
 */
package com.quavalor.support.uid;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MslUidHeaderInterceptor implements Interceptor
{
    private final UidStore uidStore;

    @Inject
    public MslUidHeaderInterceptor(UidStore uidStore)
    {
        this.uidStore = uidStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request original = chain.request();

        // Making /uid/get service exemption for UID header injection
        if(original.url().toString().endsWith("uid/get"))
        {
            // The whole URL string, query included, is matched, so a uid/get URL followed by a
            // query string does get the header.
            return chain.proceed(original);
        }

        // The UID is read on each request, so a UID saved after startup is used by the next call
        // without rebuilding the client.
        String uuid = uidStore.getUid();

        if (uuid != null && !uuid.isEmpty())
        {
            Request request = original.newBuilder()
                    .addHeader("X-MSL-UID", uuid)
                    .build();

            return chain.proceed(request);
        }
        else
        {
            return chain.proceed(original);
        }

    }
}
