package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for the page indicator library (not served): a dot a page, the current one filled. */
public class PageIndicatorView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager viewPager;

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        invalidate();
      }
    });
  }

  @Override protected void onDraw(Canvas canvas) {
    int count = viewPager == null ? 0 : viewPager.getAdapter().getCount();
    float radius = getHeight() / 4f;
    for (int i = 0; i < count; i++) {
      paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * radius * 3, radius * 2, radius, paint);
    }
  }
}
