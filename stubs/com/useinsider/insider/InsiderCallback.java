package com.useinsider.insider;

import org.json.JSONObject;

/**
 * Stand-in for the Insider SDK's action callback (see Insider).
 */
public interface InsiderCallback {
    void doAction(JSONObject data, InsiderCallbackType type);
}
