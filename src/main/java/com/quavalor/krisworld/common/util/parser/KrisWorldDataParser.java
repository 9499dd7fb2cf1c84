/*
 * Converts Panasonic metadata responses into the app's Category and Item beans, and tags each
 * top-level item with playlist and continue-watching state read through the injected manager
 * interface. buildCategoryFromMetaDataResponse runs first and gives each Category an empty item
 * list. buildCategoryItemsFromGetItemPacApi then appends items made by getItemFromPacMediaItem,
 * and buildCategorySubItemsFromGetSubItemPacApi attaches children to one item. The
 * getRequiredParams methods name the response fields that these builders read. All builders share
 * one id counter and are synchronized on the parser instance.
 */
package com.quavalor.krisworld.common.util.parser;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;

import androidx.annotation.NonNull;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.Schedule;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONObject;

public class KrisWorldDataParser {

  /**
   * Queried for each item built by getItemFromPacMediaItem, to mark playlist membership and copy
   * continue-watching progress; sub-items never reach it.
   */
  private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  /**
   * Starts at 0 and is advanced only by getRandomNumber, so ids run 1, 2, 3 and so on across every
   * item and sub-item this parser builds.
   */
  private AtomicInteger randomIdGenerator;

  @Inject
  public KrisWorldDataParser(KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    randomIdGenerator = new AtomicInteger();
  }


  /**
   * Field names requested from the category call; they match what
   * buildCategoryFromMetaDataResponse reads (id, title and sub-category ids). A new set is
   * returned on each call, so callers may modify it.
   */
  public Set<String> getRequiredParamsForGetCategoryPacApi() {
    Set<String> required_attributes = new HashSet<>();
    required_attributes.add("id");
    required_attributes.add("title");
    required_attributes.add("subcategory_ids");
    return required_attributes;
  }


  /**
   * Of these fields, content_type, poster_url, synopsis_url and attributes are read from the raw
   * JSON object rather than through typed getters. When they are absent, the media code falls to
   * 1, no poster or banner is set and exclusive stays false.
   */
  public Set<String> getRequiredParamsForGetCategoryItemsPacApi() {
    Set<String> required_attributes = new HashSet<>();
    required_attributes.add("content_type");
    required_attributes.add("artist");
    required_attributes.add("cast");
    required_attributes.add("description");
    required_attributes.add("director");
    required_attributes.add("duration");
    required_attributes.add("genre");
    required_attributes.add("media_uri");
    required_attributes.add("synopsis_url");
    required_attributes.add("title");
    required_attributes.add("countryorigin");
    required_attributes.add("rating_description");
    required_attributes.add("subtitles");
    required_attributes.add("soundtracks");
    required_attributes.add("poster_url");
    required_attributes.add("attributes");
    return required_attributes;
  }


  /**
   * Sub-items are read with the same getters and JSON keys as top-level items, so both requests
   * share one field list.
   */
  public Set<String> getRequiredParamsForGetSubItemsPacApi() {
    return getRequiredParamsForGetCategoryItemsPacApi();
  }

  public synchronized List<Category> buildCategoryFromMetaDataResponse(@NonNull List<aero.panasonic.inflight.services.metadata.v2.Category> metaDataResponse) {
    List<Category> categories = new ArrayList<>();
    // Only the first element of the response is used, and its sub-categories become the result. An
    // empty response throws IndexOutOfBoundsException, and any further root elements are ignored.
    List<aero.panasonic.inflight.services.metadata.v2.Category> list = metaDataResponse.get(0).getSubcategories();
    for (aero.panasonic.inflight.services.metadata.v2.Category category : list) {
      Category categoryIfeData = new Category(Integer.valueOf(category.getId()));
      // The empty list is needed because buildCategoryItemsFromGetItemPacApi appends to getItem()
      // without creating a list.
      categoryIfeData.setItem(new ArrayList<>());
      categoryIfeData.setCatName(category.getTitle());
      categoryIfeData.setSubCatIds(category.getSubCategoryIds());
      categories.add(categoryIfeData);
    }
    return categories;
  }

  /**
   * Returns the next counter value, which is unique within this parser instance.
   */
  private int getRandomNumber() {
    return randomIdGenerator.incrementAndGet();
  }

