package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.device.ui.baseUi.baseFragment.BaseFragment;

import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.ui.activity.OutdoorSportActivity;
import net.quavorix.timeboat.ui.activity.SportDetailActivity;
import net.quavorix.timeboat.ui.activity.SportListActivity;
import net.quavorix.timeboat.ui.dialog.PromptDialog;
import net.quavorix.timeboat.ui.fragment.SportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The sport tab as MainActivity hosts it: a workout on the AMap stand-in, then its history and replay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /** The tab in a plain activity, as MainActivity adds it; the pager's first page (outdoor run) shown. */
    private AppCompatActivity tab;
    private View page;

    private void hostTab() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SportFragment sport = new SportFragment().newInstance();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sport).commitNow();
        idle(Duration.ofSeconds(1));
        ViewPager pager = tab.findViewById(R.id.frag_sport_viewparger);
        assertEquals(3, pager.getAdapter().getCount());
        for (Fragment f : sport.getChildFragmentManager().getFragments()) {
            if ("sport_101".equals(((BaseFragment) f).getLabel())) page = f.requireView();
        }
    }

    @Test
    public void workoutIsSavedListedAndReplayed() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        hostTab();
        TextView total = page.findViewById(R.id.frag_outdoor_sport_distance_data_total);
        assertEquals("0.0km", total.getText().toString());

        // Start: the workout screen for type 101, with its countdown.
        page.findViewById(R.id.frag_outdoor_sport_btn_start_timer).performClick();
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(101, started.intent.getIntExtra("sport_type", 0));
        ActivityController<OutdoorSportActivity> sport =
                Robolectric.buildActivity(OutdoorSportActivity.class, started.intent).setup();
        Activity run = sport.get();
        TextView timer = run.findViewById(R.id.frag_outdoor_sport_tv_timer);
        assertEquals("3", timer.getText().toString());
        idle(Duration.ofSeconds(3));
        assertEquals("GO", timer.getText().toString());
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, run.findViewById(R.id.frag_outdoor_sport_layout_timer).getVisibility());

        // Five fixes about 150 m apart going north-east, one a second.
        double[][] fixes = {{22.5400, 113.9400}, {22.5412, 113.9408}, {22.5425, 113.9415}, {22.5437, 113.9424}, {22.5450, 113.9431}};
        double expected = 0;
        for (int i = 0; i < fixes.length; i++) {
            deliver(fixes[i][0], fixes[i][1]);
            if (i > 0) expected += haversine(fixes[i - 1], fixes[i]);
        }
        assertEquals(String.format(java.util.Locale.US, "%.2f", expected / 1000),
                ((TextView) run.findViewById(R.id.outdoor_sport_distance)).getText().toString());
        assertEquals("00:00:04", ((TextView) run.findViewById(R.id.outdoor_sport_duration)).getText().toString());

        // Hold to pause: a fix while paused is not counted; then stop.
        View pause = run.findViewById(R.id.outdoor_sport_btn_pause);
        pause.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, run.findViewById(R.id.outdoor_sport_btn_stop).getVisibility());
        deliver(22.5600, 113.9600);
        run.findViewById(R.id.outdoor_sport_btn_stop).performClick();
        assertTrue(run.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(run).getResultCode());

        List<SportBean> saved = LitePal.findAll(SportBean.class);
        assertEquals(1, saved.size());
        SportBean bean = saved.get(0);
        assertEquals(101, bean.getSportType());
        assertEquals((int) expected, bean.getDistance(), 1);
        assertEquals(4, bean.getActTime());
        assertEquals(fixes.length * 2, bean.getGpsData().split(",").length);

        // RESULT_OK refreshes the tab's total.
        shadowOf(tab).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(String.format(java.util.Locale.US, "%.1fkm", bean.getDistance() / 1000.0), total.getText().toString());

        // History: the total row opens the list of type 101, a row opens the replay.
        page.findViewById(R.id.frag_outdoor_sport_distance_data_total_layout).performClick();
        Intent listIntent = shadowOf(tab).getNextStartedActivity();
        assertEquals(SportListActivity.class.getName(), listIntent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(SportListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.sport_list_recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(SportDetailActivity.class, detailIntent).setup().get();
        assertEquals(String.format(java.util.Locale.US, "%.1f", bean.getDistance() / 1000.0),
                ((TextView) detail.findViewById(R.id.sport_detail_distance)).getText().toString());

        AMap map = ((MapView) detail.findViewById(R.id.sport_detail_mapview)).getMap();
        idle(Duration.ofMillis(800));
        List<Polyline> lines = map.getPolylines();
        assertEquals(1, lines.size());
        List<LatLng> route = lines.get(0).getPoints();
        assertEquals(new LatLng(fixes[0][0], fixes[0][1]), route.get(0));
        assertEquals(route.get(0), map.getMarkers().get(0).getPosition());
        // The replay moves the end marker along the route within its 4 s.
        idle(Duration.ofSeconds(1));
        Marker moving = map.getMarkers().get(map.getMarkers().size() - 1);
        idle(Duration.ofSeconds(5));
        assertEquals(route.get(route.size() - 1), moving.getPosition());
    }

    @Test
    public void startWithoutLocationPermissionPromptsFirst() {
        hostTab();

        page.findViewById(R.id.frag_outdoor_sport_btn_start_timer).performClick();
        assertEquals(null, shadowOf(tab).getNextStartedActivityForResult());
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(tab.getString(R.string.outdoor_dialog_location),
                ((TextView) dialog.findViewById(R.id.dialog_prompt_content)).getText().toString());

        // Confirm asks for the permissions; once granted the workout starts.
        dialog.findViewById(R.id.dialog_prompt_btn_confirm).performClick();
        idle(Duration.ofMillis(100));
        ShadowActivity.PermissionsRequest request = shadowOf(tab).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        tab.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(Duration.ofMillis(100));
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(OutdoorSportActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.intent.getIntExtra("sport_type", 0));
    }

    @Test
    public void workoutStoppedBeforeAFixOpensWithoutATrack() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        SportBean bean = new SportBean();
        bean.setSportType(102);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportDetailActivity.class).putExtra("mSportBean", bean);
        Activity detail = Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
        idle(Duration.ofSeconds(3));
        assertEquals("0.0", ((TextView) detail.findViewById(R.id.sport_detail_distance)).getText().toString());
        assertTrue(((MapView) detail.findViewById(R.id.sport_detail_mapview)).getMap().getPolylines().isEmpty());
    }

    private static void deliver(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        AMapLocationClient.deliver(fix);
        idle(Duration.ofSeconds(1));
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
