/*
 * Names the inventory source behind a search; CRS is its only constant, returned by
 * AbsSearchFragment.getSource implementations.
 */
package com.fendadex.microid.coreapi.local.entity;

public enum InventorySource {
  CRS
}