  /**
   * Mutates and returns the same Category; items are appended, so calling it twice with the same
   * response leaves duplicates.
   */
  public synchronized Category buildCategoryItemsFromGetItemPacApi(@NonNull Category category,
                                                                   @NonNull List<MediaItem> getItemResponse) {
    for (MediaItem mediaItem : getItemResponse) {
      // Top-level items are built with item type 1 and get their playlist and continue-watching
      // state from the lookup inside getItemFromPacMediaItem.
      Item item = getItemFromPacMediaItem(mediaItem, 1);
      ArrayList<String> categories = new ArrayList<>();
      // Each item gets one schedule of type 2 whose only category is the owning category's name.
      categories.add(category.getCatName());
      Schedule schedule = new Schedule();
      schedule.setCategory(categories);
      schedule.type = 2;
      List<Schedule> scheduleList = new ArrayList<>();
      scheduleList.add(schedule);
      item.setSchedule(scheduleList);
      category.getItem().add(item);
    }
    return category;
  }

  /**
   * Builds children directly rather than through getItemFromPacMediaItem. The media code is copied
   * from the parent, each child records the batch size as its sibling count, and the item type is
   * 2. No playlist, continue-watching or exclusive lookup is done. The parent's sub-item list is
   * replaced, not extended.
   */
  public synchronized Item buildCategorySubItemsFromGetSubItemPacApi(@NonNull Item item,
                                                                     @NonNull List<MediaItem> list) {
    List<Item> subItemList = new ArrayList<>();
    for (MediaItem mediaItem : list) {

      Item subItem = new Item();
      subItem.setParentItem(item);
      subItem.setId(getRandomNumber());
      subItem.setCast(mediaItem.getArtist());
      subItem.setTitle(mediaItem.getTitle());
      subItem.setRating(mediaItem.getRating());
      subItem.setMediaCode(item.getMediaCode());
      subItem.setRuntime(mediaItem.getDuration());
      subItem.setDirector(mediaItem.getDirector());
      subItem.setSiblingItemsCount(list.size());
      subItem.setMediaUri(mediaItem.getMediaUri());
      subItem.setCountry(mediaItem.getCountryOrigin());
      subItem.setDescription(mediaItem.getDescription());
      subItem.setItemType(2);
      List<Map<String, String>> subtitles = new ArrayList<>();
      // Keeps only language-name entries keyed "eng" in any case, stored as ISO code mapped to
      // that name. For example, ISO "fra" with names {"eng": "French", "fra": "Français"} yields
      // {"fra": "French"}. A track without an English name contributes nothing.
      for (Subtitle subtitle : mediaItem.getSubtitles()) {
        Map<String, String> subtitleNameMap = subtitle.getLanguageName();
        Set<String> set = subtitleNameMap.keySet();
        for (String name : set) {
          if (name != null && name.equalsIgnoreCase("eng")) {
            HashMap<String, String> subTitleItem = new HashMap<>();
            subTitleItem.put(subtitle.getLanguageISO(), subtitleNameMap.get(name));
            subtitles.add(subTitleItem);
          }
        }
      }
      subItem.setSubtitlesIfe(subtitles);

      List<Map<String, String>> audio_data = new ArrayList<>();
      for (Soundtrack audio : mediaItem.getSoundtracks()) {
        Map<String, String> audioNameMap = audio.getLanguageName();
        Set<String> set = audioNameMap.keySet();
        for (String name : set) {
          if (name != null && name.equalsIgnoreCase("eng")) {
            HashMap<String, String> audioIfeItem = new HashMap<>();
            audioIfeItem.put(audio.getLanguageISO(), audioNameMap.get(name));
            audio_data.add(audioIfeItem);
          }
        }
      }
      subItem.setAudioTracksIfe(audio_data);


      // Picks the first subtitle whose ISO code is itself "eng" and stores that code alone; if
      // there is none, setSubtitle is never called.
      for (Subtitle title : mediaItem.getSubtitles()) {
        if (title.getLanguageISO().equalsIgnoreCase("eng")) {
          List<String> titles = new ArrayList<>();
          titles.add(title.getLanguageISO());
          subItem.setSubtitle(titles);
          break;
        }
      }


      JSONObject jsonObject = mediaItem.getJsonObject();
      ArrayList<String> genres = new ArrayList<>();
      genres.add(mediaItem.getGenre());
      subItem.setGenre(genres);
      String content_type = jsonObject.optString("content_type");

      JSONObject posterUrlObj = jsonObject.optJSONObject("poster_url");
      String posterUrl;
      if (posterUrlObj != null) {
        String posterSize;
        // Album and track items read the "size_8" image key, and all other content types read
        // "size_7". optString yields an empty string for a missing key, which the length check
        // then skips.
        if (content_type != null && (content_type.equalsIgnoreCase("album") || content_type.equalsIgnoreCase("track"))) {
          posterSize = "size_8";
        } else {
          posterSize = "size_7";
        }
        posterUrl = posterUrlObj.optString(posterSize);
        if (posterUrl.length() > 0) {
          subItem.setPosterUrl(posterUrl);
        }
      }

      JSONObject synopsisUrl = jsonObject.optJSONObject("synopsis_url");
      String bannerUrlValue;
      if (synopsisUrl != null) {
        String bannerUrl;
        if (content_type != null && (content_type.equalsIgnoreCase("album") || content_type.equalsIgnoreCase("track"))) {
          bannerUrl = "size_8";
        } else {
          bannerUrl = "size_7";
        }
        bannerUrlValue = synopsisUrl.optString(bannerUrl);
        if (bannerUrlValue != null && bannerUrlValue.length() > 0) {
          subItem.setBannerUrl(bannerUrlValue);
        }
      }

      ArrayList<String> sub_categories = new ArrayList<>();
      // The child's schedule category is the parent item's title rather than a category name.
      sub_categories.add(item.getTitle());
      Schedule schedule = new Schedule();
      schedule.setCategory(sub_categories);
      schedule.type = 2;
      List<Schedule> scheduleList = new ArrayList<>();
      scheduleList.add(schedule);
      subItem.setSchedule(scheduleList);
      subItemList.add(subItem);
    }
    item.setSubItem(subItemList);
    return item;
  }

