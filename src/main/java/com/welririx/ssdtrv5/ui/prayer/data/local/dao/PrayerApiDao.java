/*
 * Declares access to the stored prayer API settings record: a suspending insert, delete-all and
 * month-and-year update, plus observeAll, which returns LiveData carrying the stored record
 * instead of suspending.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local.dao;

import androidx.lifecycle.LiveData;

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PrayerApiDao {
    Object insert(PrayerApiClint prayerApiClint, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    LiveData<PrayerApiClint> observeAll();

    /**
     * The month and year are strings, and the implementation writes null as SQL NULL, so a caller
     * can clear either value.
     */
    Object updateMonthAndYear(int api1Id, String month, String year, Continuation<? super Unit> continuation);
}
