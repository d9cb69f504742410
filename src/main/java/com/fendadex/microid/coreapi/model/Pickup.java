package com.fendadex.microid.coreapi.model;

import java.io.Serializable;

public class Pickup implements Serializable {

  public String name;
  public String time;

  @Override public String toString() {
    return name + " " + time;
  }
}
