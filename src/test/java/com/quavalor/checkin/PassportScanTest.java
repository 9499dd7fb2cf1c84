/*
 * Builds document-reader results by hand and checks what the passport parser, and then the
 * passenger-details presenter, make of them. Each text field is tagged as read from the
 * machine-readable zone. scan fixes the names, number and countries and varies only the document
 * type, birth date and expiry. Dates go in and come back in one "dd / MM / yyyy" shape, and expiry
 * and out-of-range birth years are worked out from today's date so the assertions stay true as
 * time passes. The last test sends parsed results through the presenter to a proxied view that
 * records each call it receives.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.checkin.passengerdetails.PassengerDetailsContract;
import com.quavalor.checkin.passengerdetails.PassengerDetailsPagePresenter;
import com.quavalor.checkin.passengerdetails.scan.PassportDateFormatter;
import com.quavalor.checkin.passengerdetails.scan.PassportResultParser;
import com.quavalor.checkin.passengerdetails.scan.ScannedPassport;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.DocumentReaderValue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * What the passenger-details form receives from a passport scan: the fields the document reader
 * read from the machine-readable zone, turned into names, nationality, issuing country and dates
 * the form shows, by the parser the graph builds.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportScanTest {

    /**
     * Field type codes put on the built fields, one field per code. MRZ is a source type and is
     * set on values, not on fields, so its sharing 3 with EXPIRY is a separate numbering.
     */
    private static final int DOCUMENT_TYPE = 0;
    private static final int ISSUING_COUNTRY = 1;
    private static final int NUMBER = 2;
    private static final int EXPIRY = 3;
    private static final int BIRTH_DATE = 5;
    private static final int GIVEN_NAMES = 8;
    private static final int SURNAME = 9;
    private static final int NATIONALITY = 26;
    private static final int MRZ = 3;

    /**
     * The one pattern for every date built here. For example inYears(4) is today plus four years
     * written as day, month and year separated by " / ".
     */
    private static final DateTimeFormatter SCANNED = DateTimeFormatter.ofPattern("dd / MM / yyyy");

    /**
     * The parser gets a real date formatter and a date helper over a real DateProvider, so it
     * judges dates against the actual clock. That is why the tests build dates relative to
     * LocalDate.now().
     */
    private final PassportResultParser parser = new PassportResultParser(CheckInServices.countries(),
            new PassportDateFormatter(new DateFormatter(new LocaleFormatPattern()), new DateTimeHelper(new DateProvider())));

    /**
     * Each call returns a fresh result with eight fields. textResult must exist before field()
     * appends to its list.
     */
    private static DocumentReaderResults scan(String documentType, String birthDate, String expiry) {
        DocumentReaderResults results = new DocumentReaderResults();
        results.textResult = new DocumentReaderTextResult();
        field(results, DOCUMENT_TYPE, documentType);
        field(results, ISSUING_COUNTRY, "SGP");
        field(results, NUMBER, "K1234567A");
        field(results, EXPIRY, expiry);
        field(results, BIRTH_DATE, birthDate);
        field(results, GIVEN_NAMES, "WEI LING");
        field(results, SURNAME, "TAN");
        field(results, NATIONALITY, "SGP");
        return results;
    }

    /**
     * Each field carries exactly one value, marked with the MRZ source type.
     */
    private static void field(DocumentReaderResults results, int type, String text) {
        DocumentReaderValue value = new DocumentReaderValue();
        value.sourceType = MRZ;
        value.value = text;
        DocumentReaderTextField field = new DocumentReaderTextField();
        field.fieldType = type;
        field.values.add(value);
        results.textResult.fields.add(field);
    }

    private static String inYears(int years) {
        return LocalDate.now().plusYears(years).format(SCANNED);
    }

    @Test
    public void passportPageFillsTheFormFields() {
        // Computed once so the string scanned and the string expected are the same, even if the
        // day turns over mid-test.
        String expiry = inYears(4);

        ScannedPassport passport = parser.parsePassport(scan("P", "05 / 03 / 1985", expiry));

        assertEquals("TAN", passport.getLastName());
        assertEquals("WEI LING", passport.getFirstName());
        assertEquals("05 / 03 / 1985", passport.getDateOfBirth());
        assertEquals("Singaporean", passport.getNationality());
        assertEquals("K1234567A", passport.getPassportNumber());
        assertEquals("Singapore", passport.getPassportCountry());
        assertEquals("SG", passport.getPassportCountryCode());
        assertEquals(expiry, passport.getExpiryDate());
        // The swipe flag is set for a parsed passport.
        assertTrue(passport.getPassportSwipe());
    }

    @Test
    public void documentThatIsNoPassportGivesNothing() {
        // Only a "P" type is parsed here; "ID" and a missing type both give null rather than a
        // partly filled passport.
        assertNull(parser.parsePassport(scan("ID", "05 / 03 / 1985", inYears(4))));
        assertNull(parser.parsePassport(scan(null, "05 / 03 / 1985", inYears(4))));
    }

    @Test
    public void birthYearAfterThisYearBelongsToTheLastCenturyAndAnUnreadableOneIsDropped() {
        // A birth year one past the current year cannot be real, and the parser moves it back a
        // century. For example, in 2025 the read "05 / 03 / 2026" becomes "05 / 03 / 1926", which
        // is 2025 - 99.
        String twoDigitYearRead = "05 / 03 / " + (LocalDate.now().getYear() + 1);

        assertEquals("05 / 03 / " + (LocalDate.now().getYear() - 99),
                parser.parsePassport(scan("P", twoDigitYearRead, inYears(4))).getDateOfBirth());
        // A date in another shape does not match the pattern and comes back as an empty string,
        // not null.
        assertEquals("", parser.parsePassport(scan("P", "1985-03-05", inYears(4))).getDateOfBirth());
    }

    @Test
    public void passportThatExpiresWithinSixMonthsLeavesTheExpiryEmpty() {
        // Three months out falls inside the six-month window. The second case, with dashes instead
        // of " / ", cannot be read, and it too leaves the expiry empty.
        String soon = LocalDate.now().plusMonths(3).format(SCANNED);

        assertEquals("", parser.parsePassport(scan("P", "05 / 03 / 1985", soon)).getExpiryDate());
        assertEquals("", parser.parsePassport(scan("P", "05 / 03 / 1985", "31-12-2040")).getExpiryDate());
    }

    @Test
    public void scannedPassportGoesToTheAdultOrTheInfantFormAndAnyOtherDocumentHidesThePassportFields() {
        // Only the parser is supplied; every other collaborator is null, so the scan paths tested
        // here reach just the parser and the view.
        PassengerDetailsPagePresenter presenter = new PassengerDetailsPagePresenter(null, null, null, null, null, null, null,
                null, null, null, null, null, parser, null, null, null, null, null);
        List<String> calls = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        // The view is a dynamic proxy that records each method name and its first argument, or
        // null for a call with no arguments, and answers null to everything.
        presenter.setListener((PassengerDetailsContract.PassengerDetailsView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {PassengerDetailsContract.PassengerDetailsView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    shown.add(args == null ? null : args[0]);
                    return null;
                }));

        // The second argument selects the form. The recorded calls show 0 leading to
        // showContactSummary and 1 to hidePassengerSummary, each with the parsed passport.
        presenter.onDocumentScanned(scan("P", "05 / 03 / 1985", inYears(4)), 0);
        presenter.onDocumentScanned(scan("P", "11 / 08 / 2024", inYears(4)), 1);
        // A "V" document is no passport, so the presenter hides the passport fields instead of
        // filling them.
        presenter.onDocumentScanned(scan("V", "05 / 03 / 1985", inYears(4)), 0);

        assertEquals(List.of("showContactSummary", "hidePassengerSummary", "hidePassportFields"), calls);
        assertEquals("05 / 03 / 1985", ((ScannedPassport) shown.get(0)).getDateOfBirth());
        assertEquals("11 / 08 / 2024", ((ScannedPassport) shown.get(1)).getDateOfBirth());
        // hidePassportFields takes no arguments, so the proxy recorded null for it.
        assertSame(null, shown.get(2));
    }
}
