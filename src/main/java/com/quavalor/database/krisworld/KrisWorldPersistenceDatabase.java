/*
 * Declares the Room database that holds the item and sequence tables, with type converters for
 * fields that SQLite cannot store directly; the DAO comes from Room's concrete subclass.
 */
package com.quavalor.database.krisworld;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.quavalor.database.krisworld.converter.ScheduleTypeConverter;
import com.quavalor.database.krisworld.converter.SoundTrackAndSubtitleConverter;
import com.quavalor.database.krisworld.converter.StringTypeConverter;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence;

@Database(entities = {Item.class,KrisWorldPlayListSequence.class}, exportSchema = false, version = KrisWorldPersistenceDatabase.VERSION)
@TypeConverters({ScheduleTypeConverter.class, StringTypeConverter.class, SoundTrackAndSubtitleConverter.class})
public abstract class KrisWorldPersistenceDatabase extends RoomDatabase {
    // Room compares this number with the version stored in the file, and raising it without a
    // migration makes Room refuse to open an existing file.
    public static final int VERSION = 1;
    public abstract KrisWorldPersistenceDaoService krisWorldPersistenceDaoService();
}
