/*
 * Asks the server whether an application update is available with a GET to the CHECK_UPDATE
 * endpoint, sending appid, os and package_name as request parameters. The inner handler maps the
 * response status to an APXCheckUpdateResult. call turns any thrown exception into an ERROR
 * result, so callers get a result instead of an exception.
 */
package com.tornemex.pax.sdk;

import com.tornemex.http.HTTPRequestHandler;
import com.tornemex.http.HTTPRequestManager;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

final class TaskGetVersionInfo implements Callable<APXCheckUpdateResult>
{
    private final APXServer server;
    private final String appId;
    protected final Map<String,String> params;

    public TaskGetVersionInfo(APXServer server, String appId, String OS, String bundle)
    {
        this.server = server;
        this.appId = appId;

        // The parameter map is built once here and reused by every call of this task.
        this.params = new HashMap<>();
        this.params.put("appid", appId);
        this.params.put("os", OS);
        this.params.put("package_name", bundle);
    }

    @Override
    public final APXCheckUpdateResult call()
    {
        APXCheckUpdateResult ret;

        HTTPRequestManager http = new HTTPRequestManager();

        try
        {
            String url = server.getEndpointUrl(
                    APXServer.Endpoint.CHECK_UPDATE,
                    appId).toString();

            // The platform default charset is used for the request, so encoding depends on the
            // running JVM's settings.
            ret = http.get(Charset.defaultCharset(), url, params,
                    new CheckUpdateHttpResultHandler());
        }
        catch(Exception ex)
        {
            ret = new APXCheckUpdateResult(APXCheckUpdateResult.APXUpdateStatus.ERROR, ex.getMessage());
        }

        return ret;
    }

    private final class CheckUpdateHttpResultHandler implements HTTPRequestHandler
    {
        @Override
        public final Object consume(Object response) throws Exception
        {
            return parseResponse((Response)response);
        }

        @Override
        public final Object consume(Response response) throws Exception
        {
            return parseResponse(response);
        }

        private static APXCheckUpdateResult parseResponse(Response response) throws Exception
        {
            // The body is parsed as a JSON object before the status is checked, so a non-JSON body
            // throws here for any status.
            String resultStr = response.body().string();

            JSONObject resultJSON = new JSONObject(resultStr);

            APXCheckUpdateResult result = null;

            int response_code = response.code();
            switch(response_code)
            {
                case 200:
                {
                    // On 200 the whole JSON body is handed to APXCheckUpdateResult to read.
                    result = new APXCheckUpdateResult(resultJSON);
                    break;
                }

                case 400:
                {
                    Buffer buffer = new Buffer();
                    if(response.request().body() != null)
                    {
                        response.request().newBuilder().build().body().writeTo(buffer);
                    }
                    // A 400 becomes an ERROR with the message rejected, keeping the server's JSON.
                    result = new APXCheckUpdateResult(APXCheckUpdateResult.APXUpdateStatus.ERROR, resultJSON, "rejected");
                    break;
                }

                default:
                {
                    // Any status other than 200 or 400, such as 500, becomes an ERROR with the
                    // message Unknown error.
                    result = new APXCheckUpdateResult(APXCheckUpdateResult.APXUpdateStatus.ERROR, resultJSON,
                            "Unknown error");
                    break;
                }
            }

            return result;
        }
    }
}
