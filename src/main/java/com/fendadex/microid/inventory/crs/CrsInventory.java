/*
 * CRS implementation of Inventory, built from the CRS live, staging, hold and microsite services
 * plus the agent id.
 */
package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;

public class CrsInventory implements Inventory {

  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService,
      MicroSiteHoldService holdService, CrsMicrositeService crsMicrositeService, int agentId) {
  }
}
