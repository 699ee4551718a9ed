package com.welririx.ssdtrv5.ui.profile

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.navController
import com.welririx.ssdtrv5.screen
import com.welririx.ssdtrv5.ui.core.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** Steps the profile area's tests share. */

/** Signs out of the auth stand-in, signs in as [email] when given, starts the app and opens the profile. */
fun openProfile(email: String? = null): MainActivity {
    // The password is the same in both calls, so the sign-in matches the account created just
    // above.
    val auth = FirebaseAuth.getInstance()
    auth.signOut()
    if (email != null) {
        auth.createUserWithEmailAndPassword(email, "secret1")
        auth.signInWithEmailAndPassword(email, "secret1")
    }
    return App.launch().apply { click(R.id.profileButton) }
}

/**
 * Searches only the shown screen's view, not the whole activity, and throws when the id is absent
 * there.
 */
fun MainActivity.view(@IdRes id: Int): View = screen!!.requireView().findViewById(id)!!

fun MainActivity.text(@IdRes id: Int) = (view(id) as TextView).text.toString()

fun MainActivity.type(@IdRes field: Int, text: String) = (view(field) as TextInputLayout).editText!!.setText(text)

fun MainActivity.error(@IdRes field: Int) = (view(field) as TextInputLayout).error?.toString()

/**
 * Throws when the graph has no current destination.
 */
val MainActivity.destination get() = navController.currentDestination!!.id

fun MainActivity.back() {
    // Pops directly instead of pressing back, then idles so the previous screen's view exists
    // before the next lookup.
    navController.popBackStack()
    App.idle()
}

/**
 * Looked up on the activity rather than the screen. Null when no snackbar is shown.
 */
fun MainActivity.snackbarText(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Presses a button of the dialog shown last. */
fun pressDialog(@IdRes button: Int) {
    // Throws when no dialog has been shown or the last one lacks [button].
    ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
    App.idle()
}

fun dialogText(@IdRes id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

/** The activity that stands in this one's place now: a new one once a theme or language switch recreated it. */
val MainActivity.current: MainActivity
    get() = (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        .get(shadowOf(this)) as ActivityController<*>).get() as MainActivity
