package com.tornemex.pax.sdk;

/**
 * Each enum constant carries its category string, which can differ from the constant name.
 * toString returns that string.
 */
public class APXConstants {
    /** Internal categories for audio items. */
    public enum APXAudioItemsCategories {
        /** Category for audio item. */
        MUSIC("MUSIC"),
        /** Category for audio item. */
        AUDIOBOOK("AUDIOBOOK");

        private final String mStringValue;

        APXAudioItemsCategories(final String text) {
            mStringValue = text;
        }

        @Override
        public final String toString() {
            return mStringValue;
        }
    }

    /** Internal categories for video items. */
    public enum APXVideoItemsCategories {
        /** Category for video item. */
        MOVIE("FILM"),
        /** Category for video item. */
        SERIE("SERIE"),
        /** Category for video item. */
        TRAILER("TRAILER"),
        /** Category for video item. */
        CITY_GUIDE("CITYGUIDE_VIDEO");

        private final String mStringValue;

        APXVideoItemsCategories(final String text) {
            mStringValue = text;
        }

        @Override
        public final String toString() {
            return mStringValue;
        }
    }

    /** Internal categories for press items. */
    public enum APXPressItemCategories {
        /** Category for press item. */
        PRESSE("PRESSE"),
        /** Category for press item. */
        MAGAZINE("MAGAZINE"),
        /** Category for press item. */
        COMICS("COMICS"),
        /** Category for press item. */
        BOOKS("BOOKS"),
        /** Category for press item. */
        INFO_DEST("INFO_DEST"),
        /** Category for press item. */
        INTERNAL_SHORT("INTERNAL SHORT"),
        /** Category for press item. */
        INTERNAL_LONG("INTERNAL LONG");

        private final String mStringValue;

        APXPressItemCategories(final String text) {
            mStringValue = text;
        }

        @Override
        public final String toString() {
            return mStringValue;
        }
    }

}
