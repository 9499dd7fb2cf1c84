package com.evsanor.pressreader.android.core.net;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.StartElementListener;

/**
 * One element of a delivery queue answer that listeners are set on before the answer is parsed
 * (HttpRequestHelper.getResponseElement): the SAX element of the platform, found by name.
 */
public class RssElement {

    private final Element mElement;
    private EndTextElementListener mEndTextElementListener;

    RssElement(Element element) {
        mElement = element;
    }

    /**
     * The platform's element, for code that sets its listeners itself.
     */
    public Element getElement() {
        return mElement;
    }

    public RssElement getChild(String localName) {
        return new RssElement(mElement.getChild(localName));
    }

    public void setStartElementListener(StartElementListener listener) {
        mElement.setStartElementListener(listener);
    }

    public void setEndElementListener(EndElementListener listener) {
        mElement.setEndElementListener(listener);
    }

    public EndTextElementListener getEndTextElementListener() {
        return mEndTextElementListener;
    }

    public void setEndTextElementListener(EndTextElementListener listener) {
        mEndTextElementListener = listener;
        mElement.setEndTextElementListener(listener);
    }
}
