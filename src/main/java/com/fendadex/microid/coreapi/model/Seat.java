/*
 * Serializable seat type with no fields; requests carry lists of these for the outbound and return
 * legs.
 */
package com.fendadex.microid.coreapi.model;

import java.io.Serializable;

public class Seat implements Serializable {
}
