/*
 * Implements PrayerApiDao with Room for the MsApi1 table, whose rows hold an id, latitude,
 * longitude, method, month and year. The constructor compiles three reusable statements against
 * the database. insert, deleteAll and updateMonthAndYear each run one of them inside an explicit
 * transaction through CoroutinesRoom.execute, so callers use them as suspend functions. observeAll
 * instead gives Room's invalidation tracker a query callable, so the returned LiveData reloads the
 * first MsApi1 row whenever that table is written through this database.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PrayerApiDaoImpl implements PrayerApiDao {
    private final RoomDatabase db;
    /**
     * Binds one PrayerApiClint to the six placeholders of its INSERT; Room reuses the compiled
     * statement across inserts.
     */
    private final EntityInsertionAdapter<PrayerApiClint> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement updateStatement;

    public PrayerApiDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PrayerApiClint>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PrayerApiClint prayerApiClint) {
                // Positions 1 to 6 must follow the column order in createQuery. Each nullable
                // string is bound as SQL NULL rather than failing, so a record with no latitude
                // still inserts.
                statement.bindLong(1, prayerApiClint.getApi1ID());
                if (prayerApiClint.getLatitude() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, prayerApiClint.getLatitude());
                }
                if (prayerApiClint.getLongitude() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, prayerApiClint.getLongitude());
                }
                if (prayerApiClint.getMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, prayerApiClint.getMethod());
                }
                if (prayerApiClint.getMonth() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, prayerApiClint.getMonth());
                }
                if (prayerApiClint.getYear() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, prayerApiClint.getYear());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a table constraint is dropped without error
                // and the stored row is left as it was; stored month and year values change only
                // through updateMonthAndYear.
                return "INSERT OR IGNORE INTO `MsApi1` (`api1ID`,`latitude`,`longitude`,`method`,`month`,`year`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every MsApi1 row is removed, and observeAll then
                // emits null until something is inserted again.
                return "delete from MsApi1";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order is month, year, then the api1ID filter, and updateMonthAndYear
                // binds indices 1, 2 and 3 to match. An id with no row updates nothing and raises
                // no error.
                return "update MsApi1 set month = ?, year = ? where api1ID = ?";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Passing true marks the work as transactional for Room's coroutine dispatch; the callable
        // still opens and ends its own transaction explicitly.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the try and released in finally, so it
                // goes back to the pool even when the delete throws.
                SupportSQLiteStatement statement = PrayerApiDaoImpl.this.deleteAllStatement.acquire();
                PrayerApiDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PrayerApiDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was not reached, ending the transaction rolls
                    // the delete back.
                    PrayerApiDaoImpl.this.db.endTransaction();
                    PrayerApiDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<PrayerApiClint> observeAll() {
        // One query object is made per LiveData and reused on every reload; finalize releases it
        // once the callable is collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from MsApi1", 0);
        // Watching MsApi1 means any write to that table invalidates the LiveData and reruns the
        // callable; false means the read is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"MsApi1"}, false, new Callable<PrayerApiClint>() {
            @Override
            public PrayerApiClint call() throws Exception {
                PrayerApiClint prayerApiClint = null;
                Cursor cursor = DBUtil.query(PrayerApiDaoImpl.this.db, query, false, null);
                try {
                    int api1IdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "api1ID");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "method");
                    int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    // Only the first row is read, and the query has no ORDER BY, so with several
                    // rows the one returned depends on SQLite; an empty table yields null.
                    if (cursor.moveToFirst()) {
                        prayerApiClint = new PrayerApiClint(cursor.getInt(api1IdIndex), cursor.getString(latitudeIndex), cursor.getString(longitudeIndex), cursor.getString(methodIndex), cursor.getString(monthIndex), cursor.getString(yearIndex));
                    }
                    cursor.close();
                    return prayerApiClint;
                } catch (Throwable throwable) {
                    // This path also covers getColumnIndexOrThrow failing on a missing column, so
                    // the cursor is closed before the error propagates.
                    cursor.close();
                    throw throwable;
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert(final PrayerApiClint prayerApiClint, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // No shared statement is held here, because the insertion adapter acquires and
                // releases its own when insert runs.
                PrayerApiDaoImpl.this.db.beginTransaction();
                try {
                    PrayerApiDaoImpl.this.insertionAdapter.insert(prayerApiClint);
                    PrayerApiDaoImpl.this.db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    PrayerApiDaoImpl.this.db.endTransaction();
                    return result;
                } catch (Throwable throwable) {
                    // On failure the transaction ends without being marked successful, so nothing
                    // is committed and the exception is rethrown to the coroutine.
                    PrayerApiDaoImpl.this.db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMonthAndYear(final int api1Id, final String month, final String year, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Values are bound before the transaction starts, and a null month or year becomes
                // SQL NULL. Example: api1Id 1, month "7", year null sets month to 7 and clears
                // year on the row whose api1ID is 1.
                SupportSQLiteStatement statement = PrayerApiDaoImpl.this.updateStatement.acquire();
                String monthValue = month;
                if (monthValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, monthValue);
                }
                String yearValue = year;
                if (yearValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, yearValue);
                }
                // The int id is widened to long, since bindLong is the integer binder these
                // statements offer.
                statement.bindLong(3, api1Id);
                PrayerApiDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PrayerApiDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // This commits only if setTransactionSuccessful ran and otherwise rolls back;
                    // the statement is then returned for the next update.
                    PrayerApiDaoImpl.this.db.endTransaction();
                    PrayerApiDaoImpl.this.updateStatement.release(statement);
                }
            }
        }, continuation);
    }
}
