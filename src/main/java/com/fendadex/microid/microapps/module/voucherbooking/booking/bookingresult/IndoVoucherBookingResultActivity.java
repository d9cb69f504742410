/*
 * Shows a finished voucher booking. start puts the booking request, the payment mode and the order
 * id into the intent, and onCreate reads all three back under the same keys and shows them in one
 * TextView.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;

public class IndoVoucherBookingResultActivity extends Activity {

  public static void start(Activity activity, IndoVoucherBookingRequest request, int paymentMode,
      String orderId, String pgDetails) {
    Intent intent = new Intent(activity, IndoVoucherBookingResultActivity.class);
    intent.putExtra("intent_booking_request", request);
    intent.putExtra("intent_payment_mode", paymentMode);
    intent.putExtra("intent_order_id", orderId);
    // Plain start, so the caller receives no result from this screen.
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing request extra leaves this null, and building the text below then throws.
    IndoVoucherBookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    TextView text = new TextView(this);
    // Passengers are joined with ", ", and a missing payment mode shows as 0; for example, Jakarta
    // - Bandung with Sari and Budi, 220000, ORD-5 and mode 2 gives five lines ending "Payment
    // mode: 2".
    text.setText("Voucher booked: " + request.voucher() + "\nPassengers: "
        + String.join(", ", request.passengers()) + "\nAmount: " + request.amount()
        + "\nOrder: " + getIntent().getStringExtra("intent_order_id")
        + "\nPayment mode: " + getIntent().getIntExtra("intent_payment_mode", 0));
    setContentView(text);
  }
}
