package com.tornemex.adr.view.article.image_screen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornemex.adr.core.article.ADRMedia;

import java.util.ArrayList;

/**
 * Implementation of the {@link FragmentStatePagerAdapter} in order to display a {@link ADRMediaViewPager} for body's
 * media from an image
 */

final class MediaPagerAdapter extends FragmentStatePagerAdapter
{
    /** The article's media */
    private ArrayList<ADRMedia> medias = new ArrayList<>();

    /**
     * Default constructor
     * @param fm The interface for interacting with {@link Fragment} objects inside of an
     * {@link android.app.Activity}.
     * @param medias The article's images
     */
    MediaPagerAdapter(FragmentManager fm, ArrayList<ADRMedia> medias)
    {
        super(fm);

        // This replaces the empty default list. medias must not be null, or getCount throws.
        this.medias = medias;
    }

    /**
     * Get the view corresponding to the given position
     * @param position The position of the page
     * @return The view
     */
    @Override
    public final Fragment getItem(int position)
    {
        // FragmentStatePagerAdapter calls this only when a page's fragment must be created; each
        // call returns a new fragment for that media.
        return ADRMediaFragment.newInstance(medias.get(position));
    }

    /**
     * Get the total number of pages in the view pager
     * @return The page's count
     */
    @Override
    public final int getCount()
    {
        return medias.size();
    }
}
