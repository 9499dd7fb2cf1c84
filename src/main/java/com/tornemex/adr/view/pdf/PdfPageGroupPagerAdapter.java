/*
 * Supplies a horizontal pager with one PdfPageFragment per page group, handing each fragment its
 * group through an arguments bundle under the key "PdfGroup". When the shared PDF manager reports
 * right-to-left reading, positions are mirrored, so the first swipe position shows the last group.
 * The count is the list size, and titles number the positions from 1.
 */
package com.tornemex.adr.view.pdf;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPageGroup;

import java.util.List;

final class PdfPageGroupPagerAdapter extends FragmentStatePagerAdapter {
    private final List<_PdfPageGroup> pageGroups;
    private final boolean rightToLeft;

    PdfPageGroupPagerAdapter(@NonNull FragmentManager manager, @NonNull List<_PdfPageGroup> pageGroups) {
        super(manager);
        this.pageGroups = pageGroups;
        notifyDataSetChanged();
        // The direction is read once, here, so a later change of direction in the manager does not
        // affect an adapter that already exists.
        this.rightToLeft = _PdfManager.Singleton.get().isRtoL();
    }

    @Override
    public final Fragment getItem(int position) {

        // Mirrors the position for right-to-left reading. For example, with 5 groups, position 0
        // maps to index 4 and position 4 maps to index 0.
        if (this.rightToLeft && pageGroups != null) {
            position = pageGroups.size() - 1 - position;
        }
        PdfPageFragment fragment = new PdfPageFragment();
        Bundle args = new Bundle();

        // A null entry is only logged. The fragment still receives an arguments bundle, but that
        // bundle has no "PdfGroup" entry.
        if (this.pageGroups != null && this.pageGroups.get(position) == null) {
            Log.e(this.getClass().toString(), "The current item is inaccessible");
        } else {
            args.putSerializable("PdfGroup", this.pageGroups.get(position));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.pageGroups.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are 1-based, so position 0 reads "OBJECT 1".
        return "OBJECT " + (position + 1);
    }
}
