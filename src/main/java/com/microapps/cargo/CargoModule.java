/*
 * Supplies Dagger with cargo settings that are fixed at construction. Both URLs are Strings, so
 * each provider carries the same @Named qualifier as CargoComponent; without the qualifiers Dagger
 * could not tell the two bindings apart.
 */
package com.microapps.cargo;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module public class CargoModule {

  private final String websiteUrl;
  private final String baseUrl;
  private final int agentId;

  public CargoModule(String websiteUrl, String baseUrl, int agentId) {
    this.websiteUrl = websiteUrl;
    this.baseUrl = baseUrl;
    this.agentId = agentId;
  }

  @Provides @Named("website_url") String provideWebsiteUrl() {
    return websiteUrl;
  }

  @Provides @Named("base_url") String provideBaseUrl() {
    return baseUrl;
  }

  @Provides int provideAgentId() {
    return agentId;
  }
}
