package com.ralnevio.documentreader.api.enums;

import android.content.Context;

import com.ralnevio.documentreader.api.R;

/**
 * Contains possible RFID file types
 */
public class eRFID_DataFile_Type {
    /**
     * Undefined
     */
    public static final int DFT_UNSPECIFIED = 0;

    /**
     * EF.Data Group (chip image)
     */
    public static final int DFT_PASSPORT_DG1 = 1;

    /**
     * EF.Data Group (face image)
     */
    public static final int DFT_PASSPORT_DG2 = 2;

    /**
     * EF.Data Group (finger prints)
     */
    public static final int DFT_PASSPORT_DG3 = 3;

    /**
     * EF.Data Group (iris scan)
     */
    public static final int DFT_PASSPORT_DG4 = 4;

    /**
     * EF.Data Group (alternative portrait images)
     */
    public static final int DFT_PASSPORT_DG5 = 5;

    /**
     * EF.Data Group (reserved for future use)
     */
    public static final int DFT_PASSPORT_DG6 = 6;

    /**
     * EF.Data Group (reserved for future use)
     */
    public static final int DFT_PASSPORT_DG7 = 7;

    /**
     * EF.Data Group (digital signatures)
     */
    public static final int DFT_PASSPORT_DG8 = 8;

    /**
     * EF.Data Group (optional display data)
     */
    public static final int DFT_PASSPORT_DG9 = 9;

    /**
     * EF.Data Group (additional data)
     */
    public static final int DFT_PASSPORT_DG10 = 10;

    /**
     * EF.Data Group (details)
     */
    public static final int DFT_PASSPORT_DG11 = 11;

    /**
     * EF.Data Group (additional data)
     */
    public static final int DFT_PASSPORT_DG12 = 12;

    /**
     * EF.Data Group (optional data)
     */
    public static final int DFT_PASSPORT_DG13 = 13;

    /**
     * EF.Data Group (Active Authentication public key info)
     */
    public static final int DFT_PASSPORT_DG14 = 14;

    /**
     * EF.Data Group (Active Authentication public key)
     */
    public static final int DFT_PASSPORT_DG15 = 15;

    /**
     * EF.Data Group (person(s) to notify)
     */
    public static final int DFT_PASSPORT_DG16 = 16;

    /**
     * EF.Data Group (address details)
     */
    public static final int DFT_PASSPORT_DG17 = 17;

    /**
     * EF.Data Group (receipt)
     */
    public static final int DFT_PASSPORT_DG18 = 18;

    /**
     * EF.Data Group (security element)
     */
    public static final int DFT_PASSPORT_DG19 = 19;

    /**
     * EF.Data Group (signature)
     */
    public static final int DFT_PASSPORT_DG20 = 20;

    /**
     * EF.Security object
     */
    public static final int DFT_PASSPORT_SOD = 21;

    /**
     * EF.CVCA file
     */
    public static final int DFT_PASSPORT_CVCA = 22;

    /**
     * EF.Common data
     */
    public static final int DFT_PASSPORT_COM = 23;

    /**
     * EF.Data Group (chip image)
     */
    public static final int DFT_ID_DG1 = 101;

    /**
     * EF.Data Group (face image)
     */
    public static final int DFT_ID_DG2 = 102;

    /**
     * EF.Data Group (finger prints)
     */
    public static final int DFT_ID_DG3 = 103;

    /**
     * EF.Data Group (iris scan)
     */
    public static final int DFT_ID_DG4 = 104;

    /**
     * EF.Data Group (alternative portrait images)
     */
    public static final int DFT_ID_DG5 = 105;

    /**
     * EF.Data Group (reserved for future use)
     */
    public static final int DFT_ID_DG6 = 106;

    /**
     * EF.Data Group (reserved for future use)
     */
    public static final int DFT_ID_DG7 = 107;

    /**
     * EF.Data Group (digital signatures)
     */
    public static final int DFT_ID_DG8 = 108;

    /**
     * EF.Data Group (optional display data)
     */
    public static final int DFT_ID_DG9 = 109;

    /**
     * EF.Data Group (additional data)
     */
    public static final int DFT_ID_DG10 = 110;

