/*
 * Holds one link attached to a message: its url, display text and an open string, all set in the
 * constructor and exposed through getters.
 */
package com.quavalor.msl.odmessages;

public class OdMessageUrl {

    private String url;
    private String text;
    private String open;

    public OdMessageUrl(String url, String text, String open) {
        this.url = url;
        this.text = text;
        this.open = open;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getOpen() {
        return open;
    }
}
