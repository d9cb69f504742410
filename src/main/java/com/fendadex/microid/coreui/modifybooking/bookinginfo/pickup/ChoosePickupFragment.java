package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;

import java.util.List;

public class ChoosePickupFragment extends AbsModifyBookingInfoActivity.ChoosePointFragment {

  public static ChoosePickupFragment get(List<Pickup> pickups) {
    return withPoints(new ChoosePickupFragment(), pickups);
  }
}
