package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchResultActivity extends ListActivity {

  @Inject RouteApi routeApi;

  public static void start(Activity activity, City source, City destination, String doj,
      String returnDate) {
    Intent intent = new Intent(activity, SearchResultActivity.class);
    intent.putExtra("intent_source", source);
    intent.putExtra("intent_destination", destination);
    intent.putExtra("intent_doj", doj);
    intent.putExtra("intent_return_date", returnDate);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    City source = (City) getIntent().getSerializableExtra("intent_source");
    City destination = (City) getIntent().getSerializableExtra("intent_destination");
    String doj = getIntent().getStringExtra("intent_doj");
    setTitle(source + " - " + destination + ", " + doj);
    routeApi.getRoutes(source, destination, doj)
        .subscribe(this::showRoutes, Timber::e);
  }

  private void showRoutes(List<Route> routes) {
    List<Object> items = new ArrayList<>(routes);
    if (items.isEmpty()) items.add("No buses found for this search");
    setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
  }
}
