package com.welririx.ssdtrv5.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welririx.ssdtrv5.data.local.PreferenceRepository
import com.welririx.ssdtrv5.ui.core.MainViewModel
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsFragment
import com.welririx.ssdtrv5.ui.directory.details.DirectoryDetailsInjector
import com.welririx.ssdtrv5.ui.information.InfoResidenceDetails
import com.welririx.ssdtrv5.ui.information.InfoResidenceDetailsInjector
import com.welririx.ssdtrv5.ui.information.cost.FragmentInjector
import com.welririx.ssdtrv5.ui.information.cost.InfoCostFragment
import com.welririx.ssdtrv5.ui.tourism.list.TourismList
import com.welririx.ssdtrv5.ui.tourism.list.TourismListInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts one screen until the app's own component is built: its fragments get a component that
 * injects nothing and view models made from the app's preferences. Like MainActivity, it loads
 * the native library that holds the ad unit ids.
 */
class ScreenHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /** One preference store for every screen shown here, as the app keeps one. */
    val preferences by lazy { PreferenceRepository(application) }

    override fun generatedComponent(): Any = HostComponent(this)

    fun <T : Fragment> show(fragment: T): T {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }
}

private class HostComponent(private val host: ScreenHost) : GeneratedComponent, FragmentComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
    DefaultViewModelFactories.FragmentEntryPoint, DirectoryDetailsInjector, TourismListInjector,
    InfoResidenceDetailsInjector, FragmentInjector {

    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build() = this

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(host.application, emptySet(), null, emptySet(), setOf(
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    if (modelClass == MainViewModel::class.java) modelClass.cast(MainViewModel(host.preferences))!!
                    else ViewModelProvider.AndroidViewModelFactory(host.application).create(modelClass)
            }))

    override fun injectDirectoryDetailsFragment(fragment: DirectoryDetailsFragment) = Unit
    override fun injectTourismList(fragment: TourismList) = Unit
    override fun injectInfoResidenceDetails(fragment: InfoResidenceDetails) = Unit
    override fun injectInfoCostFragment(fragment: InfoCostFragment) = Unit
}
