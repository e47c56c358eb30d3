// Stand-in for LitePal (org.litepal, not served): a small ORM over android.database.sqlite. The database
// name, version and model classes come from assets/litepal.xml; each model's table is created (and
// missing columns added) when the database opens or the model is first used.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /** Sets the context the database is opened with; a new context reopens it. */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (LitePalApplication.sContext != app) {
            LitePalApplication.sContext = app;
            database = null;
            ModelTable.forgetTables();
        }
    }

    /** The open database, opened on first use from assets/litepal.xml. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            Context context = LitePalApplication.getContext();
            String dbName = null;
            int version = 1;
            List<String> mappings = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        dbName = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                    } else if ("mapping".equals(parser.getName())) {
                        mappings.add(parser.getAttributeValue(null, "class"));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            if (dbName == null) {
                throw new IllegalStateException("assets/litepal.xml has no <dbname value=...>");
            }
            if (!dbName.endsWith(".db")) {
                dbName += ".db";
            }
            SQLiteDatabase db = new SQLiteOpenHelper(context, dbName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are created below, for every version alike.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // ModelTable.ensureTable adds the columns a newer model has; rows are kept.
                }
            }.getWritableDatabase();
            for (String className : mappings) {
                try {
                    ModelTable.ensureTable(db, Class.forName(className));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
                }
            }
            database = db;
        }
        return database;
    }

    /** conditions[0] is the where clause (its text follows "where" as is); the rest bind its '?'s. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return ModelTable.query(getDatabase(), modelClass, null, new String[0], Integer.MAX_VALUE);
    }

    /** sql[0] is the statement, the rest bind its '?'s; the caller closes the cursor. */
    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
    }
}
