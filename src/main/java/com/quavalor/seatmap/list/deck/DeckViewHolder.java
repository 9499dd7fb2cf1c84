/*
 * Turns a change in the deck radio group into a deck code for the callback supplied by the caller:
 * the main deck button yields "M" and the upper deck button yields "U". The listener is installed
 * once, in the constructor, so the callback given there stays in use for the holder's whole life.
 */
package com.quavalor.seatmap.list.deck;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.seatmap.R;

public class DeckViewHolder extends RecyclerView.ViewHolder {

    public DeckViewHolder(View itemView, OnDeckSelectionCallback onDeckSelectionCallback) {
        super(itemView);
        RadioGroup deckRadioGroup = itemView.findViewById(R.id.deck_radio_group);
        deckRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Reads the checked id from the group itself rather than using checkedId; any id other
            // than the two deck buttons, including no button checked, sends nothing.
            int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if(selectedRadioButtonId == R.id.main_deck_radio_button) {
                // A null callback is allowed; the selection is then dropped.
                if(onDeckSelectionCallback!=null){
                    onDeckSelectionCallback.onDeckSelected("M");
                }
            } else if (selectedRadioButtonId == R.id.upper_deck_radio_button){
                if(onDeckSelectionCallback!=null){
                    onDeckSelectionCallback.onDeckSelected("U");
                }
            }
        });
    }

    /**
     * Receives "M" or "U" from the listener set up in this holder's constructor.
     */
    public interface OnDeckSelectionCallback{
        void onDeckSelected(String selectedDeck);
    }
}
