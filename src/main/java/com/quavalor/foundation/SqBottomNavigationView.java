package com.quavalor.foundation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom navigation bar of the home shell (activity_foundation): the five tabs of
 * FoundationTabs. FoundationActivity drives it as a BottomNavigationView.
 */
public class SqBottomNavigationView extends BottomNavigationView {

  public SqBottomNavigationView(Context context) {
    super(context);
  }

  public SqBottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SqBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
