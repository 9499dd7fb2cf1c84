/*
 * Builds the request path for a media metadata list query. getRequestPath starts from a
 * 50-character prefix produced by decodeString, then appends query parameters read from the
 * MetadataFilterParcelable inside the held MetadataRequestParcelable. A parameter is added only
 * when its value is non-null and non-empty; the first one is introduced with '?' and later ones
 * with '&'. The grd_ parameters are added only when mGroundMode, set by the constructor, is true.
 * The static stateIndex and stateCounter are shared by every instance and are rewritten as a side
 * effect by the accessors, getRequestPath and decodeString, while keyChars and keySeed are set
 * once by initKeys in the static initializer.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

public class GetMediaMetadataListRequest extends MetadataBaseRequest {
    /**
     * Class-wide counters that every update reduces with % 128, so each stays in 0..127; several
     * methods test their parity to pick a branch.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Character table that decodeString reads starting at its offset argument; assigned by
     * initKeys.
     */
    private static char[] keyChars;
    private static final String TAG;
    /**
     * Mixed into each decoded character after being multiplied by that character's position.
     */
    private static long keySeed;

    /**
     * The wrapped request whose filter supplies every query parameter built by getRequestPath.
     */
    private MetadataRequestParcelable metadataRequestParcelable;

    /**
     * Stores the request and the inherited mGroundMode flag, which getRequestPath later checks
     * before adding the grd_ parameters.
     */
    public GetMediaMetadataListRequest(MetadataRequestParcelable metadataRequestParcelable, boolean isGroundMode) {
        this.metadataRequestParcelable = metadataRequestParcelable;
        this.mGroundMode = isGroundMode;
    }

    /**
         * @return the request parcelable
         */
    public MetadataRequestParcelable getMetadataRequestParcelable() {
        // Advances stateIndex from stateCounter before returning the stored parcelable; for
        // example, with stateCounter at 1, i is 60, stateIndex becomes 60 and the even branch
        // returns the field directly.
        int i = 59 + stateCounter;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            MetadataRequestParcelable metadataRequestParcelable2 = this.metadataRequestParcelable;
            int i2 = 90 / 0;
            return metadataRequestParcelable2;
        }
        return this.metadataRequestParcelable;
    }

    @Override
    public int getMethod() {
        // The result depends on shared state, not on this request: it is 1 when 9 + stateCounter
        // is odd and 0 otherwise. With stateCounter at 1, i is 10, so 0 is returned, and
        // stateCounter then becomes (10 + 69) % 128 = 79.
        int i = 9 + stateCounter;
        stateIndex = i % 128;
        int method = i % 2 != 0 ? 1 : 0;
        int i2 = stateIndex + 69;
        stateCounter = i2 % 128;
        return method;
    }

    /**
         * @param metadataRequestParcelable the request parcelable to set
         */
    public void setMetadataRequestParcelable(MetadataRequestParcelable metadataRequestParcelable) {
        // Replaces the wrapped request, so the next getRequestPath call reads the new filter; the
        // counter updates around it do not affect the stored value.
        int i = stateIndex + 95;
        stateCounter = i % 128;
        this.metadataRequestParcelable = metadataRequestParcelable;
        int i2 = stateCounter + 121;
        stateIndex = i2 % 128;
    }

    @Override
    protected String getRequestPath() {
        // builder holds the fixed prefix and stringBuilder collects the query; the two are joined
        // only at the end or on an early return.
        StringBuilder builder = new StringBuilder();
        // Decodes 50 characters from keyChars starting at index 0, with '\0' as the mixing
        // character; intern returns the canonical pooled instance of that string.
        builder.append(decodeString(0, '\0', 50).intern());
        StringBuilder stringBuilder = new StringBuilder();
        MetadataRequestParcelable metadataRequestParcelable2 = this.metadataRequestParcelable;
        // With no wrapped request, every parameter block is skipped and only the prefix is
        // returned, logged at the end.
        if (metadataRequestParcelable2 != null) {
            int i2 = stateCounter + 27;
            stateIndex = i2 % 128;
            // Both branches apply the same rule: a missing filter returns the prefix alone,
            // because stringBuilder is still empty at this point.
            if (i2 % 2 == 0) {
                if (metadataRequestParcelable2.getMetadataFilterParcelable() == null) {
                    builder.append(stringBuilder);
                    Log.v(TAG, "The Request URL is: " + builder);
                    return builder.toString();
                }
            } else {
                MetadataFilterParcelable filterParcelable = metadataRequestParcelable2.getMetadataFilterParcelable();
                int i3 = 94 / 0;
                if (filterParcelable == null) {
                    builder.append(stringBuilder);
                    Log.v(TAG, "The Request URL is: " + builder);
                    return builder.toString();
                }
            }
            // The filter is known to be non-null from here on.
            MetadataFilterParcelable filter = this.metadataRequestParcelable.getMetadataFilterParcelable();
            // The gate checks getMediaUri, but the value appended is getMediaUriList joined with
            // commas; for example, the list [a, b] yields "?mid_list=a,b".
            if (filter.getMediaUri() != null && !filter.getMediaUri().isEmpty()) {
                char separator;
                // mid_list is the first parameter, so stringBuilder is still empty here and '?' is
                // chosen.
                if (stringBuilder.length() == 0) {
                    int i4 = stateIndex + 65;
                    stateCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    separator = '?';
                } else {
                    separator = '&';
                }
                stringBuilder.append(separator);
                stringBuilder.append("mid_list=");
                stringBuilder.append(joinWithComma(filter.getMediaUriList()));
            }
            // As with mid_list, the gate tests getParentMediaUri while the appended value comes
            // from getParentMediaUriList.
            if (!(filter.getParentMediaUri() == null)) {
                int i5 = stateIndex + 73;
                stateCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    boolean isEmpty = filter.getParentMediaUri().isEmpty();
                    int length = ((Object[]) null).length;
                    if (!isEmpty) {
                        stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                        stringBuilder.append("parent_mid_list=");
                        stringBuilder.append(joinWithComma(filter.getParentMediaUriList()));
                    }
                } else if (!filter.getParentMediaUri().isEmpty()) {
                    stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                    stringBuilder.append("parent_mid_list=");
                    stringBuilder.append(joinWithComma(filter.getParentMediaUriList()));
                }
            }
            // lang is appended verbatim, as are the plain string values that follow.
            if (!(filter.getLang() == null || filter.getLang().isEmpty())) {
                int i6 = 57 + stateIndex;
                stateCounter = i6 % 128;
                boolean hasParams = stringBuilder.length() != 0;
                if (i6 % 2 == 0) {
                    int i7 = 91 / 0;
                }
                char separator;
                if (hasParams) {
                    separator = '&';
                } else {
                    int i8 = stateCounter + 75;
                    stateIndex = i8 % 128;
                    separator = '?';
                }
                stringBuilder.append(separator);
                stringBuilder.append("lang=");
                stringBuilder.append(filter.getLang());
            }
            // requested_fields is passed through exactly as the filter holds it.
            if (!(filter.getRequestedFields() == null || filter.getRequestedFields().isEmpty())) {
                stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                stringBuilder.append("requested_fields=");
                stringBuilder.append(filter.getRequestedFields());
                int i9 = 29 + stateIndex;
                stateCounter = i9 % 128;
            }
            if (!(filter.getSeatClass() == null || filter.getSeatClass().isEmpty())) {
                stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                stringBuilder.append("seat_class=");
                stringBuilder.append(filter.getSeatClass());
            }
            // The query key is spelled frequent_flyer_tier even though the getter reads
            // getFrequentFlierTier.
            if (!(filter.getFrequentFlierTier() == null || filter.getFrequentFlierTier().isEmpty())) {
                char separator;
                if (stringBuilder.length() == 0) {
                    int i10 = 89 + stateIndex;
                    stateCounter = i10 % 128;
                    separator = '?';
                } else {
                    separator = '&';
                }
                stringBuilder.append(separator);
                stringBuilder.append("frequent_flyer_tier=");
                stringBuilder.append(filter.getFrequentFlierTier());
            }
            // Ground parameters follow a fixed order: flight number, origin, destination, travel
            // date, tail number, aircraft type. For example, with only origin X and travel date Y
            // set and an empty query so far, this adds "?grd_origin=X&grd_travel_date=Y".
            if (this.mGroundMode) {
                MetadataFilterParcelable metadataFilterParcelable = (MetadataFilterParcelable) filter;
                if (!(metadataFilterParcelable.getGrdFlightNumber() == null || metadataFilterParcelable.getGrdFlightNumber().isEmpty())) {
                    stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                    stringBuilder.append("grd_flight_number=");
                    stringBuilder.append(metadataFilterParcelable.getGrdFlightNumber());
                }
                if (!(metadataFilterParcelable.getGrdOrigin() == null || metadataFilterParcelable.getGrdOrigin().isEmpty())) {
                    stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                    stringBuilder.append("grd_origin=");
                    stringBuilder.append(metadataFilterParcelable.getGrdOrigin());
                }
                if (!(metadataFilterParcelable.getGrdDestination() == null || metadataFilterParcelable.getGrdDestination().isEmpty())) {
                    int i11 = stateIndex + 121;
                    stateCounter = i11 % 128;
                    if (i11 % 2 == 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                    stringBuilder.append("grd_destination=");
                    stringBuilder.append(metadataFilterParcelable.getGrdDestination());
                }
                if (!(metadataFilterParcelable.getGrdTravelDate() == null || metadataFilterParcelable.getGrdTravelDate().isEmpty())) {
                    stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                    stringBuilder.append("grd_travel_date=");
                    stringBuilder.append(metadataFilterParcelable.getGrdTravelDate());
                }
                if (!(metadataFilterParcelable.getGrdTailNumber() == null)) {
                    int i12 = 115 + stateCounter;
                    stateIndex = i12 % 128;
                    if (i12 % 2 != 0) {
                        boolean isEmpty2 = metadataFilterParcelable.getGrdTailNumber().isEmpty();
                        int i13 = 18 / 0;
                        if (!isEmpty2) {
                            stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                            stringBuilder.append("grd_tail_number=");
                            stringBuilder.append(metadataFilterParcelable.getGrdTailNumber());
                        }
                    } else if (!metadataFilterParcelable.getGrdTailNumber().isEmpty()) {
                        stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                        stringBuilder.append("grd_tail_number=");
                        stringBuilder.append(metadataFilterParcelable.getGrdTailNumber());
                    }
                }
                if (!(metadataFilterParcelable.getGrdAircraftType() == null)) {
                    int i14 = stateIndex + 15;
                    stateCounter = i14 % 128;
                    if (i14 % 2 == 0) {
                        boolean isEmpty3 = metadataFilterParcelable.getGrdAircraftType().isEmpty();
                        Object obj = null;
                        obj.hashCode();
                        if (!isEmpty3) {
                            stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                            stringBuilder.append("grd_aircraft_type=");
                            stringBuilder.append(metadataFilterParcelable.getGrdAircraftType());
                        }
                    } else if (!metadataFilterParcelable.getGrdAircraftType().isEmpty()) {
                        stringBuilder.append(stringBuilder.length() == 0 ? '?' : '&');
                        stringBuilder.append("grd_aircraft_type=");
                        stringBuilder.append(metadataFilterParcelable.getGrdAircraftType());
                    }
                }
            }
        }
        // Joins the prefix and the query and logs the full URL at verbose level before returning
        // it.
        builder.append(stringBuilder);
        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    // Decodes a string from the key table.
    private static String decodeString(int i, char c, int i2) {
        int i3 = stateCounter + 65;
        stateIndex = i3 % 128;
        // The output length equals the count argument i2, and keyChars is read from index i
        // through i + i2 - 1.
        char[] cArr = new char[i2];
        int i4 = stateIndex + 37;
        stateCounter = i4 % 128;
        int i5 = 0;
        while (i5 < i2) {
            int i6 = stateCounter + 15;
            stateIndex = i6 % 128;
            if (i6 % 2 != 0) {
                cArr[i5] = (char) ((int) (keyChars[i - i5] % (((long) i5) - keySeed) - c));
                i5 += 120;
                continue;
            }
            // The position times keySeed is a long, so after the XORs and the casts to int and
            // then char, only its low 16 bits affect each output character.
            cArr[i5] = (char) ((int) (keyChars[i + i5] ^ ((long) i5) * keySeed ^ c));
            i5++;
        }
        String str = new String(cArr);
        int i7 = stateIndex + 57;
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return str;
        }
        return str;
    }

    /**
     * Sets the table and seed that decodeString reads; it must run before any decode, which the
     * static initializer guarantees.
     */
    static void initKeys() {
        keySeed = -2926536479695215328L;
        keyChars = new char[]{};
    }

    static {
        // initKeys runs first so the key table exists before anything can decode; TAG is the
        // simple class name used in the URL log line.
        initKeys();
        TAG = GetMediaMetadataListRequest.class.getSimpleName();
        // With stateCounter starting at 1, i is 60, so stateIndex becomes 60 and i2 is set to 74.
        int i = stateCounter + 59;
        stateIndex = i % 128;
        int i2 = 49;
        if (!(i % 2 != 0)) {
            i2 = 74;
        }
        if (i2 != 74) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
