/*
 * Gathers the fragment-level injector and entry-point interfaces into one abstract type, so a
 * FragmentComponentImpl from AppComponent can be handed out as any of them. The FragmentComponent
 * and FragmentEntryPoint supertypes tie it into Hilt's fragment scope and let Hilt read its
 * view-model factory-factory.
 */
package com.welririx.ssdtrv5.ui.core;

import com.welririx.ssdtrv5.ui.directory.DirectoryFragmentInjector;
import com.welririx.ssdtrv5.ui.directory.FilterDialogInjector;
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsInjector;
import com.welririx.ssdtrv5.ui.directory.list.ListFragmentInjector;
import com.welririx.ssdtrv5.ui.exchange.ExchangeFragmentInjector;
import com.welririx.ssdtrv5.ui.home.HomeFragmentInjector;
import com.welririx.ssdtrv5.ui.information.InfoBanknotesInjector;
import com.welririx.ssdtrv5.ui.information.InfoFragmentInjector;
import com.welririx.ssdtrv5.ui.information.InfoResidenceDetailsInjector;
import com.welririx.ssdtrv5.ui.information.InfoResidenceInjector;
import com.welririx.ssdtrv5.ui.information.InfoTransportInjector;
import com.welririx.ssdtrv5.ui.information.cost.InfoCostFragmentInjector;
import com.welririx.ssdtrv5.ui.prayer.PrayerFragmentInjector;
import com.welririx.ssdtrv5.ui.profile.ProfileComponent;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory1Injector;
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory2Injector;
import com.welririx.ssdtrv5.ui.profile.editor.ProfileEditorInjector;
import com.welririx.ssdtrv5.ui.profile.signIn.SignInEntryPoint;
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailEntryPoint;
import com.welririx.ssdtrv5.ui.profile.signIn.email.SignUpEntryPoint;
import com.welririx.ssdtrv5.ui.tourism.TourismEntryPoint;
import com.welririx.ssdtrv5.ui.tourism.details.DetailsComponent;
import com.welririx.ssdtrv5.ui.tourism.list.TourismListInjector;
import com.welririx.ssdtrv5.ui.transport.TransportListInjector;
import com.welririx.ssdtrv5.ui.weather.ForecastFragmentInjector;
import com.welririx.ssdtrv5.ui.weather.WeatherFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentComponentImpl is a concrete subclass, so each method of every interface listed here must
 * be written there. Adding an injector for a new fragment means adding it to this list and writing
 * its inject method in FragmentComponentImpl, even if that method is empty, as most of them are.
 */
public abstract class FragmentComponentBase implements DirectoryFragmentInjector, FilterDialogInjector, DirectoryDetailsInjector, ListFragmentInjector, ExchangeFragmentInjector, HomeFragmentInjector, InfoBanknotesInjector,
        InfoFragmentInjector, InfoResidenceDetailsInjector, InfoResidenceInjector, InfoTransportInjector, InfoCostFragmentInjector, PrayerFragmentInjector, ProfileComponent, AddDirectory1Injector, AddDirectory2Injector,
        ProfileEditorInjector, SignInEntryPoint, ProfileEmailEntryPoint, SignUpEntryPoint, TourismEntryPoint, DetailsComponent, TourismListInjector, TransportListInjector, ForecastFragmentInjector,
        WeatherFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
