/*
 * Tests check the JSON that InputParams and ProcessParam produce through toJson, parsed back with
 * org.json, and how a ProcessParam built from DocumentReaderCapabilities switches features off.
 * The first test shows which keys appear when a scenario is set, the second which switches are
 * sent without one, and the third how licence and init results combine.
 */
package com.ralnevio.documentreader.api.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnevio.documentreader.api.results.DocumentReaderCapabilities;
import com.ralnevio.documentreader.api.results.InitResult;
import com.ralnevio.documentreader.api.results.LicenseResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parameters that the reader hands to the engine with each call.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessParamTest {

    @Test
    public void checkInParametersGoToTheEngineWithTheImage() throws Exception {
        // check-in sets the scenario and the date format, then scans a 640x480 frame
        InputParams params = new InputParams();
        params.processParam = new ProcessParam();
        params.processParam.scenario = "Mrz";
        params.processParam.dateFormat = "dd / MM / yyyy";
        params.imageInputParam = new ImageInputParam(640, 480, 254);

        JSONObject json = new JSONObject(params.toJson());

        JSONObject process = json.getJSONObject("processParam");
        assertEquals("Mrz", process.getString("scenario"));
        assertEquals("dd / MM / yyyy", process.getString("dateFormat"));
        // log is never set here, so true is its default value.
        assertTrue(process.getBoolean("log"));
        // a scenario replaces the single recognition switches
        assertFalse(process.has("mrz"));
        assertFalse(process.has("ocr"));
        // The image parameters describe a crop over the whole 640x480 frame: left 0, right 640,
        // bottom 480, with the third constructor argument sent as type.
        JSONObject image = json.getJSONObject("imageInputParam");
        assertEquals(0, image.getInt("cropLeft"));
        assertEquals(640, image.getInt("cropRight"));
        assertEquals(480, image.getInt("cropBottom"));
        assertEquals(254, image.getInt("type"));
        // online was never set on these params, so the key is left out altogether.
        assertFalse(json.has("online"));
    }

    @Test
    public void withoutAScenarioOnlyTheSwitchesThatAreOnAreSent() throws Exception {
        ProcessParam param = new ProcessParam();
        // Only mrz is switched off; the asserts show that an off switch is omitted rather than
        // sent as false, that ocr and imageQA are on by default, and that authenticity is off by
        // default.
        param.mrz = false;

        JSONObject json = new JSONObject(param.toJson());

        assertFalse(json.has("scenario"));
        assertFalse(json.has("mrz"));
        assertFalse(json.has("authenticity"));
        assertTrue(json.getBoolean("ocr"));
        assertTrue(json.getBoolean("imageQA"));
    }

    @Test
    public void capabilitiesSwitchOffWhatTheLicenceOrEngineDoesNotOffer() {
        LicenseResult licence = LicenseResult.fromJson("{\"status\":true,\"message\":\"\",\"info\":"
                + "{\"mrz\":true,\"ocr\":true,\"locate\":true,\"barcode\":false}}");
        InitResult init = InitResult.fromJson("{\"mrz\":true,\"ocr\":false,\"locate\":true,\"barcode\":true}");

        // A feature stays on only when both the licence info and the init result offer it: mrz and
        // locate are true in both; ocr is licensed but false in init; barcode is in init but
        // refused by the licence; doctype appears in neither.
        ProcessParam param = new ProcessParam(new DocumentReaderCapabilities(null, licence, init));

        assertTrue(param.mrz);
        assertTrue(param.locate);
        assertFalse(param.ocr);
        assertFalse(param.barcode);
        assertFalse(param.doctype);

        // without capabilities nothing is offered
        ProcessParam none = new ProcessParam(new DocumentReaderCapabilities(null, null, null));
        assertFalse(none.mrz);
        assertFalse(none.pictureOnBoundsReady);
    }
}
