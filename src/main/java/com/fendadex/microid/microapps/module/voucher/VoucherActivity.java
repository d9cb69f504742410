package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;

public class VoucherActivity extends ListActivity {

  public static void start(Activity activity, VoucherBookingRequest bookingRequest) {
    Intent intent = new Intent(activity, VoucherActivity.class);
    intent.putExtra("intent_voucher_request", bookingRequest);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    VoucherBookingRequest request = getIntent().getParcelableExtra("intent_voucher_request");
    setTitle("Voucher " + request.source() + " - " + request.destination());
    setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, request.buses()));
  }
}
