package com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.ChoosePointFragment;

import java.util.List;

public class ChoosePickupFragment extends ChoosePointFragment {

  public static ChoosePickupFragment get(List<Pickup> pickups) {
    return withPoints(new ChoosePickupFragment(), pickups);
  }

  @Override protected void onChosen(AbsModifyBookingInfoActivity activity, Object point) {
    activity.onPickupSelected((Pickup) point);
  }
}
