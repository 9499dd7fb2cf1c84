/*
 * Single callback that is handed a complete list of Item entities.
 */
package com.quavalor.krisworld.thales.common.util.helper;

import com.quavalor.database.krisworld.entity.Item;

import java.util.List;

public interface OnInfoListChangedListener {

    void onItemListChanged(List<Item> infoList);
}
