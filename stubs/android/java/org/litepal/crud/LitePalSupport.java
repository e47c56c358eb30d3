// Stand-in for LitePal (org.litepal, not served): the base of model classes, storing itself as one row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {
    /** The row this object is stored as; 0 while unsaved. */
    long baseObjId;

    /** Inserts this object (its id field gets the new row id), or updates its row once saved. */
    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        ModelTable.ensureTable(db, getClass());
        String table = ModelTable.tableName(getClass());
        ContentValues values = ModelTable.values(this);
        if (baseObjId > 0) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = db.insert(table, "id", values);
        if (id == -1) {
            return false;
        }
        ModelTable.assignId(this, id);
        return true;
    }

    /**
     * conditions[0] is a where clause, the rest bind its '?'s: every matching row is updated with
     * this object's values (the object then stands for the last of them); with no match, or no
     * conditions, this is save().
     */
    public synchronized boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = LitePal.getDatabase();
        ModelTable.ensureTable(db, getClass());
        String table = ModelTable.tableName(getClass());
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.rawQuery("select id from " + table + " where " + conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length))) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            return save();
        }
        ContentValues values = ModelTable.values(this);
        for (long id : ids) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            ModelTable.assignId(this, id);
        }
        return true;
    }

    /** Deletes this object's row; returns the rows deleted (0 when it was not saved). */
    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int deleted = LitePal.getDatabase().delete(ModelTable.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return deleted;
    }
}
