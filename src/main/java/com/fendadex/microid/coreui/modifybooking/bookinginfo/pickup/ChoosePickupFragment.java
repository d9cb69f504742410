/*
 * Fragment for choosing a pickup point; its static get factory takes the pickup list and returns a
 * new instance.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import android.app.Fragment;

import com.fendadex.microid.coreapi.model.Pickup;

import java.util.List;

public class ChoosePickupFragment extends Fragment {

  public static ChoosePickupFragment get(List<Pickup> pickups) {
    return new ChoosePickupFragment();
  }
}
