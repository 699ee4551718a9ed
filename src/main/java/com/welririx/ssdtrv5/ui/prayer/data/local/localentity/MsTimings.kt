/*
 * A data class of eleven mutable String fields with no defaults, so all nine named times plus the
 * day and month must be passed when constructing it.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local.localentity

data class MsTimings(var fajr: String,
                        var dhuhr: String,
                        var asr: String,
                        var maghrib: String,
                        var isha: String,
                        var sunrise:String,
                        var imsak:String,
                        var midnight:String,
                        var sunset:String,
                        var day:String,

                        var month:String)
