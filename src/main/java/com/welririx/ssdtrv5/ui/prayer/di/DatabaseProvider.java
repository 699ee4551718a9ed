package com.welririx.ssdtrv5.ui.prayer.di;

import android.content.Context;

import androidx.room.Room;

import com.welririx.ssdtrv5.ui.prayer.data.local.PrayerDatabase;

import dagger.internal.Preconditions;

public final class DatabaseProvider {
  /** Opens the prayer database file; its tables are seeded by the prayer screen when empty. */
  public static PrayerDatabase provide(Context context) {
    // The file name decides which database is opened. Changing it opens an empty database and
    // leaves the old file in place.
    PrayerDatabase database = Room.databaseBuilder(context, PrayerDatabase.class, "prayer_database").build();
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
