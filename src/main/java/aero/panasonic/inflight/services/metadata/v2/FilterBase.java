/*
 * Holds the filter settings shared by metadata requests: language, seat class, frequent flier
 * tier, requested field names, a paging option and flight identifier attributes. toParcelable
 * copies only the language, seat class, tier and the comma-joined field names into a
 * MetadataFilterParcelable. The paging option and flight attributes stay on this object for
 * subclasses to read. clear resets the three strings to "" and empties the field set.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class FilterBase
{
    protected FlightIdentifierAttrs mFlightIdentifierAttrs = null;
    private String mLanguageCode;
    private String mSeatClass;
    private String mFrequentFlierTier;
    protected Set<String> mRequestedFields = new HashSet<String>();
    protected PagingOption mPagingOption;

    /**
     * The field order in the joined string follows HashSet iteration. For example, {"title","id"}
     * may become "id,title".
     */
    public MetadataFilterParcelable toParcelable()
    {
        MetadataFilterParcelable param = new MetadataFilterParcelable();
        param.setRequestedFields(join(this.mRequestedFields, ","));
        param.setLang(this.mLanguageCode);
        param.setSeatClass(this.mSeatClass);
        param.setFrequentFlierTier(this.mFrequentFlierTier);
        return param;
    }

    public void setFlightIdentifierAttris(FlightIdentifierAttrs flightIdentifierAttrs)
    {
        mFlightIdentifierAttrs = flightIdentifierAttrs;
    }

    public void setLanguage(String language)
    {
        mLanguageCode = language;
    }

    public String getLanguage()
    {
        return mLanguageCode;
    }

    public void setSeatClass(String seatClass)
    {
        mSeatClass = seatClass;
    }

    public void setFrequentFlierTier(String tier)
    {
        mFrequentFlierTier = tier;
    }

    public String getFrequentFlierTier()
    {
        return mFrequentFlierTier;
    }

    public Set<String> getRequestedFields()
    {
        return mRequestedFields;
    }

    public void setRequestedFields(Set<String> requestedFields)
    {
        // Stores the caller's set itself, so a later clear() empties that same set. join turns a
        // null set into "".
        mRequestedFields = requestedFields;
    }
    
    public PagingOption getPagingOption() {
    	return mPagingOption;
    }
    
    public void setPagingOption(PagingOption pagingOpinion) 
    {
    	mPagingOption = pagingOpinion;
    }

    protected void clear()
    {
        // Resets to empty strings rather than null. The paging option and flight identifier
        // attributes are left as they are.
        mLanguageCode = "";
        mSeatClass = "";
        mRequestedFields.clear();
        mFrequentFlierTier = "";
    }

    /**
     * Places glue only between elements, so {"a"} gives "a", {"a","b"} gives "a,b" in iteration
     * order, and an empty set gives "".
     */
    protected String join(Set<String> sourceSet, String glue)
    {
        if (sourceSet == null)
        {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = sourceSet.iterator();
        if (it.hasNext())
        {
            sb.append(it.next());
        }
        while (it.hasNext())
        {
            sb.append(glue);
            sb.append(it.next());
        }
        return sb.toString();
    }
}
