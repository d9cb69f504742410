package com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;

import java.util.List;

public class ChooseDropoffFragment extends AbsModifyBookingInfoActivity.ChoosePointFragment {

  public static ChooseDropoffFragment get(List<Dropoff> dropoffs) {
    return withPoints(new ChooseDropoffFragment(), dropoffs);
  }
}
