/*
 * Holds the in-memory eLibrary catalogue and answers lookups over it. setCategories keeps only
 * categories from a fixed list of names, and that categories list then feeds favourites marking,
 * item lookup, search results and the category and language filters. getCategoryById prefers
 * searchCategories whenever that list is non-empty. Favourite state comes from the injected
 * FavouritesManager as UUIDs and is written onto the shared Item objects, so every holder of those
 * items sees the change. resetValues clears the catalogue, the search categories and the booking
 * reference, but leaves any built filters in place.
 */
package com.quavalor.elibrary.common.catalogue;

import android.content.Context;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.search.model.SearchItem;
import com.quavalor.elibrary.util.ElibraryUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CatalogueManager {
	/**
	 * Filtered catalogue set by setCategories; it is null until then and after resetValues, and
	 * most methods treat null as an empty catalogue.
	 */
	private List<Category> categories;
	/**
	 * When this list is non-empty, getCategoryById searches only this list.
	 */
	private List<Category> searchCategories;
	private FavouritesManager favouritesManager;
	private List<ELibraryFilter> categoryFilters;
	private List<ELibraryFilter> languageFilters;
	private String bookingReference;

	@Inject
	CatalogueManager(FavouritesManager favouritesManager) {
		this.favouritesManager = favouritesManager;
	}

	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		// Categories whose names are outside the fixed list are dropped here, so no later method
		// ever sees them.
		this.categories = filterFeaturedCategories(categories);
	}

	/**
	 * Builds the result in the fixed list's order, not the input's order, and matches names
	 * ignoring case; for example, input [SIA_KIDS, OTHER, SIA_FEATURED] gives [SIA_FEATURED,
	 * SIA_KIDS].
	 */
	private List<Category> filterFeaturedCategories(List<Category> orignalCats) {
		List<String> featuredCats = new ArrayList<String>();
		featuredCats.add("SIA_FEATURED");
		featuredCats.add("SIA_NEWSPAPER_SINGAPORE");
		featuredCats.add("SIA_NEWSPAPER_OTHERS");
		featuredCats.add("SIA_WELLNESS");
		featuredCats.add("SIA_AUTO");
		featuredCats.add("SIA_COMPUTER_TECHNOLOGY");
		featuredCats.add("SIA_CULTURE_ART");
		featuredCats.add("SIA_KIDS");
		featuredCats.add("SIA_LEISURE");
		featuredCats.add("SIA_MEN");
		featuredCats.add("SIA_POLITICS_ECONOMY");
		featuredCats.add("SIA_SPORTS");
		featuredCats.add("SIA_WOMEN");

		List<Category> filteredList = new ArrayList<Category>();

		// Extract all the categories with names that coincide with the ones listed
		// above
		for (String featuredCategoryCatName : featuredCats) {
			for (Category eachCat : orignalCats) {
				if (featuredCategoryCatName.equalsIgnoreCase(eachCat.getCatName())) {
					filteredList.add(eachCat);
					// Stopping at the first match means a name that appears twice in the input is
					// kept only once.
					break;
				}
			}
		}

		return filteredList;
	}

	public Category getCategoryById(int id) {
		Category category = null;

		// A non-empty searchCategories wins outright, because the else branch is then skipped, so
		// an id found only in categories returns null.
		if ((searchCategories != null) && (searchCategories.size() > 0)) {
			for (Category eachCategory : searchCategories) {
				if (id == eachCategory.getId()) {
					return eachCategory;
				}
			}
		}
		else if ((categories != null) && (categories.size() > 0)) {
			for (Category eachCategory : categories) {
				if (id == eachCategory.getId()) {
					return eachCategory;
				}
			}
		}
		return category;
	}

	/**
	 * Only ever sets the flag to true, so items whose UUIDs are no longer favourites keep their
	 * old flag. Each UUID marks only the first item found across categories, matching ignoring
	 * case, so a copy in a later category stays unmarked.
	 */
	public void markFavourites() {
		List<String> uuids = favouritesManager.getFavouriteUuids();

		if ((uuids != null) && (uuids.size() > 0)) {
			for (String uuid : uuids) {
				boolean uuidMatchFound = false;

				for (Category category : categories) {
					for (Item item : category.getItem()) {
						if (item.getUuid().equalsIgnoreCase(uuid)) {
							item.setAddedToFavorites(true);
							uuidMatchFound = true;
							break;
						}
					}

					// Leaves the category loop once the inner loop has marked an item.
					if (uuidMatchFound) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Returns new Category copies that hold only favourite items and share the original Item
	 * objects; categories with no favourites are left out. This method matches with contains, so
	 * the UUID case must match exactly.
	 */
	public List<Category> getFavouriteCategories() {
		List<String> favouriteUuids = favouritesManager.getFavouriteUuids();
		List<Category> favouriteCategories = new ArrayList<>();

		if ((categories != null) && (categories.size() > 0)) {
			for (Category eachCategory : categories) {
				boolean categoryFoundOnce = false;

				// Building a fresh Category leaves the stored category's item list untouched.
				Category copyCategory = new Category();
				copyCategory.setCatName(eachCategory.getCatName());
				copyCategory.setId(eachCategory.getId());
				List<Item> items = new ArrayList<>();
				for (Item eachItem : eachCategory.getItem()) {
					if (favouriteUuids.contains(eachItem.getUuid())) {
						items.add(eachItem);
						categoryFoundOnce = true;
					}
				}
				if (categoryFoundOnce) {
					copyCategory.setItem(items);
					favouriteCategories.add(copyCategory);
				}
			}
		}

		return favouriteCategories;
	}

	public void resetValues() {
		categories = null;
		bookingReference = null;
		searchCategories = null;
	}

	/**
	 * Returns the first item, in category order, whose UUID matches ignoring case, or null when
	 * there is no match or no catalogue.
	 */
	public Item findItemByUuid(String uuid) {
		Item item = null;

		if ((categories != null) && (categories.size() > 0)) {
			innerLoop:
			for (Category category : categories) {
				for (Item eachItem : category.getItem()) {
					if (eachItem.getUuid().equalsIgnoreCase(uuid)) {
						item = eachItem;
						// The labeled break leaves both loops at once.
						break innerLoop;
					}
				}
			}
		}
		return item;
	}

	/**
	 * Uses the same search as findItemByUuid. A missing UUID or an empty catalogue is silently
	 * ignored, and only the first matching item is updated.
	 */
	public void setItemFavourite(String uuid, boolean favourite) {
		if ((categories != null) && (categories.size() > 0)) {
			Item item = null;

			innerLoop:
			for (Category category : categories) {
				for (Item eachItem : category.getItem()) {
					if (eachItem.getUuid().equalsIgnoreCase(uuid)) {
						item = eachItem;
						break innerLoop;
					}
				}
			}

			if (null != item) {
				item.setAddedToFavorites(favourite);
			}
		}
	}

	/**
	 * Flattens every item of every category into title/UUID pairs, so an item present in two
	 * categories yields two entries.
	 */
	public List<SearchItem> getSearchResults() {
		List<SearchItem> searchResults = new ArrayList<>();
		if ((categories != null) && (categories.size() > 0)) {
			for (Category category : categories) {
				for (Item eachItem : category.getItem()) {
					String name = eachItem.geteLibraryAPXItem().getTitle();
					String uuid = eachItem.getUuid();
					SearchItem searchItem = new SearchItem(name, uuid);
					searchResults.add(searchItem);
				}
			}
		}

		return searchResults;
	}

	public List<ELibraryFilter> getCategoryFilters() {
		return categoryFilters;
	}

	public List<ELibraryFilter> getLanguageFilters() {
		return languageFilters;
	}

	public void setSearchCategories(List<Category> searchCategories) {
		this.searchCategories = searchCategories;
	}

	public void setCategoryFilters(List<ELibraryFilter> categoryFilters) {
		this.categoryFilters = categoryFilters;
	}

	public void setLanguageFilters(List<ELibraryFilter> languageFilters) {
		this.languageFilters = languageFilters;
	}

	/**
	 * Replaces the stored categoryFilters with one filter per category, keyed by the raw category
	 * name, shown with its localised name and created with true as the third argument. An unset
	 * catalogue yields an empty list.
	 */
	public List<ELibraryFilter> buildCategoryFilters(final Context context) {
		categoryFilters = new ArrayList<>();

		// Use categories list as the source of filters
		if (categories != null) {
			for (Category category : categories) {
				String categoryKey = category.getCatName();
				String categoryDisplay = ElibraryUtils.getCategoryName(context, categoryKey);
				categoryFilters.add(new ELibraryFilter(categoryKey, categoryDisplay, true));
			}
		}
		return categoryFilters;
	}

	/**
	 * The HashSet removes duplicate codes across items, and the output order comes from the
	 * languages_order array; codes absent from that array get no filter. For example, item codes
	 * {en, FR} with the array [fr, en, de] give filters FR then en, each keyed by the item's own
	 * casing.
	 */
	public List<ELibraryFilter> buildLanguageFilters(final Context context) {
		Set<String> languageCodes = new HashSet<>();

		// Create set of language codes from categories list
		if (categories != null) {
			for (Category category : categories) {
				for (Item item : category.getItem()) {
					languageCodes.addAll(item.geteLibraryAPXItem().getLanguages());
				}
			}
		}

		String[] localCodeStrings = context.getResources().getStringArray(AppResources.ArrayIds.languages_order);
		languageFilters = new ArrayList<>();

		// Return filters using order from strings file.
		for (String localCode : localCodeStrings) {
			for (String code : languageCodes) {
				if (localCode.equalsIgnoreCase(code)) {
					String languageDisplay = ElibraryUtils.getLanguageName(code);
					languageFilters.add(new ELibraryFilter(code, languageDisplay, true));
				}
			}
		}
		return languageFilters;
	}

	/**
	 * Casts to APXDownloadableItem, so any other APXItem subtype throws ClassCastException; the
	 * converted item is wrapped in a new Item.
	 */
	public Item toItem(APXItem apxItem) {

		APXDownloadableItem APXDownloadableItem = (APXDownloadableItem) apxItem;
		ELibraryAPXItem item = ElibraryUtils.toElibraryItem(APXDownloadableItem);
		Item eLibraryItem = new Item(item);

		return eLibraryItem;
	}

}
