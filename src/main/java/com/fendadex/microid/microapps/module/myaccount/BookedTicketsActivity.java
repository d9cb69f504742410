package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;

public class BookedTicketsActivity extends Activity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, BookedTicketsActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .add(android.R.id.content, new FragmentHostingActivity.MyBookingsFragment())
          .commit();
    }
  }
}
