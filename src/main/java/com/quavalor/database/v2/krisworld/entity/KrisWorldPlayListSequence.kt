/*
 * Room row keyed by mediaCode that holds one ordered LinkedList of strings, stored through a list
 * type converter.
 */
package com.quavalor.database.v2.krisworld.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.util.LinkedList

@Entity(tableName = "krisworld_playlist_sequence")
data class KrisWorldPlayListSequence (

    @PrimaryKey
    @Expose
    var mediaCode: Int = 0,

    @Expose
    var sequences: LinkedList<String> = LinkedList()

)
