/*
 * Keeps a persistent map of downloaded items keyed by uuid, loaded from the catalog and download
 * directories when the single Singleton instance is built, and written back with serialize after
 * every change. Listing queries first purge expired items through cleanupExpireItems. Purging goes
 * through removeItem, which deletes the stored files, drops passwords of encrypted items, saves,
 * and notifies the item listener and the catalog manager. addItem moves downloaded temp files into
 * the store, stamps the date and the expiration delay, then saves the item and marks it unread.
 * setup attaches the expiration delegate; until it is called, new items get no delay.
 */
package com.tornemex.pax.sdk;

import com.tornemex.FileHelper;
import com.tornemex.serialisation.OrderedSerializerManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Manages a list of downloaded items.
 *
 */
class APXHistoricManager extends OrderedSerializerManager<String, APXDownloadableItem> implements HistoricManagerLocal, ItemDownloadStateModifier {

	private static final AcesLog log = AcesLog.Singleton.get();

	/**
	 * Null until setup runs; while null, addItem leaves the item's expiration delay untouched and
	 * logs that none was asked.
	 */
	APXItemExpirationDelegate					expirationDelegate;

	/**
	 * The constructor is private, so this nested subclass is the only way to get an instance, and
	 * it is created eagerly when the class is first loaded.
	 */
	static final class Singleton extends APXHistoricManager{

		private static final APXHistoricManager.Singleton instance = new APXHistoricManager.Singleton();

		private Singleton(){} ;

		static APXHistoricManager.Singleton get(){
			return instance;
		}

	}

	/**
	 * Loading happens only when both directories are known; a failed deserialize leaves an empty
	 * ordered map so that later loops over values do not fail.
	 */
	final void initFromFile() {
		initSerializationFiles(APXFileManager.Singleton.get().catalogDirectory, APXFileManager.Singleton.get().downloadDirectory);
		if(APXFileManager.Singleton.get().catalogDirectory != null && APXFileManager.Singleton.get().downloadDirectory != null)
			try {
				deserialize();
			} catch (Exception e) {
				log.warn(APXHistoricManager.class, "No manager file found");
				// Defining an map to avoid NPE
				values = new LinkedHashMap<>();
			}
	}

	@Override
	public final void checkItemsFile() {
		// Missing items are collected first and removed afterwards, because removeItem changes
		// values and removing while iterating over it would throw a
		// ConcurrentModificationException.
		ArrayList<APXDownloadableItem> isntPresentItemList = new ArrayList<>();
		if(values != null) {
			for(APXDownloadableItem itemCheck : values.values()) {
				// An item counts as missing only when its main media file is absent both from the
				// store and from the cache.
				if(!itemCheck.getMainMediaFile(false).exists() && !itemCheck.getMainMediaFile(true).exists())
					isntPresentItemList.add(itemCheck);
			}
		}
		for(APXDownloadableItem item : isntPresentItemList) {
			log.error(APXHistoricManager.class, "Item " + item.getTitle() + " was downloaded but it's file is not available, file would be removed");
			try {
				removeItem(item);
			} catch (Exception e) {
				log.error(APXHistoricManager.class, "Faced error during item deletion", e);
			}
		}
	}

	/**
	 * Re-applies the delegate's delay to stored items whose expiration it forces, then saves even
	 * when no delegate was given; values must already be loaded.
	 */
	final void setup(APXItemExpirationDelegate delegate) throws IOException {
		this.expirationDelegate = delegate;
		if(expirationDelegate != null) {
			for(APXDownloadableItem item : values.values()) {
				if(expirationDelegate.forceReplaceExpirationForItem(item))
					item.setExpirationDelay(expirationDelegate.getExpirationDelayForItem(item));
			}
		}
		this.serialize();
	}

	private APXHistoricManager() {
		super();
		log.debug(APXHistoricManager.class, "Instantiation start ...");
		initFromFile();
		log.debug(APXHistoricManager.class, "Instantiation done!");
	}

	@Override
	public synchronized List<APXDownloadableItem> getAllDownloadedItems() throws IOException {
		// Saves only when at least one expired item was found; the copy returned lets callers
		// remove items while iterating it, as cleanupDownloadedItems does.
		if(cleanupExpireItems()) {
			super.serialize();
		}
		return new ArrayList<APXDownloadableItem>(values.values());
	}

