/*
 * Each get call builds a new LiveData on the application context, so every caller gets its own
 * callback registration. The value is set when observation starts, then follows the network
 * callbacks.
 */
package com.welririx.ssdtrv5.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Live connectivity from the ConnectivityManager: true while a network with internet is up. The
 * manager is watched only while the LiveData has active observers.
 */
object NetworkStatusHolder {

    fun get(context: Context): LiveData<Boolean> = NetworkStatus(context.applicationContext)

    private class NetworkStatus(context: Context) : LiveData<Boolean>() {
        private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        private val callback = object : ConnectivityManager.NetworkCallback() {
            // postValue is used because these callbacks arrive off the main thread.
            override fun onAvailable(network: Network) = postValue(true)

            override fun onLost(network: Network) = postValue(false)
        }

        override fun onActive() {
            // Setting the current state at once means observers need not wait for the first
            // callback; with no active network this is false.
            value = connectivity.activeNetworkInfo?.isConnected == true
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            connectivity.registerNetworkCallback(request, callback)
        }

        // This pairs with the registration in onActive, so the callback stays registered only
        // while the LiveData has active observers.
        override fun onInactive() = connectivity.unregisterNetworkCallback(callback)
    }
}
