package com.fendadex.microid.coreapi.model.tripresponse;

import java.io.Serializable;

public class CityInfo implements Serializable {

  public int id;
  public String name;

  @Override public String toString() {
    return name;
  }
}
