/*
 * Plain holder for one message: its text and the list of links attached to it, both set at
 * construction and returned as they are.
 */
package com.quavalor.msl.odmessages;

import java.util.List;

public class OdMessage {

    private String message;
    private List<OdMessageUrl> urls;

    public OdMessage(String message, List<OdMessageUrl> urls) {
        this.message = message;
        this.urls = urls;
    }

    public String getMessage() {
        return message;
    }

    public List<OdMessageUrl> getUrls() {
        return urls;
    }
}
