/*
 * Lists offers in a RecyclerView, one bare TextView per offer showing its title. setDataList
 * replaces the whole list and redraws every row, and getItemCount and onBindViewHolder read that
 * same list.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fendadex.microid.coreapi.dto.offer.Offer;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface OnOfferClickListener {
    void onOfferClicked(Offer offer);
  }

  /**
   * Starts empty, so the list shows no rows and getItemCount returns 0 before the first
   * setDataList.
   */
  private List<Offer> offers = new ArrayList<>();

  public OfferAdapter(OnOfferClickListener listener) {
  }

  public void setDataList(List<Offer> offers) {
    // The caller's list object is kept as it is, so later changes to it appear only after another
    // notify; a null list makes getItemCount throw.
    this.offers = offers;
    notifyDataSetChanged();
  }

  /**
   * RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a plain
   * TextView.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
    };
  }

  /**
   * The cast holds because every holder wraps the TextView built in onCreateViewHolder.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(offers.get(position).title);
  }

  @Override public int getItemCount() {
    return offers.size();
  }
}
