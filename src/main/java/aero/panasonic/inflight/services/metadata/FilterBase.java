/*
 * FilterBase holds the fields that the metadata filters share: flight identifier, seat class,
 * frequent flier tier, paging option and requested field names. Each concrete filter fills a
 * MetadataFilterParcelable in toParcelable and copies only the shared fields it needs. The
 * protected join helper turns a set of words into one delimited string.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Base class of meta data filter
 */
abstract class FilterBase {
    /**
     * Stays null until setFlightIdentifierAttris is called.
     */
    protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
    protected String mSeatClass;
    protected String mFrequentFlierTier;
    protected PagingOption mPagingOption;
    /**
     * Starts as an empty set; setRequestedFields replaces the reference itself, so the caller's
     * set, or null, is kept as given.
     */
    protected Set<String> mRequestedFields = new HashSet<>();

    /**
     * Convert to MetadataFilterParcelable
     * @return instance of MetadataFilterParcelable
     */
    public abstract MetadataFilterParcelable toParcelable();

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs) {
        mFlightIdentifierAttrs = flightIdentifierAttrs;
    }

    public String getSeatClass() {
        return mSeatClass;
    }

    public void setSeatClass(final String seatClass) {
        this.mSeatClass = seatClass;
    }

    public String getFrequentFlierTier() {
        return mFrequentFlierTier;
    }

    public void setFrequentFlierTier(String frequentFlierTier) {
        this.mFrequentFlierTier = frequentFlierTier;
    }

    public PagingOption getPagingOption() {
        return mPagingOption;
    }

    public void setPagingOption(PagingOption pagingOption) {
        this.mPagingOption = pagingOption;
    }

    public void setRequestedFields(Set<String> requestedFields) {
        this.mRequestedFields = requestedFields;
    }

    public Set<String> getRequestedFields() {
        return mRequestedFields;
    }

    /**
     * Join words with a delimiter
     * @param strSet words to join
     * @param delim delimiter
     * @return delimited words
     */
    protected String join(Set<String> strSet, String delim) {
        // A null set gives "", and so does an empty set, because nothing is appended.
        String retString = "";
        if (strSet != null) {
            StringBuilder stringBuilder = new StringBuilder();

            Iterator<String> iterator = strSet.iterator();

            // The first word goes in without a delimiter, so the result has no leading or trailing
            // delimiter; {"a","b"} with "," gives "a,b" or "b,a", since the order follows the
            // set's iterator.
            if (iterator.hasNext()) {
                stringBuilder.append(iterator.next());
            }

            while (iterator.hasNext()) {
                stringBuilder.append(delim).append(iterator.next());
            }

            retString = stringBuilder.toString();
        }
        return retString;
    }

}
