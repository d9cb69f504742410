/*
 * Voucher checkout screen that builds on the shared checkout base and fills in the app-specific
 * parts. The static start method packs the booking request, gateway details, app version name and
 * order id into an Intent under fixed extra keys for the screen to read. The overridden methods
 * supply the payment and gateway URLs and route to the booking result screen when
 * gotoBookingResult is called.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.checkout;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.checkout.AbsIndoVoucherChekoutActivity;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;

public class IndoVoucherCheckoutActivity extends AbsIndoVoucherChekoutActivity{

    /**
     * Opens checkout with the booking, gateway details and order id as extras.
     */
    public static void start(Activity activity, IndoVoucherBookingRequest indoVoucherBookingRequest, String pgDetails, String orderId) {
        Intent intent = new Intent(activity, IndoVoucherCheckoutActivity.class);
        intent.putExtra("intent_booking_request",indoVoucherBookingRequest);
        intent.putExtra("intent_pg_details",pgDetails);
        // The version name comes from the build config, not from the caller, so each launch
        // carries the running app's version.
        intent.putExtra("intent_app_version",BuildConfig.VERSION_NAME);
        intent.putExtra("intent_order_id",orderId);
        activity.startActivity(intent);
    }


    @Override
    protected void gotoBookingResult(int paymentMode, IndoVoucherBookingRequest indoVoucherBookingRequest, String orderId, String pgDetails) {
        // The argument order changes here: paymentMode moves to third position for the result
        // screen's start method.
        IndoVoucherBookingResultActivity.start(this,indoVoucherBookingRequest,paymentMode,orderId,pgDetails);

    }

    @Override
    protected String getPaymentUrl() {
        return "https://www.coachbooking.example/api/payment/makePaymentAPPVouvher";
    }

    @Override
    protected String getPgUrl() {
        return "https://www.coachbooking.example/";

    }


}
