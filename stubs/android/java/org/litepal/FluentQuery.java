// Stand-in for LitePal (org.litepal, not served): a query over one model's table with the caller's where clause.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    /** Every row matching the where clause. */
    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.query(LitePal.getDatabase(), modelClass, where, args, Integer.MAX_VALUE);
    }

    /** The first row matching the where clause, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelTable.query(LitePal.getDatabase(), modelClass, where, args, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
