/*
 * Holds the delimiters used to build request query strings and the key names for data and error
 * responses. The static block first calls initTables to fill the lookup fields, then passes decode
 * arguments computed from framework calls with fixed inputs. The returned string is interned but
 * not kept in any field. decode depends on every field that initTables sets, so initTables must
 * run first.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import shared.text.state.DecoderState;

/**
 * Constants class for Ad Logger request/response
 */
public class AdLoggerRequestConstants {

    static {
        // Must run before decode: decode reads lengthBias, charBase, cipherOffset and byteData,
        // which are all unset until this call.
        initTables();
        decode(View.combineMeasuredStates(0, 0) - 125,
               917105678 + (ViewConfiguration.getMaximumFlingVelocity() >> 16),
               -890317229 + KeyEvent.getDeadChar(0, 0), (byte) (-16777138 - Color.rgb(0, 0, 0))
               , (short) (4 - TextUtils.lastIndexOf("", '0', 0))
              ).intern();
    }

    /**
     * Request params
     */
    protected static final String PARAM_DELIMITER = "?";
    protected static final String PARAM_COMBINE = "&";
    protected static final String PARAM_SEAPRATOR = "=";
    protected static final String PARAM_COMMA = ",";

    /**
     * Data key
     */
    public static final String DATA = "data";
    public static final String ERROR = "error";

    /**
     * lookup table
     */
    private static byte[] byteData;
    private static short[] shortData;


    /**
     * cipher text offset
     */
    private static int cipherOffset;

    /**
     * cipher text character base
     */
    private static int charBase;

    /**
     * cipher text length bias
     */
    private static int lengthBias;

    private static int baseIndex = 1;
    /**
     * Field initializers placed after the static block run after it in textual order. For example,
     * baseIndex becomes 1 and resultIndex becomes (125 + 1) % 128 = 126. The table fields have no
     * initializer, so the values initTables sets are not reset.
     */
    private static int resultIndex = (125 + baseIndex) % 128;

    /**
     * Decodes an obfuscated string from the lookup table, reading it backwards.
     */
    private static String decode(int p1, int p2, int p3, byte p4, short p5) {
        String vLnStr;
        // The working index and characters are kept in shared static fields on DecoderState, so
        // every decode must hold DecoderState.lock.
        synchronized (DecoderState.lock) {
            StringBuilder vStrBui = new StringBuilder();
            int bias = lengthBias;
            int vTmpInt = p1 + bias;
            int i = 0;

            // A sum of -1 means the length is not given by p1 but stored in the table. In that
            // case i becomes 1, which also shifts the read start by one.
            if (vTmpInt == -1) {
                i = 1;
            }

            // the length is stored in the table itself
            if (i != 0) {
                if (byteData != null) {
                    vTmpInt = (byte) (byteData[cipherOffset + p2] + bias);
                } else {
                    // shortData is used only when byteData is null. initTables fills only
                    // byteData, so this branch is not reached after initialization.
                    vTmpInt = (short) (shortData[cipherOffset + p2] + bias);
                }
            }

            // A length of zero or less skips the loop and produces an empty string.
            if (vTmpInt > 0) {
                // Reading starts at the far end of the span and moves backward, one table entry
                // per character after the first.
                DecoderState.readIndex = p2 + vTmpInt - 2 + cipherOffset + i;

                // The first character comes from p3 and charBase alone; no table entry is read for
                // it.
                vStrBui.append(DecoderState.currentChar = (char) (p3 + charBase));
                DecoderState.previousChar = DecoderState.currentChar;

                DecoderState.charCount = 1;
                while (DecoderState.charCount < vTmpInt) {
                    if (byteData != null) {
                        byte value = byteData[DecoderState.readIndex--];
                        // Each character is the previous character plus the table value, after
                        // adding p5 and XOR-ing with p4. A change to one entry therefore shifts
                        // every character after it.
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((byte) (value + p5) ^ p4));
                    } else {
                        short value = shortData[DecoderState.readIndex--];
                        DecoderState.currentChar = (char) (DecoderState.previousChar + ((short) (value + p5) ^ p4));
                    }
                    vStrBui.append(DecoderState.currentChar);
                    DecoderState.previousChar = DecoderState.currentChar;
                    DecoderState.charCount++;
                }
            }
            vLnStr = vStrBui.toString();
        }
        return vLnStr;
    }

    /**
     * Sets the offsets, bias and byte table that decode reads. Calling it again restores the same
     * values.
     */
    static void initTables() {
        lengthBias = 124;
        charBase = 890317276;
        cipherOffset = -917105678;
        byteData = new byte[]{-92, -85, -16, 4, 123, -79, 70, -84, -79, 59, -81, -76, -84, 9, -19, 59, 71, -81, -72, 69,
                62, -73, 5, -16, 61, 74, -85, -82, 67, -79, 70, 111};
    }
}
