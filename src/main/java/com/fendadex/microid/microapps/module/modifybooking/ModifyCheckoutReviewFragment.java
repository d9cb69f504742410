/*
 * Concrete checkout-review fragment for modified bookings, built on the abstract review fragment
 * from the core UI module.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;

import java.util.List;

public class ModifyCheckoutReviewFragment extends AbsModifyCheckoutReviewFragment {

  /**
   * Builds a fresh fragment on every call, and no arguments bundle is set on it here.
   */
  public static ModifyCheckoutReviewFragment get(Route route, List<Seat> seats) {
    return new ModifyCheckoutReviewFragment();
  }
}
