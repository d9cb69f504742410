package com.fendadex.microid.coreapi.model;

import java.io.Serializable;
import java.util.List;

public class Route implements Serializable {

  public String fromCity;
  public String toCity;
  public String travels;
  public String departure;
  public List<Pickup> pickups;
  public List<Dropoff> dropoffs;

  @Override public String toString() {
    return fromCity + " - " + toCity + ", " + travels + " at " + departure;
  }
}
