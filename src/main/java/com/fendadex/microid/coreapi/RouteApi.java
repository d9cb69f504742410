/*
 * Route API built from the local bus store, preferences, agent id, microsite service and
 * inventory, with no methods exposed.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

public class RouteApi {

  public RouteApi(BusDataStore busDataStore, PreferenceApi preferenceApi, int agentId,
      MicrositeService micrositeService, Inventory inventory) {
  }
}
