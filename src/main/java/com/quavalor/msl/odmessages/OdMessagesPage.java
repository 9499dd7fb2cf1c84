/*
 * Groups the messages for one named page. The page string and the message list are set once and
 * returned unchanged.
 */
package com.quavalor.msl.odmessages;

import java.util.List;

public class OdMessagesPage {

    private String page;
    private List<OdMessage> messages;

    public OdMessagesPage(String page, List<OdMessage> messages) {
        this.page = page;
        this.messages = messages;
    }

    public String getPage() {
        return page;
    }

    public List<OdMessage> getMessages() {
        return messages;
    }
}
