/*
 * Carries the outcome of an update check: a status plus optional raw JSON data, error message,
 * latest version, required OS and update URL. Package code builds it through a constructor and can
 * fill the version fields directly because they are package-private. Callers outside the package
 * can only read it through the getters.
 */
package com.tornemex.pax.sdk;

import org.json.JSONObject;

public class APXCheckUpdateResult {
    public enum APXUpdateStatus {
        UP_TO_DATE,
        UPDATE_EXIST,
        UPDATE_EXIST_FOR_LATEST_OS,
        UPDATE_REQUIRED,
        UPDATE_REQUIRED_WITH_LATEST_OS,
        ERROR
    }

    //<editor-fold desc="Field">
    APXUpdateStatus status;
    String lastVersion;
    String requiredOS;
    String updateUrl;
    //</editor-fold>

    //<editor-fold desc="Getter">
    public APXUpdateStatus getStatus() {
        return status;
    }

    public JSONObject getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public String getRequiredOS() {
        return requiredOS;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
    //</editor-fold>

    //<editor-fold desc="Constructor(s)">
    private JSONObject data;
    private String errorMessage;

    APXCheckUpdateResult(JSONObject data) {
        this.data = data;
    }

    private APXCheckUpdateResult(APXUpdateStatus status, JSONObject data) {
        this.status = status;
        this.data = data;
    }

    APXCheckUpdateResult(APXUpdateStatus status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    /**
     * Chains to the private constructor for status and data, then adds the message.
     */
    APXCheckUpdateResult(APXUpdateStatus status, JSONObject data, String errorMessage) {
        this(status, data);
        this.errorMessage = errorMessage;
    }
    //</editor-fold>
}
