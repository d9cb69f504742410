/*
 * Voucher booking row type whose mapper returns a new, empty VoucherBooking for each cursor row.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class VoucherBooking {

  public static Func1<Cursor, VoucherBooking> mapper() {
    return cursor -> new VoucherBooking();
  }
}
