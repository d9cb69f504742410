package com.microapps.bushire;

import dagger.Subcomponent;

/**
 * Dagger subcomponent that exposes the website URL supplied by BusHireModule.
 */
@Subcomponent(modules = BusHireModule.class)
public interface BusHireComponent {

  String websiteUrl();
}
