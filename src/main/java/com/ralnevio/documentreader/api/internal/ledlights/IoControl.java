/*
 * Switches hardware lines and sets LED brightness by writing decimal text to fixed sysfs files,
 * and reads such a file back as an int. A single eager instance serves all callers; setIoStatus
 * writes the status ordinal, while setLEDIoStatus and the uv, white and ir helpers write a
 * brightness, which write forces to 0 whenever the status is DISABLE.
 */
package com.ralnevio.documentreader.api.internal.ledlights;

import android.util.Log;

import com.ralnevio.common.utils.RegulaLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class IoControl {
    private static final String TAG = "IoControlUtils";

    public static final String psam1 = "/sys/dy_control/psam1_en";
    public static final String fingerprint = "/sys/dy_control/usbfp_en";
    public static final String card5v = "/sys/dy_control/card5v_en";
    public static final String MZR = "/sys/dy_control/MZR_en";
    public static final String uv_led = "/sys/class/leds/uv_led/brightness";
    public static final String white_led = "/sys/class/leds/white_led/brightness";
    public static final String ir_led = "/sys/class/leds/ir_led/brightness";

    /**
     * Ordinal order matters: write treats ordinal 0 as off, and setIoStatus writes the ordinal
     * itself, so DISABLE writes "0" and ENABLE writes "1".
     */
    public enum IOSTATUS {
        DISABLE, ENABLE;
    }

    private static IoControl instance = new IoControl();

    private IoControl() {
    }

    public static IoControl getInstance() {
        return instance;
    }

    public int getIoStatus(String s) {
        return read(s);
    }

    /**
     * Returns the first line of the file parsed as an int; if opening or reading fails, the
     * default "0" gives 0, while an empty file (readLine returns null) or non-numeric text makes
     * parseInt throw NumberFormatException.
     */
    private int read(String s) {
        int m_value = 0;
        String value = "0";
        FileReader fileReader = null;
        BufferedReader bufReader = null;
        try {
            fileReader = new FileReader(s);
            bufReader = new BufferedReader(fileReader);
            value = bufReader.readLine();
            bufReader.close();
            fileReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes again here so the readers are released when an exception skips the closes in
            // the try block; closing an already closed reader has no effect.
            try {
                if (bufReader != null)
                    bufReader.close();
                if (fileReader != null)
                    fileReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "read value=" + value);

        m_value = Integer.parseInt(value);
        return m_value;
    }

    public boolean setIoStatus(String s, IOSTATUS status) {
        return write(s, status.ordinal(), status.ordinal());
    }

    public boolean setLEDIoStatus(String s, IOSTATUS status, int i) {
        return write(s, status.ordinal(), i);
    }

    /**
     * i is the status ordinal and j the value to write; FileWriter replaces the file's contents,
     * and the result is true only when the write and the close of the buffered writer both
     * succeed, e.g. uvOff() writes "0" and irOn(100) writes "100".
     */
    private boolean write(String s, int i, int j) {
        if (i == IOSTATUS.DISABLE.ordinal()) {
            j = 0;
        }
        boolean ret = false;
        FileWriter fileWriter = null;
        BufferedWriter bufWriter = null;
        try {
            fileWriter = new FileWriter(s);
            bufWriter = new BufferedWriter(fileWriter);
            bufWriter.write(String.valueOf(j));
            bufWriter.close();
            ret = true;
            RegulaLog.d("write success to value=" + j + " to " + s);
        } catch (IOException e) {
            e.printStackTrace();
            RegulaLog.e("can't write the " + s);
            ret = false;
        } finally {
            try {
                if (bufWriter != null)
                    bufWriter.close();
                if (fileWriter != null)
                    fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public boolean uvOn(int i) {
        return write(uv_led, IOSTATUS.ENABLE.ordinal(), i);
    }

    public boolean uvOff() {
        return write(uv_led, IOSTATUS.DISABLE.ordinal(), 0);
    }

    public boolean whiteOn(int i) {
        return write(white_led, IOSTATUS.ENABLE.ordinal(), i);
    }

    public boolean whiteOff() {
        return write(white_led, IOSTATUS.DISABLE.ordinal(), 0);
    }

    public boolean irOn(int i) {
        return write(ir_led, IOSTATUS.ENABLE.ordinal(), i);
    }

    public boolean irOff() {
        return write(ir_led, IOSTATUS.DISABLE.ordinal(), 0);
    }
}