	@Override
	public synchronized List<APXDownloadableItem> getDownloadedItems(Class itemClass) throws IOException {
		if(itemClass == null) {
			throw new IllegalArgumentException("itemClass should not be null");
		}
		List<APXDownloadableItem> output = new ArrayList<>();

        if(cleanupExpireItems()) {
			super.serialize();
		}

		for(APXDownloadableItem i : values.values()) {
			// Matches items of itemClass itself and of any of its subclasses.
			if(i.getClass().equals(itemClass) || itemClass.isAssignableFrom(i.getClass()))
				output.add(i);
		}
		return output;
	}

	@Override
	public List<APXDownloadableItem> getDownloadedItems(String primaryCategory) {
		if(primaryCategory == null)
			throw new IllegalArgumentException("Primary category should not be null");
		List<String> category = new ArrayList<>();
		category.add(primaryCategory);
		return getDownloadedItems(category);
	}

	@Override
	public List<APXDownloadableItem> getDownloadedItems(List<String> primaryCategoryList) {
		if(primaryCategoryList == null)
			throw new IllegalArgumentException("Primary category list should not be null");
		List<APXDownloadableItem> output = new ArrayList<>();
		List<APXDownloadableItem> baseList = null;
		try {
			// Going through getAllDownloadedItems purges expired items first; if saving fails, the
			// error is printed and an empty list is returned.
			baseList = getAllDownloadedItems();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(baseList != null) {
			for(APXDownloadableItem i : baseList) {
				String primaryCategory = i.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY);
				// Items without a primary category never match.
				if(primaryCategory != null && primaryCategoryList.contains(primaryCategory)) {
					output.add(i);
				}
			}
		}
		return output;
	}

	@Override
	public List<APXDownloadableItem> getDownloadedItemsForLanguage(String primaryCategory, List<String> language) {
		if(primaryCategory == null)
			throw new IllegalArgumentException("Primary category should not be null");
		if(language == null)
			throw new IllegalArgumentException("Language list should not be null");
		List<String> category = new ArrayList<>();
		category.add(primaryCategory);
		return getDownloadedItemsForLanguage(category, language);
	}

