/*
 * Hosts SportFragment in a bare AppCompatActivity and finds its pager page labelled "sport_101".
 * The tests then drive that page's start button, distance total and history entry. Location
 * permission decides the path: when granted, start launches OutdoorSportActivity for a result;
 * when missing, a PromptDialog asks first and the start follows the permission result. Activity
 * results are faked through shadows, and a LitePal record saved before RESULT_OK shows that the
 * total is read again from the database. A third test recreates the host and checks the page still
 * starts type 101.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.device.ui.baseUi.baseFragment.BaseFragment;

import net.quavorix.timeboat.data.bean.SportBean;
import net.quavorix.timeboat.ui.activity.OutdoorSportActivity;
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
import java.util.Arrays;

/** The sport tab as MainActivity adds it: its run page starts a workout, shows the total and opens the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportTabTest {
    /**
     * Fine, coarse and background location are granted together by the tests that start directly;
     * the prompt test grants none, so its start click takes the dialog path.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * Kept so a test can recreate the activity; tab is then replaced by the rebuilt instance.
     */
    private ActivityController<AppCompatActivity> host;
    private AppCompatActivity tab;
    /** The pager's first page (outdoor run). */
    private View page;

    /**
     * LitePal is initialized first because the fragment reads totals from the database. The
     * fragment is committed synchronously, and one second of looper time lets the pager attach its
     * child pages. Every child is cast to BaseFragment and matched on its label. If none matches,
     * page stays null and the test's first findViewById throws.
     */
    private void hostTab() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = host.get();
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
    public void startTotalAndHistory() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        hostTab();
        TextView total = page.findViewById(R.id.frag_outdoor_sport_distance_data_total);
        // With an empty database the total reads "0.0km".
        assertEquals("0.0km", total.getText().toString());

        // With permissions already held, the start click launches the workout for a result at
        // once.
        page.findViewById(R.id.frag_outdoor_sport_btn_start_timer).performClick();
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(OutdoorSportActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.intent.getIntExtra("sport_type", 0));

        // The workout screen saves its record and answers RESULT_OK: the total is read again.
        SportBean bean = new SportBean();
        // 2345 saved as distance later shows as "2.3km", so the page shows kilometres with one
        // decimal.
        bean.setSportType(101);
        bean.setDistance(2345);
        bean.save();
        // RESULT_OK for the same intent is routed back to the fragment that started it, which
        // rereads the total.
        shadowOf(tab).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("2.3km", total.getText().toString());

        // The total's layout opens the history for the same sport type.
        page.findViewById(R.id.frag_outdoor_sport_distance_data_total_layout).performClick();
        Intent list = shadowOf(tab).getNextStartedActivity();
        assertEquals(SportListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(101, list.getIntExtra("sport_type", 0));
    }

    @Test
    public void startWithoutLocationPermissionPromptsFirst() {
        hostTab();
        page.findViewById(R.id.frag_outdoor_sport_btn_start_timer).performClick();
        // Without permission nothing is launched; a PromptDialog with the location text appears
        // instead.
        assertNull(shadowOf(tab).getNextStartedActivityForResult());
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(tab.getString(R.string.outdoor_dialog_location),
                ((TextView) dialog.findViewById(R.id.dialog_prompt_content)).getText().toString());

        // Confirm asks for the permissions; once granted the workout starts.
        dialog.findViewById(R.id.dialog_prompt_btn_confirm).performClick();
        // Lets the confirm handler run and issue its permission request.
        idle(Duration.ofMillis(100));
        ShadowActivity.PermissionsRequest request = shadowOf(tab).getLastRequestedPermission();
        assertNotNull(request);
        // Robolectric does not answer the request itself: the shadow application grants the
        // permissions so later checks pass, and the test passes an all-granted result to
        // onRequestPermissionsResult by hand.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        tab.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(Duration.ofMillis(100));
        ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(OutdoorSportActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.intent.getIntExtra("sport_type", 0));
    }

    @Test
    public void runPageKeepsItsSportWhenTheScreenIsRecreated() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        hostTab();
        // Recreation rebuilds the activity and restores its fragments as new instances, so every
        // view found before is stale.
        tab = host.recreate().get();
        idle(Duration.ofSeconds(1));
        String runTitle = tab.getString(R.string.sport_distance_data_total_tv, tab.getString(R.string.sport_item_outdoor_run));
        // Cleared so a stale view from before recreation cannot satisfy the assertNotNull below.
        page = null;
        for (Fragment sport : tab.getSupportFragmentManager().getFragments()) {
            for (Fragment f : sport.getChildFragmentManager().getFragments()) {
                // Children without a view are skipped; the run page is recognised by its total
                // title, built from the outdoor-run string resources.
                TextView title = f.getView() == null ? null : f.getView().findViewById(R.id.frag_outdoor_sport_distance_data_total_tv);
                if (title != null && runTitle.contentEquals(title.getText())) page = f.getView();
            }
        }
        assertNotNull(page);
        page.findViewById(R.id.frag_outdoor_sport_btn_start_timer).performClick();
        assertEquals(101, shadowOf(tab).getNextStartedActivityForResult().intent.getIntExtra("sport_type", 0));
    }

    /**
     * Advances the main looper's clock by d and runs every task that falls due.
     */
    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }
}
