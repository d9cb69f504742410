package com.fendadex.microid.coreapi.model.tripresponse;

import java.util.ArrayList;

public class TripResponse {

  public CityInfo source;
  public CityInfo destination;
  public ArrayList<BusInfo> buses;
}
