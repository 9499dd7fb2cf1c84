/*
 * Response body of the odmessages call, holding the list of message pages.
 */
package com.quavalor.msl.odmessages;

import java.util.List;

public class OdMessagesResponse {

    private List<OdMessagesPage> pages;

    public List<OdMessagesPage> getPages() {
        return pages;
    }
}
