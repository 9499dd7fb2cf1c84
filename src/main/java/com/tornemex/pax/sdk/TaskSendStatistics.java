/*
 * Reports item statistics to the server as authenticated POSTs. call sends every queued
 * ItemStatistic in one bulk request to the BULK_STATISTICS endpoint and tells the optional
 * listener whether it succeeded, while sendBasicStatisticsSynchronously posts a single item to the
 * STATISTICS endpoint. Both paths fill each payload through insertStandardParameters with item,
 * app, device and SDK details, and add auth_token when one exists. Both return true only for HTTP
 * 200 and swallow request errors rather than throwing.
 */
package com.tornemex.pax.sdk;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

class TaskSendStatistics implements Callable<Boolean>
{
    private static final AcesLog logger = AcesLog.Singleton.get();

    @Override
    public Boolean call() throws Exception
    {
        return execute();
    }

    /**
     * items, listener and parameters are set only by the six-argument constructor; the
     * three-argument one leaves them null.
     */
    private List<ItemStatistic> items;
    private final APXServer server;
    private final String appId;

    private final String authToken;
    private APXSendStatisticsListener listener;
    private Map<String, Object> parameters;

    TaskSendStatistics(APXServer server, String appId, String authToken, List<ItemStatistic> items,Map<String, Object> parameters, APXSendStatisticsListener listener)
    {
        this(server, appId,authToken);

        this.items = items;
        this.listener = listener;
        this.parameters = parameters;
    }

    /**
     * Constructor
     */
    public TaskSendStatistics(APXServer server,String appId, String authToken)
    {
        this.server = server;
        this.appId = appId;
        this.authToken = authToken;
    }

    /**
     * Returns true only when the bulk send succeeded; a false result or any exception, such as one
     * from a null items list, leads to statisticsNotSentForItems and false.
     */
    private Boolean execute()
    {
        logger.debug(TaskSendStatistics.class, "Download media for item with mUuid = %1$s start ...", new Object[]{items});
        Boolean ret = false;

        try
        {
            if(sendStatistics(items,parameters))
            {
                if (listener != null)
                    listener.statisticsSentForItems(items);

                ret = true;
            }
            else
            {
                if (listener != null)
                    listener.statisticsNotSentForItems(items);
            }
        }
        catch (Exception e)
        {
            if (listener != null)
                listener.statisticsNotSentForItems(items);
        }

        return ret;
    }

    /**
     * Overwrites the same keys on every call, so entries of the same name in the passed map are
     * replaced. Device model and OS appear both at top level and inside the nested device map.
     */
    private void insertStandardParameters(Map<String, Object> parameters,String itemId, StatisticsManager.STATISTICS_TYPE type)
    {
        parameters.put("item_type", type.toString());
        parameters.put("item_id", itemId);
        parameters.put("appid",appId);

        // Add all the known input parameters.
        parameters.put("os", "android " +APXModuleManager.Singleton.get().deviceManager.getOsVersion());

        parameters.put("model", APXModuleManager.Singleton.get().deviceManager.getDeviceModel());

        Map<String, Object> deviceParameters = new HashMap<String, Object>();

        deviceParameters.put("model",APXModuleManager.Singleton.get().deviceManager.getDeviceModel());
        // arch comes from the JVM os.arch system property, not from the device manager.
        deviceParameters.put("arch", System.getProperty("os.arch"));
        deviceParameters.put("os_type", "android");
        deviceParameters.put("os_version",APXModuleManager.Singleton.get().deviceManager.getOsVersion());
        parameters.put("device", deviceParameters);

        Map<String, Object> applicationParameters = new HashMap<>();
        applicationParameters.put("application_package_name", APXConfigurationManager.Singleton.get().label);
        applicationParameters.put("app_version", APXModuleManager.Singleton.get().versionManager.getCurrentAppVersion().getVersion());
        parameters.put("application", applicationParameters);

        parameters.put("sdk_version",APXModuleManager.Singleton.get().versionManager.getSDKVersion());
    }


