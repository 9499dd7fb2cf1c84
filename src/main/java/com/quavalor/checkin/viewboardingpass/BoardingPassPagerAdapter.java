/*
 * Supplies one BoardingPassView page per boarding pass to a ViewPager. The pass list, the
 * wallet-button visibility and two click listeners are stored by setters and applied to each page
 * as instantiateItem builds it. Only setBoardingPasses notifies the pager, so the other setters
 * affect only pages built later. getItemPosition always returns POSITION_NONE, so a new list makes
 * the pager drop and rebuild every page.
 */
package com.quavalor.checkin.viewboardingpass;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;

import java.util.List;

import javax.inject.Inject;

public class BoardingPassPagerAdapter extends PagerAdapter {

  @Inject
  public BoardingPassPagerAdapter() {
    //Empty constructor for dagger injection
  }

  private List<BoardingPass> boardingPasses;
  private BoardingPassView.MoreDetailsListener moreDetailsClickedCallback;
  private BoardingPassView.SaveToGoogleWalletListener saveToGoogleWalletListener;
  private boolean saveToGoogleWalletVisible;

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final BoardingPassView boardingPassView = new BoardingPassView(container.getContext());
    // The position indexes boardingPasses directly, so the list must already be set and must hold
    // more than position entries.
    boardingPassView.setBoardingPassInformation(boardingPasses.get(position));
    boardingPassView.setSaveToGoogleWalletVisibility(saveToGoogleWalletVisible);
    boardingPassView.setMoreDetailsClickedCallback(moreDetailsClickedCallback);
    boardingPassView.setOnSaveToGoogleWalletClicked(saveToGoogleWalletListener);

    // The page view is both added to the container and returned as the page key. That is why
    // isViewFromObject can compare by identity and destroyItem can cast the key back to a View.
    container.addView(boardingPassView);

    return boardingPassView;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // The list starts null, so setBoardingPasses must run before the pager asks for the count.
    return boardingPasses.size();
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public void setBoardingPasses(List<BoardingPass> boardingPasses) {
    this.boardingPasses = boardingPasses;
    notifyDataSetChanged();
  }

  public void setSaveToGoogleWalletVisible(boolean saveToGoogleWalletVisible) {
    this.saveToGoogleWalletVisible = saveToGoogleWalletVisible;
  }

  public void setMoreDetailsClickedCallback(BoardingPassView.MoreDetailsListener moreDetailsClickedCallback) {
    this.moreDetailsClickedCallback = moreDetailsClickedCallback;
  }

  public void setOnSaveToGoogleWalletClicked(BoardingPassView.SaveToGoogleWalletListener saveToGoogleWalletListener) {
    this.saveToGoogleWalletListener = saveToGoogleWalletListener;
  }
}
