/*
 * Reads and writes the prayer rows of the notified_prayer table through Room. Each DAO method
 * wraps its SQL in a Callable that CoroutinesRoom.execute runs off the caller's thread, suspending
 * until it finishes. Reads map cursor columns onto NotifiedPrayer. Writes run inside a
 * transaction. The delete and update statements are compiled once per DAO and then acquired and
 * released around each call.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotifiedPrayerDaoImpl implements NotifiedPrayerDao {
    private final RoomDatabase db;
    /**
     * Holds the compiled insert; the bind method below fills its four placeholders in the column
     * order the query lists.
     */
    private final EntityInsertionAdapter<NotifiedPrayer> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement updateStatement;

    public NotifiedPrayerDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<NotifiedPrayer>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, NotifiedPrayer notifiedPrayer) {
                // The id is bound as null so that the table assigns the next one.
                statement.bindNull(1);
                statement.bindString(2, notifiedPrayer.getPrayerName());
                // SQLite has no boolean type, so the flag is stored as 1 or 0; getAll turns any
                // nonzero value back into true.
                statement.bindLong(3, notifiedPrayer.isNotified() ? 1 : 0);
                statement.bindString(4, notifiedPrayer.getPrayerTime());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement.
                // Placeholders 1 to 4 match the bind indexes above.
                return "INSERT OR ABORT INTO `notified_prayer` (`prayerID`,`prayerName`,`isNotified`,`prayerTime`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement has no placeholders, so nothing is bound before it runs, and it
                // removes every row.
                return "delete from notified_prayer";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 takes the new time and 2 the name, and every row with that name
                // changes. For example, update("Asr", "15:42") binds "15:42" then "Asr".
                return "update notified_prayer set prayerTime = ? where prayerName = ?";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<NotifiedPrayer>> continuation) {
        // Rows come back in insertion order, which is the order the seed gives the prayers.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from notified_prayer order by prayerID", 0);
        // false runs the read outside a transaction; the query is acquired from Room's pool with
        // zero arguments before the Callable starts.
        return CoroutinesRoom.execute(this.db, false, new Callable<List<NotifiedPrayer>>() {
            @Override
            public List<NotifiedPrayer> call() throws Exception {
                Cursor cursor = DBUtil.query(NotifiedPrayerDaoImpl.this.db, query, false, null);
                try {
                    // Each lookup throws if the cursor lacks the column, so a schema that differs
                    // from the entity fails here instead of yielding wrong fields.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayerID");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayerName");
                    int notifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotified");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prayerTime");
                    List<NotifiedPrayer> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        NotifiedPrayer notifiedPrayer = new NotifiedPrayer(cursor.getString(nameIndex), cursor.getInt(notifiedIndex) != 0, cursor.getString(timeIndex));
                        // prayerID is not a constructor parameter, so it is copied after
                        // construction; without this line every row would report id 0.
                        notifiedPrayer.setPrayerID(cursor.getInt(idIndex));
                        result.add(notifiedPrayer);
                    }
                    return result;
                } finally {
                    // Both run even if mapping throws; once released, the query goes back to
                    // Room's pool and must not be used again.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final NotifiedPrayer notifiedPrayer, Continuation<? super Unit> continuation) {
        // true runs the Callable on Room's transaction executor, keeping writes from interleaving.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back.
                NotifiedPrayerDaoImpl.this.db.beginTransaction();
                try {
                    NotifiedPrayerDaoImpl.this.insertionAdapter.insert(notifiedPrayer);
                    NotifiedPrayerDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotifiedPrayerDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released only after
                // endTransaction, so it is returned even when the delete fails.
                SupportSQLiteStatement statement = NotifiedPrayerDaoImpl.this.deleteAllStatement.acquire();
                NotifiedPrayerDaoImpl.this.db.beginTransaction();
                try {
                    // The returned row count is not used, so deleting from an empty table simply
                    // completes.
                    statement.executeUpdateDelete();
                    NotifiedPrayerDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotifiedPrayerDaoImpl.this.db.endTransaction();
                    NotifiedPrayerDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Sets the time of the prayer with the given name; a name with no row changes nothing.
     */
    @Override
    public Object update(final String prayerName, final String prayerTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = NotifiedPrayerDaoImpl.this.updateStatement.acquire();
                // The bind order follows the query: time first, then name.
                statement.bindString(1, prayerTime);
                statement.bindString(2, prayerName);
                NotifiedPrayerDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NotifiedPrayerDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotifiedPrayerDaoImpl.this.db.endTransaction();
                    NotifiedPrayerDaoImpl.this.updateStatement.release(statement);
                }
            }
        }, continuation);
    }
}
