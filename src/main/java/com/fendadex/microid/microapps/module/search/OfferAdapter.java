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

  private final OnOfferClickListener listener;
  private List<Offer> offers = new ArrayList<>();

  public OfferAdapter(OnOfferClickListener listener) {
    this.listener = listener;
  }

  public void setDataList(List<Offer> offers) {
    this.offers = offers;
    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Offer offer = offers.get(position);
    ((TextView) holder.itemView).setText(offer.title + "\n" + offer.description);
    holder.itemView.setOnClickListener(v -> listener.onOfferClicked(offer));
  }

  @Override public int getItemCount() {
    return offers.size();
  }
}
