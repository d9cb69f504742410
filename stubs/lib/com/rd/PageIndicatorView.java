package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for the page indicator library (not served). */
public class PageIndicatorView extends View {

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Does nothing here, while the library follows the pager's page changes.
   */
  public void setViewPager(ViewPager pager) {
  }
}
