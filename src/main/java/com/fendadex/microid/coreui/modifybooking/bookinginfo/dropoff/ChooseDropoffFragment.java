package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.ChoosePointFragment;

import java.util.List;

public class ChooseDropoffFragment extends ChoosePointFragment {

  public static ChooseDropoffFragment get(List<Dropoff> dropoffs) {
    return withPoints(new ChooseDropoffFragment(), dropoffs);
  }

  @Override protected void onChosen(AbsModifyBookingInfoActivity activity, Object point) {
    activity.onDropoffSelected((Dropoff) point);
  }
}
