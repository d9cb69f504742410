package com.fendadex.microid.coreapi.local.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/** One table: inserts, and every row, newest first. */
public class Dao<T> {

  private final BriteDatabase db;
  private final String table;
  private final Func1<Cursor, T> mapper;

  public Dao(BriteDatabase db, String table, Func1<Cursor, T> mapper) {
    this.db = db;
    this.table = table;
    this.mapper = mapper;
  }

  public long insert(ContentValues values) {
    return db.insert(table, values);
  }

  public Observable<List<T>> all() {
    return db.createQuery(table, "SELECT * FROM " + table + " ORDER BY _id DESC").mapToList(mapper);
  }
}
