/*
 * Hides the soft keyboard, switches Lottie views between shown and gone, and opens external apps
 * or the browser through ACTION_VIEW and ACTION_SENDTO intents. Every launcher does nothing when
 * its argument is null. The web and WhatsApp helpers catch launch failures and show a Toast.
 * Instagram and Facebook first check that the app is installed and fall back to a web URL when
 * that check throws.
 */
package com.welririx.ssdtrv5.intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import java.net.URLEncoder

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is no longer attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun LottieAnimationView.hideX() {
    // GONE also takes the view out of layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun LottieAnimationView.showX() {
    this.visibility = View.VISIBLE
}

fun openWeb(url :String?, context: Context) {
    if (url != null) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "http://$url")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No Web", Toast.LENGTH_LONG).show()
        }
    }
}

fun openWhatsApp(phone: String?, context: Context) {
    if (phone != null){
        try {
            val packageManager = context.packageManager
            val i = Intent(Intent.ACTION_VIEW)
            // The text parameter encodes an empty string, so it is always blank, and the phone is
            // appended without encoding.
            val url =
                "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(
                    "", "UTF-8"
                )
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            // resolveActivity returns null when nothing handles this package-bound intent, so the
            // Toast is shown instead of a failed launch.
            if (i.resolveActivity(packageManager) != null) {
                context.startActivity(i)
            } else {
                Toast.makeText(
                    context,
                    "No WhatsApp",
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "No WhatsApp",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

fun sendEmail(address: String?, context: Context) {
    if (address != null) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$address")
        // There is no catch here, so an ActivityNotFoundException from startActivity reaches the
        // caller.
        context.startActivity(intent)
    }
}

fun openInstagram(username: String?, context: Context){
    if (username != null) {
        // True only for non-null text whose every char is Basic Latin, so an empty string also
        // passes.
        fun CharSequence?.isLatin(): Boolean =
            this != null && all { Character.UnicodeBlock.of(it) == Character.UnicodeBlock.BASIC_LATIN }
        if (!username.isLatin()) {
            Toast.makeText(
                context,
                "Error 009",
                Toast.LENGTH_LONG
            ).show()
        }
        else {
            // Shadows the parameter and removes every space, so "my name" becomes "myname".
            val username = username.replace(" ", "").trim()
            try {
                val packageManager = context.packageManager
                // Throws NameNotFoundException when Instagram is absent, which sends control to
                // the catch and its https profile URL.
                packageManager.getPackageInfo("com.instagram.android", 0)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/_u/$username")
                    )
                )
            } catch (e: Exception) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://instagram.com/$username")
                    )
                )
            }
        }
    }
}

fun openFacebook(pageId: String?, context: Context) {
    if (pageId != null){
        val urlFb = "https://www.facebook.com/$pageId"

        try {
            val packageInfo = context.packageManager.getApplicationInfo("com.facebook.katana", 0)
            // Throwing when the app is disabled sends that case to the same web fallback as a
            // missing app.
            if (packageInfo.enabled)
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$urlFb")))
            else
                throw  Exception("Facebook is disabled")
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlFb)))
        }
    }
}
