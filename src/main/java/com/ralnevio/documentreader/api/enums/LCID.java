/*
 * Maps integer locale identifiers to English display labels. Each named constant holds one
 * identifier, and getTranslation switches on an int to return the label for the matching constant,
 * or an empty string when no case matches. Country variants in the blocks below share a low byte
 * and differ in the bits above it, so ENGLISH_US 0x0409 and ENGLISH_UK 0x0809 both end in 09. The
 * class keeps no state, and the nested annotation is an empty marker kept only in source.
 */
package com.ralnevio.documentreader.api.enums;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LCID {

    /**
     * NONE has no case in getTranslation, so passing 0 falls through to the empty-string return.
     */
    public static final int NONE = 0x0000;
    /**
     * Values are hex literals; for example 0x0401 is 4 * 256 + 1 = 1025 and 0x0409 is 1033, so
     * ENGLISH_US sits eight above ARABIC_SAUDI_ARABIA.
     */
    public static final int ARABIC_SAUDI_ARABIA = 0x0401;
    public static final int BULGARIAN = 0x0402;
    public static final int CATALAN = 0x0403;
    public static final int CHINESE_TAIWAN = 0x0404;
    public static final int CZECH = 0x0405;
    public static final int DANISH = 0x0406;
    public static final int GERMAN_GERMANY = 0x0407;
    public static final int GREEK = 0x0408;
    public static final int ENGLISH_US = 0x0409;
    /**
     * The run jumps from 0x0409 to 0x040B; no constant in this class takes 0x040A, so that value
     * gets the empty label.
     */
    public static final int FINNISH = 0x040B;
    public static final int FRENCH_FRANCE = 0x040C;
    public static final int HEBREW_ISRAEL = 0x040D;
    public static final int HUNGARIAN = 0x040E;
    public static final int ICELANDIC = 0x040F;
    public static final int ITALIAN_ITALY = 0x0410;
    public static final int JAPANESE = 0x0411;
    public static final int KOREAN = 0x0412;
    public static final int DUTCH_NETHERLANDS = 0x0413;
    public static final int NORWEGIAN_BOKMAL = 0x0414;
    public static final int POLISH = 0x0415;
    public static final int PORTUGUESE_BRAZIL = 0x0416;
    public static final int ROMANIAN = 0x0418;
    public static final int RUSSIAN = 0x0419;
    public static final int CROATIAN_CROATIA = 0x041A;
    public static final int SLOVAK = 0x041B;
    public static final int ALBANIAN = 0x041C;
    public static final int SWEDISH = 0x041D;
    public static final int THAI_THAILAND = 0x041E;
    public static final int TURKISH = 0x041F;
    public static final int URDU_PAKISTAN = 0x0420;
    public static final int INDONESIAN = 0x0421;
    public static final int UKRAINIAN = 0x0422;
    public static final int BELARUSIAN = 0x0423;
    public static final int SLOVENIAN = 0x0424;
    public static final int ESTONIAN = 0x0425;
    public static final int LATVIAN = 0x0426;
    public static final int LITHUANIAN = 0x0427;
    /**
     * TATAR is declared out of numeric order at 0x0444 (1092), after values in the 0x042x range;
     * declaration order changes neither the value nor which case matches it.
     */
    public static final int TATAR = 0x0444;
    public static final int PERSIAN_IRAN = 0x0429;
    public static final int VIETNAMESE = 0x042A;
    public static final int ARABIC_ARMENIAN = 0x042B;
    public static final int AZERI_LATIN = 0x042C;
    public static final int BASQUE = 0x042D;
    public static final int SWAHILI = 0x0441;
    public static final int KAZAKH = 0x043F;
    public static final int KYRGYZ_CYRILICK = 0x0440;
    public static final int UZBEK_LATIN = 0x0443;
    /**
     * UZBEK_CYRILIC is UZBEK_LATIN plus 0x400: 0x0443 + 0x0400 = 0x0843, that is 1091 + 1024 =
     * 2115.
     */
    public static final int UZBEK_CYRILIC = 0x0843;
    public static final int FAEROESE = 0x0438;
    public static final int GEORGIAN = 0x0437;
    public static final int AFRIKAANS = 0x0436;
    public static final int HINDI_INDIA = 0x0439;
    public static final int MALAY = 0x043E;
    public static final int KONKANI = 0x0457;
    /**
     * Leading zeros in a hex literal do not change its value or make it octal, so 0x045A equals
     * 0x45A, which is 1114.
     */
    public static final int SYRIAC = 0x045A;
    public static final int DIVEHI = 0x0465;
    /**
     * The Arabic block keeps low byte 0x01 and raises the upper part in multiples of 0x400: 0x0801
     * is 2049, 0x0C01 is 3073, 0x1001 is 4097, up to ARABIC_QATAR at 0x4001, which is 16385.
     */
    public static final int ARABIC_IRAQ = 0x0801;
    public static final int ARABIC_EGYPT = 0x0C01;
    public static final int ARABIC_LIBYA = 0x1001;
    public static final int ARABIC_ALGERIA = 0x1401;
    public static final int ARABIC_MOROCCO = 0x1801;
    public static final int ARABIC_TUNISIA = 0x1C01;
    public static final int ARABIC_OMAN = 0x2001;
    public static final int ARABIC_YEMEN = 0x2401;
    public static final int ARABIC_SYRIA = 0x2801;
    public static final int ARABIC_JORDAN = 0x2C01;
    public static final int ARABIC_LEBANON = 0x3001;
    public static final int ARABIC_UAE = 0x3801;
    public static final int ARABIC_BAHRAIN = 0x3C01;
    public static final int ARABIC_QATAR = 0x4001;
    /**
     * German variants share low byte 0x07 with GERMAN_GERMANY; LIECHTENSTEIN (0x1407) is declared
     * before LUXEMBOURG (0x1007), which changes nothing because each constant is matched by value.
     */
    public static final int GERMAN_SWITZERLAND = 0x0807;
    public static final int GERMAN_AUSTRIA = 0x0C07;
    public static final int GERMAN_LIECHTENSTEIN = 0x1407;
    public static final int GERMAN_LUXEMBOURG = 0x1007;
    /**
     * Chinese variants share low byte 0x04 with CHINESE_TAIWAN 0x0404; CHINESE_PRC at 0x0804 is
     * the smallest of them even though it is declared last.
     */
    public static final int CHINESE_MACAO_SAR = 0x1404;
    public static final int CHINESE_HONGKONG_SAR = 0x0C04;
    public static final int CHINESE_SINGAPORE = 0x1004;
    public static final int CHINESE_PRC = 0x0804;
    public static final int ENGLISH_UK = 0x0809;
    public static final int ENGLISH_AUSTRALIA = 0x0C09;
    public static final int ENGLISH_CANADA = 0x1009;
    public static final int ENGLISH_NEW_ZEALAND = 0x1409;
    public static final int ENGLISH_IRELAND = 0x1809;
    public static final int ENGLISH_SOUTH_AFRICA = 0x1C09;
    /**
     * 0x02009 has five hex digits but is the same int as 0x2009, which is 8192 + 9 = 8201; that
     * continues the English series as 0x1C09 (7177) + 0x400.
     */
    public static final int ENGLISH_JAMAICA = 0x02009;
    public static final int ENGLISH_CARRIBEAN = 0x02409;
    public static final int ENGLISH_BELIZE = 0x02809;
    public static final int ENGLISH_TRINIDAD = 0x02C09;
    public static final int ENGLISH_ZIMBABWE = 0x03009;
    public static final int ENGLISH_PHILIPPINES = 0x03409;
    /**
     * SPANICH_COLOMBIA is declared between Mexico and Spain, but its value 0x240A (9226) falls
     * between SPANISH_VENEZUELA 0x200A and SPANISH_PERU 0x280A.
     */
    public static final int SPANISH_MEXICO = 0x080A;
    public static final int SPANICH_COLOMBIA = 0x240A;
    public static final int SPANISH_SPAIN = 0x0C0A;
    public static final int SPANISH_GUATEMALA = 0x100A;
    public static final int SPANISH_COSTA_RICA = 0x140A;
    public static final int SPANISH_PANAMA = 0x180A;
    public static final int SPANISH_DOMINICAN_REPUBLIC = 0x1C0A;
    public static final int SPANISH_VENEZUELA = 0x200A;
    public static final int SPANISH_PERU = 0x280A;
    public static final int SPANISH_ARGENTINA = 0x2C0A;
    public static final int SPANISH_ECUADOR = 0x300A;
    public static final int SPANISH_CHILE = 0x340A;
    public static final int SPANISH_URUGUAY = 0x380A;
    public static final int SPANISH_PARAGUAY = 0x3C0A;
    public static final int SPANISH_BOLIVIA = 0x400A;
    public static final int SPANISH_EL_SALVADOR = 0x440A;
    public static final int SPANISH_HONDURAS = 0x480A;
    public static final int SPANISH_NICARAGUA = 0x4C0A;
    public static final int SPANISH_PUERTO_RICO = 0x500A;
    /**
     * French variants keep low byte 0x0C from FRENCH_FRANCE 0x040C and step by 0x400, from 0x080C
     * (2060) to FRENCH_MONACO 0x180C (6156).
     */
    public static final int FRENCH_BELGIUM = 0x080C;
    public static final int FRENCH_CANADA = 0x0C0C;
    public static final int FRENCH_SWITZERLAND = 0x100C;
    public static final int FRENCH_LUXEMBOURG = 0x140C;
    public static final int FRENCH_MONACO = 0x180C;
    public static final int ITALIAN_SWITZERLAND = 0x0810;
    public static final int DUTCH_BELGIUM = 0x0813;
    public static final int NORWEGIAN_NYORSK = 0x0814;
    public static final int PORTUGUESE_PORTUGAL = 0x0816;
    public static final int SERBIAN_LATIN = 0x081A;
    public static final int SERBIAN_CYRILIC = 0x0C1A;
    public static final int AZERI_CYRILIC = 0x082C;
    public static final int SWEDISH_FINLAND = 0x081D;
    /**
     * MACEDONIAN_FYROM uses 0x042F (1071), inside the 0x04xx range, even though it is declared
     * among the regional variants.
     */
    public static final int MACEDONIAN_FYROM = 0x042F;
    public static final int MALAY_BRUNEI_DARUSSALAM = 0x083E;
    /**
     * 0x44F is 1103; the mix of three- and four-digit literals from here on does not affect
     * lookup.
     */
    public static final int SANSKRIT = 0x44F;
    public static final int MONGOLIAN_CYRILIC = 0x0450;
    public static final int GALICIAN = 0x456;
    public static final int MARATHI = 0x44E;
    public static final int PUNJABI = 0x446;
    public static final int KANNADA = 0x44B;
    public static final int TAMIL = 0x449;
    public static final int TELUGU = 0x44A;
    public static final int GUJARATI = 0x447;
    
    /**
     * Empty marker with SOURCE retention: the compiler discards it, so it is absent from class
     * files and reflection cannot see it at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LCID_List {

    }

    /**
     * Returns a fixed English label for a locale identifier. The labels are string literals, so
     * they do not change with the device language. Example: value 0x0C07 (3079) matches
     * GERMAN_AUSTRIA and returns "German (Austria)".
     */
    public static String getTranslation(Context context, int value) {

        // Java requires every case label to be a distinct constant, so adding a constant that
        // repeats an existing value and giving it its own case would not compile; each listed
        // value maps to exactly one label.
        switch (value){
            case ARABIC_SAUDI_ARABIA:
                return "Arabic (Saudi Arabia)";
            case BULGARIAN:
                return "Bulgarian";
            case CATALAN:
                return "Catalan";
            case CHINESE_TAIWAN:
                return "Chinese (Taiwan)";
            case CZECH:
                return "Czech";
            case DANISH:
                return "Danish";
            case GERMAN_GERMANY:
                return "German (Germany)";
            case GREEK:
                return "Greek";
            case ENGLISH_US:
                return "English (United States)";
            case FINNISH:
                return "Finnish";
            case FRENCH_FRANCE:
                return "French (France)";
            case HEBREW_ISRAEL:
                return "Hebrew (Israel)";
            case HUNGARIAN:
                return "Hungarian";
            case ICELANDIC:
                return "Icelandic";
            case ITALIAN_ITALY:
                return "Italian (Italy)";
            case JAPANESE:
                return "Japanese";
            case KOREAN:
                return "Korean";
            case DUTCH_NETHERLANDS:
                return "Dutch (Netherlands)";
            case NORWEGIAN_BOKMAL:
                return "Norwegian (Bokmal)";
            case POLISH:
                return "Polish";
            case PORTUGUESE_BRAZIL:
                return "Portuguese (Brazil)";
            case ROMANIAN:
                return "Romanian";
            case RUSSIAN:
                return "Russian";
            case CROATIAN_CROATIA:
                return "Croatian (Croatia)";
            case SLOVAK:
                return "Slovak";
            case ALBANIAN:
                return "Albanian";
            case SWEDISH:
                return "Swedish";
            case THAI_THAILAND:
                return "Thai (Thailand)";
            case TURKISH:
                return "Turkish";
            case URDU_PAKISTAN:
                return "Urdu (Pakistan)";
            case INDONESIAN:
                return "Indonesian";
            case UKRAINIAN:
                return "Ukrainian";
            case BELARUSIAN:
                return "Belarusian";
            case SLOVENIAN:
                return "Slovenian";
            case ESTONIAN:
                return "Estonian";
            case LATVIAN:
                return "Latvian";
            case LITHUANIAN:
                return "Lithuanian";
            case TATAR:
                return "Tatar";
            case PERSIAN_IRAN:
                return "Persian (Iran)";
            case VIETNAMESE:
                return "Vietnamese";
            case ARABIC_ARMENIAN:
                return "Armenian";
            case AZERI_LATIN:
                return "Azeri (Latin)";
            case BASQUE:
                return "Basque";
            case SWAHILI:
                return "Swahili";
            case KAZAKH:
                return "Kazakh";
            case KYRGYZ_CYRILICK:
                return "Kyrgyz (Cyrillic)";
            case UZBEK_LATIN:
                return "Uzbek (Latin)";
            case UZBEK_CYRILIC:
                return "Uzbek (Cyrillic)";
            case FAEROESE:
                return "Faeroese";
            case GEORGIAN:
                return "Georgian";
            case AFRIKAANS:
                return "Afrikaans";
            case HINDI_INDIA:
                return "Hindi (India)";
            case MALAY:
                return "Malay";
            case KONKANI:
                return "Konkani";
            case SYRIAC:
                return "Syriac";
            case DIVEHI:
                return "Divehi";
            case ARABIC_IRAQ:
                return "Arabic (Iraq)";
            case ARABIC_EGYPT:
                return "Arabic (Egypt)";
            case ARABIC_LIBYA:
                return "Arabic (Libya)";
            case ARABIC_ALGERIA:
                return "Arabic (Algeria)";
            case ARABIC_MOROCCO:
                return "Arabic (Morocco)";
            case ARABIC_TUNISIA:
                return "Arabic (Tunisia)";
            case ARABIC_OMAN:
                return "Arabic (Oman)";
            case ARABIC_YEMEN:
                return "Arabic (Yemen)";
            case ARABIC_SYRIA:
                return "Arabic (Syria)";
            case ARABIC_JORDAN:
                return "Arabic (Jordan)";
            case ARABIC_LEBANON:
                return "Arabic (Lebanon)";
            case ARABIC_UAE:
                return "Arabic (UAE)";
            case ARABIC_BAHRAIN:
                return "Arabic (Bahrain)";
            case ARABIC_QATAR:
                return "Arabic (Qatar)";
            case GERMAN_SWITZERLAND:
                return "German (Switzerland)";
            case GERMAN_AUSTRIA:
                return "German (Austria)";
            case GERMAN_LIECHTENSTEIN:
                return "German (Liechtenstein)";
            case GERMAN_LUXEMBOURG:
                return "German (Luxembourg)";
            case CHINESE_MACAO_SAR:
                return "Chinese (Macao S.A.R.)";
            case CHINESE_HONGKONG_SAR:
                return "Chinese (HongKong S.A.R.)";
            case CHINESE_SINGAPORE:
                return "Chinese (Singapore)";
            case CHINESE_PRC:
                return "Chinese (PRC)";
            case ENGLISH_UK:
                return "English (United Kingdom)";
            case ENGLISH_AUSTRALIA:
                return "English (Australia)";
            case ENGLISH_CANADA:
                return "English (Canada)";
            case ENGLISH_NEW_ZEALAND:
                return "English (New Zealand)";
            case ENGLISH_IRELAND:
                return "English (Ireland)";
            case ENGLISH_SOUTH_AFRICA:
                return "English (South Africa)";
            // Matches the int 8201, so a caller passing 0x2009 or 0x02009 reaches this case.
            case ENGLISH_JAMAICA:
                return "English (Jamaica)";
            case ENGLISH_CARRIBEAN:
                return "English (Caribbean)";
            case ENGLISH_BELIZE:
                return "English (Belize)";
            case ENGLISH_TRINIDAD:
                return "English (Trinidad)";
            case ENGLISH_ZIMBABWE:
                return "English (Zimbabwe)";
            case ENGLISH_PHILIPPINES:
                return "English (Philippines)";
            case SPANISH_MEXICO:
                return "Spanish (Mexico)";
            // Case order follows declaration order, not numeric order; a value reaches its label
            // wherever the case sits in the switch.
            case SPANICH_COLOMBIA:
                return "Spanish (Colombia)";
            case SPANISH_SPAIN:
                return "Spanish (Spain)";
            case SPANISH_GUATEMALA:
                return "Spanish (Guatemala)";
            case SPANISH_COSTA_RICA:
                return "Spanish (Costa Rica)";
            case SPANISH_PANAMA:
                return "Spanish (Panama)";
            case SPANISH_DOMINICAN_REPUBLIC:
                return "Spanish (Dominican Republic)";
            case SPANISH_VENEZUELA:
                return "Spanish (Venezuela)";
            case SPANISH_PERU:
                return "Spanish (Peru)";
            case SPANISH_ARGENTINA:
                return "Spanish (Argentina)";
            case SPANISH_ECUADOR:
                return "Spanish (Ecuador)";
            case SPANISH_CHILE:
                return "Spanish (Chile)";
            case SPANISH_URUGUAY:
                return "Spanish (Uruguay)";
            case SPANISH_PARAGUAY:
                return "Spanish (Paraguay)";
            case SPANISH_BOLIVIA:
                return "Spanish (Bolivia)";
            case SPANISH_EL_SALVADOR:
                return "Spanish (El Salvador)";
            case SPANISH_HONDURAS:
                return "Spanish (Honduras)";
            case SPANISH_NICARAGUA:
                return "Spanish (Nicaragua)";
            case SPANISH_PUERTO_RICO:
                return "Spanish (Puerto Rico)";
            case FRENCH_BELGIUM:
                return "French (Belgium)";
            case FRENCH_CANADA:
                return "French (Canada)";
            case FRENCH_SWITZERLAND:
                return "French (Switzerland)";
            case FRENCH_LUXEMBOURG:
                return "French (Luxembourg)";
            case FRENCH_MONACO:
                return "French (Monaco)";
            case ITALIAN_SWITZERLAND:
                return "Italian (Switzerland)";
            case DUTCH_BELGIUM:
                return "Dutch (Belgium)";
            case NORWEGIAN_NYORSK:
                return "Norwegian (Nynorsk)";
            case PORTUGUESE_PORTUGAL:
                return "Portuguese (Portugal)";
            case SERBIAN_LATIN:
                return "Serbian (Latin)";
            case SERBIAN_CYRILIC:
                return "Serbian (Cyrillic)";
            case AZERI_CYRILIC:
                return "Azeri (Cyrillic)";
            case SWEDISH_FINLAND:
                return "Swedish (Finland)";
            case MACEDONIAN_FYROM:
                return "Macedonian (FYROM)";
            case MALAY_BRUNEI_DARUSSALAM:
                return "Malay (Brunei Darussalam)";
            case SANSKRIT:
                return "Sanskrit";
            case MONGOLIAN_CYRILIC:
                return "Mongolian (Cyrillic)";
            case GALICIAN:
                return "Galician";
            // The cases from MARATHI to GUJARATI return bare language names with no region in
            // parentheses.
            case MARATHI:
                return "Marathi";
            case PUNJABI:
                return "Punjabi";
            case KANNADA:
                return "Kannada";
            case TAMIL:
                return "Tamil";
            case TELUGU:
                return "Telugu";
            case GUJARATI:
                return "Gujarati";
        }

        // Reached for NONE (0), negative values and any identifier without a case, such as 0x040A;
        // callers get "" rather than null, so a missing label can be checked with isEmpty() and no
        // null check.
        return "";
    }
}
