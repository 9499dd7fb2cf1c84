package com.ralnevio.documentreader.api.params.rfid;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Terminal and Passive Authentication service settings, serialised to JSON by toJson. All fields
 * start as null.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class TccParams {

    /**
     * Set this parameter (default is null) to the binary PKCS12 container for TA.
     * See {@link TccParams#getPfxCert()}.
     */
    @Nullable
    private byte[] pfxCert;
    /**
     * Set this parameter (default is null) to the URL to a PKCS12 container that should be used for
     * TA crypto-operations.
     * See {@link TccParams#getPfxCertUrl()}.
     */
    @Nullable
    private String pfxCertUrl;
    /**
     * Set this parameter (default is null) to the pass phrase for the PKCS12 container defined in
     * TccParams.pfxCertUrl parameter.
     * See {@link TccParams#getPfxPassPhrase()}.
     */
    @Nullable
    private String pfxPassPhrase;
    /**
     * Set this parameter (default is null) to the address of an external auxiliary "Passive
     * Authentication" service.
     * See {@link TccParams#getServiceUrlPA()}.
     */
    @Nullable
    private String serviceUrlPA;
    /**
     * Set this parameter (default is null) to the address of an external auxiliary "Terminal
     * Authentication" service.
     * See {@link TccParams#getServiceUrlTA()}.
     */
    @Nullable
    private String serviceUrlTA;

    @Nullable
    public byte[] getPfxCert() {
        return pfxCert;
    }

    @Nullable
    public String getPfxCertUrl() {
        return pfxCertUrl;
    }

    @Nullable
    public String getPfxPassPhrase() {
        return pfxPassPhrase;
    }

    @Nullable
    public String getServiceUrlPA() {
        return serviceUrlPA;
    }

    @Nullable
    public String getServiceUrlTA() {
        return serviceUrlTA;
    }

    /**
     * Set this parameter (default is null) to the binary PKCS12 container for TA.
     *
     * @param pfxCert - parameter value
     */
    public void setPfxCert(@Nullable byte[] pfxCert) {
        // The array is stored by reference, so later changes to the caller's array change what
        // toJson encodes.
        this.pfxCert = pfxCert;
    }

    /**
     * Set this parameter (default is null) to the URL to a PKCS12 container that should be used for
     * TA crypto-operations.
     *
     * @param pfxCertUrl - parameter value
     */
    public void setPfxCertUrl(@Nullable String pfxCertUrl) {
        this.pfxCertUrl = pfxCertUrl;
    }

    /**
     * Set this parameter (default is null) to the pass phrase for the PKCS12 container defined in
     * TccParams.pfxCertUrl parameter.
     *
     * @param pfxPassPhrase - parameter value
     */
    public void setPfxPassPhrase(@Nullable String pfxPassPhrase) {
        this.pfxPassPhrase = pfxPassPhrase;
    }

    /**
     * Set this parameter (default is null) to the address of an external auxiliary "Passive
     * Authentication" service.
     *
     * @param serviceUrlPA - parameter value
     */
    public void setServiceUrlPA(@Nullable String serviceUrlPA) {
        this.serviceUrlPA = serviceUrlPA;
    }

    /**
     * Set this parameter (default is null) to the address of an external auxiliary "Terminal
     * Authentication" service.
     *
     * @param serviceUrlTA - parameter value
     */
    public void setServiceUrlTA(@Nullable String serviceUrlTA) {
        this.serviceUrlTA = serviceUrlTA;
    }

    // org.json removes a key when put with a null value, so unset fields are left out of the
    // output. An instance with nothing set yields "{}". If serialisation throws, the exception is
    // logged and null is returned.
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            // Key names here are the wire names; renaming a field must not change them.
            json.put("serviceUrlTA", serviceUrlTA);
            json.put("serviceUrlPA", serviceUrlPA);
            json.put("pfxCertUrl", pfxCertUrl);
            json.put("pfxPassPhrase", pfxPassPhrase);
            // Binary data cannot go into JSON directly. It is Base64-encoded with NO_WRAP so the
            // string has no line breaks, and the key is written only when a container was set.
            if (pfxCert != null) {
                json.put("pfxCert", Base64.encodeToString(pfxCert, Base64.NO_WRAP));
            }
            return json.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }
}
