/*
 * Room type converters that store string lists as Gson JSON text in a single column and read them
 * back as a List or a LinkedList.
 */
package com.quavalor.database.v2.krisworld.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.LinkedList

object StringTypeConverter {

    private val gson = Gson()
    /**
     * TypeToken keeps the generic element type that erasure would drop, so fromJson builds the
     * matching collection kind; there is one token per target type.
     */
    private val listType: Type = object : TypeToken<List<String?>?>() {}.type
    private val linkedListType: Type = object : TypeToken<LinkedList<String?>?>() {}.type

    @JvmStatic
    @TypeConverter
    fun fromItemToString(items: List<String>): String {
        return gson.toJson(items)
    }

    @JvmStatic
    @TypeConverter
    fun fromLinkedListToString(linkedList: LinkedList<String>): String {
        return gson.toJson(linkedList)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToItem(data: String): List<String> {
        return gson.fromJson(data, listType)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringToLinkedList(data: String): LinkedList<String> {
        return gson.fromJson(data, linkedListType)
    }

}
