package com.fendadex.microid.coreapi;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class Background {

  /** Runs the call off the main thread and delivers on it. */
  static <T> Observable<T> onMain(Observable<T> call) {
    return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
