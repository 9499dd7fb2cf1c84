package unnamed;

import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.solrania.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.solrania.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.solrania.commonapps.pedlib.android.cb.support.MediaType;

import java.util.List;
import java.util.Map;

/**
 * The content database the browser reads: categories, items, details and search as JSON text,
 * the track ids for the chosen languages, and the trending counts.
 */
public interface ContentBrowsingSource {

  String getItemsForCategoryAndType(MediaType type, String categoryId, String exclusiveFilter) throws ContentBrowsingException;

  String getCategoriesForType(MediaType type, String exclusiveFilter) throws ContentBrowsingException;

  String getContentItemInfo(String id, MediaType type) throws ContentBrowsingException;

  String getSearchResult(String searchValue, String exclusiveFilter) throws ContentBrowsingException;

  Map<String, Integer> getPidsForLocales(Map<LanguageLocaleType, String> languageLocaleMap) throws ContentBrowsingException;

  String getCmsIdForCmi(String id) throws ContentBrowsingException;

  void setLocale(String locale);

  void closeDatabase();

  void saveTrendingItems(List<TrendItem> items);
}
