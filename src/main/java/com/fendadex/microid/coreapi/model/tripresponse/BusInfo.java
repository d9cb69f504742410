package com.fendadex.microid.coreapi.model.tripresponse;

import java.io.Serializable;

public class BusInfo implements Serializable {

  public String name;
  public double fare;

  @Override public String toString() {
    return name + ", fare " + fare;
  }
}
