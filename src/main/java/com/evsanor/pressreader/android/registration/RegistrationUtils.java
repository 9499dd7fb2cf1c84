package com.evsanor.pressreader.android.registration;

import android.content.Context;
import android.util.SparseArray;

import com.evsanor.pressreader.android.di.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import timber.log.Timber;

/**
 * Reads the account form's fields from a raw resource: a JSON array of
 * {"id": view id name, "xml": entry name, "label": text, "type": kind, "required": flag}.
 * Fields of a later config replace those with the same id.
 */
public class RegistrationUtils {

    public static void readConfig(SparseArray<RegistrationFieldData> fields, int rawResId) {
        if (rawResId == 0) {
            return;
        }
        Context context = ServiceLocator.getInstance().getContext();
        try (InputStream in = context.getResources().openRawResource(rawResId);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            JSONArray array = new JSONArray(scanner.hasNext() ? scanner.next() : "[]");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                int id = context.getResources().getIdentifier(o.getString("id"), "id", context.getPackageName());
                if (id == 0) {
                    continue;
                }
                fields.put(id, new RegistrationFieldData(id, o.getString("xml"), o.optString("label"),
                        o.optString("type", "text"), o.optBoolean("required")));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
