/*
 * POSTs one ad-impression record as a form-urlencoded body built from the parcelable's fields. The
 * request path comes from decode, which reads a slice of the static character table. decode
 * applies an optional mask step, a rotation, an optional reversal and a subtraction, in that
 * order.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class LogAdRequest extends AdLoggerBaseRequest {

    // Character table used by decode()
    private static char[] encodedChars;

    static {
        // Runs when the class is initialized, so the table is in place before any decode call.
        initEncodedChars();
    }

    private static final String TAG = LogAdRequest.class.getSimpleName();

    /**
     * If this is null, getPayload returns an empty string and the body is empty.
     */
    private AdLoggerRequestParcelable parcelable;

    public LogAdRequest(final AdLoggerRequestParcelable aRequestBean) {
        this.parcelable = aRequestBean;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode(false,
                "",
                new int[]{}).intern());
        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    /**
     * Appends fields in a fixed order as key=value pairs joined by "&". String fields are skipped
     * when null or empty; numeric fields are skipped at the -1 sentinel. For example, a zone path
     * "a/b" plus event type 2, with the other fields unset, gives "&zone_path=a/b&event_type=2".
     */
    private String getPayload() {
        StringBuilder params = new StringBuilder();
        if (parcelable != null) {
            if (parcelable.getAdId() != null && !parcelable.getAdId().isEmpty()) {
                params.append("").append("=").append(parcelable.getAdId());
            }
            if (parcelable.getZonePath() != null && !parcelable.getZonePath().isEmpty()) {
                params.append("&").append("zone_path").append("=").append(parcelable.getZonePath());
            }
            if (parcelable.getDestinationType() != null && !parcelable.getDestinationType().isEmpty()) {
                params.append("&").append("type").append("=").append(parcelable.getDestinationType());
            }
            if (parcelable.getLanguage() != null && !parcelable.getLanguage().isEmpty()) {
                params.append("&").append("language_id").append("=").append(parcelable.getLanguage());
            }
            // Only -1 marks an unset event type, so 0 is still sent.
            if (!(parcelable.getEventType() == -1)) {
                params.append("&").append("event_type").append("=").append(parcelable.getEventType());
            }
            // Likewise, -1L marks an unset elapsed duration.
            if (!(parcelable.getElapsedDuration() == -1L)) {
                params.append("&").append("duration_watched").append("=").append(parcelable.getElapsedDuration());
            }
        }
        return params.toString();
    }

    @Override
    public byte[] getBody() {
        byte[] body = null;
        try {
            // The payload is built twice, once for the log line and once for the bytes.
            Log.v(TAG, "Post Params " + getPayload().toString());
            // Every Java platform must support UTF-8, so the catch below is practically never
            // reached; if it were, body would stay null.
            body = getPayload().toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.exception(e);
        }
        return body;
    }


    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Declares the same key=value&... format that getPayload produces.
        headers.put("content-type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    /**
     * Decodes an obfuscated string from the character table, using the mask bytes
     * and the offset, length, shift and rotation given in params.
     */
    private static String decode(boolean reverse, String mask, int[] params) {
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            // params must hold at least four values (offset, length, shift, rotation); a shorter
            // array throws ArrayIndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // offset + length must lie within encodedChars, or arraycopy throws.
            System.arraycopy(encodedChars, offset, source, 0, length);
            char[] unmasked;
            // The mask needs at least length bytes. Each output char is twice the source char
            // minus the previous output, plus 1 where the mask byte is 1. For example, sources 3
            // and 5 with mask bytes 1 and 0 give 7, then 10 − 7 = 3.
            if (maskBytes != null) {
                unmasked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        unmasked[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        unmasked[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = unmasked[i];
                }
            } else {
                unmasked = source;
            }
            // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes "cdeab".
            // The rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unmasked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unmasked, split, rotation);
                System.arraycopy(copy, rotation, unmasked, 0, split);
            }
            char[] result;
            // Reversal is applied after the rotation, on the rotated chars.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = unmasked[length - i - 1];
                }
            } else {
                result = unmasked;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    // Subtracts params[2], the same value as shift, from every char as the last
                    // step.
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (UnsupportedEncodingException e) {
            // rethrow itself throws, so this throw is never reached; it only lets the method end
            // without a return value.
            throw LogAdRequest.<RuntimeException>rethrow(e);
        }
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