	@Override
	public List<APXDownloadableItem> getDownloadedItemsForLanguage(List<String> primaryCategoryList, List<String> language) {
		if(primaryCategoryList == null)
			throw new IllegalArgumentException("Primary category list should not be null");
		if(language == null)
			throw new IllegalArgumentException("Language list should not be null");
		List<APXDownloadableItem> baseList = null;
		try {
			baseList = getAllDownloadedItems();
		} catch (IOException e) {
			e.printStackTrace();
		}
		List<APXDownloadableItem> output = new ArrayList<>();
		if(baseList != null) {
			for(APXDownloadableItem i : baseList) {
				// If good category add to the output
				if(primaryCategoryList.contains(i.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY))) {
					for(String itemLang : i.getLanguages()) {
						// The contains check adds an item once even when several of its languages
						// match, e.g. an item in {fr, en} filtered by [en, fr] appears a single
						// time; contains compares items by uuid.
						if(language.contains(itemLang) && !output.contains(i)) {
							output.add(i);
						}
					}
				}
			}
		}
		return output;
	}

	/**
	 * Retrieves a downloaded item with the given identifier.
	 * @param uuid the identifier of the item
	 * @return the corresponding {@link APXDownloadableItem}
	 */
	@Override
	public final APXDownloadableItem getDownloadedItem(String uuid) {
		return values.get(uuid);
	}

    /**
     * Retrieves the list of downloaded items indexed by their unique identifier.
     * @return a map of {@link APXDownloadableItem}
     */
	@Override
	public final Map<String, APXDownloadableItem> getValues() {
		// Returns the field itself rather than a copy, so changes made through it affect the
		// stored items directly.
		return super.values;
	}

	@Override
	public final boolean setItemUnread(APXDownloadableItem item, boolean isUnread) throws IOException, IllegalArgumentException {
		if(item == null)
			throw new IllegalArgumentException("Item should not be null");
		if(item.getUuid() == null || item.getUuid().isEmpty())
			throw new IllegalArgumentException("Item should have a valid identifier");
		// Returns false without saving when the uuid is not stored. The flag is set on the stored
		// instance and the state on the argument; addItem passes the same object it stored.
		if(values.containsKey(item.getUuid())) {
			values.get(item.getUuid()).isNewDownload = isUnread;
			if(isUnread)
				item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);
			else
				item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloaded);
			this.serialize();
			return true;
		}
		return false;
	}

	@Override
	public final synchronized void addItem(APXDownloadableItem item, HashMap<APXMediaComponent, File> itemTmpComponentsToItemAssociation) throws IOException, IllegalArgumentException {
		if(item == null)
			throw new IllegalArgumentException("Item should not be null");
		String itemId = item.getUuid();
		if(itemId == null || itemId.isEmpty())
			throw new IllegalArgumentException("Item should have a mUuid");
		log.info(APXHistoricManager.class, "Add item with mUuid = %1$s start ...", itemId);

		// Iterate to check all downloaded components exists
		for (File file : itemTmpComponentsToItemAssociation.values()) {
			if(!file.exists())
				throw new IOException(String.format("The file at %s doesn't exist", file.getPath()));
		}

		//Finding store path depending on type of Media
		for (APXMediaComponent item_component : itemTmpComponentsToItemAssociation.keySet()) {
			File targetPath = null;
			// A plain component is renamed to its store file; a zip component is a folder of
			// extracted files whose contents go into uuid/extracted-relative-path in the store.
			if(!item_component.mZip)
				targetPath = item.getMediaComponentFile(item.media, item_component, false);
			else {
				String location = item.media.getRelativeExtractedPath(item_component);
				location = item.getUuid() + File.separator + location;
				targetPath = new File(PathHelper.Singleton.get().getItemStorePath(location, ""));
			}

			File tempFile = itemTmpComponentsToItemAssociation.get(item_component);
			log.debug(APXHistoricManager.class, "Moving temp file %1$s to the store location %2$s ...", tempFile.getPath(), targetPath.getPath());
			if(!targetPath.getParentFile().exists())
				//noinspection ResultOfMethodCallIgnored
				targetPath.getParentFile().mkdirs();
			if(!item_component.mZip) {
				// If the file already exists
				if(targetPath.exists()) {
					try {
						//noinspection ResultOfMethodCallIgnored
						targetPath.delete();
					} catch (Exception e) {
					}
				}
				// just rename the file
				if(!tempFile.renameTo(targetPath))
					throw new IOException(String.format("The file at %s could not be moved to %s", tempFile.getPath(), targetPath.getPath()));
			} else {
				//noinspection ResultOfMethodCallIgnored
				targetPath.mkdirs();
				// Files to move
				File [] tempFileList = tempFile.listFiles();
				for(File fileToCopy : tempFileList) {
					//noinspection ResultOfMethodCallIgnored
					fileToCopy.renameTo(new File(targetPath, fileToCopy.getName()));
				}

				// After moving the extracted files, the downloaded archive, located by the
				// component URL path in the temp directory, and the temp extraction folder are
				// deleted.
				File oldZip = new File(PathHelper.Singleton.get().getDownloadTempPath(item_component.mUrl.getPath()));
				if(oldZip.exists()) {
					//noinspection ResultOfMethodCallIgnored
					oldZip.delete();
				}
				FileHelper.delete(tempFile);
			}
		}

		item.downloadDate = Calendar.getInstance().getTime();
		item.setState(APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);

		if(expirationDelegate != null) {
			long delay = expirationDelegate.getExpirationDelayForItem(item);
			item.setExpirationDelay(delay);
			// Per the delegate's contract, a delay of zero or less means the item never expires.
			if(delay > 0)
				log.info(APXHistoricManager.class, "Item " + item.getTitle() + " expiration asked, item would be kept " + delay + "(ms)");
			else
				log.info(APXHistoricManager.class, "No expiration delay asked for item " + item.getTitle());
		} else
			log.info(APXHistoricManager.class, "No expiration delay asked for item " + item.getTitle());

		// put replaces any earlier entry with the same uuid.
		values.put(itemId, item);

		this.serialize();
		// The item was just put, so setItemUnread finds it, sets the unread state and saves a
		// second time.
		setItemUnread(item, true);
		log.info(APXHistoricManager.class, "Add item done!");
	}

	@Override
	public synchronized boolean removeItem(APXDownloadableItem item) throws IOException {
		if(item == null)
			throw new IllegalArgumentException("item should not be null");
		if(item.getUuid() == null || item.getUuid().isEmpty())
			throw new IllegalArgumentException("item should have a non empty identifier");
		// Files are deleted before the map is checked, so the call returns false when the uuid is
		// not stored even though those files have already been removed.
		APXHistoricManager.removeItemInformation(item);
		if(values.containsKey(item.getUuid())) {
			values.remove(item.getUuid());
			if(item.getUuid() != null) {
				if(item.isEncrypted()) {
					try {
						// Failing to remove the password is only logged and does not stop the
						// removal.
						APXModuleManager.Singleton.get().passwordManager.removePassword(item.getUuid());
					} catch (Exception e) {
						log.warn(APXHistoricManager.class, "No password to remove for item with mUuid : %s", item.getUuid());
					}
				}
			}
			// Listeners and the catalog manager are notified only after the new map has been
			// saved.
			this.serialize();
			// Notify listener
			APXItemListenerManager.Multiton.get(item).onItemWasDeleted();

			// Notify the module manager
			APXModuleManager.Singleton.get().catalogManager.notifyItemDelete(item);

			item.getState();
            return true;
		}

		return false;
	}

	@Override
	public final boolean isItemDownloaded(String mUuid) {
		if(mUuid == null)
			throw new IllegalArgumentException("mUuid should not be null");
		if(mUuid.isEmpty())
			throw new IllegalArgumentException("mUuid should be filled");
		// Expired items are not purged here, so an expired item still counts as downloaded until a
		// listing call removes it.
		return values.containsKey(mUuid);
	}

	/**
	 * Remove expired items
	 * @return true if at least one expired item was found
	 */
	private boolean cleanupExpireItems() {
		log.info(APXHistoricManager.class, "Start expired items removal");
		// Expired items are collected first because removeItem changes values. The return value
		// only reports that expired items were found; a removal that failed with an IOException
		// still yields true.
		Iterator<Map.Entry<String, APXDownloadableItem>> itemIterator = values.entrySet().iterator();
		List<APXDownloadableItem> itemToDeleteList = new ArrayList<>();
		boolean deprecatedItem = false;
		while(itemIterator.hasNext()) {
			APXDownloadableItem item = itemIterator.next().getValue();
			if(item.isExpired()) {
				log.debug(APXHistoricManager.class, "Item %1$s is expired is deprecated and would be removed", item.getUuid());
				itemToDeleteList.add(item);
				deprecatedItem = true;
			}
 		}
		for(APXDownloadableItem i : itemToDeleteList) {
			try {
				removeItem(i);
			} catch (IOException e) {
				log.warn(APXHistoricManager.class, "Unable to remove the item with the mUuid : %1$s", i.getUuid());
				log.debug(APXHistoricManager.class, "Unable to remove the item", e);
			}
		}
		int size = itemToDeleteList.size();
		log.info(APXHistoricManager.class, "Expired item removal ends. (removed " + size + " item(s)");
		return deprecatedItem;
	}

	/**
	 * Removes the item's media and cover files from storage.
	 * @param item the item whose files are removed
	 * @throws IOException the files could not be removed
	 */
	private static void removeItemInformation(APXDownloadableItem item) throws IOException {
		log.info(APXHistoricManager.class, "Remove information of item with mUuid = %1$s start ...", item.getUuid());
		// When the main file sits in a folder named after the media uuid (ignoring case), that
		// folder is emptied but kept. Every file inside it is deleted, and so is every subfolder
		// except the one named after the main file without its extension. Otherwise only the main
		// file is deleted.
		if(item.media != null) {
			File docPath = item.getMainMediaFile(false);
			File docFolder = docPath.getParentFile();
			// If the main file sits in a folder named after the media uuid
			if (docFolder != null && docFolder.exists() && docFolder.getName().equalsIgnoreCase(item.media.mUuid)) {
				// Strips the last extension only: "book.v2.epub" gives "book.v2", and a name with
				// no dot is left unchanged.
				String nameWithoutExtension = docPath.getName().replaceFirst("[.][^.]+$", "");

				// Delete files and folders other than the one named after the main file
				for(File c : Objects.requireNonNull(docFolder.listFiles())) {
					if(c.isDirectory()) {
						// Do not delete folder with main file name
						if(!c.getName().equalsIgnoreCase(nameWithoutExtension))
							FileHelper.delete(c);
					}
					else
						FileHelper.delete(c);
				}

			} else if (docPath.exists()) {
				//noinspection ResultOfMethodCallIgnored
				docPath.delete();
			}
		}
		if(item.cover != null) {
			// Only the stored copy of the cover is deleted; any cached copy stays.
			File coverFile = item.getCoverMediaFile(false);
			if(coverFile.exists())
				//noinspection ResultOfMethodCallIgnored
				coverFile.delete();
		}
		log.info(APXHistoricManager.class, "Remove item's information done!");
	}

	@Override
	public void cleanupDownloadedItems() throws IOException {
		log.info(APXHistoricManager.class, "Flushing all items");
		// Expired items are purged by getAllDownloadedItems, and the remaining ones are then
		// removed one by one from the returned copy.
		for(APXDownloadableItem item : this.getAllDownloadedItems()) {
			removeItem(item);
		}
	}

	@Override
	public final void migrateToVersion2dot2() {
		// Each item moves its cover file to the version-2 location; the map is not saved here.
		for(APXItem item : values.values()) {
			item.migrateFilesToV2();
	}
	}

	@Override
	public final void migrateToVersion1dot2() {

	}
}
