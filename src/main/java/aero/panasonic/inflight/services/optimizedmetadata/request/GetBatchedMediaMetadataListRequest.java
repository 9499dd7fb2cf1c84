/*
 * Builds the request path for one batch of a media metadata list request: a fixed prefix followed
 * by query parameters taken from the shared filter, except that mid_list holds only this batch's
 * slice of media URIs and parent_mid_list holds the parent list set on the request. The static
 * initializer sets the lookup table and flags that decode reads, and that happens when the class
 * loads, before any path is built. Several batch instances can share one parcelable and differ
 * only in their URI slice.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

public class GetBatchedMediaMetadataListRequest extends GetMediaMetadataListRequest {

    static {
        // Runs at class load, so the fields decode reads are set before getRequestPath can call
        // it.
        initKeys();
    }

    private static final String TAG = GetBatchedMediaMetadataListRequest
            .class.getSimpleName();

    private MetadataRequestParcelable requestParcelable;
    /**
     * This batch's slice of the parent request's media URIs; it replaces the full list from the
     * filter in mid_list.
     */
    private List<String> batchMediaUris;

    public GetBatchedMediaMetadataListRequest(MetadataRequestParcelable requestParcelable,
                                              final boolean isLive, List<String> batchMediaUris) {
        super(requestParcelable, isLive);
        this.requestParcelable = requestParcelable;
        this.batchMediaUris = batchMediaUris;
    }

    /**
     * Method to construct the path for metadata requests.
     *
     * @return the appropriate request path.
     */
    @Override
    protected String getRequestPath() {
        final StringBuilder request = new StringBuilder();
        // The path starts with the prefix from decode. The query part is built in a separate
        // builder so that its own length alone decides between '?' and '&'.
        request.append(decode(null, null, 127, "").intern());
        final StringBuilder batchQueryPart = new StringBuilder();

        if (null != requestParcelable && (requestParcelable.getMetadataFilterParcelable() != null)) {

            final MetadataFilterParcelable param = requestParcelable.getMetadataFilterParcelable();
            if (null != param.getMediaUri() && !param.getMediaUri().isEmpty()) {
                // The first parameter appended opens the query with '?', and each later one is
                // joined with '&', for example ?mid_list=...&lang=en.
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                // The filter's media URI only decides whether mid_list appears; the values written
                // are this batch's slice.
                batchQueryPart.append("mid_list=");
                batchQueryPart.append(joinWithComma(this.batchMediaUris));
            }

            // The values come from parentMediaUriList, which is inherited and was set through
            // setParentMediaUriList when the batch was created, not from the filter.
            if (null != param.getParentMediaUri() && !param.getParentMediaUri().isEmpty()) {
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                batchQueryPart.append("parent_mid_list=");
                batchQueryPart.append(joinWithComma(parentMediaUriList));
            }


            if (null != param.getLang() && !param.getLang().isEmpty()) {
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                batchQueryPart.append("lang=");
                batchQueryPart.append(param.getLang());
            }
            if (null != param.getRequestedFields() && !param.getRequestedFields().isEmpty()) {
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                batchQueryPart.append("requested_fields=");
                batchQueryPart.append(param.getRequestedFields());
            }
            if (null != param.getSeatClass() && !param.getSeatClass().isEmpty()) {
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                batchQueryPart.append("seat_class=");
                batchQueryPart.append(param.getSeatClass());
            }
            if (null != param.getFrequentFlierTier() && !param.getFrequentFlierTier()
                    .isEmpty()) {
                batchQueryPart.append((batchQueryPart.length() != 0) ? "&" : "?");
                batchQueryPart.append("frequent_flyer_tier=");
                batchQueryPart.append(param.getFrequentFlierTier());
            }
        }

        request.append(batchQueryPart);
        Log.v(TAG, "The Request URL is: " + String.valueOf(request));
        return request.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    // Decodes an obfuscated string through the lookup table, reading the input back to front.
    private static String decode(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteData = null;
            if (bytes != null) {
                byteData = bytes.getBytes("ISO-8859-1");
            }
            char[] charData = null;
            if (chars != null) {
                charData = chars.toCharArray();
            }
            // The table, key and flags are static and set in initKeys, so every call decodes with
            // the same settings.
            char[] table = lookupTable;
            int key = modulus;
            // The byte branch is checked first, so the char branch is reached only when
            // useByteEncoding is false, and the int-array branch only when both flags are false.
            if (useByteEncoding) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // Output position i takes the input from the far end (length - 1 - i), so the
                    // input is read back to front, shifted by offset, looked up in the table, and
                    // reduced by key.
                    result[i] = (char) (table[byteData[length - 1 - i] + offset] - key);
                }
                return new String(result);
            }
            if (useCharEncoding) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[charData[length - 1 - i] - offset] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - offset] - key);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes can throw, is rethrown as it
            // is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static char[] lookupTable;
    private static int modulus;
    private static boolean useByteEncoding;
    private static boolean useCharEncoding;

    /**
     * Both flags are set to true, so decode always takes the byte-input branch.
     */
    static void initKeys() {
        modulus = 92;
        lookupTable = new char[]{};
        useByteEncoding = true;
        useCharEncoding = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
