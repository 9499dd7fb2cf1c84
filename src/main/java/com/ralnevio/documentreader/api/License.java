package com.ralnevio.documentreader.api;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * This class contain main information from license
 */
public class License {

    private boolean isRfidAvailable;
    private ArrayList<String> countryFilter;
    private Date expiryDate;

    protected License(){

    }

    /**
     * Any exception is logged and stops parsing. Fields assigned before it keep their new values,
     * and the rest keep what they had.
     */
    void fromJson(JSONObject license) {
        try {
            // Value is in seconds: 86400 becomes 86,400,000 ms.
            expiryDate = license.has("expiryDate")
                    ? new Date(license.getLong("expiryDate") * 1000)
                    : null;

            String filter = license.optString("countryFilter");
            if (filter != null && !filter.isEmpty()) {
                countryFilter = new ArrayList<>();
                // Parts are trimmed: "A, B ,C" gives A, B, C. Inner empties stay ("A,,B" keeps an
                // empty entry), and trailing ones are dropped by split.
                String[] arr = filter.split(",");
                for (String i : arr)
                    countryFilter.add(i.trim());
            }

            isRfidAvailable = license.has("info") && license.optJSONObject("info").optBoolean("rfid");
        } catch (Exception e) {
            RegulaLog.d(e);
        }
    }

    /**
     * Return country filter from license
     */
    @Nullable
    public List<String> getCountryFilter() {
        // Returns a copy, so callers cannot change the stored filter.
        return countryFilter != null ? new ArrayList<>(countryFilter) : null;
    }

    /**
     * Return expiryDate of loaded license or null if license not loaded
     */
    @Nullable
    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Return information about RFID availability from initialization license
     * @return available - true , or not - false
     */
    public boolean isRfidAvailable() {
        return isRfidAvailable;
    }
}
