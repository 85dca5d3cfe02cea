/*
 * Keeps one SQLite table of CMS content rows. A sync replaces the whole table in one step, and
 * screens read back the rows of one content name. Both public methods open the database and close
 * the helper before they return, so each call stands on its own and a helper can be made for a
 * single use.
 */
package com.renlalix.cmslibrary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renlalix.cmslibrary.model.ContentDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the CMS content rows that OmniKonnectService syncs.
 */
public class OmniKonnectDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE = "omnikonnect.db";
    private static final String TABLE = "ContentDetails";

    /**
     * The application context is passed on, not the caller's, so an activity handed in is not the
     * context the helper keeps. The schema is version 1.
     */
    public OmniKonnectDbHelper(Context context) {
        super(context.getApplicationContext(), DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (ContentName TEXT, PropertyName TEXT, PropertyValue TEXT,"
                + " PropertyDescription TEXT, LastDateOfUpdation TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any change of version drops the table, so the stored rows are gone until the next sync
        // fills it again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Replaces all stored rows with the given ones.
     */
    public void saveContentDetails(List<ContentDetails> rows) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts share one transaction. If any step throws, endTransaction
        // runs without setTransactionSuccessful, the whole step rolls back and the old rows stay.
        // An empty list leaves the table empty.
        db.beginTransaction();
        try {
            db.delete(TABLE, null, null);
            for (ContentDetails row : rows) {
                ContentValues values = new ContentValues();
                values.put("ContentName", row.getContentName());
                values.put("PropertyName", row.getPropertyName());
                values.put("PropertyValue", row.getPropertyValue());
                values.put("PropertyDescription", row.getPropertyDescription());
                values.put("LastDateOfUpdation", row.getLastDateOfUpdation());
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    /**
     * The rows of one content, in the order they were synced; empty before any sync. Each call
     * closes the database again, as every caller uses a helper of its own.
     */
    public List<ContentDetails> getContentDetailsContentName(String contentName) {
        List<ContentDetails> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "ContentName = ?",
                new String[]{contentName}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // Columns are read by position. With a null projection that position follows the
                // CREATE TABLE order, so adding a column in between would shift these indexes.
                list.add(new ContentDetails(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        } finally {
            close();
        }
        return list;
    }
}
