/*
 * Matches an item that shares at least one language with the configured list; an empty list
 * matches every item.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class APXItemLanguageCriteria extends APXItemCriteria {

    private final ArrayList<String> languages = new ArrayList<>();

    public APXItemLanguageCriteria(String ...languages) {
        this.languages.addAll(Arrays.asList(languages));
    }

    @Override
    public boolean meetCriteria(APXItem item) {
        // The item's languages are copied into an ArrayList so that intersection, which takes a
        // List, can accept them.
        return this.languages == null || this.languages.isEmpty() ||
                intersection(this.languages, new ArrayList<>(item.getLanguages())).size() > 0;
    }

    /**
     * Keeps each entry of list1 that is also in list2, in list1 order and with repeats;
     * ["en","fr"] against ["fr"] gives ["fr"].
     */
    public List<String> intersection(List<String> list1, List<String> list2) {
        List<String> list = new ArrayList<String>();

        for (String number : list1) {
            if(list2.contains(number)) {
                list.add(number);
            }
        }

        return list;
    }
}
