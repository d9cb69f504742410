package com.fendadex.microid.microapps.module.mybookings;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.microapps.App;

import javax.inject.Inject;

import timber.log.Timber;

public class MyBookingsFragment extends ListFragment {

  @Inject BookingApi bookingApi;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setEmptyText("No bookings on this device yet");
    bookingApi.getBookings()
        .subscribe(bookings -> setListAdapter(new ArrayAdapter<>(getActivity(),
            android.R.layout.simple_list_item_1, bookings)), Timber::e);
  }
}
