/*
 * Reads workout and sleep records for a watch from the LitePal database, either as stored
 * SportBean rows or as per-day, per-month and total rows built from raw SQL aggregates. Most
 * queries build their condition the same way: a userId clause and a watchId clause, each added
 * only for a non-empty value, then fixed date and sportType conditions, with the ? placeholders
 * and the args list filled in the same order. The aggregate methods step through an Android Cursor
 * and copy named columns into new SportBean objects, so the aliases in each select must match the
 * names read back. Callers share one instance through instance.
 */
package net.quavorix.timeboat.data

import android.database.Cursor

import com.imlaidian.utilslibrary.utils.LogUtil

import kotlin.LazyThreadSafetyMode

import net.quavorix.timeboat.data.bean.MeasureRealBean
import net.quavorix.timeboat.data.bean.SportBean

import org.litepal.LitePal

class DbSportManager {
    /**
     * Log tag for the SQL strings written by the query methods.
     */
    val TAG = javaClass.simpleName
    val MEASURE_REAL_BEAN = "MeasureRealBean"
    /**
     * Spliced into the from clause of every raw select below, so it must match the table name
     * LitePal uses for SportBean.
     */
    val SPORT_BEAN = "SportBean"
    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers get the same object; the
         * constructor stays public, so other instances can still be created.
         */
        val instance: DbSportManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DbSportManager()}
    }

    /**
     * 查询实时运动数据
     */
    fun getMeasureRealData(userId: String, watchId: String, sportDate: String): MeasureRealBean? {
        // 查询返回数据
        var measureRealBean = LitePal
            .where("watchId = ? and sportDate = ?", watchId, sportDate)
            .findFirst(MeasureRealBean::class.java)
        // The lookup matches only watchId and sportDate, so userId affects only this fallback.
        // When no row exists, a new bean carrying the three keys is returned, and nothing is
        // written to the database here.
        if (measureRealBean == null) {
            measureRealBean = MeasureRealBean()
            measureRealBean.userId = userId
            measureRealBean.watchId = watchId
            measureRealBean.sportDate = sportDate
        }
        return measureRealBean
    }

    /**
     * 判断数据库是否已经存在该手环指定日期的运动数据
     */
    fun hasSportData(userId: String, watchId: String, year: Int, month: Int, day: Int): Boolean {
        // True when at least one SportBean row matches the watch and date; userId plays no part in
        // the match. The numbers are passed as strings because LitePal binds every where argument
        // as text.
        return LitePal
            .where("watchId = ? and year = ? and month = ? and day = ?",
                watchId, year.toString(), month.toString(), day.toString())
            .findFirst(SportBean::class.java) != null
    }

    /**
     * 获取按天的运动数据
     */
    fun getSportDaily(userId: String, watchId: String, sportDate: String):SportBean? {
        // The condition is built in pieces: each non-empty filter adds "column = ? and " and
        // pushes its value, so placeholders and args stay in step. For example, userId "u1" with
        // watchId "" gives "userId = ? and sportDate = ? and sportType = '0'" with args [u1,
        // date].
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Only rows with sportType 0 are read, which keeps this lookup apart from the sleep rows
        // (999) read by getSportSleep.
        sql += "sportDate = ? and sportType = '0'"
        args.add(sportDate)

        LogUtil.i(TAG, "getSportDaily sql: $sql")

        // findFirst returns null when no row matches, hence the nullable result.
        return LitePal
            .where(sql, *args.toTypedArray())
            .findFirst(SportBean::class.java)
    }

    /**
     * 获取按周的运动数据
     */
    fun getSportDailyForWeek(userId: String, watchId: String, year: Int, week: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Year and week are written into the text rather than bound; the trailing group by is
        // carried along in the condition string, so the result holds one row per weekday, with
        // SQLite choosing which row fills the columns that are not grouped.
        sql += "year = '$year' and week = '$week' and sportType = '0' group by weekday"

        LogUtil.i(TAG, "getSportDailyForWeek sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 获取按月的运动数据
     */
    fun getSportDailyForMonth(userId: String, watchId: String, year: Int, month: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Same pattern as the weekly query, but grouped by day, so each day of the month yields at
        // most one row.
        sql += "year = '$year' and month = '$month' and sportType = '0' group by day"

        LogUtil.i(TAG, "getSportDailyForMonth sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 获取按年的运动数据
     */
    fun getSportDailyForYear(userId: String, watchId: String, year: Int): MutableList<SportBean> {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // The yearly daily summary groups by month, so the cursor below yields up to twelve rows,
        // each summing step, distance and calories across that month.
        sql += "year = '$year' and sportType = '0' group by month"
        // The watchId column is selected only when no watch filter is set, that is, when rows from
        // several watches can fall into one group.
        val sqlFieldWatchId = if (watchId.isEmpty()) "watchId, " else ""
        val fields = "select ${sqlFieldWatchId}sportType, year, month, " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories " +
                "from $SPORT_BEAN " +
                "where $sql"
        // Raw SQL is needed here because the aliased sum() columns are not fields LitePal can fill
        // through find().
        val cursor: Cursor = LitePal.findBySQL(fields, *args.toTypedArray())
        val array: MutableList<SportBean> = ArrayList()
        // moveToFirst is false for an empty result, and the method then returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                val sportBean = SportBean()
                sportBean.year = cursor.getInt(cursor.getColumnIndex("year"))
                sportBean.month = cursor.getInt(cursor.getColumnIndex("month"))
                // Looks the column up by its lower-case name, while the select spells it
                // sportType.
                sportBean.sportType = cursor.getInt(cursor.getColumnIndex("sporttype"))
                sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
                sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
                sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))
                array.add(sportBean)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return array
    }

    /**
     * 获取指定日期的睡眠数据
     */
    fun getSportSleep(userId: String, watchId: String, sportDate: String):SportBean? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        sql += "sportDate = ? and sportType = '999'"
        args.add(sportDate)

        LogUtil.i(TAG, "getSportSleep sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .findFirst(SportBean::class.java)
    }

    /**
     * 查询指定年月日总计运动数据
     */
    fun getTotalSportData(userId: String, watchId: String, year: Int, month: Int, day: Int): SportBean {
        // Unlike most methods here, userId and watchId are always bound, so an empty string
        // matches only rows whose stored value is empty. Year, month and day are inserted as
        // numbers, and grouping by day gives at most one row.
        val fields = "select watchId, year, month, day, " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories " +
                "from $SPORT_BEAN " +
                "where userId = ? " +
                "and watchId = ? " +
                "and year = $year " +
                "and month = $month " +
                "and day = $day " +
                "group by day"

        val cursor: Cursor = LitePal.findBySQL(fields, userId, watchId)
        val sportBean = SportBean()
        // Only the first row is read. With no match, the returned bean has none of its fields set
        // from the cursor.
        if (cursor.moveToNext()) {
            sportBean.watchId = cursor.getString(cursor.getColumnIndex("watchid"))
            sportBean.year = cursor.getInt(cursor.getColumnIndex("year"))
            sportBean.month = cursor.getInt(cursor.getColumnIndex("month"))
            sportBean.day = cursor.getInt(cursor.getColumnIndex("day"))
            sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
            sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
            sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))

            cursor.close()
        }

        return sportBean
    }

    /**
     * 查询按一周的运动统计
     */
    fun getSportStatForWeek(userId: String, watchId: String, year: Int, week: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // The sportType conditions leave out the daily-total type 0 and the sleep type 999, so
        // this counts only the other workout records, grouped into one row per day of the week.
        sql += "year = '$year' and week = '$week' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "group by day"

        // The watchId column is added only when no watch filter is applied. Either way, the loop
        // below never reads it.
        val sqlFieldWatchId = if (watchId.isEmpty()) "watchId, " else ""
        // count(*) gives the number of workout rows that fell into each day's group. It is stored
        // in count next to the sums.
        val fields = "select ${sqlFieldWatchId}sportDate, year, month, day, week, weekday, " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories, " +
                "sum(actTime) as sumActTime, " +
                "count(*) as count " +
                "from $SPORT_BEAN " +
                "where $sql"

        // Placeholders and args come from the same build steps above, so their order matches.
        val cursor: Cursor = LitePal.findBySQL(fields, *args.toTypedArray())
        val arraySportBean: MutableList<SportBean> = ArrayList()
        if (cursor.moveToFirst()) {
            do {
                val sportBean = SportBean()
                sportBean.sportDate = cursor.getString(cursor.getColumnIndex("sportdate"))
                sportBean.year = cursor.getInt(cursor.getColumnIndex("year"))
                sportBean.month = cursor.getInt(cursor.getColumnIndex("month"))
                sportBean.day = cursor.getInt(cursor.getColumnIndex("day"))
                sportBean.week = cursor.getInt(cursor.getColumnIndex("week"))
                sportBean.weekday = cursor.getInt(cursor.getColumnIndex("weekday"))
                sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
                sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
                sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))
                sportBean.sumActTime = cursor.getInt(cursor.getColumnIndex("sumActTime"))
                sportBean.count = cursor.getInt(cursor.getColumnIndex("count"))
                arraySportBean.add(sportBean)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return arraySportBean
    }

    /**
     * 查询所有一周的运动数据
     */
    fun getAllSportsForWeek(userId: String, watchId: String, year: Int, week: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Returns the individual workout rows, not sums, newest first by startTime. LitePal passes
        // the order by text along as part of the condition string.
        sql += "year = '$year' and week = '$week' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "order by startTime desc"

        // The log label says getOutdoorSport although this is the weekly list query.
        LogUtil.i(TAG, "getOutdoorSport sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 查询按一个月的运动统计
     */
    fun getSportStatForMonth(userId: String, watchId: String, year: Int, month: Int): MutableList<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Monthly version of getSportStatForWeek: one aggregated row per day of the month,
        // excluding types 0 and 999.
        sql += "year = '$year' and month = '$month' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "group by day"
        val sqlFieldWatchId = if (watchId.isEmpty()) "watchId, " else ""
        val fields = "select ${sqlFieldWatchId}sportDate, year, month, day, " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories " +
                ", sum(actTime) as sumActTime, " +
                "count(*) as count " +
                "from $SPORT_BEAN " +
                "where $sql"

        val cursor: Cursor = LitePal.findBySQL(fields, *args.toTypedArray())
        val array: MutableList<SportBean> = ArrayList()
        if (cursor.moveToFirst()) {
            do {
                val sportBean = SportBean()
                sportBean.sportDate = cursor.getString(cursor.getColumnIndex("sportdate"))
                sportBean.year = cursor.getInt(cursor.getColumnIndex("year"))
                sportBean.month = cursor.getInt(cursor.getColumnIndex("month"))
                sportBean.day = cursor.getInt(cursor.getColumnIndex("day"))
                sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
                sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
                sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))
                sportBean.sumActTime = cursor.getInt(cursor.getColumnIndex("sumActTime"))
                sportBean.count = cursor.getInt(cursor.getColumnIndex("count"))
                array.add(sportBean)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return array
    }

    /**
     * 查询所有一个月的运动数据
     */
    fun getAllSportForMonth(userId: String, watchId: String, year: Int, month: Int): List<SportBean> {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Individual workout rows for the month, excluding types 0 and 999, newest first.
        sql += "year = '$year' and month = '$month' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "order by startTime desc"
        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 查询按一年的运动统计
     */
    fun getSportStatForYear(userId: String, watchId: String, year: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Grouping by month gives up to twelve rows. Each row's sportDate comes from a row that
        // SQLite picks inside the group.
        sql += "year = '$year' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "group by month"
        val sqlFieldWatchId = if (watchId.isEmpty()) "watchId, " else ""
        val fields = "select ${sqlFieldWatchId}sportDate, year, month, " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories " +
                ", sum(actTime) as sumActTime, " +
                "count(*) as count " +
                "from $SPORT_BEAN " +
                "where $sql"

        val cursor: Cursor = LitePal.findBySQL(fields, *args.toTypedArray())
        val array: MutableList<SportBean> = ArrayList()
        if (cursor.moveToFirst()) {
            do {
                val sportBean = SportBean()
                // Day and week are not read here, because the yearly select does not include them.
                sportBean.sportDate = cursor.getString(cursor.getColumnIndex("sportdate"))
                sportBean.year = cursor.getInt(cursor.getColumnIndex("year"))
                sportBean.month = cursor.getInt(cursor.getColumnIndex("month"))
                sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
                sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
                sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))
                sportBean.sumActTime = cursor.getInt(cursor.getColumnIndex("sumActTime"))
                sportBean.count = cursor.getInt(cursor.getColumnIndex("count"))
                array.add(sportBean)
            } while (cursor.moveToNext())
            cursor.close()
        }
        return array
    }

    /**
     * 查询所有一年的运动数据
     */
    fun getAllSportForYear(userId: String, watchId: String, year: Int): List<SportBean> {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Every workout row of the year except types 0 and 999, ordered by startTime descending.
        sql += "year = '$year' " +
                "and sportType != '0' " +
                "and sportType != '999' " +
                "order by startTime desc"
        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 获取所有的户外运动数据
     */
    fun getOutdoorSports(userId: String, watchId: String): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // The parentheses keep the or-list together, so the userId and watchId conditions still
        // apply to all three types.
        sql += "(sportType = '101' or sportType = '102' or sportType = '103')"

        LogUtil.i(TAG, "getOutdoorSport sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 获取指定运动类型数据
     */
    fun getOutdoorSports(userId: String, watchId: String, sportType: Int): List<SportBean>? {
        var sql = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Same filtering as the overload above, but for one caller-chosen sportType written
        // straight into the text.
        sql += "sportType = '$sportType'"

        LogUtil.i(TAG, "getOutdoorSport sql: $sql")

        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

    /**
     * 查询运动数据
     */
    fun getTotalSportData(userId: String, watchId: String, sportType: Int): SportBean {
        var sql1 = ""
        val args = mutableListOf<String>()
        if (userId.isNotEmpty()) {
            sql1 += "userId = ? and "
            args.add(userId)
        }
        if (watchId.isNotEmpty()) {
            sql1 += "watchId = ? and "
            args.add(watchId)
        }
        // With no group by, the sums collapse every matching row into one result row, so one
        // moveToNext is enough to read it.
        val fields = "select " +
                "sum(step) as sumStep, " +
                "sum(distance) as sumDistance, " +
                "sum(calories) as sumCalories " +
                "from $SPORT_BEAN " +
                "where $sql1" +
                "sportType = '$sportType'"

        val cursor: Cursor = LitePal.findBySQL(fields, *args.toTypedArray())
        val sportBean = SportBean()
        // If moveToNext fails, the bean comes back without totals copied from the cursor.
        if (cursor.moveToNext()) {
            sportBean.sumStep = cursor.getInt(cursor.getColumnIndex("sumStep"))
            sportBean.sumDistance = cursor.getDouble(cursor.getColumnIndex("sumDistance"))
            sportBean.sumCalories = cursor.getDouble(cursor.getColumnIndex("sumCalories"))
            cursor.close()
        }

        return sportBean
    }

    /**
     * 获取所有需要上传的数据
     */
    fun getAllSportForUpload(userId: String, watchId: String): List<SportBean> {
        // userId is always bound, and rows whose userId is empty also match, so records saved
        // without a user are included too.
        var sql = "(userId = ? or userId = '') and "
        val args = mutableListOf(userId)
        if (watchId.isNotEmpty()) {
            sql += "watchId = ? and "
            args.add(watchId)
        }
        // Selects rows whose uploadTime still equals this literal timestamp. Per the method's doc,
        // these are the rows returned as still needing upload.
        sql += "uploadTime = '0000-00-00 00:00:00'"
        return LitePal
            .where(sql, *args.toTypedArray())
            .find(SportBean::class.java)
    }

}