    final boolean sendBasicStatisticsSynchronously(APXItem item, StatisticsManager.STATISTICS_TYPE type , Map<String, Object> additionalParameters, String uuid)
    {
        logger.info(TaskSendStatistics.class, "Download media for item with mUuid = %1$s validation start ...", new Object[]{item.getUuid()});

        // Construct the absolute URL.
        String endpointSuffix;

        logger.debug(TaskSendStatistics.class, "Validate using API version 2.");

        // The extra parameters are copied, so the caller's map is left unchanged; a null map
        // throws here, outside the try, to the caller.
        HashMap<String, Object> requestParameters = new HashMap<String, Object>(additionalParameters);
        insertStandardParameters(requestParameters,item.getUuid(), type);

        if(uuid != null)
        {
            requestParameters.put("order_reference", uuid);
        }
        endpointSuffix = server.getEndpointSuffix(APXServer.Endpoint.STATISTICS,appId, authToken);

        if (authToken != null)
            requestParameters.put("auth_token", authToken);

        boolean ret = false;

        Response response = null;

        try
        {
            APXAuthenticationManager.Singleton authenticationManager = APXAuthenticationManager.Singleton.get();
            response = authenticationManager.
                    performCustomAuthenticatedRequestWithURL(server, appId, authToken, APXRequestTypes.POST, endpointSuffix, null, requestParameters);

            // Check result status and process it accordingly.
            int statusCode = response.code();
            // Any status other than 200 returns false; the parsed error code is not used for the
            // result.
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                // it worked.
                ret = true;
            } else
            {
                // Failed.
                APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestErrorCode(response);
            }
        }
        catch (Exception authenticationException)
        {
            // Request exceptions are converted but not rethrown, so this method reports them only
            // as false.
            APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestException(authenticationException).getAPXCause();
        }

        // The body is closed whenever a response arrived, on success and failure alike; close
        // failures are only logged.
        if (response != null)
            try
            {
                response.body().close();
            } catch (Exception e)
            {
                logger.debug(TaskSendStatistics.class, "Could not close statistics request");
            }

        return ret;
    }

    /**
     * Builds one parameter map per item and posts them together; an empty items list still sends a
     * request with an empty statistics array. For two items the body holds statistics with two
     * maps, each a separate copy of additionalParameters.
     */
    private boolean sendStatistics(List<ItemStatistic> items,Map<String, Object> additionalParameters)
    {
        logger.info(TaskSendStatistics.class,"Send statistics for items start ...");

        List<Map<String, Object>> bulkItems = new ArrayList<>();

        for (ItemStatistic item : items)
        {
            Map<String, Object> requestParameters = new HashMap<String, Object>(additionalParameters);

            insertStandardParameters(requestParameters,item.mItemId, item.mType);
            // Item information is added after the standard parameters, so an information key such
            // as item_id overrides the standard value.
            for(String key : item.mInformation.keySet())
            {
                requestParameters.put(key, item.mInformation.get(key));
            }
            bulkItems.add(requestParameters);
        }

        // The outer body carries only the statistics list and auth_token; additionalParameters
        // appear inside each item, not at top level.
        HashMap<String, Object> requestParameters = new HashMap<>();
        requestParameters.put("statistics",bulkItems);

        boolean ret = false;

        String endpointSuffix = server.getEndpointSuffix(APXServer.Endpoint.BULK_STATISTICS,appId,authToken);

        if (authToken != null)
            requestParameters.put("auth_token", authToken);

        Response response = null;

        try
        {
            APXAuthenticationManager.Singleton authenticationManager = APXAuthenticationManager.Singleton.get();
            response = authenticationManager.
                    performCustomAuthenticatedRequestWithURL(server, appId, authToken, APXRequestTypes.POST, endpointSuffix, null, requestParameters);

            // Check result status and process it accordingly.
            int statusCode = response.code();
            if (statusCode == HttpURLConnection.HTTP_OK)
            {
                // it worked.
                ret = true;
            } else
            {
                // Failed.
                APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestErrorCode(response);
            }
        }
        catch (Exception password_reg_ex)
        {
            // As in the single-item path, exceptions end as a false result rather than
            // propagating.
            APXAuthenticationManager.Singleton.get().parseAuthenticatedRequestException(password_reg_ex).getAPXCause();
        }

        if(response != null)
            try
            {
                response.body().close();
            }catch(Exception e)
            {
                logger.debug(TaskSendStatistics.class, "Could not close statistics request");
            }

        return ret;
    }
}
