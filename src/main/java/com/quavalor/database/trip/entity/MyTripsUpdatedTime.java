/*
 * Room entity recording when the trips list was last updated, together with a flag that can force
 * the next refresh. The timestamp string itself is the primary key.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "my_trips_updated_time")
public class MyTripsUpdatedTime {

    /**
     * Since the time is the key and is final, recording a new update time creates a new row rather
     * than changing the old one, unless the old row is deleted or replaced.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "last_updated_time")
    private final String lastUpdatedTime;

    @ColumnInfo(name = "is_force_refresh_flag")
    private boolean isForceRefreshFlag;

    public MyTripsUpdatedTime(@NonNull String lastUpdatedTime, boolean isForceRefreshFlag) {
        this.lastUpdatedTime = lastUpdatedTime;
        this.isForceRefreshFlag = isForceRefreshFlag;
    }

    @NonNull
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public boolean isForceRefreshFlag() {
        return isForceRefreshFlag;
    }

    /**
     * Only the flag can change after construction, and the change is held in memory until the row
     * is written back.
     */
    public void setForceRefreshFlag(boolean forceRefreshFlag) {
        isForceRefreshFlag = forceRefreshFlag;
    }
}
