package com.quavalor.msl.krisworld;

/**
 * One entry of a synced playlist (media/syncWatchedList). No caller reads its fields yet, so it
 * declares none.
 */
public class PlaylistMediaListData {
}
