package com.quavalor.database.trip.entity;

import androidx.room.ColumnInfo;

/** Row information of a contextual message (stored embedded as row_info_key and row_info_value). */
public class RowInfoEntity {

    @ColumnInfo(name = "key")
    private final String key;

    @ColumnInfo(name = "value")
    private final String value;

    public RowInfoEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
