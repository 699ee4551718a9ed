/*
 * Implements SettingDao with Room for the MsSetting table, whose rows pair a number with a
 * has-opened-app flag. insert and deleteAll each run their statement inside an explicit
 * transaction through CoroutinesRoom.execute, committing only when the statement completes and
 * rolling back otherwise. observe registers a query callable with the invalidation tracker, so its
 * LiveData reloads the first MsSetting row after each write to the table and emits null when the
 * table is empty.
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

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SettingDaoImpl implements SettingDao {
    private final RoomDatabase db;
    /**
     * A reusable INSERT bound from a MsSetting; its conflict rule is set in createQuery.
     */
    private final EntityInsertionAdapter<MsSetting> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public SettingDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<MsSetting>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MsSetting msSetting) {
                statement.bindLong(1, msSetting.getNo());
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and observe maps
                // any nonzero value back to true.
                statement.bindLong(2, msSetting.isHasOpenApp() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // OR IGNORE keeps the stored row when the new one breaks a table constraint and
                // reports no error, so a repeated insert does not overwrite the stored flag.
                return "INSERT OR IGNORE INTO `MsSetting` (`no`,`isHasOpenApp`) VALUES (?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // This removes every row, after which observe emits null.
                return "delete from MsSetting";
            }
        };
        // The update statement is built but never kept or used.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update MsSetting set isHasOpenApp = ? where `no` = 1";
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the try, so both the success path and the
                // failure path below release it.
                SupportSQLiteStatement statement = SettingDaoImpl.this.deleteAllStatement.acquire();
                SettingDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SettingDaoImpl.this.db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    // The commit happens here because setTransactionSuccessful ran, and the
                    // statement then goes back to the shared pool for the next deleteAll.
                    SettingDaoImpl.this.db.endTransaction();
                    SettingDaoImpl.this.deleteAllStatement.release(statement);
                    return result;
                } catch (Throwable throwable) {
                    // Ending without success rolls the delete back, and the statement is still
                    // released before the error is rethrown.
                    SettingDaoImpl.this.db.endTransaction();
                    SettingDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final MsSetting msSetting, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SettingDaoImpl.this.db.beginTransaction();
                try {
                    // The adapter binds msSetting and manages its own statement, so only the
                    // transaction is handled here.
                    SettingDaoImpl.this.insertionAdapter.insert(msSetting);
                    SettingDaoImpl.this.db.setTransactionSuccessful();
                    Unit result = Unit.INSTANCE;
                    SettingDaoImpl.this.db.endTransaction();
                    return result;
                } catch (Throwable throwable) {
                    SettingDaoImpl.this.db.endTransaction();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<MsSetting> observe() {
        // One query object serves each LiveData; it is reused on every reload and released in
        // finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from MsSetting", 0);
        // The row is reread whenever MsSetting is invalidated; false means the read is not wrapped
        // in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"MsSetting"}, false, new Callable<MsSetting>() {
            @Override
            public MsSetting call() throws Exception {
                MsSetting msSetting = null;
                Cursor cursor = DBUtil.query(SettingDaoImpl.this.db, query, false, null);
                try {
                    int noIndex = CursorUtil.getColumnIndexOrThrow(cursor, "no");
                    int hasOpenAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHasOpenApp");
                    // Only the first row becomes a MsSetting, and with an empty table the LiveData
                    // value is null.
                    if (cursor.moveToFirst()) {
                        // Example: a stored isHasOpenApp of 1 gives true and 0 gives false.
                        msSetting = new MsSetting(cursor.getInt(noIndex), cursor.getInt(hasOpenAppIndex) != 0);
                    }
                    cursor.close();
                    return msSetting;
                } catch (Throwable throwable) {
                    // The cursor is closed before rethrowing, which covers a missing column
                    // reported by getColumnIndexOrThrow.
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
}
