/*
 * Assigns integer codes to kinds of graphic fields and turns a code into a label from the app's
 * string resources. getTranslation reads Resources from the given Context and returns the string
 * for the matching code, or an empty string for any other value. Codes fall into three groups: 201
 * to 210, the single code 250, and 300 to 309 for individual fingers. The class holds no state.
 */
package com.ralnevio.documentreader.api.enums;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevio.documentreader.api.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class eGraphicFieldType {

    public final static int GF_PORTRAIT = 201;

    public final static int GF_FINGERPR = 202;

    public final static int GF_EYE = 203;

    public final static int GF_SIGNATURE = 204;

    public final static int GT_BAR_CODE = 205;

    public final static int GT_PROOF_OF_CITIZENSHIP = 206;

    public final static int GT_DOCUMENT_FRONT = 207;

    public final static int GT_DOCUMENT_REAR = 208;

    public final static int GF_COLOR_DYNAMIC = 209;

    public final static int GF_GHOST_PORTRAIT = 210;

    /**
     * Finger codes run consecutively: the left hand takes 300 to 304 from thumb to little finger,
     * and the right hand takes 305 to 309 in the same order, so each right finger equals its left
     * counterpart plus 5.
     */
    public final static int GF_FINGER_LEFT_THUMB = 300;

    public final static int GF_FINGER_LEFT_INDEX = 301;

    public final static int GF_FINGER_LEFT_MIDDLE = 302;

    public final static int GF_FINGER_LEFT_RING = 303;

    public final static int GF_FINGER_LEFT_LITTLE = 304;

    public final static int GF_FINGER_RIGHT_THUMB = 305;

    public final static int GF_FINGER_RIGHT_INDEX = 306;

    public final static int GF_FINGER_RIGHT_MIDDLE = 307;

    public final static int GF_FINGER_RIGHT_RING = 308;

    public final static int GF_FINGER_RIGHT_LITTLE = 309;

    /**
     * GT_OTHER, 250, lies between the two ranges and is declared last; its place in the file does
     * not affect its value.
     */
    public final static int GT_OTHER = 250;

    @Retention(RetentionPolicy.SOURCE)
    public @interface GraphicFields {

    }

    /**
     * The label follows the Context's resource configuration, so one code can yield different text
     * depending on the device language.
     */
    public static String getTranslation(Context context, int fieldType) {
        // The context is used before the switch, so a null context throws NullPointerException
        // even for codes that would fall through to the empty string.
        Resources res = context.getResources();

        switch (fieldType) {
            case GF_PORTRAIT:
                return res.getString(R.string.strPortrait);
            case GF_FINGERPR:
                return res.getString(R.string.strFingerprint);
            case GF_EYE:
                return res.getString(R.string.strEye);
            case GF_SIGNATURE:
                return res.getString(R.string.strSignature);
            case GT_BAR_CODE:
                return res.getString(R.string.strBarcode);
            case GT_PROOF_OF_CITIZENSHIP:
                return res.getString(R.string.strProofOfCitizenship);
            case GT_DOCUMENT_FRONT:
                return res.getString(R.string.strDocumentFront);
            case GT_DOCUMENT_REAR:
                return res.getString(R.string.strDocumentRear);
            case GF_COLOR_DYNAMIC:
                return res.getString(R.string.strColorDynamic);
            case GF_GHOST_PORTRAIT:
                return res.getString(R.string.strGhostPortrait);
            case GF_FINGER_LEFT_THUMB:
                return res.getString(R.string.strfppLeftThumb);
            case GF_FINGER_LEFT_INDEX:
                return res.getString(R.string.strfppLeftIndexFinger);
            case GF_FINGER_LEFT_MIDDLE:
                return res.getString(R.string.strfppLeftMiddleFinger);
            case GF_FINGER_LEFT_RING:
                return res.getString(R.string.strfppLeftRingFinger);
            case GF_FINGER_LEFT_LITTLE:
                return res.getString(R.string.strfppLeftLittleFinger);
            case GF_FINGER_RIGHT_THUMB:
                return res.getString(R.string.strfppRightThumb);
            case GF_FINGER_RIGHT_INDEX:
                return res.getString(R.string.strfppRightIndexFinger);
            case GF_FINGER_RIGHT_MIDDLE:
                return res.getString(R.string.strfppRightMiddleFinger);
            case GF_FINGER_RIGHT_RING:
                return res.getString(R.string.strfppRightRingFinger);
            case GF_FINGER_RIGHT_LITTLE:
                return res.getString(R.string.strfppRightLittleFinger);
            case GT_OTHER:
                return res.getString(R.string.strOther);
        }
        // Reached for any code without a case, such as 211, 0 or 310; the result is "" rather than
        // null.
        return "";
    }
}
