/*
 * Static holder for the bus hire dependency graph. install must run before component, because
 * component reads graph with no null check and throws until a graph is set.
 */
package com.microapps.bushire;

public final class BusHireApp {

  public interface BusHireDependencyGraph {
    BusHireComponent busHireComponent();
  }

  private static BusHireDependencyGraph graph;

  private BusHireApp() {
  }

  public static void install(BusHireDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  public static BusHireComponent component() {
    return graph.busHireComponent();
  }
}
