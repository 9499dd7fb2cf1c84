/*
 * Declares what the spotlight screen can be told to do: toggle loading, show the carousel
 * spotlight, and fill the continue-watching, popular, recommended, trending and exclusive rows
 * from item lists.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;

import java.util.List;

public class ThalesSpotlightContract {

    public interface SpotlightView {
        void setLoadingIndicator(boolean active);

        void displaySpotlight(ThalesSpotlight spotlight);

        void displayContinueWatching(List<Item> itemList);

        void displayPopular(List<Item> items);

        void displayRecommended(List<Item> items);

        void displayTrending(List<Item> items);

        void displayExclusive(List<Item> items);
    }
}
