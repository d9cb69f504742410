/*
 * Screen for booked tickets, whose launcher accepts any Context, puts no extras on the intent and
 * expects no result.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BookedTicketsActivity extends Activity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, BookedTicketsActivity.class));
  }
}
