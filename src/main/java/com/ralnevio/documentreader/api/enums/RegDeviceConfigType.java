/*
 * Enum of device configuration types with one constant coded 1; valueOf(int) returns it for 1 and
 * null otherwise.
 */
package com.ralnevio.documentreader.api.enums;

public enum RegDeviceConfigType {
    DEVICE_7310(1);

    private int type;

    public static RegDeviceConfigType valueOf(int value) {
        if (value != 1) {
            return null;
        }

        return DEVICE_7310;
    }

    RegDeviceConfigType(int type) {
        this.type = type;
    }

    public int intValue() {
        return type;
    }
}
