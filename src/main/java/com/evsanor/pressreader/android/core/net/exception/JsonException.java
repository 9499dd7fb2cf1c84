/*
 * Turns a failed HTTP response into an exception whose message can be shown to the user. The
 * constructor starts from a generic localized network error text. If the body looks like a JSON
 * object, it replaces that text with the server's Message or message field and records
 * resourceKey. mapServerErrorMessage then swaps known server keys, and one known message, for
 * localized strings. Parsing failures are logged and keep whatever message was set up to that
 * point.
 */
package com.evsanor.pressreader.android.core.net.exception;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import timber.log.Timber;

public class JsonException extends Exception {

    private String mResourceKey;
    private String mMessage;
    private int mResponseCode;

    /**
     * Reads localized strings here, so ServiceLocator's context must already be available when the
     * exception is built.
     */
    public JsonException(String responseJson, int responseCode) {
        Context context = ServiceLocator.getInstance().getContext();
        mResponseCode = responseCode;
        mMessage = context.getString(R.string.error_network_error);
        // The '{' prefix check skips parsing for null, HTML or plain-text bodies. For example, an
        // error page starting with '<' keeps the generic network error text.
        if (responseJson != null && responseJson.startsWith("{")) {
            try {
                JsonElement rootElement = new JsonParser().parse(responseJson);
                if (rootElement.isJsonObject()) {
                    if (rootElement.getAsJsonObject().has("Message")) {
                        // Message with a capital M wins when both spellings are present. A JSON
                        // null in that field makes getAsString throw, and the catch below keeps
                        // the earlier text.
                        mMessage = rootElement.getAsJsonObject().get("Message").getAsString();
                    } else if (rootElement.getAsJsonObject().has("message")) {
                        mMessage = rootElement.getAsJsonObject().get("message").getAsString();
                    }

                    JsonObject object = rootElement.getAsJsonObject();
                    mResourceKey = JsonHelper.getAsString(object, "resourceKey");
                    mapServerErrorMessage(object, context);
                }
            } catch (Exception e) {
                // Malformed JSON after the opening brace is only logged. The exception is still
                // built with the message set so far, and mResourceKey stays null if it was not yet
                // read.
                Timber.tag("JsonException").e(e);
            }
        }
    }

    /**
     * Runs after the server message is read, so a recognized resourceKey overrides the server text
     * with a localized string. The isJsonNull check prevents getAsString from being called on a
     * null key.
     */
    private void mapServerErrorMessage(JsonObject object, Context context) {
        //map server error message to localized string
        if (object.has("resourceKey") && !object.get("resourceKey").isJsonNull()) {
            if (object.get("resourceKey").getAsString().equals("Accounting.Validators.NicknameUniqueValidator.ErrorMessage")) {
                mMessage = context.getString(R.string.error_nickname_exists);
            } else if (object.get("resourceKey").getAsString().equals("Accounting.Validators.LogonEmailUniqueValidator.ErrorMessage")) {
                mMessage = context.getString(R.string.error_email_exists);
            } else if (object.get("resourceKey").getAsString().equals("Accounting.Validators.LogonEmailValid.ErrorMessage")) {
                mMessage = context.getString(R.string.error_invalid_email);
            }
        }
        // Checked after the key mapping, so it applies only when the current message, often the
        // server's own text, equals this exact code.
        if ("IssuesIsInArchive".equals(mMessage)) {
            mMessage = context.getString(R.string.error_issue_is_archive);
        }
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    /**
     * Returns the raw resourceKey, so callers can branch on the server's key instead of on the
     * localized text. It is null when the body was never parsed.
     */
    public String getErrorKey() {
        return mResourceKey;
    }

}
