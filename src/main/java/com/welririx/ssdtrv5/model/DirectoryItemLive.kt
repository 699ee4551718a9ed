/*
 * Pairs a string id with an Observable stream of DirectoryItem values.
 */
package com.welririx.ssdtrv5.model

import io.reactivex.Observable

data class DirectoryItemLive(val id: String, val item: Observable<DirectoryItem>)
