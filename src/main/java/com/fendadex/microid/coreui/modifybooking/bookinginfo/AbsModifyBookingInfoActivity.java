package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsModifyBookingInfoActivity extends Activity {

  @Inject protected BookingApi bookingApi;
  private ModifyBookingRequest bookingRequest;
  private Pickup pickup;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    bookingRequest = getIntent().getParcelableExtra("booking_request_data");
    show(callPickupFragment(bookingRequest.route().pickups));
  }

  private void show(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
  }

  public void onPickupSelected(Pickup pickup) {
    this.pickup = pickup;
    show(callDropOffFragment(bookingRequest.route().dropoffs));
  }

  public void onDropoffSelected(Dropoff dropoff) {
    bookingRequest = bookingRequest.withPoints(pickup, dropoff);
    show(getCheckoutReviewFragment(bookingRequest.route(), bookingRequest.selectedSeats()));
  }

  public void onProceed() {
    boolean phonePe = getPackageManager().getLaunchIntentForPackage("com.phonepe.app") != null;
    bookingApi.getPgDetails(getWebSiteURL())
        .subscribe(pgDetails -> callCheckoutActivity(bookingRequest, pgDetails, phonePe), Timber::e);
  }

  protected abstract void initDependencies();

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupList);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffList);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> seats);

  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isPhonePeApp);
}
