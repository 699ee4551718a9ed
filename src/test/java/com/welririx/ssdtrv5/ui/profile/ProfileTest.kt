/*
 * Tests the profile screen through the running activity, using the shared steps such as
 * openProfile, view, text, pressDialog and current. It covers which account entries show for
 * signed-out, anonymous and email users, and the theme and language dialogs that store a choice.
 * It also covers a reward video that removes ads only when the reward is granted, the contact
 * email intent, and the editor opening in name or password mode. After a theme or language switch,
 * views are read through current, because the activity is recreated.
 */
package com.welririx.ssdtrv5.ui.profile

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.welririx.ssdtrv5.App
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.click
import com.welririx.ssdtrv5.ui.core.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Every entry whose visibility depends on sign-in state; shownEntries keeps this order, so
     * assertions compare ordered lists.
     */
    private val accountEntries = listOf(
        R.id.loginButton, R.id.userImage, R.id.userNameTv, R.id.userEmailTv, R.id.addButton,
        R.id.displayNameButton, R.id.passwordButton, R.id.logoutButton
    )

    private fun MainActivity.shownEntries() = accountEntries.filter { view(it).visibility == View.VISIBLE }

    /**
     * Pops to home and opens the profile again, so the screen reads the auth state anew after a
     * sign-in change.
     */
    private fun MainActivity.reopenProfile() {
        back()
        click(R.id.profileButton)
    }

    @Test
    fun onlyLoginShowsUntilSignedInThenTheUserAndLogout() {
        val activity = openProfile()
        assertEquals(listOf(R.id.loginButton), activity.shownEntries())
        // An anonymous user must still see only the login entry.
        FirebaseAuth.getInstance().signInAnonymously()
        activity.reopenProfile()
        assertEquals(listOf(R.id.loginButton), activity.shownEntries())

        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("selin@mail.example", "secret1")
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Selin Kaya").build())
        activity.reopenProfile()
        // An email user sees every entry except login.
        assertEquals(accountEntries - R.id.loginButton, activity.shownEntries())
        assertEquals("Selin Kaya", activity.text(R.id.userNameTv))
        assertEquals("selin@mail.example", activity.text(R.id.userEmailTv))

        // Logging out clears the user, returns to home and shows the sign-out toast.
        activity.click(R.id.logoutButton)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.homeFragment, activity.destination)
        assertEquals(activity.getString(R.string.sign_out), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun themeChoiceIsStoredAndAppliedAtOnce() {
        val activity = openProfile()
        activity.click(R.id.darkButton)
        pressDialog(R.id.yesButton)
        assertTrue(runBlocking { activity.preferences.appTheme.first() })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The yes button recreates the activity, so the label is read from current rather than
        // from the old instance.
        assertEquals(activity.getString(R.string.dark), activity.current.text(R.id.themeValueTv))

        activity.current.click(R.id.darkButton)
        pressDialog(R.id.noButton)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(activity.getString(R.string.light), activity.current.text(R.id.themeValueTv))
    }

    @Test
    fun languageDialogSwitchesTheLocaleAndTheLabelNamesIt() {
        val activity = openProfile()
        // Depends on the runner starting with the en_US default locale.
        assertEquals("en_US", Locale.getDefault().toString())
        assertEquals("English", activity.text(R.id.languageValueTv))

        activity.click(R.id.languageButton)
        pressDialog(R.id.yesButton)
        assertEquals("ar", Locale.getDefault().language)
        // The label names the language in its own script.
        assertEquals("العربية", activity.current.text(R.id.languageValueTv))

        activity.current.click(R.id.languageButton)
        pressDialog(R.id.noButton)
        assertEquals("en", Locale.getDefault().language)
        assertEquals("English", activity.current.text(R.id.languageValueTv))
    }

    @Test
    fun onlyAGrantedRewardRemovesAdsForTwoHours() {
        val activity = openProfile()
        fun watchVideo() {
            activity.click(R.id.removeAdsButton)
            pressDialog(R.id.yesButton)
        }
        watchVideo()
        // Without a granted reward, the ad-free time stays 0, no snackbar shows and the button
        // stays enabled.
        assertEquals(0L, runBlocking { activity.preferences.adFreeTime.first() })
        assertNull(activity.snackbarText())
        assertTrue(activity.view(R.id.removeAdsButton).isEnabled)

        // The reset in finally keeps a failure here from leaving rewards granted for later tests.
        RewardedAd.grantRewards(true)
        try {
            watchVideo()
        } finally {
            RewardedAd.grantRewards(false)
        }
        // The ad-free time must be a timestamp from the last minute, which shows it was set by
        // this watch.
        assertTrue(System.currentTimeMillis() - runBlocking { activity.preferences.adFreeTime.first() } < 60_000)
        assertEquals(activity.getString(R.string.ad_free_success_4), activity.snackbarText())

        // Snapshot of the global ad request counter; opening the weather tile, at position 0,
        // inside the ad-free window must not raise it.
        val requests = AdRequest.getRequestCount()
        activity.back()
        activity.findViewById<RecyclerView>(R.id.mainTopRV)!!.getChildAt(0).performClick()
        App.idle()
        assertEquals(R.id.weatherFragment, activity.destination)
        assertEquals(requests, AdRequest.getRequestCount())
    }

    @Test
    fun contactUsWritesAnEmail() {
        val activity = openProfile()
        activity.click(R.id.contactUsButton)
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:support@mail.example", email.dataString)
    }

    @Test
    fun editorOpensInTheModeItsEntryAsksAndBackReturns() {
        // Signs in with an email account so the display-name and password entries are visible.
        val activity = openProfile("deniz@mail.example")
        activity.click(R.id.displayNameButton)
        assertEquals(R.id.profileEditorFragment, activity.destination)
        assertEquals(View.VISIBLE, activity.view(R.id.nameLayout).visibility)
        assertEquals(View.GONE, activity.view(R.id.passwordLayout).visibility)

        activity.click(R.id.backButton)
        assertEquals(R.id.profileFragment, activity.destination)
        activity.click(R.id.passwordButton)
        assertEquals(View.GONE, activity.view(R.id.nameLayout).visibility)
        assertEquals(View.VISIBLE, activity.view(R.id.passwordLayout).visibility)
    }
}
