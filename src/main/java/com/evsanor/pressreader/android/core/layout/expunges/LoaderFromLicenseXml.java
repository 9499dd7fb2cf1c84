/*
 * Builds Expunge objects for one library item from license XML via android.sax listeners and
 * writes them to the database when the enclosing list element ends. A start listener creates each
 * expunge and a Rect listener appends rectangles to the one most recently created; rects of an
 * expunge that failed to parse are dropped.
 */
package com.evsanor.pressreader.android.core.layout.expunges;

import android.graphics.Color;
import android.sax.Element;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.expunges.trx.ExpungeDbAdapter;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reads the Expunges of a license answer and stores them once the list is complete:
 * {@code <Expunge PageNumber= Label= Orientation= FontName= FontSize= FontColor= BorderStyle=
 * BorderThickness= BorderColor= FillColor=><Rect>x,y,w,h</Rect></Expunge>}, colours as "#rrggbb".
 */
public class LoaderFromLicenseXml {
    private final List<Expunge> mExpunges = new ArrayList<>();
    private Expunge mCurrent;

    public LoaderFromLicenseXml(MyLibraryItem item, String namespace, Element expunges) {
        Element expunge = expunges.getChild(namespace, "Expunge");
        expunge.setStartElementListener(a -> {
            try {
                // Any RuntimeException here, such as a missing or non-numeric PageNumber or a
                // colour parseColor rejects, is logged and drops this expunge.
                mCurrent = new Expunge(item.getId(), Integer.parseInt(a.getValue("PageNumber")), a.getValue("Label"),
                        parseInt(a.getValue("Orientation")), a.getValue("FontName"), parseInt(a.getValue("FontSize")),
                        color(a.getValue("FontColor")), style(a.getValue("BorderStyle")), thickness(a.getValue("BorderThickness")),
                        color(a.getValue("BorderColor")), color(a.getValue("FillColor")));
                mExpunges.add(mCurrent);
            } catch (RuntimeException e) {
                Timber.e(e);
                // Cleared so the following Rect children are not attached to the previous expunge.
                mCurrent = null;
            }
        });
        expunge.getChild(namespace, "Rect").setEndTextElementListener(body -> {
            LayoutRect rect = LayoutRect.create(body);
            if (mCurrent != null && rect != null) {
                // Stored as {x, y, width, height}, the layout the renderer reads.
                mCurrent.getRects().add(new int[]{rect.x, rect.y, rect.width, rect.height});
            }
        });
        expunges.setEndElementListener(() -> {
            if (!mExpunges.isEmpty()) {
                // One insert of the whole list, and none when no expunge parsed.
                ExpungeDbAdapter.insert(mExpunges);
            }
        });
    }

    public List<Expunge> getExpunges() {
        return mExpunges;
    }

    private static int parseInt(String value) {
        // No catch: a bad number throws into the start listener, which drops that expunge; empty
        // gives 0.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }

    private static int color(String value) {
        if (TextUtils.isEmpty(value)) {
            return Color.BLACK;
        }
        // Missing colours are black; "ff0000" is given a leading # and parsed like "#ff0000".
        return Color.parseColor(value.startsWith("#") ? value : "#" + value);
    }

    private static Expunge.BorderStyle style(String value) {
        // Case-insensitive name match; unknown or missing values give None, and thickness below
        // works the same way.
        for (Expunge.BorderStyle s : Expunge.BorderStyle.values()) {
            if (s.name().equalsIgnoreCase(value)) return s;
        }
        return Expunge.BorderStyle.None;
    }

    private static Expunge.BorderThickness thickness(String value) {
        for (Expunge.BorderThickness t : Expunge.BorderThickness.values()) {
            if (t.name().equalsIgnoreCase(value)) return t;
        }
        return Expunge.BorderThickness.None;
    }
}
