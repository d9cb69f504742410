/*
 * SQLiteOpenHelper for a bus database whose file name is chosen by the caller.
 */
package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusDbHelper extends SQLiteOpenHelper {

  public BusDbHelper(Context context, String name) {
    // A null factory selects the default cursor. Version 1 means onUpgrade is only called for a
    // database file stored at a lower version.
    super(context, name, null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
