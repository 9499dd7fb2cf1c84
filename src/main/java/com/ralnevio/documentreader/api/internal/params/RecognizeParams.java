/*
 * Extends the core process parameters with the one-shot identification option: when it is true,
 * the serialized JSON gains oneShotIdentification and also useFaceApi true unless the process
 * parameters already enable it.
 */
package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.NonNull;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.ProcessParam;

import org.json.JSONException;
import org.json.JSONObject;

public class RecognizeParams extends CoreProcessParams {

    /**
     * Null in the constructors that don't take it, which leaves the parent JSON unchanged.
     */
    private Boolean oneShotIdentification;

    public RecognizeParams(ImageInputParam imageInputParam, ProcessParam processParam) {
        super(imageInputParam, processParam);
    }

    public RecognizeParams(ImageInputParam imageInputParam, ProcessParam processParam, Boolean oneShotIdentification) {
        super(imageInputParam, processParam);
        this.oneShotIdentification = oneShotIdentification;
    }

    public RecognizeParams(ProcessParam processParam, Boolean oneShotIdentification) {
        super(null, processParam);
        this.oneShotIdentification = oneShotIdentification;
    }

    public RecognizeParams(ProcessParam processParam) {
        super(null, processParam);
    }

    @Override
    @NonNull
    public String getCoreProcessParams() {
        // Works on a copy parsed from the parent's JSON, so processParam itself is never modified;
        // if that JSON fails to parse, the parent's string is returned as is.
        String json = super.getCoreProcessParams();
        try {
            JSONObject recognizeJson = new JSONObject(json);
            if (oneShotIdentification != null && oneShotIdentification) {
                JsonUtil.safePutObjectValue(recognizeJson, "oneShotIdentification", true);
                if (processParam.useFaceApi == null || !processParam.useFaceApi) {
                    JsonUtil.safePutObjectValue(recognizeJson, "useFaceApi", true);
                }
            }
            return recognizeJson.toString();
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
        return json;
    }

    public Boolean getOneShotIdentification() {
        return oneShotIdentification;
    }
}
