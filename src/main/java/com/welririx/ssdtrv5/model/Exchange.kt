/*
 * Holds five nullable float buy/sell pairs plus a nullable date string.
 */
package com.welririx.ssdtrv5.model

data class Exchange(
    val uBuy: Float?,
    val uSell: Float?,
    val eBuy: Float?,
    val eSell: Float?,
    val pBuy: Float?,
    val pSell: Float?,
    val rBuy: Float?,
    val rSell: Float?,
    val dBuy: Float?,
    val dSell: Float?,
    val date: String?
)