    /**
     * EF.Data Group (details)
     */
    public static final int DFT_ID_DG11 = 111;

    /**
     * EF.Data Group (additional data)
     */
    public static final int DFT_ID_DG12 = 112;

    /**
     * EF.Data Group (optional data)
     */
    public static final int DFT_ID_DG13 = 113;

    /**
     * EF.Data Group (Active Authentication public key info)
     */
    public static final int DFT_ID_DG14 = 114;

    /**
     * EF.Data Group (Active Authentication public key)
     */
    public static final int DFT_ID_DG15 = 115;

    /**
     * EF.Data Group (person(s) to notify)
     */
    public static final int DFT_ID_DG16 = 116;

    /**
     * EF.Data Group (name of holder on card)
     */
    public static final int DFT_ID_DG17 = 117;

    /**
     * EF.Data Group (name of authorized person)
     */
    public static final int DFT_ID_DG18 = 118;

    /**
     * EF.Data Group (DG19)
     */
    public static final int DFT_ID_DG19 = 119;

    /**
     * EF.Data Group (DG20)
     */
    public static final int DFT_ID_DG20 = 120;

    /**
     * EF.Data Group (DG21)
     */
    public static final int DFT_ID_DG21 = 121;

    /**
     * EF.Common
     */
    public static final int DFT_DL_COM = 150;

    /**
     * EF.DG1
     */
    public static final int DFT_DL_DG1 = 151;

    /**
     * EF.DG2
     */
    public static final int DFT_DL_DG2 = 152;

    /**
     * EF.DG3
     */
    public static final int DFT_DL_DG3 = 153;

    /**
     * EF.DG4
     */
    public static final int DFT_DL_DG4 = 154;

    /**
     * EF.DG5
     */
    public static final int DFT_DL_DG5 = 155;

    /**
     * EF.DG6
     */
    public static final int DFT_DL_DG6 = 156;

    /**
     * EF.DG7
     */
    public static final int DFT_DL_DG7 = 157;

    /**
     * EF.DG8
     */
    public static final int DFT_DL_DG8 = 158;

    /**
     * EF.DG9
     */
    public static final int DFT_DL_DG9 = 159;

    /**
     * EF.DG10
     */
    public static final int DFT_DL_DG10 = 160;

    /**
     * EF.DG11
     */
    public static final int DFT_DL_DG11 = 161;

    /**
     * EF.DG12
     */
    public static final int DFT_DL_DG12 = 162;

    /**
     * EF.DG13
     */
    public static final int DFT_DL_DG13 = 163;

    /**
     * EF.DG14
     */
    public static final int DFT_DL_DG14 = 164;

    /**
     * EF.Security object
     */
    public static final int DFT_DL_SOD = 165;

    /**
     * EF.Certificate
     */
    public static final int DFT_DL_CE = 166;

    /**
     * EF.CardAccess
     */
    public static final int DFT_PACE_CARDACCESS = 200;

    /**
     * EF.CardSecurity
     */
    public static final int DFT_PACE_CARDSECURITY = 201;

    /**
     * EF.ChipSecurity
     */
    public static final int DFT_PACE_CHIPSECURITY = 202;

    /**
     * Atr
     */
    public static final int DFT_ATR = 400;

    /**
     * AuthenticityV2
     */
    public static final int DFT_AUTHENTICITYV2 = 302;

    /**
     * Card certificate
     */
    public static final int DFT_CERTIFICATE = 600;

    /**
     * Master list
     */
    public static final int DFT_MASTERLIST = 601;

    /**
     * Defect list
     */
    public static final int DFT_DEFECTLIST = 602;

    /**
     * Deviation list
     */
    public static final int DFT_DEVIATIONLIST = 603;

    /**
     * E-Signature public key
     */
    public static final int DFT_ESIGN_PK = 500;

    /**
     * E-Signature signed data
     */
    public static final int DFT_ESIGN_SIGNEDDATA = 501;

    /**
     * EF.AppDirectory
     */
    public static final int DFT_APP_DIRECTORY = 700;

    /**
     * DFT session
     */
    public static final int DFT_SESSION = 701;

