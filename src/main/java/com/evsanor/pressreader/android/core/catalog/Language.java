/*
 * Represents a catalog language keyed by its lowercased ISO code, which alone drives equality and
 * hashing. When the code is found in Locale.getISOLanguages(), the supplied name is replaced by
 * the language's display name in the default locale. The static set of known codes is filled once
 * when the class loads.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Locale;

import timber.log.Timber;

public class Language implements Cloneable {
    private String mName;
    private final String mIso;
    private int mNewspaperCount;
    private static final HashSet<String> sHashISOLanguages = new HashSet<>();

    static {
        final String[] languages = Locale.getISOLanguages();
        for (String iso : languages) {
            if (!TextUtils.isEmpty(iso)) {
                sHashISOLanguages.add(iso.toLowerCase());
            }
        }
    }

    /**
     * isoName must be non-null because it is lowercased before the known-code check; a
     * display-name failure is logged and the given name kept.
     */
    public Language(String name, String isoName){
        mName = name;
        mIso = isoName.toLowerCase();
        if (!TextUtils.isEmpty(isoName) && sHashISOLanguages.contains(isoName)) {
            try {
                mName = new Locale(isoName).getDisplayLanguage(Locale.getDefault());
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public Language(String name, String isoName, int newspaperCount) {
        this(name, isoName);
        mNewspaperCount = newspaperCount;
    }

    public String getIsoName(){
        return mIso;
    }

    public String getName() {
        return mName;
    }

    public int getNewspaperCount() {
        return mNewspaperCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language language = (Language) o;
        return mIso.equals(language.mIso);
    }

    @Override
    public int hashCode() {
        return mIso.hashCode();
    }

    @Override
    public String toString() {
        return "Language{" +
                "mIso='" + mIso + '\'' +
                '}';
    }

    /**
     * Returns "he" for "iw" and any other value, including null, unchanged.
     */
    public static String convertIsoJava2Net(String iso) {
        if ("iw".equals(iso)) {
            return "he";
        }

        return iso;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e);
        }

        return null;
    }
}
