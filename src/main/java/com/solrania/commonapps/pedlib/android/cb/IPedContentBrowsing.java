package com.solrania.commonapps.pedlib.android.cb;

import com.solrania.commonapps.pedlib.android.cb.support.BrowsingInitiatedCallBack;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;

import java.util.Map;

/**
 * Interface for the PedContentBrowsing module.
 */
public interface IPedContentBrowsing {

    /**
     * Initializes the content browsing module.
     *
     * @param cb     Callback to start the browsing after initialization is complete.
     * @param locale The locale code.
     * @throws ContentBrowsingException
     */
    void initContentBrowsing(BrowsingInitiatedCallBack cb, String locale) throws ContentBrowsingException;

    /**
     * Gets the content items for the given category and media type.
     *
     * @param mediaType  The type of the content to get, see {@link MediaType}.
     * @param categoryId The category Id whose content items to be searched.
     * @return String containing the content items for a category.
     * @throws ContentBrowsingException
     */
    String getItemsForCategoryAndType(MediaType mediaType, String categoryId,
                                      Map<String, String> options) throws ContentBrowsingException;

    /**
     * Gets the details of the content item with given cmi Id.
     *
     * @param mediaType The type of the content to get, see {@link MediaType}.
     * @param cmiId     The cmiId(CMI codes) of the media whose info is to be searched.
     * @return String containing info of the required content item.
     * @throws ContentBrowsingException
     */
    String getContentItemInfo(MediaType mediaType, String cmiId) throws ContentBrowsingException;

    /**
     * Gets all the available categories for the given media type.
     *
     * @param mediaType The type of the content in which categories to be searched.
     * @return String containing all the categories for the given type.
     * @throws ContentBrowsingException
     */
    String getCategoryByType(MediaType mediaType, Map<String, String> options) throws ContentBrowsingException;

    /**
     * @param searchTerm The search string to search the content items.
     * @return String containing all media contents that match the search criteria.
     * @throws ContentBrowsingException
     */
    String getSearchResults(String searchTerm, Map<String, String> options) throws ContentBrowsingException;

    /**
     * Searches without any options; use {@link IPedContentBrowsing#getSearchResults(String, Map)} to pass options.
     *
     * @param searchTerm
     * @return
     * @throws ContentBrowsingException
     */
    @Deprecated
    String getSearchResults(String searchTerm) throws ContentBrowsingException;

    /**
     * Sets the locale for the Media contents.
     *
     *
     * @param localeCode The language code.
     */
    void setLanguageLocale(String localeCode);

    /**
     * Plays the video with select audio track and subtitles.
     *
     *
     * @param mediaType The type of the media, see {@link MediaType}.
     * @param cmiId The codes of the media to be played.
     * @param options Various attributes that could be used to customize the play experience.
     *                Possible values are a combination of Audio Track and Subtitles.
     * @throws ContentBrowsingException
     */
    void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType,String> options) throws ContentBrowsingException;

    /**
     * Plays the video with select audio track and subtitles.
     * This method lets the caller attach a playlist to the viewing item.
     *
     *
     * @param mediaType The type of the media, see {@link MediaType}.
     * @param cmiId The codes of the media to be played.
     * @param options Various attributes that could be used to customize the play experience.
     *                Possible values are a combination of Audio Track and Subtitles.
     * @param playListId the playlist to attach
     * @throws ContentBrowsingException
     */
    void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType,String> options, String playListId) throws ContentBrowsingException;

    /**
     * Plays the given audio track in the media.
     *
     * @param cmiId The CMI codes of the media for which audio track needs to be changed.
     * @param audioTrackIndex The track number whose value is to be selected.
     * @throws ContentBrowsingException
     */
    void playAudio(String cmiId, int audioTrackIndex) throws ContentBrowsingException;

    /**
     * Plays the given audio track in the media, attached to an audio playlist.
     *
     * @param cmiId The CMI codes of the media for which audio track needs to be changed.
     * @param audioTrackIndex The track number whose value is to be selected.
     * @param playListId the audio playlist to play
     * @throws ContentBrowsingException
     */
    void playAudio(String cmiId, int audioTrackIndex, String playListId) throws ContentBrowsingException;

    /**
     * Get the Image service URL.
     * @param imageUrl The URL Id to be played / viewed.
     * @return String url of the required content.
     * @throws ContentBrowsingException
     */
    String getImageServiceUrl(String imageUrl) throws ContentBrowsingException;

    /**
     * Refresh the content trending.
     */
    void refreshTrendingData();

}
