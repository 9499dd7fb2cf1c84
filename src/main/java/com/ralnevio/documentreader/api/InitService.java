/*
 * Runs SDK initialization on a worker thread. It reads or creates a per-device user id, registers
 * a new UniversalDataTransceiver as the core's sender, and passes a JSON input plus an asset
 * resource to CoreWrapper.Process. It parses the JSON reply into scenarios, a License, an
 * InitializationResponse and a DocReaderVersion. onInitUniversalDataTransceiver and
 * onGetAvailableScenarios run on the worker thread, while onComplete is posted to the main
 * executor. onComplete gets three nulls when the context is gone or the reply is not JSON.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.params.CoreInitInputParams;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

class InitService implements Runnable{

    private final String USER_ID_KEY = "RGLUserID";

    /**
     * Held weakly, so get() can return null once the context is collected; run checks for this at
     * two points.
     */
    WeakReference<Context> context;
    private final BaseDocReaderConfig config;
    private final InitRunnableCallback completion;
    private final Executor mainExecutor;

    InitService(Context context, BaseDocReaderConfig config, InitRunnableCallback completion) {
        this.context = new WeakReference<>(context);
        this.config = config;
        this.completion = completion;
        // The main executor is taken at construction so that onComplete lands on the main thread.
        // Constructing the task also records NFC availability in the static SharedObject flag.
        mainExecutor = ContextCompat.getMainExecutor(context);
        SharedObject.isNativeNfcAvailable = NfcAdapter.getDefaultAdapter(context) != null;
    }

    @Override
    public void run() {
        RegulaLog.d("doInBackground initialization in InitTask");
        Context appContext = context.get();
        if (appContext == null) {
            mainExecutor.execute(() -> completion.onComplete(null, null, null));
            return;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(appContext);
        String userId = sp.getString(USER_ID_KEY, null);
        // Only on first run: a name-based UUID is built from the ANDROID_ID bytes, so one device
        // yields the same id again. apply() writes the preference asynchronously.
        if (userId == null) {
            userId = UUID.nameUUIDFromBytes(Settings.Secure.getString(
                    appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID).getBytes()
            ).toString();
            sp.edit().putString(USER_ID_KEY, userId).apply();
        }

        // The transceiver is registered with the core before Process runs, so it is in place
        // during initialization.
        UniversalDataTransceiver universalTransceiver = new UniversalDataTransceiver();
        CoreWrapper.getInstance().SetSender(universalTransceiver);
        completion.onInitUniversalDataTransceiver(universalTransceiver);

        // The context is read again because it may have been collected during the preference and
        // transceiver steps.
        Context context = this.context != null ? this.context.get() : null;
        if (context == null) {
            mainExecutor.execute(() -> completion.onComplete(null, null, null));
            return;
        }

        String input = CoreInitInputParams.toJson(
                DocumentReader.Instance().storagePath,
                DocumentReader.Instance().applicationPath,
                config, userId);
        String json = CoreWrapper.getInstance().Process(
                context,
                12100,
                Common.getFileContentFromAsset(context, "Regula/resource.dat"),
                input);
        RegulaLog.d("License result: " + json);

        JSONObject object = null;
        // A parse failure is only logged; object stays null and leads to the null completion
        // below.
        try {
            object = new JSONObject(json);
        } catch (Exception ex) {
            RegulaLog.d(ex);
        }

        if (object == null) {
            mainExecutor.execute(() -> completion.onComplete(null, null, null));
            return;
        }

        List<DocumentReaderScenario> newScenarios = new ArrayList<>();
        JSONArray scenarios = object.optJSONArray("scenario");
        // A missing "scenario" array gives an empty list, and entries that CoreScenarioUtil
        // returns null for are dropped.
        if (scenarios != null) {
            for (int i = 0; i < scenarios.length(); i++) {
                DocumentReaderScenario s = CoreScenarioUtil.addNewScenario(scenarios.optString(i));
                if (s != null) newScenarios.add(s);
            }
        }
        completion.onGetAvailableScenarios(newScenarios);

        RegulaLog.d("API version: 6.9.9406");

        License license = new License();
        InitializationResponse initResponse = new InitializationResponse();

        // If "license" is absent, null is passed; License.fromJson catches the resulting
        // exception, leaving no expiry date, no country filter and RFID unavailable.
        license.fromJson(object.optJSONObject("license"));
        initResponse.fromJson(object);

        DocReaderVersion version = DocReaderVersion.fromJson(object.optJSONObject("coreInfo"));

        mainExecutor.execute(() -> completion.onComplete(license, initResponse, version));
    }

    interface InitRunnableCallback {
        void onComplete(License license, InitializationResponse initializationResponse, DocReaderVersion docReaderVersion);

        void onInitUniversalDataTransceiver(UniversalDataTransceiver transceiver);

        void onGetAvailableScenarios(List<DocumentReaderScenario> scenarios);
    }
}
