package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/** Modifying a booking: choose the pickup, then the dropoff, review, then pay. */
public abstract class AbsModifyBookingInfoActivity extends Activity {

  @Inject BookingApi bookingApi;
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

  void onPointChosen(Object point) {
    if (pickup == null) {
      pickup = (Pickup) point;
      show(callDropOffFragment(bookingRequest.route().dropoffs));
    } else {
      bookingRequest = bookingRequest.withPoints(pickup, (Dropoff) point);
      show(getCheckoutReviewFragment(bookingRequest.route(), bookingRequest.selectedSeats()));
    }
  }

  /** Proceed on the review: pay once the site's payment gateway details are in. */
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

  /** The route's boarding or dropping points; a tap chooses one. */
  public static class ChoosePointFragment extends ListFragment {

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
      ((AbsModifyBookingInfoActivity) getActivity()).onPointChosen(l.getItemAtPosition(position));
    }
  }
}
