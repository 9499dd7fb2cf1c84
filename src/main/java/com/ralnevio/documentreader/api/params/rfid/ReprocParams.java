package com.ralnevio.documentreader.api.params.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Settings for the external "Reprocessing" service. Only the URL is required at construction.
 */
@SuppressWarnings({"JavadocBlankLines", "unused"})
public class ReprocParams {

    /**
     * Set this parameter (default is null) to true if null chip response decryption scenario
     * should fail if no external auxiliary "Reprocessing" service is defined.
     * See {@link ReprocParams#getFailIfNoService()}
     */
    private Boolean failIfNoService;
    /**
     * Set this parameter (default is null) to the custom HTTP headers that need to be added to the
     * request to the "Reprocessing"-service.
     * See {@link ReprocParams#getHttpHeaders()}
     */
    private Map<String, String> httpHeaders;
    /**
     * Set this parameter to the auxiliary "Reprocessing"-service URL.
     * See {@link ReprocParams#getServiceUrl()}.
     */
    private String serviceUrl;

    /**
     * @param serviceUrl - see {@link ReprocParams#setServiceUrl(String)}
     */
    public ReprocParams(@NonNull String serviceUrl) {
        // failIfNoService and httpHeaders stay null until set. For the Boolean, null is a distinct
        // third state from false.
        this.serviceUrl = serviceUrl;
    }

    @Nullable
    public Boolean getFailIfNoService() {
        return failIfNoService;
    }

    @Nullable
    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    @NonNull
    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * Set this parameter (default is null) to true if null chip response decryption scenario
     * should fail if no external auxiliary "Reprocessing" service is defined.
     *
     * @param failIfNoService - parameter value
     */
    public void setFailIfNoService(@Nullable Boolean failIfNoService) {
        this.failIfNoService = failIfNoService;
    }

    /**
     * Set this parameter (default is null) to the custom HTTP headers that need to be added to the
     * request to the "Reprocessing"-service.
     *
     * @param httpHeaders - parameter value
     */
    public void setHttpHeaders(@Nullable Map<String, String> httpHeaders) {
        // The caller's map is stored as is, so later changes to it show up through getHttpHeaders.
        this.httpHeaders = httpHeaders;
    }

    /**
     * Set this parameter to the auxiliary "Reprocessing"-service URL.
     *
     * @param serviceUrl - parameter value
     */
    public void setServiceUrl(@NonNull String serviceUrl) {
        // Accepts any string; the URL is not validated here.
        this.serviceUrl = serviceUrl;
    }
}
