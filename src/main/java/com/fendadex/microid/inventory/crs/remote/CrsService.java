/*
 * CRS remote service interface with no methods; CrsInventory takes it at construction.
 */
package com.fendadex.microid.inventory.crs.remote;

public interface CrsService {
}
