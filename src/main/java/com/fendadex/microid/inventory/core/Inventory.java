/*
 * Marker interface for inventory sources; CrsInventory implements it, and BookingApi and RouteApi
 * take one.
 */
package com.fendadex.microid.inventory.core;

public interface Inventory {
}