  /**
   * itemType is stored unchanged; within this class only the value 1 is passed.
   */
  public synchronized Item getItemFromPacMediaItem(MediaItem mediaItem, int itemType) {
    Item item = new Item();
    item.setItemType(itemType);
    item.setId(getRandomNumber());
    item.setCast(mediaItem.getArtist());
    item.setTitle(mediaItem.getTitle());
    item.setRating(mediaItem.getRating());
    item.setRuntime(mediaItem.getDuration());
    item.setDirector(mediaItem.getDirector());
    item.setMediaUri(mediaItem.getMediaUri());
    item.setCountry(mediaItem.getCountryOrigin());
    item.setDescription(mediaItem.getDescription());
    item.setParentMediaUri(mediaItem.getParentMediaUri());

    List<Map<String, String>> subtitles = new ArrayList<>();
    for (Subtitle subtitle : mediaItem.getSubtitles()) {
      Map<String, String> subtitleNameMap = subtitle.getLanguageName();
      Set<String> set = subtitleNameMap.keySet();
      for (String name : set) {
        if (name != null && name.equalsIgnoreCase("eng")) {
          HashMap<String, String> subTitleItem = new HashMap<>();
          subTitleItem.put(subtitle.getLanguageISO(), subtitleNameMap.get(name));
          subtitles.add(subTitleItem);
        }
      }
    }
    item.setSubtitlesIfe(subtitles);

    List<Map<String, String>> audio_data = new ArrayList<>();
    for (Soundtrack audio : mediaItem.getSoundtracks()) {
      Map<String, String> audioNameMap = audio.getLanguageName();
      Set<String> set = audioNameMap.keySet();
      for (String name : set) {
        if (name != null && name.equalsIgnoreCase("eng")) {
          HashMap<String, String> audioIfeItem = new HashMap<>();
          audioIfeItem.put(audio.getLanguageISO(), audioNameMap.get(name));
          audio_data.add(audioIfeItem);
        }
      }
    }
    item.setAudioTracksIfe(audio_data);

    for (Subtitle title : mediaItem.getSubtitles()) {
      if (title.getLanguageISO().equalsIgnoreCase("eng")) {
        List<String> titles = new ArrayList<>();
        titles.add(title.getLanguageISO());
        item.setSubtitle(titles);
        break;
      }
    }
    ArrayList<String> genres = new ArrayList<>();
    genres.add(mediaItem.getGenre());
    item.setGenre(genres);


    JSONObject jsonObject = mediaItem.getJsonObject();


    // Exclusive is true only when an attributes object has an exclusive_class key; the key's value
    // is not inspected.
    if (jsonObject != null && jsonObject.has("attributes")) {
      JSONObject attributesObj = jsonObject.optJSONObject("attributes");
      if (attributesObj != null && attributesObj.has("exclusive_class")) {
        item.setExclusive(true);
      } else {
        item.setExclusive(false);
      }
    } else {
      item.setExclusive(false);
    }

    String content_type = jsonObject.optString("content_type");
    // Maps content_type case-insensitively to a media code: movie and promo to 1, the three TV
    // types to 2, and album, track and album_audio_book to 3. Anything else, including an absent
    // type read as an empty string, maps to 1.
    if (content_type != null) {
      if (content_type.equalsIgnoreCase("movie") || content_type.equalsIgnoreCase("promo")) {
        item.setMediaCode(1);

      } else if (content_type.equalsIgnoreCase("tvepisode") || content_type.equalsIgnoreCase("tvseries") || content_type.equalsIgnoreCase("tvseason")) {
        item.setMediaCode(2);

      } else if (content_type.equalsIgnoreCase("album") || content_type.equalsIgnoreCase("track") || content_type.equalsIgnoreCase("album_audio_book")) {
        item.setMediaCode(3);

      } else {
        item.setMediaCode(1);
      }
    }
    JSONObject posterUrlObj = jsonObject.optJSONObject("poster_url");
    String posterUrl;
    if (posterUrlObj != null) {
      String posterSize;
      if ((content_type != null && content_type.equalsIgnoreCase("album")) || content_type.equalsIgnoreCase("track")) {
        posterSize = "size_8";
      } else {
        posterSize = "size_7";
      }
      posterUrl = posterUrlObj.optString(posterSize);
      if (posterUrl.length() > 0) {
        item.setPosterUrl(posterUrl);
      }
    }

    JSONObject synopsisUrl = jsonObject.optJSONObject("synopsis_url");
    String bannerUrlValue;
    if (synopsisUrl != null) {
      String bannerUrl;
      // Only album switches the banner to "size_8". A track item reads "size_7" for its banner
      // while its poster uses "size_8".
      if (content_type != null && content_type.equalsIgnoreCase("album")) {
        bannerUrl = "size_8";
      } else {
        bannerUrl = "size_7";
      }
      bannerUrlValue = synopsisUrl.optString(bannerUrl);
      if (bannerUrlValue != null && bannerUrlValue.length() > 0) {
        item.setBannerUrl(bannerUrlValue);
      }
    }

    // Both lookups are keyed on the media URI set above, so that field must be filled before this
    // point.
    boolean isInCw = krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToCWList(item.getMediaUri());
    boolean isAddedToPlayList = krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(item.getMediaUri());
    if (isAddedToPlayList) {
      item.setIsAddedToPlayList(true);
    } else {
      item.setIsAddedToPlayList(false);
    }

    if (isInCw) {
      // When the item is on the continue-watching list, elapsed time, progress and sibling count
      // are copied from the stored item, so these three fields reflect the stored entry rather
      // than the metadata response.
      Item itemFromContinueWatchingDao = krisWorldPlayListAndContinueWatchingManagerInterface.getItemFromCw(item.getMediaUri());
      item.setContinueWatchingFlag(true);
      item.setElapsedTime(itemFromContinueWatchingDao.getElapsedTime());
      item.setMediaProgress(itemFromContinueWatchingDao.getMediaProgress());
      item.setSiblingItemsCount(itemFromContinueWatchingDao.getSiblingItemsCount());
    } else {
      item.setContinueWatchingFlag(false);
    }
    return item;
  }
}