    /**
     * Log data
     */
    public static final int DFT_LOGDATA = 702;

    /**
     * Mifare data. The constants are not declared in numeric order (400 comes before 302 and 300),
     * so find values by name rather than by position in the file.
     */
    public static final int DFT_MIFARE_DATA = 300;

    /**
     * Mifare validity
     */
    public static final int DFT_MIFARE_VALIDITY = 301;

    /**
     * User defined
     */
    public static final int DFT_USERDEFINED = 1000;

    /**
     * Maps an RFID file type to a localized label. Passport (1–23), ID (101–121) and driver's
     * licence (150–166) groups with the same DG number share one string, so 2, 102 and 152 all
     * return strDG2. The cases use literal numbers rather than the constants, so renumbering a
     * constant also needs an edit here. The context is used only when a case matches.
     */
    public static String getTranslation(Context context, int rfidFileType) {
        switch (rfidFileType) {
            case 1:
            case 101:
            case 151:
                return context.getString(R.string.strDG1);
            case 2:
            case 102:
            case 152:
                return context.getString(R.string.strDG2);
            case 3:
            case 103:
            case 153:
                return context.getString(R.string.strDG3);
            case 4:
            case 104:
            case 154:
                return context.getString(R.string.strDG4);
            case 5:
            case 105:
            case 155:
                return context.getString(R.string.strDG5);
            case 6:
            case 106:
            case 156:
                return context.getString(R.string.strDG6);
            case 7:
            case 107:
            case 157:
                return context.getString(R.string.strDG7);
            case 8:
            case 108:
            case 158:
                return context.getString(R.string.strDG8);
            case 9:
            case 109:
            case 159:
                return context.getString(R.string.strDG9);
            case 10:
            case 110:
            case 160:
                return context.getString(R.string.strDG10);
            case 11:
            case 111:
            case 161:
                return context.getString(R.string.strDG11);
            case 12:
            case 112:
            case 162:
                return context.getString(R.string.strDG12);
            case 13:
            case 113:
            case 163:
                return context.getString(R.string.strDG13);
            case 14:
            case 114:
            case 164:
                return context.getString(R.string.strDG14);
            // DG15 to DG20 map only the passport and ID values. The licence groups stop at DG14
            // (164), so 165 is not a DG15 here.
            case 15:
            case 115:
                return context.getString(R.string.strDG15);
            case 16:
            case 116:
                return context.getString(R.string.strDG16);
            case 17:
            case 117:
                return context.getString(R.string.strDG17);
            case 18:
            case 118:
                return context.getString(R.string.strDG18);
            case 19:
            case 119:
                return context.getString(R.string.strDG19);
            case 20:
            case 120:
                return context.getString(R.string.strDG20);
            // DG21 is declared only for ID cards, so there is no passport counterpart 21 in this
            // case; 21 means the passport SOD below.
            case 121:
                return context.getString(R.string.strDG21);
            // The passport and licence security objects share one label. No ID-card SOD constant
            // exists.
            case 21:
            case 165:
                return context.getString(R.string.strEFSOD);
            case 22:
                return context.getString(R.string.strEFCVCA);
            // The passport EF.COM (23) and the licence common file (150) share one label.
            case 23:
            case 150:
                return context.getString(R.string.strEFCOM);
            case 200:
                return context.getString(R.string.strEFCardAccess);
            case 201:
                return context.getString(R.string.strEFCardSecurity);
            case 202:
                return context.getString(R.string.strEFChipSecurity);
            // The order of the cases does not matter in a switch; 301 before 300 has no effect.
            case 301:
                return context.getString(R.string.strMifareValidity);
            case 300:
                return context.getString(R.string.strMifareData);
            case 600:
                return context.getString(R.string.strDFTCertificate);
            case 700:
                return context.getString(R.string.strDFTAppDirectory);
        }
        // Unmatched types return an empty string, never null. This covers DFT_UNSPECIFIED, 166,
        // 302, 400, 500, 501, 601–603, 701, 702, 1000 and any unknown value, so callers cannot
        // tell "no label" apart from an empty translation.
        return "";
    }
}
