package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.microapps.module.search.SearchFragment;

public class FragmentHostingActivity extends Activity {

  public static void start(Context context, HomeContent homeContent) {
    Intent intent = new Intent(context, FragmentHostingActivity.class);
    intent.putExtra("intent_home_content", homeContent);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .add(android.R.id.content, SearchFragment.newInstance())
          .commit();
    }
  }
}
