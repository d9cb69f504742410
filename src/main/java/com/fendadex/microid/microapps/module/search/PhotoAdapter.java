package com.fendadex.microid.microapps.module.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreapi.model.GalleryImage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

  private final List<GalleryImage> images;

  public PhotoAdapter(List<GalleryImage> images) {
    this.images = images;
  }

  @Override public int getCount() {
    return images.size();
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    ImageView photo = new ImageView(container.getContext());
    photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
    Picasso.with(container.getContext()).load(images.get(position).url).into(photo);
    container.addView(photo);
    return photo;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
