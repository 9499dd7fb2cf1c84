/*
 * Represents a country in one service's catalog, identified by its lowercased ISO code, which
 * alone decides equality and hashing. The constructor replaces the supplied name with a display
 * name in the default language when the code is a known ISO country, or with a string resource for
 * the international code. Static helpers build name-sorted lists from database cursors, look
 * countries up by service, and derive the device's country from the network or the configured
 * locale.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.content.Context;
import android.database.Cursor;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.catalog.trx.CountryDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.xml.XmlNode;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.Attributes;

import timber.log.Timber;

public class Country extends AbstractEntity implements Cloneable {
    /**
     * Pseudo ISO code for titles not tied to one country; the constructor names it from the
     * international string resource.
     */
    public static final String INTERNATIONAL_ISO_CODE = "_i";

    private String mName;
    private final String mISOCode;
    private int mNewspaperCount;
    /**
     * Lowercased codes from Locale.getISOCountries(), filled by the static initializer and
     * reloaded by isValidIsoCode if found empty.
     */
    private static final Set<String> sValidIsoCodes = new HashSet<>();

    static {
        loadIsoCountries();
    }

    /**
     * Delegates with a newspaper count of 0; note that this constructor takes the name before the
     * ISO code.
     */
    public Country(long serviceId, String name, String isoCode) {
        this(isoCode, name, 0);
        setServiceId(serviceId);
    }

    public static Country create(long serviceId, Attributes attributes) {
        String name = attributes.getValue("name");
        // The pattern removes at most one whitespace character from each end, so "  France" (two
        // leading spaces) keeps one.
        name = name.replaceAll("(^\\s)|(\\s$)", "");
        return new Country(serviceId, name, attributes.getValue("ISOCode"));
    }

    public static Country create(long serviceId, XmlNode node) {
        String name = node.getAttribute("name");
        name = name.replaceAll("(^\\s)|(\\s$)", "");
        return new Country(serviceId, name, node.getAttribute("ISOCode"));
    }

    public String getISOCode() {
        return mISOCode;
    }

    public String getName() {

        return mName;
    }

    public int getNewspapersCount() {
        return mNewspaperCount;
    }

    /**
     * isoCode must be non-null because it is lowercased first. The given name is kept only when
     * the code is empty or not a known country; "_i" takes the international string and "fr" takes
     * the display country in the default language.
     */
    public Country(String isoCode, String countryName, int newspaperCount) {
        mName = countryName;
        mISOCode = isoCode.toLowerCase();
        mNewspaperCount = newspaperCount;
        if (!TextUtils.isEmpty(mISOCode)) {
            if (INTERNATIONAL_ISO_CODE.equalsIgnoreCase(mISOCode)) {
                mName = ServiceLocator.getInstance().getContext().getResources().getString(R.string.international);
            } else if (isValidIsoCode(isoCode)) {
                try {
                    mName = new Locale(Locale.getDefault().getLanguage(), mISOCode).getDisplayCountry();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Country country = (Country) o;
        // Only the ISO code is compared, so two countries with the same code are equal even when
        // their names, counts or service ids differ.
        return mISOCode.equals(country.mISOCode);
    }

    @Override
    public int hashCode() {
        return mISOCode.hashCode();
    }

    @Override
    public String toString() {
        return mName;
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

    /**
     * Reads every remaining row and closes the cursor even if reading throws; a null cursor gives
     * an empty list and a missing service_id column gives service id -1. The list is then sorted
     * by name with a SECONDARY-strength collator, which ignores case but not accents.
     */
    public static List<Country> getCountries(Cursor cursor) {
        List<Country> countries = new ArrayList<>();

        if (cursor == null) {
            return countries;
        }

        try {
            final int serviceIdIndex = cursor.getColumnIndex("service_id");
            final int isoCodeIndex = cursor.getColumnIndex("iso_code");
            final int nameIndex = cursor.getColumnIndex("name");
            final int newsCountIndex = cursor.getColumnIndex("news_count");
            while (cursor.moveToNext()) {
                final Country country = new Country(serviceIdIndex >= 0 ? cursor.getLong(serviceIdIndex) : -1, cursor.getString(nameIndex), cursor.getString(isoCodeIndex));
                if (newsCountIndex > 0) {
                    country.mNewspaperCount = cursor.getInt(newsCountIndex);
                }
                countries.add(country);
            }
        } finally {
            cursor.close();
        }

        final Collator collator = Collator.getInstance();
        collator.setStrength(Collator.SECONDARY);
        Collections.sort(countries, (lhs, rhs) -> collator.compare(lhs.getName(), rhs.getName()));

        return countries;
    }

    public static List<Country> getCountriesByServices(Long[] serviceIds) {
        return getCountries(CountryDbAdapter.getCountries(serviceIds));
    }

    public static Country getCountry(Long id, String isoCode) {
        List<Country> countries = getCountries(CountryDbAdapter.getCountry(id, isoCode));
        if (countries != null && !countries.isEmpty()) {
            return countries.get(0);
        }

        return null;
    }

    /**
     * Prefers the network country ISO and falls back to the configuration locale's country;
     * returns null if both are empty. The result has service id 0 and the name "Unknown", which
     * the constructor replaces for recognised codes.
     */
    public static Country getDeviceCountry() {
        final TelephonyManager tm = (TelephonyManager) ServiceLocator.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = "";
        if (tm != null) {
            countryCode = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = ServiceLocator.getInstance().getContext().getResources().getConfiguration().locale.getCountry();
        }
        if (!TextUtils.isEmpty(countryCode)) {
            return new Country(0, "Unknown", countryCode.toLowerCase());
        }

        return null;
    }

    /**
     * Case-insensitive membership test; null or empty codes are never valid.
     */
    public static boolean isValidIsoCode(String isoCode) {
        if (sValidIsoCodes.isEmpty()) {
            loadIsoCountries();
        }

        return !TextUtils.isEmpty(isoCode) && sValidIsoCodes.contains(isoCode.toLowerCase());
    }

    private static void loadIsoCountries() {
        final String[] load = Locale.getISOCountries();
        for (String isoCode : load) {
            if (!TextUtils.isEmpty(isoCode)) {
                sValidIsoCodes.add(isoCode.toLowerCase());
            }
        }
    }

}
