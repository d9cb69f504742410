/*
 * Fragment for choosing a dropoff point; its static get factory takes the dropoff list and returns
 * a new instance.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import android.app.Fragment;

import com.fendadex.microid.coreapi.model.Dropoff;

import java.util.List;

public class ChooseDropoffFragment extends Fragment {

  public static ChooseDropoffFragment get(List<Dropoff> dropoffs) {
    return new ChooseDropoffFragment();
  }
}
