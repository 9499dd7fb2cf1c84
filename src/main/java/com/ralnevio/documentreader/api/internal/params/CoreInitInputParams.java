/*
 * Builds the JSON string that initializes the core: storage and database paths, process
 * parameters, blacklist, and a systemInfo block carrying the license. For a BleDeviceConfig the
 * license is read from the connected device, blocking the calling thread for up to 10 seconds, and
 * toJson returns null if that yields no license; any other config must be a DocReaderConfig, whose
 * license bytes are used.
 */
package com.ralnevio.documentreader.api.internal.params;

import android.util.Base64;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.ble.BleWrapperCallback;
import com.ralnevio.documentreader.api.internal.helpers.Adb;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.BleDeviceConfig;
import com.ralnevio.documentreader.api.params.DocReaderConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CoreInitInputParams {

    /**
     * Starts the device read, registers a one-time callback that stores the license and releases
     * the latch, then waits; the returned array is what the callback stored if it answered within
     * 10 seconds, and only the license bytes from the callback are used.
     */
    private static byte[] get7310License(BleDeviceConfig config) {
        final byte[][] licenses = new byte[1][1];
        final CountDownLatch latch = new CountDownLatch(1);
        config.getBleWrapper().readLicense();
        config.getBleWrapper().addCallback(new BleWrapperCallback() {
            @Override
            public void onGotLicense(boolean isSuccess, String errorMsg, byte[] license) {
                config.getBleWrapper().removeCallback(this);
                licenses[0] = license;
                latch.countDown();
            }
        });
        try {
            latch.await(10, TimeUnit.SECONDS);//10 seconds timeout
        } catch (InterruptedException e) {
            RegulaLog.d(e);
        }
        return licenses[0];
    }

    public static String toJson(String storagePath, final String dbPath, BaseDocReaderConfig readerConfig, String psUserId) {
        JSONObject core = new JSONObject();
        JSONObject coreProcessParams = new JSONObject();
        JSONObject systemInfo = new JSONObject();
        JSONObject tansactionInfo = new JSONObject();

        try {
            // If the current process parameters fail to parse, an empty object is used and only
            // delayedNNLoad is added to it.
            coreProcessParams = new JSONObject(DocumentReader.Instance().processParams().getCoreJson());
        } catch (JSONException e) {
            RegulaLog.e(e);
        }

        JsonUtil.safePutObjectValue(coreProcessParams, "delayedNNLoad", readerConfig.isDelayedNNLoad());
        // A custom database path from the config takes precedence over dbPath; the init
        // parameters, like systemInfo and TransactionInfo below, go in as serialized JSON strings
        // rather than nested objects.
        JsonUtil.safePutKeyValue(core, "initParam",
                new InitParam(storagePath, readerConfig.getCustomDbPath() != null ? readerConfig.getCustomDbPath() : dbPath).toJson()
        );
        JsonUtil.safePutObjectValue(core, "processParam", coreProcessParams);
        JsonUtil.safePutObjectValue(core, "blacklist", readerConfig.getBlackList());
        if (readerConfig instanceof BleDeviceConfig) {
            BleDeviceConfig bleConfig = (BleDeviceConfig) readerConfig;

            byte[] license = get7310License(bleConfig);
            if (license == null) return null;
            JsonUtil.safePutKeyValue(systemInfo, "license",
                    Base64.encodeToString(license, Base64.NO_WRAP));
            JsonUtil.safePutObjectValue(systemInfo, "torchId",
                    Adb.fdzk(bleConfig.getBleWrapper().getHardwareId()));
        } else {
            JsonUtil.safePutKeyValue(systemInfo, "license",
                    Base64.encodeToString(((DocReaderConfig) readerConfig).getLicense(), Base64.NO_WRAP));
        }
        JsonUtil.safePutObjectValue(systemInfo, "licenseUpdate", readerConfig.isLicenseUpdate());
        JsonUtil.safePutKeyValue(systemInfo, "userId", psUserId);
        JsonUtil.safePutKeyValue(systemInfo, "apiVersion", "6.9.9406");
        JsonUtil.safePutKeyValue(core, "systemInfo", systemInfo.toString());

        JsonUtil.safePutKeyValue(tansactionInfo, "ComputerName", "test device");
        JsonUtil.safePutKeyValue(core, "TransactionInfo", tansactionInfo.toString());

        return core.toString();
    }
}
