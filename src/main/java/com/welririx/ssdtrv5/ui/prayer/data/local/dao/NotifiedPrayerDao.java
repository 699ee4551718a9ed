/*
 * Declares suspending data operations on notified-prayer records: fetch all, insert, delete all,
 * and update from a prayer name and time, each in Kotlin's suspend form with a trailing
 * Continuation.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local.dao;

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotifiedPrayerDao {
    Object getAll(Continuation<? super List<NotifiedPrayer>> continuation);

    Object insert(NotifiedPrayer notifiedPrayer, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Both the name and the time are plain strings; how they pick or change a row is left to the
     * implementation's SQL.
     */
    Object update(String prayerName, String prayerTime, Continuation<? super Unit> continuation);
}
