package com.fendadex.microid.coreapi.model;

import java.io.Serializable;

public class City implements Serializable {

  public int id;
  public String name;

  @Override public String toString() {
    return name;
  }
}
