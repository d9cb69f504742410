package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class VoucherBooking {

  public final String orderId;
  public final String voucher;

  public VoucherBooking(String orderId, String voucher) {
    this.orderId = orderId;
    this.voucher = voucher;
  }

  public static Func1<Cursor, VoucherBooking> mapper() {
    return cursor -> new VoucherBooking(cursor.getString(1), cursor.getString(2));
  }
}
