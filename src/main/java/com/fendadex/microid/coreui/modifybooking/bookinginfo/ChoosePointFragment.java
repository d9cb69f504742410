package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoosePointFragment extends ListFragment {

  protected static <F extends ChoosePointFragment> F withPoints(F fragment, List<?> points) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("points", new ArrayList<>(points));
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
        (List<?>) getArguments().getSerializable("points")));
  }

  @Override public void onListItemClick(ListView l, View v, int position, long id) {
    onChosen((AbsModifyBookingInfoActivity) getActivity(), l.getItemAtPosition(position));
  }

  protected abstract void onChosen(AbsModifyBookingInfoActivity activity, Object point);
}
