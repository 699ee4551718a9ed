/*
 * Hands out the prayer database's PrayerApiDao for injection; checkNotNullFromProvides throws if
 * the database returns null instead of a DAO.
 */
package com.welririx.ssdtrv5.ui.prayer.di;

import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDao;

import dagger.internal.Preconditions;

public final class CalendarDaoProvider {
  public static PrayerApiDao provide(PrayerDatabase database) {
    PrayerApiDao dao = database.prayerApiDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
