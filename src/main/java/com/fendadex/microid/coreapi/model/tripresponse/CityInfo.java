/*
 * Serializable city info with no fields, used as the source and destination of voucher requests.
 */
package com.fendadex.microid.coreapi.model.tripresponse;

import java.io.Serializable;

public class CityInfo implements Serializable {
}
