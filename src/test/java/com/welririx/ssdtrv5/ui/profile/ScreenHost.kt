package com.welririx.ssdtrv5.ui.profile

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory1Fragment
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory1Injector
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory2Fragment
import com.welririx.ssdtrv5.ui.profile.add.AddDirectory2Injector
import com.welririx.ssdtrv5.ui.profile.signIn.SignInEntryPoint
import com.welririx.ssdtrv5.ui.profile.signIn.SignInFragment
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailEntryPoint
import com.welririx.ssdtrv5.ui.profile.signIn.email.ProfileEmailFragment
import com.welririx.ssdtrv5.ui.profile.signIn.email.SignUpEntryPoint
import com.welririx.ssdtrv5.ui.profile.signIn.email.SignUpFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Hosts one screen of the app's navigation graph: the activity stands in for the Hilt activity
 * (its fragment component injects nothing, as the app's does for these screens) and the graph's
 * fragment and dialog destinations are only recorded, so a test reads where the screen navigated.
 */
class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_MainTheme)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = NoActivityInjection
}

private object NoActivityInjection : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    FragmentComponentBuilder {
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
    override fun build(): FragmentComponent = NoInjection
}

private object NoInjection : GeneratedComponent, FragmentComponent, SignInEntryPoint, ProfileEmailEntryPoint, SignUpEntryPoint,
    AddDirectory1Injector, AddDirectory2Injector {
    override fun injectSignInFragment(fragment: SignInFragment) = Unit
    override fun injectProfileEmailFragment(fragment: ProfileEmailFragment) = Unit
    override fun injectSignUpFragment(signUpFragment: SignUpFragment) = Unit
    override fun injectAddDirectory1Fragment(addDirectory1Fragment: AddDirectory1Fragment) = Unit
    override fun injectAddDirectory2Fragment(addDirectory2Fragment: AddDirectory2Fragment) = Unit
}

private open class RecordingNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
        destination
    override fun popBackStack() = true
}

@Navigator.Name("fragment")
private class FragmentRecorder : RecordingNavigator()

@Navigator.Name("dialog")
private class DialogRecorder : RecordingNavigator()

class Screen<F : Fragment>(val activity: HostActivity, val fragment: F, val navController: NavController) {
    val destination: Int? get() = navController.currentDestination?.id

    fun click(@IdRes id: Int) {
        fragment.requireView().requireViewById<View>(id).performClick()
        idle()
    }

    /** Every text on screen, snackbars and dialogs included. */
    fun texts(): List<String> = (listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }).flatMap { it.texts() }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}

/** Shows the fragment as the graph's destination [destination], reached from home. */
fun <F : Fragment> launch(fragment: F, @IdRes destination: Int, args: Bundle? = null): Screen<F> {
    val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val navController = NavController(activity)
    navController.navigatorProvider.addNavigator(FragmentRecorder())
    navController.navigatorProvider.addNavigator(DialogRecorder())
    navController.setGraph(R.xml.nav_graph)
    navController.navigate(destination, args)
    Navigation.setViewNavController(activity.requireViewById<View>(android.R.id.content), navController)
    fragment.arguments = args
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
    return Screen(activity, fragment, navController)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()
