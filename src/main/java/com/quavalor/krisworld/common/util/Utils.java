/*
 * Static helpers for media screens: they turn HH:mm:ss durations into seconds or watch fractions,
 * show the modal error dialogs, and reconcile device playlist Items with IFE MediaQueueItems. The
 * reconcile methods return maps keyed by the Constants playlist keys, and further helpers build
 * request items, bookmarks and time strings. Each parsing method makes its own SimpleDateFormat,
 * so none shares formatter state, and several are synchronized on the class.
 */
package com.quavalor.krisworld.common.util;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import static com.quavalor.krisworld.common.util.Constants.DELETED_PLAYLIST_DATA;
import static com.quavalor.krisworld.common.util.Constants.NEW_PLAYLIST_DATA;
import static com.quavalor.krisworld.common.util.Constants.UPDATED_PLAYLIST_DATA;

public class Utils {

    /**
     * HH is the 0-23 hour of the day; the same pattern both parses durations and formats seconds
     * back to text.
     */
    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * Parsing this baseline with the same formatter and time zone as the duration lets the
     * subtraction cancel the epoch and zone offset, leaving only the duration.
     */
    public static final String REFERENCE_TIME = "00:00:00";

    private Utils(){}

    /**
     * calculate the watched fraction of an item from its HH:mm:ss duration
     */
    public static double setProgressForPartialWatchedItems(String itemDuration, float totalElapsedTimeTobeWatched) {

        SimpleDateFormat simpleDateFormat;
        long referenceTime;
        Date referenceTimeDuration;
        // Stays 0 if parsing throws, so any failure reports no progress instead of propagating.
        double progressValue = 0;

        try {
            simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);
            referenceTimeDuration = simpleDateFormat.parse(REFERENCE_TIME);
            referenceTime = referenceTimeDuration.getTime();

            Date date = simpleDateFormat.parse(itemDuration);
            long itemTime = date.getTime();
            // Example: "01:30:00" parses to 5400000 ms past the baseline, so itemTimeInSeconds is
            // 5400.0. With 2700 seconds elapsed, progressValue is 0.5. A "00:00:00" duration
            // divides by 0.0 and yields Infinity, or NaN when elapsed is also 0, rather than
            // throwing.
            double itemTimeInSeconds = ((itemTime - referenceTime) / 1000.0);
            progressValue = totalElapsedTimeTobeWatched / itemTimeInSeconds;

            return progressValue;
        } catch (Exception ex) {
            KWLog.i(ex.toString());
        }
        return progressValue;
    }

    public static void showErrorDialog(Context context) {

        // Builds a title-less dialog from error_dialog with the layout's default message. Back and
        // outside taps cannot close it, so the OK button is the only way out; the dialog is not
        // returned to the caller.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button okButton = dialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * convert an HH:mm:ss value to seconds. to set partial watch progress of the media.
     */

    public static float convertTimeValueToMilliseconds(String itemDuration) {
        SimpleDateFormat simpleDateFormat;
        long referenceTime;
        Date referenceTimeDuration;
        // Returned as 0 when the text does not match HH:mm:ss. Only ParseException is caught here,
        // so other exceptions reach the caller.
        float duration = 0;
        try {
            simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);
            referenceTimeDuration = simpleDateFormat.parse(REFERENCE_TIME);
            referenceTime = referenceTimeDuration.getTime();
            Date date = simpleDateFormat.parse(itemDuration);
            long lineRateTime = date.getTime();
            // Float division keeps fractions: "00:02:30" gives (150000 - 0) / 1000 = 150.0
            // seconds.
            duration = (lineRateTime - referenceTime) / 1000.0F;

            return duration;
        } catch (ParseException ex) {
            KWLog.i(ex.toString());

        }
        return duration;
    }

    /**
     * Displays custom dialogue box
     *
     * @param context context of the activity
     * @param close   true to finish the activity on "OK"
     * @return the shown dialog
     */
    public static Dialog showLockedOutDialog(Context context, boolean close) {


        // Same modal error_dialog as showErrorDialog, but with the locked-out message, and the
        // dialog is returned so the caller can keep a handle on it.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AppCompatTextView text = dialog.findViewById(R.id.dialog_message);
        text.setText(R.string.krisworld_locked_out_message);
        Button okButton = dialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            // When close is true, context must be an Activity, or the cast throws
            // ClassCastException when OK is pressed. The dialog is dismissed before the Activity
            // finishes.
            if (close) {
                ((Activity) context).finish();
            }
        });
        dialog.show();

        return dialog;

    }

    /**
     * Shows the seat back connection error dialog box
     *
     * @param context context of the activity
     */

    public static void showSeatBackConnectError(Context context) {

        // Same modal layout and single OK dismissal as showErrorDialog, with the seat-back
        // connection message set on dialog_message.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AppCompatTextView text = dialog.findViewById(R.id.dialog_message);
        text.setText(R.string.seatback_connect_error);
        Button okButton = dialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    public static int convertDpToPixel(float dpValue, Context context) {

        // 160 dpi is the baseline density, so the scale is densityDpi / 160. At 480 dpi, 80 dp
        // becomes 80 * 3.0 = 240 px, and the int cast truncates any fraction toward zero.
        float densityScale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * densityScale);
    }

    /**
     * to get difference of elapsed time between playlist item present in IFE and device
     */
    public static synchronized HashMap<String, ArrayList<MediaQueueRequestItem>> getPlayListItemToSyncFromDevice(@NonNull List<Item> deviceItemList, @NonNull ArrayList<MediaQueueItem> ifeItemList) {
        // Compares device items against the IFE queue by media URI, ignoring case. Device items
        // with a null URI are skipped. A matched item goes to the update list only when the device
        // is further along, and an unmatched item goes to the new list. Both outputs keep device
        // order and carry only the URI.
        HashMap<String, ArrayList<MediaQueueRequestItem>> playListHashMap = new HashMap<>();
        ArrayList<MediaQueueRequestItem> newFavouriteList = new ArrayList<>();
        ArrayList<MediaQueueRequestItem> updateFavouriteList = new ArrayList<>();
        boolean presentMedia = false;
        for (Item item : deviceItemList) {
            String mediaUri = item.getMediaUri();

            if (mediaUri != null) {
                for (MediaQueueItem mediaQueueItem : ifeItemList) {
                    // On a match the loop breaks with presentMedia true. Otherwise the last
                    // comparison leaves it false, so its value after the loop reflects only the
                    // current device item.
                    if (mediaUri.equalsIgnoreCase(mediaQueueItem.getMediaUri())) {
                        presentMedia = true;
                        // Strictly greater: equal or lower device elapsed times leave the item
                        // out, since the IFE already has at least as much progress.
                        if (item.getElapsedTime() > mediaQueueItem.getElapsedTime()) {
                            updateFavouriteList.add(getFavouriteItemFromItem(item));
                        }
                        break;
                    } else {
                        presentMedia = false;
                    }
                }
                if (!presentMedia) {
                    newFavouriteList.add(getFavouriteItemFromItem(item));
                }
            }
        }
        // Both keys are always present, even when the lists are empty; no DELETED entry is
        // produced in this direction.
        playListHashMap.put(NEW_PLAYLIST_DATA, newFavouriteList);
        playListHashMap.put(UPDATED_PLAYLIST_DATA, updateFavouriteList);
        return playListHashMap;
    }

    @NonNull
    private static MediaQueueRequestItem getFavouriteItemFromItem(@NonNull Item deviceItem) {

        // The request carries only the media URI, so elapsed time, track and subtitle choices are
        // not sent from here.
        return new MediaQueueRequestItem(deviceItem.getMediaUri());
    }

    /**
     * To calculate difference of elapsed time and to identify deleted playlist items  between playlist item present in IFE and device
     */
    public static HashMap<String, ArrayList<Item>> getPlayListItemToSyncFromIfe(@NonNull List<Item> deviceItemList, @NonNull List<MediaQueueItem> listMediaQueueItems) {

        // Reconciles in the other direction. IFE items missing on the device become new Items, and
        // device items behind the IFE are updated in place. Device entries of type 2 or media code
        // 1 that the IFE no longer lists are reported as deleted. All three keys are always
        // present.
        HashMap<String, ArrayList<Item>> playListHashMap = new HashMap<>();
        ArrayList<Item> newFavouriteList = new ArrayList<>();
        ArrayList<Item> removeFavouriteList = new ArrayList<>();
        ArrayList<Item> updateFavouriteList = new ArrayList<>();
        boolean presentMedia = false;

        for (MediaQueueItem mediaQueueItem : listMediaQueueItems) {
            String mediaUri = mediaQueueItem.getMediaUri();
            if (mediaUri != null) {
                for (Item item : deviceItemList) {
                    if (mediaUri.equalsIgnoreCase(item.getMediaUri())) {
                        presentMedia = true;
                        // The device Item in the caller's list is changed directly, so its elapsed
                        // time is raised to the IFE value even before the returned map is used.
                        // Example: device A at 10 and IFE A at 30 leaves A at 30, listed once in
                        // updates.
                        if (item.getElapsedTime() < mediaQueueItem.getElapsedTime()) {
                            item.setElapsedTime(mediaQueueItem.getElapsedTime());
                            updateFavouriteList.add(item);
                        }
                        break;
                    } else {
                        presentMedia = false;
                    }
                }

                if (!presentMedia) {
                    // IFE items with a null URI are skipped entirely, and duplicates of the same
                    // URI in the IFE list would each produce a new Item.
                    newFavouriteList.add(getItemFromFavoriteItem(mediaQueueItem));
                }

            }
        }

        // conditions to identify deleted playlist items from DB
        for (Item deviceItem : deviceItemList) {
            // Only items with itemType 2 or mediaCode 1 are checked for removal, so other device
            // items are never reported as deleted. An IFE entry with a null URI can never match a
            // device item.
            if (deviceItem.getItemType() == 2 || deviceItem.getMediaCode() == 1) {
                boolean isPresent = false;
                for (MediaQueueItem mediaQueueItem : listMediaQueueItems) {

                    if (mediaQueueItem.getMediaUri() != null && mediaQueueItem.getMediaUri().equalsIgnoreCase(deviceItem.getMediaUri())) {
                        isPresent = true;
                        break;
                    }
                }
                if (!isPresent) {
                    removeFavouriteList.add(deviceItem);
                }
            }
        }
        // New and updated lists are returned in reverse of IFE order, while the deleted list keeps
        // device order.
        Collections.reverse(newFavouriteList);
        Collections.reverse(updateFavouriteList);
        playListHashMap.put(DELETED_PLAYLIST_DATA, removeFavouriteList);
        playListHashMap.put(NEW_PLAYLIST_DATA, newFavouriteList);
        playListHashMap.put(UPDATED_PLAYLIST_DATA, updateFavouriteList);

        return playListHashMap;
    }

    private static Item getItemFromFavoriteItem(@NonNull MediaQueueItem favouriteItem) {

        Item item = new Item();
        // Maps the IFE fields onto a fresh Item: content type becomes a media code, synopsisUrl
        // fills the banner URL and duration fills the runtime.
        item.setMediaCode(getMediaCodeFromFavouriteItem(favouriteItem));
        item.setParentMediaUri(favouriteItem.getParentMediaUri());
        item.setTitle(favouriteItem.getTitle());
        item.setMediaUri(favouriteItem.getMediaUri());
        item.setBannerUrl(favouriteItem.synopsisUrl);
        item.setPosterUrl(favouriteItem.getPosterUrl());
        item.setRuntime(favouriteItem.duration);

        // An itemType already 1 on the new Item is kept, and any other value becomes 2.
        if (item.getItemType() == 1) {
            item.setItemType(1);
        } else {
            item.setItemType(2);
        }

        return item;
    }

    public static synchronized int getMediaCodeFromFavouriteItem(MediaQueueItem favouriteItem) {
        int mediaCode;
        // Matching ignores case: movie or promo gives 1, tvepisode or tvseries gives 2, track or
        // album gives 3, and any other type falls back to 1. getContentType() must not return
        // null, since equalsIgnoreCase is called on it.
        if (favouriteItem.getContentType().equalsIgnoreCase("movie") || favouriteItem.getContentType().equalsIgnoreCase("promo")) {
            mediaCode = 1;
        } else if (favouriteItem.getContentType().equalsIgnoreCase("tvepisode") || favouriteItem.getContentType().equalsIgnoreCase("tvseries")) {
            mediaCode = 2;
        } else if (favouriteItem.getContentType().equalsIgnoreCase("track") || favouriteItem.getContentType().equalsIgnoreCase("album")) {
            mediaCode = 3;
        } else {
            mediaCode = 1;
        }

        return mediaCode;
    }

    public static synchronized long getDuration(String itemDuration) {

        SimpleDateFormat simpleDateFormat;
        long referenceTime;
        Date referenceTimeDuration;
        // Returns whole seconds: the long division truncates, so "01:00:00" gives 3600. A
        // ParseException leaves 0.
        long duration = 0;
        try {
            simpleDateFormat = new SimpleDateFormat(TIME_FORMAT);
            referenceTimeDuration = simpleDateFormat.parse(REFERENCE_TIME);
            referenceTime = referenceTimeDuration.getTime();
            Date date = simpleDateFormat.parse(itemDuration);
            long lineRateTime = date.getTime();
            duration = (lineRateTime - referenceTime) / 1000;

            return duration;
        } catch (ParseException ex) {
            KWLog.i(ex.toString());

        }
        return duration;
    }

    public static ArrayList<MediaQueueRequestItem> convertItemsToMediaQueueItemsForIfeLaunch(@io.reactivex.annotations.NonNull ArrayList<Item> itemList) {
        ArrayList<MediaQueueRequestItem> mediaQueueRequestItemList = new ArrayList<>();
        // One request item per Item, in the same order, carrying parent URI, media URI and the
        // selected audio and subtitle ISO codes.
        for (Item item : itemList) {

            mediaQueueRequestItemList.add(new MediaQueueRequestItem(item.getParentMediaUri(), item.getMediaUri(), item.getAudioTrackSelectedIsoCode(), item.getSubtitleSelectedIsoCode()));

        }
        return mediaQueueRequestItemList;
    }

    public static synchronized String getFormattedTimeFromSeconds(int seconds) {
        // Multiplying by 1000L keeps the product in long arithmetic, so large second counts do not
        // overflow int before becoming milliseconds.
        Date date = new Date(seconds * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(Utils.TIME_FORMAT);
        // GMT removes any zone offset, so 3725 seconds formats as "01:02:05". HH shows only the
        // hour of the day, so 90000 seconds (25 hours) formats as "01:00:00".
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
       return format.format(date);
    }

    public static SeatBookmarkV1.Bookmark convertItemToBookMark(Item item) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("media_uri", item.getMediaUri());
            jsonObject.put("parent_media_uri", item.getParentMediaUri());
            jsonObject.put("elapsed_time", item.getElapsedTime());
            // last_updated is stamped with the current wall-clock time in milliseconds each time a
            // bookmark is built.
            jsonObject.put("last_updated", System.currentTimeMillis());
            jsonObject.put("subtitle_language", item.getSubtitleSelectedIsoCode());
            jsonObject.put("soundtrack_language", item.getAudioTrackSelectedIsoCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new SeatBookmarkV1.Bookmark(jsonObject);
    }

    public static String convertMinToHourAndMin(int durationInMin) {
        // Example: 125 minutes gives h = 2 and m = 5, padded to "02h:05m". Hours of 100 or more
        // are printed in full, and only values below 10 get a leading zero.
        int h = durationInMin / 60;
        int m = durationInMin % 60;
        String hours = String.valueOf(h);
        String minutes = String.valueOf(m);

        if (h < 10) {
            hours = "0" + h;
        }
        if (m < 10) {
            minutes = "0" + m;
        }

        return hours + "h:" + minutes + "m";
    }
}
