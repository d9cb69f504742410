/*
 * Dagger subcomponent over CargoModule exposing the website URL, base URL and agent id bindings.
 */
package com.microapps.cargo;

import javax.inject.Named;

import dagger.Subcomponent;

@Subcomponent(modules = CargoModule.class)
public interface CargoComponent {

  @Named("website_url") String websiteUrl();

  @Named("base_url") String baseUrl();

  int agentId();
}
