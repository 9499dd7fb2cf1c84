/*
 * Holds the library's shared enums for seat class, media type, announcement state, audio and video
 * playback state, repeat mode, aspect ratio, 3D audio mode and media track type. Four of them
 * carry an int code and build a static map from code to constant when the enum class loads, so
 * their valueOf(int) is a single map lookup. SeatClassType is instead parsed from a name and falls
 * back to ECONOMY.
 */
package com.solrania.commonapps.pedlib.android.util;

import com.google.common.base.Enums;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PedEnums {

    public enum SeatClassType {
        BUSINESS,
        ECONOMY,
        FIRST;

        /**
         * Null or empty input gives ECONOMY. Other input is upper-cased with Locale.ROOT, so
         * "first" becomes FIRST whatever the device locale is. A name that matches no constant,
         * such as "premium", also falls back to ECONOMY, so this never returns null.
         */
        public static SeatClassType getSeatClassType(String name) {
            return Strings.isNullOrEmpty(name)
                    ? ECONOMY
                    : Enums.getIfPresent(SeatClassType.class, name.toUpperCase(Locale.ROOT)).or(ECONOMY);
        }
    }

    public enum PlayingMediaType {
        MOVIE, TV, CD, NONE,
    }

    public enum AnnouncementStatus {
        STATE_OFF, STATE_ON, UNKNOWN
    }

    public enum AudioPlayStatus {
        PLAYING, STOPPED, PAUSED, UNKNOWN;

        /**
         * PAUSED counts as playing here, so a paused track still reads as active. Only STOPPED and
         * UNKNOWN give false.
         */
        public boolean isPlaying() {
            return this == PLAYING || this == PAUSED;
        }
    }

    public enum VideoPlayStatus {
        PLAYING, STOPPED, PAUSED, REWINDING, FORWARDING, COMPLETED, UNKNOWN;

        /**
         * Every state except STOPPED, COMPLETED and UNKNOWN counts as playing, including PAUSED,
         * REWINDING and FORWARDING.
         */
        public boolean isPlaying() {
            return this != STOPPED && this != COMPLETED && this != UNKNOWN;
        }
    }

    public enum RepeatMode {
        REPEAT_NONE(0), REPEAT_ONE(1), REPEAT_ALL(2);

        // Mapping from integer to Enum
        private static final Map<Integer, RepeatMode> modeByIndex = new HashMap<Integer, RepeatMode>();

        // Populate the lookup table on loading time
        static {
            // Enum constants are built before this static block runs, so values() is complete
            // here. Two constants sharing a code would leave only the later one in the map.
            for (RepeatMode mode : RepeatMode.values()) {
                modeByIndex.put(mode.getIndex(), mode);
            }
        }

        private int index;

        RepeatMode(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * This overloads the built-in valueOf(String). A code with no constant returns null rather
         * than throwing: valueOf(1) gives REPEAT_ONE, but valueOf(3) gives null.
         */
        public static RepeatMode valueOf(int index) {
            return modeByIndex.get(index);
        }

    }

    public enum AspectRatio {
        /**
         * The unknown ratio uses code 255 instead of the next free number. So valueOf(255) gives
         * ASPECT_RATIO_UNKNOWN, while an unlisted code such as 3 gives null.
         */
        ASPECT_RATIO_16X9(0), ASPECT_RATIO_4X3(1), ASPECT_RATIO_4X3_STRETCHED(2), ASPECT_RATIO_UNKNOWN(255);

        // Mapping from integer to Enum
        private static final Map<Integer, AspectRatio> ratioByValue = new HashMap<Integer, AspectRatio>();

        // Populate the lookup table on loading time
        static {
            for (AspectRatio ratio : AspectRatio.values()) {
                ratioByValue.put(ratio.getValue(), ratio);
            }
        }

        private int value;

        AspectRatio(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AspectRatio valueOf(int value) {
            return ratioByValue.get(value);
        }

    }

    public enum V3DAudioMode {
        V3DAUDIO_NONE(0), V3DAUDIO_CONCERT(1), V3DAUDIO_HALL(2), V3DAUDIO_VIVID(3);

        // Mapping from integer to Enum
        private static final Map<Integer, V3DAudioMode> modeByValue = new HashMap<Integer, V3DAudioMode>();

        // Populate the lookup table on loading time
        static {
            for (V3DAudioMode mode : V3DAudioMode.values()) {
                modeByValue.put(mode.getValue(), mode);
            }
        }

        private int value;

        V3DAudioMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static V3DAudioMode valueOf(int value) {
            return modeByValue.get(value);
        }
    }

    public enum TrackTypeEnum {
        /**
         * Codes run from 0 to 7 with no gaps, and 0 is the unknown type. valueOf(8) or any
         * negative code returns null, not MEDIA_TRACK_TYPE_UNKNOWN.
         */
        MEDIA_TRACK_TYPE_UNKNOWN(0), MEDIA_TRACK_TYPE_VIDEO(1), MEDIA_TRACK_TYPE_AUDIO(2), MEDIA_TRACK_TYPE_TIMED_TEXT(
                3), MEDIA_TRACK_TYPE_SUBTITLE(4), MEDIA_TRACK_TYPE_METADATA(5), MEDIA_TRACK_TYPE_CLOSED_CAPTIONS(
                6), MEDIA_TRACK_TYPE_DESCRIPTIVE_AUDIO(7);

        // Mapping from integer to Enum
        private static final Map<Integer, TrackTypeEnum> typeByValue = new HashMap<Integer, TrackTypeEnum>();

        // Populate the lookup table on loading time
        static {
            for (TrackTypeEnum type : TrackTypeEnum.values()) {
                typeByValue.put(type.getValue(), type);
            }
        }

        private int value;

        TrackTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static TrackTypeEnum valueOf(int value) {
            return typeByValue.get(value);
        }
    }
}
