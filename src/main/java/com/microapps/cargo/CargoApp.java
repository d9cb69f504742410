/*
 * Holds the cargo graph statically; call install before component, which reads the graph with no
 * null check.
 */
package com.microapps.cargo;

public final class CargoApp {

  public interface CargoDependencyGraph {
    CargoComponent cargoComponent();
  }

  private static CargoDependencyGraph graph;

  private CargoApp() {
  }

  public static void install(CargoDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  public static CargoComponent component() {
    return graph.cargoComponent();
  }
}
