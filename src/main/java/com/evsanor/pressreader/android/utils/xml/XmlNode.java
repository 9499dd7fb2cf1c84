package com.evsanor.pressreader.android.utils.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.HashMap;

/**
 * One element of an XML document read into memory: its name, attributes, text and child elements.
 */
public class XmlNode {
    private String mName;
    private String mValue;
    private final LinkedHashMap<String, String> mAttributes = new LinkedHashMap<>();
    private final List<XmlNode> mChildren = new ArrayList<>();

    public XmlNode() {
    }

    public XmlNode(String name) {
        mName = name;
    }

    /**
     * The root element of the document read from the stream (an empty node for an empty one).
     */
    public XmlNode(InputStream in) throws IOException {
        parse(in);
    }

    /**
     * Reads the document's root element into this node (as the delivery queue's answers are read:
     * the node is then "nd", its child "response"). A null stream leaves the node empty.
     */
    public XmlNode parse(InputStream in) throws IOException {
        if (in == null) {
            return this;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            int event = parser.next();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event == XmlPullParser.START_TAG) {
                read(parser, this);
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
        return this;
    }

    private static void read(XmlPullParser parser, XmlNode node) throws IOException, XmlPullParserException {
        node.mName = parser.getName();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            node.mAttributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = null;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                XmlNode child = new XmlNode();
                read(parser, child);
                node.mChildren.add(child);
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                if (text == null) {
                    text = new StringBuilder();
                }
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        if (text != null) {
            node.mValue = node.mChildren.isEmpty() ? text.toString() : text.toString().trim();
        }
    }

    public String getName() {
        return mName;
    }

    /**
     * The element's text; empty when it has none.
     */
    public String getValue() {
        return mValue == null ? "" : mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public HashMap<String, String> getAttributes() {
        return mAttributes;
    }

    public boolean hasAttribute(String name) {
        return mAttributes.containsKey(name);
    }

    /**
     * The attribute's value, or null when it is missing.
     */
    public String getAttribute(String name) {
        return mAttributes.get(name);
    }

    public void setAttribute(String name, String value) {
        mAttributes.put(name, value);
    }

    public List<XmlNode> getChildren() {
        return Collections.unmodifiableList(mChildren);
    }

    /**
     * Drops the children, to free a large parsed answer once it has been read.
     */
    public void clear() {
        mChildren.clear();
    }

    /**
     * The first direct child of that name; an empty element of that name (not added to this one)
     * when there is none, so that chained reads give empty values.
     */
    public XmlNode getChild(String name) {
        for (XmlNode child : mChildren) {
            if (name.equals(child.mName)) {
                return child;
            }
        }
        return new XmlNode(name);
    }

    public boolean hasChild(String name) {
        for (XmlNode child : mChildren) {
            if (name.equals(child.mName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first element of that name at any depth, this one included, or null.
     */
    public XmlNode findNode(String name) {
        if (name.equals(mName)) {
            return this;
        }
        for (XmlNode child : mChildren) {
            XmlNode found = child.findNode(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "<" + mName + " " + mAttributes + ">" + (mValue == null ? "" : mValue);
    }
}
