/*
 * Dagger singleton component built from ApplicationModule. Each inject method fills the @Inject
 * fields of one concrete screen, so a screen must be listed here before its initDependencies can
 * inject it. The two getters create the bus hire and cargo subcomponents from their modules.
 * @Singleton bindings get one instance per component.
 */
package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton @Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  void inject(SearchFragment fragment);

  void inject(AboutUsFragment fragment);

  void inject(CheckoutFragment fragment);

  void inject(WebViewActivity activity);

  void inject(ModifyBookingInfoActivity activity);

  void inject(ModifyCheckoutActivity activity);

  void inject(RechargeCheckoutActivity activity);

  void inject(PhoneBookingCheckoutActivity activity);

  /**
   * Each call builds a new subcomponent that can use this component's bindings, with the given
   * module adding its own.
   */
  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);
}
