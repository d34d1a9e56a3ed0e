/*
 * Reads and writes bookmark rows in the BookmarksItem table. Writes bind a BookmarkItem or its
 * parts into statements defined once in the constructor. Reads return LiveData whose Callable maps
 * cursor rows back into BookmarkItem objects. One shared Converters instance turns icon and color
 * into strings when binding and back again when reading. Each write method makes the same sequence
 * of calls on the database around running its statement.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import a5.CursorUtil;
import a5.DBUtil;
import c5.SupportSQLiteStatement;
import y4.EntityInsertionAdapter;
import y4.RoomDatabase;
import y4.RoomSQLiteQuery;
import y4.SharedSQLiteStatement;

public final class BookmarkItemDao implements PinDao {
    private final RoomDatabase database;
    private final Converters converters;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement updateStatement;

    public BookmarkItemDao(RoomDatabase database) {
        this.database = database;
        this.converters = new Converters();

        // The INSERT has four placeholders. nullif(?, 0) stores NULL in the id column whenever the
        // bound id is 0, which is the id of a BookmarkItem whose setId was never called. OR ABORT
        // makes a constraint conflict abort the statement instead of replacing the existing row.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String e() {
                return "INSERT OR ABORT INTO `BookmarksItem` (`poiId`,`icon`,`color`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            // Binds by placeholder position, matching the INSERT's column list: 1 poiId, 2 icon
            // string, 3 color string, 4 id. A null value goes through the null branch rather than
            // being passed to the string setter.
            protected void bind(SupportSQLiteStatement statement, BookmarkItem entity) {
                if (entity.getPoiId() == null) {
                    statement.r0(1);
                } else {
                    statement.w(1, entity.getPoiId());
                }

                String iconStr = converters.iconToString(entity.getIcon());
                if (iconStr == null) {
                    statement.r0(2);
                } else {
                    statement.w(2, iconStr);
                }

                String colorStr = converters.colorToString(entity.getColor());
                if (colorStr == null) {
                    statement.r0(3);
                } else {
                    statement.w(3, colorStr);
                }

                statement.R(4, entity.getId());
            }

            // The adapter calls this entry point; any entity that is not a BookmarkItem fails the
            // cast with ClassCastException.
            @Override
            protected void i(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (BookmarkItem) entity);
            }
        };
        // Removes every row whose poiId equals the bound value, not just one.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                return "delete from BookmarksItem where poiId = ?";
            }
        };
        // The placeholders are icon, color, then poiId, so updatePin binds positions 1, 2 and 3 in
        // that order. Every row with that poiId gets the new style.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                return "update BookmarksItem set icon = ?, color = ? where poiId = ?";
            }
        };
    }

    /**
     * Binding happens before the try, so only the execution steps are covered by the two finally
     * blocks. The inner one calls database.i() after stmt.z() whether or not it throws, and the
     * outer one then passes the statement to updateStatement.h. A poiId that matches no row
     * updates nothing. A null poiId is bound as NULL, and since poiId = NULL is never true in SQL,
     * it also updates nothing.
     */
    @Override
    public void updatePin(final String poiId, final PoiIcon icon, final PinColor color) {
        database.d();
        SupportSQLiteStatement stmt = updateStatement.b();

        String iconStr = converters.iconToString(icon);
        if (iconStr == null) {
            stmt.r0(1);
        } else {
            stmt.w(1, iconStr);
        }

        String colorStr = converters.colorToString(color);
        if (colorStr == null) {
            stmt.r0(2);
        } else {
            stmt.w(2, colorStr);
        }

        if (poiId == null) {
            stmt.r0(3);
        } else {
            stmt.w(3, poiId);
        }

        try {
            database.e();
            try {
                stmt.z();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            updateStatement.h(stmt);
        }
    }

    @Override
    public void deleteByPointId(final String poiId) {
        database.d();
        SupportSQLiteStatement stmt = deleteStatement.b();

        if (poiId == null) {
            stmt.r0(1);
        } else {
            stmt.w(1, poiId);
        }

        try {
            database.e();
            try {
                stmt.z();
                database.B();
            } finally {
                database.i();
            }
        } finally {
            deleteStatement.h(stmt);
        }
    }

    @Override
    public LiveData observeByPointId(final String poiId) {
        // Builds a one-argument query that the Callable below reads; the Callable returns at most
        // one BookmarkItem.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.h("select * from BookmarksItem where poiId = ?", 1);

        if (poiId == null) {
            statement.r0(1);
        } else {
            statement.w(1, poiId);
        }

        return database.l().e(
                new String[]{"BookmarksItem"},
                false,
                new Callable() {
                    @Override
                    public BookmarkItem call() {
                        // Stays null when the cursor is empty, so the Callable returns null for a
                        // poiId with no row.
                        BookmarkItem item = null;
                        Cursor cursor = DBUtil.b(database, statement, false, null);
                        try {
                            int poiIdIndex = CursorUtil.d(cursor, "poiId");
                            int iconIndex = CursorUtil.d(cursor, "icon");
                            int colorIndex = CursorUtil.d(cursor, "color");
                            int idIndex = CursorUtil.d(cursor, "id");
                            // Only the first row is mapped. If several rows share the poiId, the
                            // query has no ORDER BY, so which row comes first is not fixed.
                            if (cursor.moveToFirst()) {
                                String pointId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                                String iconValue = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                PoiIcon icon = converters.iconFromString(iconValue);
                                String colorValue = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                                PinColor color = converters.colorFromString(colorValue);
                                item = new BookmarkItem(pointId, icon, color);
                                // The id is set after construction because the constructor takes
                                // only poiId, icon and color.
                                item.setId(cursor.getInt(idIndex));
                            }
                        } finally {
                            // Closing in finally releases the cursor even when a converter or the
                            // constructor throws.
                            cursor.close();
                        }
                        return item;
                    }

                    // finalize runs only when this Callable is garbage collected, so the query's
                    // cleanup call depends on that.
                    @Override
                    protected void finalize() {
                        statement.l();
                    }
                }
        );
    }

    @Override
    public LiveData observeAll() {
        // Takes zero bind arguments, so the query reads the whole table.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.h("select * from BookmarksItem", 0);

        return database.l().e(
                new String[]{"BookmarksItem"},
                false,
                new Callable() {
                    @Override
                    public List call() {
                        Cursor cursor = DBUtil.b(database, statement, false, null);
                        List<BookmarkItem> items;
                        try {
                            int poiIdIndex = CursorUtil.d(cursor, "poiId");
                            int iconIndex = CursorUtil.d(cursor, "icon");
                            int colorIndex = CursorUtil.d(cursor, "color");
                            int idIndex = CursorUtil.d(cursor, "id");
                            // Presizing to getCount avoids regrowth. An empty table yields an
                            // empty but still mutable list rather than null.
                            items = new ArrayList<>(cursor.getCount());
                            // moveToNext starts from before the first row, so each row is visited
                            // once; each row is mapped the same way as in observeByPointId.
                            while (cursor.moveToNext()) {
                                String pointId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                                String iconValue = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                PoiIcon icon = converters.iconFromString(iconValue);
                                String colorValue = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                                PinColor color = converters.colorFromString(colorValue);
                                BookmarkItem item = new BookmarkItem(pointId, icon, color);
                                item.setId(cursor.getInt(idIndex));
                                items.add(item);
                            }
                        } finally {
                            cursor.close();
                        }
                        return items;
                    }

                    @Override
                    protected void finalize() {
                        statement.l();
                    }
                }
        );
    }

    /**
     * Inserts one bookmark through the adapter's bind path. The database.B() call is reached only
     * if the adapter returns normally, while database.i() runs in every case.
     */
    @Override
    public void insert(BookmarkItem bookmark) {
        database.d();
        database.e();
        try {
            insertionAdapter.j(bookmark);
            database.B();
        } finally {
            database.i();
        }
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
