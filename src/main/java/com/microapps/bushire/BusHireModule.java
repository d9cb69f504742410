/*
 * Gives Dagger, as an unqualified String binding, the website URL passed in at construction.
 */
package com.microapps.bushire;

import dagger.Module;
import dagger.Provides;

@Module public class BusHireModule {

  private final String websiteUrl;

  public BusHireModule(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }

  @Provides String provideWebsiteUrl() {
    return websiteUrl;
  }
}
