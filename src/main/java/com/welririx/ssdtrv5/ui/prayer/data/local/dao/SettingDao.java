package com.welririx.ssdtrv5.ui.prayer.data.local.dao;

import androidx.lifecycle.LiveData;

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the MsSetting table, which holds at most one row read by observe.
 */
public interface SettingDao {
    Object insert(MsSetting msSetting, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    LiveData<MsSetting> observe();
}
