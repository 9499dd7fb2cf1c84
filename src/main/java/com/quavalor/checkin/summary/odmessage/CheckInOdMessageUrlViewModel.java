/*
 * Immutable model for a URL row, holding the link, the text shown in the row and the title sent
 * with the link on click. It reports type 0, which the adapter maps to its URL holder.
 */
package com.quavalor.checkin.summary.odmessage;

public class CheckInOdMessageUrlViewModel extends CheckInOdMessageListItem {

    private final String url;
    private final String text;
    private final String urlTitle;

    public CheckInOdMessageUrlViewModel(String url, String text, String urlTitle) {
        this.url = url;
        this.text = text;
        this.urlTitle = urlTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    @Override
    public int getType() {
        return 0;
    }
}
