/*
 * Immutable holder for one set of weather readings, every field a nullable string.
 */
package com.welririx.ssdtrv5.model

data class Weather(
    val icon: String?,
    val temperature: String?,
    val feel: String?,
    val des: String?,
    val sunrise: String?,
    val sunset: String?,
    val wind: String?,
    val humidity: String?,
    val pressure: String?
)
