/*
 * Runs OutdoorSportActivity on location fixes passed to AMapLocationClient.deliver, advancing the
 * main looper one second per fix. The test checks the countdown, the live distance and duration,
 * pause and stop, and the SportBean the activity saves through LitePal. The expected distance is
 * worked out separately as a haversine sum. The saved record is then opened through
 * SportListActivity and SportDetailActivity, and the polyline and replay marker are read back from
 * the detail screen's map. A second test opens the detail screen on a bare bean with no track.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.ui.activity.OutdoorSportActivity;
import net.quavorix.timeboat.ui.activity.SportDetailActivity;
import net.quavorix.timeboat.ui.activity.SportListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * A workout on the AMap stand-in's fixes, then its history and replay, each screen started with the intent its
 * starter (OutdoorSportFragment, SportListActivity) builds. The tab itself is in SportTabTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void database() {
        // Both activities save or query SportBean rows, so LitePal must be ready before each test.
        LitePal.initialize(app);
    }

    @Test
    public void workoutIsSavedListedAndReplayed() {
        Intent start = new Intent(app, OutdoorSportActivity.class).putExtra("sport_type", 101);
        Activity run = Robolectric.buildActivity(OutdoorSportActivity.class, start).setup().get();
        TextView timer = run.findViewById(R.id.frag_outdoor_sport_tv_timer);
        // The countdown shows "3", reaches "GO" after three seconds, and one more second hides the
        // timer overlay.
        assertEquals("3", timer.getText().toString());
        idle(Duration.ofSeconds(3));
        assertEquals("GO", timer.getText().toString());
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, run.findViewById(R.id.frag_outdoor_sport_layout_timer).getVisibility());

        // Five fixes about 150 m apart going north-east, one a second.
        double[][] fixes = {{22.5400, 113.9400}, {22.5412, 113.9408}, {22.5425, 113.9415}, {22.5437, 113.9424}, {22.5450, 113.9431}};
        // The first fix adds no distance; each later fix adds its haversine distance from the one
        // before, so five fixes make four legs.
        double expected = 0;
        for (int i = 0; i < fixes.length; i++) {
            deliver(fixes[i][0], fixes[i][1]);
            if (i > 0) expected += haversine(fixes[i - 1], fixes[i]);
        }
        // Compared as kilometres with two decimals; four legs of roughly 150 m come to about 0.6
        // km.
        assertEquals(String.format(Locale.US, "%.2f", expected / 1000),
                ((TextView) run.findViewById(R.id.outdoor_sport_distance)).getText().toString());
        assertEquals("00:00:04", ((TextView) run.findViewById(R.id.outdoor_sport_duration)).getText().toString());

        // Hold to pause: a fix while paused is not counted; then stop.
        run.findViewById(R.id.outdoor_sport_btn_pause).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, run.findViewById(R.id.outdoor_sport_btn_stop).getVisibility());
        // This fix lies far from the route and arrives while paused; the saved distance and GPS
        // data below show it was dropped.
        deliver(22.5600, 113.9600);
        run.findViewById(R.id.outdoor_sport_btn_stop).performClick();
        assertTrue(run.isFinishing());
        // RESULT_OK is what the sport tab waits for before it rereads its total.
        assertEquals(Activity.RESULT_OK, shadowOf(run).getResultCode());

        List<SportBean> saved = LitePal.findAll(SportBean.class);
        assertEquals(1, saved.size());
        SportBean bean = saved.get(0);
        assertEquals(101, bean.getSportType());
        // Distance is stored in whole metres, within 1 of the truncated haversine sum.
        assertEquals((int) expected, bean.getDistance(), 1);
        // Four seconds, as on screen: the paused time and the paused fix's second are not counted.
        assertEquals(4, bean.getActTime());
        // gpsData is a flat comma-joined list of latitude and longitude values, so five fixes give
        // ten fields and the paused fix is absent.
        assertEquals(fixes.length * 2, bean.getGpsData().split(",").length);

        // History of type 101; a row opens the replay.
        Activity list = Robolectric.buildActivity(SportListActivity.class,
                new Intent(app, SportListActivity.class).putExtra("sport_type", 101)).setup().get();
        RecyclerView rows = list.findViewById(R.id.sport_list_recyclerview);
        // Laid out by hand so the single saved row is bound and can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // The intent the row built is reused to start the detail screen, as the list itself would.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(SportDetailActivity.class, detailIntent).setup().get();
        // The detail shows metres divided by 1000 with one decimal.
        assertEquals(String.format(Locale.US, "%.1f", bean.getDistance() / 1000.0),
                ((TextView) detail.findViewById(R.id.sport_detail_distance)).getText().toString());

        AMap map = ((MapView) detail.findViewById(R.id.sport_detail_mapview)).getMap();
        // Gives the detail screen time to draw the route and markers onto the map.
        idle(Duration.ofMillis(800));
        List<Polyline> lines = map.getPolylines();
        assertEquals(1, lines.size());
        List<LatLng> route = lines.get(0).getPoints();
        // The drawn route runs from the first fix to the last, as long as the workout.
        assertEquals(new LatLng(fixes[0][0], fixes[0][1]), route.get(0));
        assertEquals(new LatLng(fixes[4][0], fixes[4][1]), route.get(route.size() - 1));
        double drawn = 0;
        for (int i = 1; i < route.size(); i++) drawn += AMapUtils.calculateLineDistance(route.get(i - 1), route.get(i));
        // The drawn length must be within 3% of the saved distance, about 18 m on a route of about
        // 600 m.
        assertEquals(bean.getDistance(), drawn, bean.getDistance() * 0.03);
        // The first marker sits on the route's first point.
        assertEquals(route.get(0), map.getMarkers().get(0).getPosition());
        // The replay moves the end marker along the route within its 4 s.
        idle(Duration.ofSeconds(1));
        // The last marker is taken as the moving one after one second of replay; five more seconds
        // pass the replay's end, so it must rest on the route's last point.
        Marker moving = map.getMarkers().get(map.getMarkers().size() - 1);
        idle(Duration.ofSeconds(5));
        assertEquals(route.get(route.size() - 1), moving.getPosition());
    }

    @Test
    public void workoutStoppedBeforeAFixOpensWithoutATrack() {
        SportBean bean = new SportBean();
        bean.setSportType(102);
        // A type-102 bean with no distance or GPS data, passed under the extra key the detail
        // screen reads.
        Intent intent = new Intent(app, SportDetailActivity.class).putExtra("mSportBean", bean);
        Activity detail = Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
        idle(Duration.ofSeconds(3));
        // Zero distance shows as "0.0", and no polyline is drawn for an empty track.
        assertEquals("0.0", ((TextView) detail.findViewById(R.id.sport_detail_distance)).getText().toString());
        assertTrue(((MapView) detail.findViewById(R.id.sport_detail_mapview)).getMap().getPolylines().isEmpty());
    }

    /**
     * Hands one fix to AMapLocationClient.deliver, then idles one second, so each fix adds one
     * second of workout time.
     */
    private static void deliver(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        AMapLocationClient.deliver(fix);
        idle(Duration.ofSeconds(1));
    }

    /**
     * Great-circle distance in metres between two {latitude, longitude} pairs in degrees, using an
     * earth radius of 6371000 m; for example, 0.0012 degrees north alone gives about 133 m.
     */
    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    /**
     * Advances the main looper's clock by d and runs whatever falls due, including the countdown
     * and replay timers.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
