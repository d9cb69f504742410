/*
 * Abstract fragment type for the modification checkout review, returned by
 * getCheckoutReviewFragment.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import android.app.Fragment;

public abstract class AbsModifyCheckoutReviewFragment extends Fragment {
}
