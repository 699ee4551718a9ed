/*
 * Sets up the main window: onCreate applies the theme, inflates the view binding, starts the ads
 * SDK, then attaches two observers tied to this activity's lifecycle. One shows or dismisses a
 * persistent offline Snackbar as connectivity changes. The other applies the stored theme
 * preference as night mode. showSnackbar and setLanguage are public entry points for posting a
 * styled message or switching locale.
 */
package com.welririx.ssdtrv5.ui.core

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.asLiveData
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.binding.ActivityMainBinding
import com.welririx.ssdtrv5.data.local.PreferenceRepository
import com.welririx.ssdtrv5.util.NetworkStatusHolder
import com.welririx.ssdtrv5.util.ViewExtensionsKt
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding

    /** The application's one preference store, set by the component's injectMainActivity. */
    lateinit var preferences: PreferenceRepository

    private fun showNoConnectionSnackbar() {
        // LENGTH_INDEFINITE keeps the bar up until the observer dismisses it; nothing shows it
        // here, so the first connectivity value decides.
        val snackbar = Snackbar.make(binding.root, getString(R.string.no_connection), Snackbar.LENGTH_INDEFINITE).apply {
            setBackgroundTint(ContextCompat.getColor(this@MainActivity, R.color.orange_500))
            (view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
                TextViewCompat.setTextAppearance(this, R.style.E_Subtitle1)
                setTextColor(ContextCompat.getColor(this@MainActivity, R.color.light))
                ViewExtensionsKt.addDrawableStart(this, R.drawable.ic_round_wifi_off_24, 16)
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        // With this activity as owner, updates stop once it is destroyed.
        NetworkStatusHolder.get(this).observe(this, SnackbarObserver(snackbar))
    }

    fun setLanguage(language: String) {
        updateLocale(Locale(language))
    }

    fun showSnackbar(message: String, color: Int? = null, @DrawableRes icon: Int? = null) {
        val snackbar =
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
                // color and icon are resource ids; null keeps the default tint and adds no icon.
                color?.also {
                    setBackgroundTint(ContextCompat.getColor(this@MainActivity, it))
                }
                (view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
                    TextViewCompat.setTextAppearance(this, R.style.E_Subtitle1)
                    setTextColor(ContextCompat.getColor(this@MainActivity, R.color.light))
                    icon?.also { ViewExtensionsKt.addDrawableStart(this, it, 16) }
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflating so the inflated views take its styles.
        setTheme(R.style.Theme_MainTheme)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this)
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID")).build())
        showNoConnectionSnackbar()
        // preferences must be injected before this line, or the lateinit access throws.
        preferences.appTheme.asLiveData().observe(this, NightModeObserver)
    }

    companion object {
        /**
         * Runs once when the class is first initialized, so the native library loads before any
         * instance exists.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }
}
