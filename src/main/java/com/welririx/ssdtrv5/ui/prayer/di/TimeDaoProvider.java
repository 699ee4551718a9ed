/*
 * Hands out the prayer database's NotifiedPrayerDao, from notifiedPrayerDao, for injection;
 * checkNotNullFromProvides throws if the database returns null.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDao;

import dagger.internal.Preconditions;

public final class TimeDaoProvider {
  public static NotifiedPrayerDao provide(PrayerDatabase database) {
    NotifiedPrayerDao dao = database.notifiedPrayerDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
