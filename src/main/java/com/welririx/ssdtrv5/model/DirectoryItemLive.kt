package com.welririx.ssdtrv5.model

import j.c.e_2

/**
 * The id is kept next to item so the entry can be identified by it.
 */
data class DirectoryItemLive(val id: String, val item: e_2<DirectoryItem>)
