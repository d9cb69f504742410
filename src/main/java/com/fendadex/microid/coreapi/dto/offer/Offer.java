/*
 * Serializable offer holding only a title, so it can travel in a Bundle; AbsSearchFragment
 * receives lists of these.
 */
package com.fendadex.microid.coreapi.dto.offer;

import java.io.Serializable;

public class Offer implements Serializable {

  public String title;
}
