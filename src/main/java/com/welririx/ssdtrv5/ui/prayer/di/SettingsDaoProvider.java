/*
 * Hands out the prayer database's settings DAO, from msSettingDao, for injection;
 * checkNotNullFromProvides throws if it is null.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDao;

import dagger.internal.Preconditions;

public final class SettingsDaoProvider {
  public static SettingDao provide(PrayerDatabase database) {
    SettingDao dao = database.msSettingDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
