/*
 * Tests build engine text results as JSON in the shape ResultsJsonParser.parseLex reads, a
 * ListVerifiedFields object whose pFieldMaps holds one map per field with its type, language id,
 * check Matrix and one value per source key. They check how DocumentReaderResults picks a field's
 * value by type, language and source, how statuses come from the matrix, and that one malformed
 * field drops the whole text result.
 */
package com.ralnevio.documentreader.api.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading a document's text fields from the engine's text result, as check-in reads a passport.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentReaderResultsTest {

    /**
     * Field type codes that the fields are built with and then looked up by.
     */
    private static final int DOCUMENT_NUMBER = 2;
    private static final int SURNAME = 9;
    private static final int GIVEN_NAMES = 8;
    private static final int ADDRESS = 17;

    /**
     * Builds one field map; sources are read as key/value pairs, so an odd count would fail on
     * sources[i + 1].
     */
    private static JSONObject field(int type, int lcid, int[] matrix, String... sources) throws Exception {
        JSONObject field = new JSONObject();
        field.put("wFieldType", type);
        field.put("wLCID", lcid);
        JSONArray m = new JSONArray();
        for (int v : matrix)
            m.put(v);
        field.put("Matrix", m);
        for (int i = 0; i < sources.length; i += 2)
            field.put(sources[i], sources[i + 1]);
        return field;
    }

    /**
     * Only textResult is filled in, by parsing the assembled lex object; all other parts of the
     * results stay unset.
     */
    private static DocumentReaderResults results(JSONObject... fields) throws Exception {
        JSONArray maps = new JSONArray();
        for (JSONObject f : fields)
            maps.put(f);
        JSONObject lex = new JSONObject().put("ListVerifiedFields", new JSONObject().put("pFieldMaps", maps));
        DocumentReaderResults results = new DocumentReaderResults();
        results.textResult = ResultsJsonParser.parseLex(lex);
        return results;
    }

    /**
     * A ten-slot all-zero matrix; the status test shows a field built with it reports status 0.
     */
    private static final int[] UNCHECKED = new int[10];

    @Test
    public void passportFieldsAreReadWithTheMrzFirst() throws Exception {
        DocumentReaderResults results = results(
                field(SURNAME, 0, UNCHECKED, "Field_MRZ", "DOE", "Field_Visual", "Doe"),
                field(GIVEN_NAMES, 0, UNCHECKED, "Field_Visual", "John^Paul"),
                field(DOCUMENT_NUMBER, 0, UNCHECKED, "Field_RFID", "X1234567"));

        assertEquals("DOE", results.getTextFieldValueByType(SURNAME));
        // Asking with language 0 and source 17 returns the visual value, where the plain call
        // returned the MRZ one.
        assertEquals("Doe", results.getTextFieldValueByType(SURNAME, 0, 17));
        // a line break of the document is written as '^'
        assertEquals("John\nPaul", results.getTextFieldValueByType(GIVEN_NAMES));
        // without a source, only the MRZ, barcode and visual zone are asked
        assertNull(results.getTextFieldValueByType(DOCUMENT_NUMBER));
        // Source 102 reaches the RFID value that the plain call does not consult.
        assertEquals("X1234567", results.getTextFieldValueByType(DOCUMENT_NUMBER, 0, 102));
        assertNull(results.getTextFieldValueByType(ADDRESS));
    }

    @Test
    public void aFieldWithoutLanguageIsPreferredOtherwiseTheLastOneIsTaken() throws Exception {
        DocumentReaderResults results = results(
                field(ADDRESS, 1033, UNCHECKED, "Field_Visual", "English"),
                field(ADDRESS, 1049, UNCHECKED, "Field_Visual", "Russian"),
                field(SURNAME, 1033, UNCHECKED, "Field_Visual", "Smith"),
                field(SURNAME, 0, UNCHECKED, "Field_Visual", "SMITH"));

        // Neither ADDRESS field is language-free, so the last one, Russian, is returned; for
        // SURNAME the language-0 field is returned.
        assertEquals("Russian", results.getTextFieldValueByType(ADDRESS));
        assertEquals("English", results.getTextFieldValueByType(ADDRESS, 1033));
        assertEquals("SMITH", results.getTextFieldValueByType(SURNAME));
        // No field has language 1031, so the lookup gives null rather than falling back to another
        // language.
        assertNull(results.getTextFieldValueByType(ADDRESS, 1031));
    }

    @Test
    public void aFailedCheckMarksTheFieldAndTheWholeResult() throws Exception {
        // The first matrix slot is what the field status reports: 1 for the surname, 2 for the
        // document number, 0 for the all-zero matrix.
        DocumentReaderResults results = results(
                field(SURNAME, 0, new int[]{1, 0, 1, 0, 0, 1, 0, 0, 0, 0}, "Field_MRZ", "DOE", "Field_Visual", "DOE"),
                field(DOCUMENT_NUMBER, 0, new int[]{2, 0, 1, 0, 0, 1, 0, 0, 0, 0}, "Field_MRZ", "X1234567"),
                field(GIVEN_NAMES, 0, UNCHECKED, "Field_MRZ", "JOHN"));

        assertEquals(1, results.getTextFieldStatusByType(SURNAME));
        assertEquals(2, results.getTextFieldStatusByType(DOCUMENT_NUMBER));
        assertEquals(0, results.getTextFieldStatusByType(GIVEN_NAMES));
        // A type with no field at all reports 0, the same as an unchecked field.
        assertEquals(0, results.getTextFieldStatusByType(ADDRESS));
        // The whole result takes status 2 here, the document number's value, not the surname's 1.
        assertEquals(2, results.textResult.status);
    }

    @Test
    public void aBrokenFieldDropsTheWholeTextResult() throws Exception {
        // the MRZ value needs the first slots of the check matrix
        JSONObject broken = field(SURNAME, 0, new int[0], "Field_MRZ", "DOE");
        // The broken field comes after a valid one, yet parsing keeps neither, and a lookup on the
        // missing text result gives null instead of throwing.
        DocumentReaderResults results = results(field(GIVEN_NAMES, 0, UNCHECKED, "Field_MRZ", "JOHN"), broken);

        assertNull(results.textResult);
        assertNull(results.getTextFieldValueByType(GIVEN_NAMES));
    }
}
