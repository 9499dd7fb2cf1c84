/*
 * Stores a sequence string and a nullable media type per table row, with uppercase JSON names for
 * Gson.
 */
package com.quavalor.database.krisworld.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "KRISWORLD_PLAYLIST_CW_SEQUENCE")
public class KrisWorldPlayListSequence {
    /**
     * An id of 0 tells Room to generate one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @SerializedName("SEQUENCE_STRING")
    @Expose
    public String sequenceString;

    @SerializedName("MEDIA_TYPE")
    @Expose
    public Integer mediaType;


}
