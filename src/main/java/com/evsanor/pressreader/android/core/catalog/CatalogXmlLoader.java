/*
 * Fetches the service's title catalog as an XML tree, turns it into newspapers, countries,
 * categories, regions, featured ranks and groups, and writes them to the catalog database in one
 * transaction. load() builds a Single that sends the "get-titles" request on the io scheduler,
 * then parses and stores on the computation scheduler. Parsing fills maps keyed by ISO code or
 * name attribute, so a country, category or region referenced by many newspapers is stored once.
 * The helpers parseCategories and parseGroup are called from the parse step and write into the
 * same collections that load() creates and the lambdas capture.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.trx.CategoryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.CountryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperSupplementDbAdapter;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.xml.XmlNode;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

class CatalogXmlLoader {

    /**
     * Catalog that owns this loader; its clear(db) is called inside the transaction to empty the
     * stored catalog before the new rows are inserted.
     */
    private final Catalog mCatalog;
    /**
     * Service read from the catalog at construction; the request is sent against it and its id
     * tags every entity created here.
     */
    private Service mService;

    CatalogXmlLoader(Catalog catalog) {
        mCatalog = catalog;
        mService = catalog.getService();
    }

    /**
     * Walks a category subtree depth-first. Each child is matched by its name attribute: an
     * existing entry is updated with the new node and parent, otherwise a new Category is created
     * and stored. Recursion then passes that category as the parent of the child's own children.
     * For example, a top-level A with a child B gives A with a null parent and B with parent A,
     * and a later node also named A updates the same instance instead of adding a second one.
     */
    private void parseCategories(HashMap<String, Category> categories, XmlNode node, Category parentCategory) {
        Category category;
        for (XmlNode n : node.getChildren()) {
            final String name = n.getAttribute("name");
            if (categories.containsKey(name)) {
                category = categories.get(name);
                category.update(n, parentCategory);
            } else {
                category = Category.Companion.create(mService.getId(), n, parentCategory);
                categories.put(name, category);
            }

            parseCategories(categories, n, category);
        }
    }

    /**
     * Turns each child of a groups node into a NewspaperGroup whose cids are the cid attributes of
     * that child's own children. min-items is read from the outer node passed in, so every group
     * built in one call gets the same value, and a missing or non-numeric value makes parseInt
     * throw.
     */
    private void parseGroup(List<NewspaperGroup> newspaperGroup, XmlNode node) {
        for (XmlNode c : node.getChildren()) {
            final NewspaperGroup group = new NewspaperGroup();
            group.serviceId = mService.getId();
            group.minItems = Integer.parseInt(node.getAttribute("min-items"));
            group.name = c.getAttribute("name");
            for (XmlNode t : c.getChildren()) {
                // Lowercasing with Locale.US keeps cids in the same form as the parent cids and
                // featured keys, whatever the device locale.
                group.cids.add(t.getAttribute("cid").toLowerCase(Locale.US));
            }
            // A group with no cid entries is not added.
            if (!group.cids.isEmpty()) {
                newspaperGroup.add(group);
            }
        }
    }

    /**
     * Loads the newspaper list from the service and stores it in the catalog database.
     *
     * @return list of newspapers
     */
    Single<List<Newspaper>> load() {
        // Created once per load() call and shared by the lambdas below. Countries are keyed by the
        // ISOCode attribute, categories and regions by name, and featuredTitles maps a lowercased
        // cid to its position in the FeaturedTitles list.
        List<Newspaper> newspapers = new LinkedList<>();
        final HashMap<String, Country> countries = new HashMap<>();
        final HashMap<String, Category> categories = new HashMap<>();
        final HashMap<String, Category> regions = new HashMap<>();
        final HashMap<String, Integer> featuredTitles = new HashMap<>(20);
        List<NewspaperGroup> newspaperGroup = new ArrayList<>();

        // Runs the network request on the io scheduler; the root node it returns is what the
        // flatMap step dispatches on.
        return Single.fromCallable(() -> {
            HttpRequestHelper helper = new HttpRequestHelper("get-titles", false, true);
            helper.sendRequest(mService);
            return helper.getResponseNode();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(input -> {
                    return Single.fromCallable(() -> {
                        // Counts newspapers in document order, so the first newspaper gets order
                        // 0, the second 1, and so on; other node types do not advance it.
                        long order = 0;
                        // A null response skips parsing, but if a database is available the stored
                        // catalog is still cleared and an empty list is returned.
                        if (input != null) {
                            final List<XmlNode> children = input.getChildren();
                            for (XmlNode child : children) {
                                switch (child.getName()) {
                                    case "newspaper":
                                        Newspaper newspaper = Newspaper.create(mService.getId(), child);
                                        newspapers.add(newspaper);
                                        newspaper.setOrder(order++);

                                        for (XmlNode subnode : child.getChildren()) {
                                            switch (subnode.getName()) {
                                                case "countries":
                                                    for (XmlNode countryNode : subnode.getChildren()) {

                                                        // Deduplicated by ISOCode, so newspapers naming the
                                                        // same country share one Country instance. The
                                                        // newspaper's list fields are created lazily on
                                                        // first use and stay null if the node has no
                                                        // entries.
                                                        final String countryName = countryNode.getAttribute("ISOCode");
                                                        final Country country;
                                                        if (countries.containsKey(countryName)) {
                                                            country = countries.get(countryName);
                                                        } else {
                                                            country = Country.create(mService.getId(), countryNode);
                                                            countries.put(countryName, country);
                                                        }
                                                        if (newspaper.countries == null) {
                                                            newspaper.countries = new ArrayList<>();
                                                        }
                                                        newspaper.countries.add(country);

                                                        // Only children named region are taken. Each becomes
                                                        // a Category kept in the regions map by name, the
                                                        // same map that the basecontent-countries branch
                                                        // fills.
                                                        for (XmlNode regionNode : countryNode.getChildren()) {
                                                            if (regionNode.getName().equals("region")) {
                                                                if (newspaper.regions == null) {
                                                                    newspaper.regions = new ArrayList<>();
                                                                }
                                                                final Category region;
                                                                final String regionName = regionNode.getAttribute("name");
                                                                if (regions.containsKey(regionName)) {
                                                                    region = regions.get(regionName);
                                                                } else {
                                                                    region = Category.Companion.create(mService.getId(), regionNode);
                                                                    regions.put(regionName, region);
                                                                }
                                                                newspaper.regions.add(region);
                                                            }
                                                        }
                                                    }
                                                    break;
                                                case "categories":
                                                case "basecontent-categories":
                                                    Category category;
                                                    for (XmlNode categoryNode : subnode.getChildren()) {
                                                        if (newspaper.categories == null) {
                                                            newspaper.categories = new ArrayList<>();
                                                        }
                                                        final String catName = categoryNode.getAttribute("name");
                                                        // The first node with a given name is stored in the
                                                        // shared map with order 0. The newspaper itself gets
                                                        // a separate Category built from the same node, not
                                                        // the instance held in the map.
                                                        if (!categories.containsKey(catName)) {
                                                            category = Category.Companion.create(mService.getId(), categoryNode);
                                                            category.setOrder(0);
                                                            categories.put(catName, category);
                                                        }
                                                        category = Category.Companion.create(mService.getId(), categoryNode);
                                                        newspaper.categories.add(category);
                                                    }
                                                    break;
                                                case "parents":
                                                    for (XmlNode parent : subnode.getChildren()) {
                                                        // Parent cids are lowercased and empty ones skipped;
                                                        // the resulting list is later written through
                                                        // NewspaperSupplementDbAdapter.
                                                        String parentCid = parent.getAttribute("cid").toLowerCase(Locale.US);
                                                        if (!TextUtils.isEmpty(parentCid)) {
                                                            if (newspaper.parentCidList == null) {
                                                                newspaper.parentCidList = new ArrayList<>();
                                                            }
                                                            newspaper.parentCidList.add(parentCid);
                                                        }
                                                    }
                                                    break;
                                            }
                                        }
                                        break;
                                    case "categories":
                                    case "basecontent-categories":
                                        // Top-level category trees merge into the same categories
                                        // map that newspaper nodes fill, updating entries already
                                        // seen by name.
                                        parseCategories(categories, child, null);
                                        break;
                                    case "basecontent-countries":
                                        // Region trees under each country get a parent Category
                                        // built from that country's ISO code. A country is found
                                        // by its iso attribute only if a newspaper node already
                                        // added it, so this branch needs the newspaper nodes to
                                        // appear earlier in the response and skips unknown
                                        // countries.
                                        for (XmlNode countryNode : child.getChildren()) {
                                            final Country ccc = countries.get(countryNode.getAttribute("iso"));
                                            if (ccc != null) {
                                                parseCategories(regions, countryNode, new Category(ccc.getISOCode(), ccc.getISOCode()));
                                            }
                                        }
                                        break;
                                    case "FeaturedTitles":
                                        final String value = child.getValue();
                                        if (!TextUtils.isEmpty(value)) {
                                            // rank starts at -1 and is incremented before each
                                            // put, so "a,b,c" gives a=0, b=1, c=2; a cid repeated
                                            // in the list keeps its last rank.
                                            int rank = -1;
                                            final String[] split = value.split(",");
                                            for (String titles : split) {
                                                rank++;
                                                featuredTitles.put(titles.toLowerCase(Locale.US), rank);
                                            }
                                        }
                                        break;
                                    case "groups":
                                        parseGroup(newspaperGroup, child);
                                        break;
                                }
                            }
                            input.clear();
                        }


                        // Called on the full parsed list before the transaction starts.
                        ServiceLocator.getInstance().getNewspaperProvider().readDates(mService.getId(), newspapers);

                        final SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
                        // Without a database nothing is stored, but the parsed list is still
                        // returned.
                        if (db != null) {
                            try {
                                db.beginTransaction();
                                // Clearing inside the same transaction means a failure before
                                // setTransactionSuccessful rolls back both the clear and the
                                // inserts done through db, leaving the previous rows.
                                mCatalog.clear(db);

                                // Featured flags and ranks are set only when the response held a
                                // non-empty FeaturedTitles list. Lookup uses getCid(), which
                                // matches only when it equals one of the lowercased keys.
                                if (!featuredTitles.isEmpty()) {
                                    for (Newspaper newspaper : newspapers) {
                                        newspaper.setIsFeatured(featuredTitles.containsKey(newspaper.getCid()));
                                        newspaper.setFeaturedOrder(featuredTitles.get(newspaper.getCid()));
                                    }
                                }
                                CountryDbAdapter.insertCountries(db, countries.values());
                                CategoryDbAdapter.insertCategories(db, categories.values());
                                CategoryDbAdapter.insertCategories(db, regions.values());
                                ServiceLocator.getInstance().getNewspaperProvider()
                                        .insertNewspapers(db, newspapers);
                                // A newspaper's own parent cid is merged into parentCidList unless
                                // it is empty, equal to the newspaper's cid, or already listed. A
                                // non-empty combined list is then written as that newspaper's
                                // supplement rows.
                                for (Newspaper newspaper : newspapers) {
                                    if (!TextUtils.isEmpty(newspaper.getParentCid())
                                            && !newspaper.getCid().equals(newspaper.getParentCid())) {
                                        if (newspaper.parentCidList == null) {
                                            newspaper.parentCidList = new ArrayList<>();
                                        }
                                        if (!newspaper.parentCidList.contains(newspaper.getParentCid())) {
                                            newspaper.parentCidList.add(newspaper.getParentCid());
                                        }
                                    }
                                    if (newspaper.parentCidList != null && !newspaper.parentCidList.isEmpty()) {
                                        NewspaperSupplementDbAdapter.insertItems(db, newspaper.getCid(),
                                                mService.getId(), newspaper.parentCidList);
                                    }
                                }
                                for (NewspaperGroup group : newspaperGroup) {
                                    ServiceLocator.getInstance().getNewspaperGroupDbAdapter().insert(group);
                                }
                                db.setTransactionSuccessful();
                            } catch (Exception e) {
                                Timber.e(e);
                            } finally {
                                // Ends the transaction on every path; it commits only if
                                // setTransactionSuccessful was reached.
                                db.endTransaction();
                            }
                        }
                        return newspapers;
                    }).observeOn(Schedulers.computation());
                });
    }
}
