package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.fenvevel.blalable.BleOperateManager;
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil;

import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.start.Hosts;
import net.quavorix.timeboat.ui.activity.MainActivity;
import net.quavorix.timeboat.ui.activity.SplashActivity;
import net.quavorix.timeboat.ui.dialog.PrivacyDialogView;
import net.quavorix.timeboat.ui.fragment.DeviceFragment;
import net.quavorix.timeboat.ui.fragment.HomeFragment;
import net.quavorix.timeboat.ui.fragment.MineFragment;
import net.quavorix.timeboat.ui.fragment.SportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start: splash, privacy consent on first run (its link from the backend), then the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then, so delayed
     * posts such as the splash timer fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensMain() throws Exception {
        try (Hosts hosts = Hosts.start()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            Hosts.deliverStartedServices();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // Polls at most 20 times, each with 50 ms of real sleep and 10 ms of looper time,
            // about 1.2 s in all. The backend reply comes in real time, not on the looper's clock.
            // If the link is still empty afterwards, the next assertion fails.
            for (int i = 0; i < 20 && SettingInfoManager.Companion.getInstance().getPrivacy_policy().isEmpty(); i++) {
                Thread.sleep(50);
                idle(10);
            }
            // The link must start with this run's backend URL, which proves it came from the
            // backend request.
            assertTrue(SettingInfoManager.Companion.getInstance().getPrivacy_policy().startsWith(hosts.backend.url()));
            // 2000 ms of looper time passes the splash delay so the consent dialog is showing; the
            // decline test uses 2100.
            idle(2000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyDialogView && dialog.isShowing());
            WebView article = dialog.findViewById(R.id.agree_content);
            // The dialog's WebView must have loaded exactly the link the backend supplied.
            assertEquals(SettingInfoManager.Companion.getInstance().getPrivacy_policy(), shadowOf(article).getLastLoadedUrl());
            dialog.findViewById(R.id.agree_tx).performClick();
            idle(100);

            // The default true passed here makes a missing key fail the check, so agreeing must
            // have stored false.
            assertFalse(SharedPreferencesUtil.getInstance().getBoolean("first_in_to_app", true));
            // Robolectric does not launch the next activity itself, so the intent the splash
            // started is taken and built by hand with setup().
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.main_content));
            assertEquals("no watch is bound before the user binds one", "", BleOperateManager.getInstance().getDeviceAddress());
            assertFalse(BleOperateManager.getInstance().isConnected());
            // each tab of the bottom bar shows its fragment
            int[] tabs = {R.id.glx_menu_sport, R.id.glx_menu_device, R.id.glx_menu_mine, R.id.glx_menu_home};
            Class<?>[] shown = {SportFragment.class, DeviceFragment.class, MineFragment.class, HomeFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                // idle() runs pending tasks without moving the clock, which is enough for work the
                // click posts to the looper.
                shadowOf(Looper.getMainLooper()).idle();
                // Relies on MainActivity tagging each tab fragment as "tab" plus its menu item id;
                // isVisible also requires the fragment to be added and not hidden.
                Fragment tab = main.getSupportFragmentManager().findFragmentByTag("tab" + tabs[i]);
                assertTrue(shown[i].isInstance(tab) && tab.isVisible());
            }
        }
    }

    @Test
    public void declineClosesTheAppAndAsksAgainNextTime() throws Exception {
        try (Hosts hosts = Hosts.start()) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // 2100 ms passes the splash wait so the dialog exists before its decline button is
            // clicked.
            idle(2100);
            ShadowDialog.getLatestDialog().findViewById(R.id.no_agree_tx).performClick();
            // Declining finishes the splash but leaves the first-run flag set, so the next start
            // asks for consent again.
            assertTrue(splash.isFinishing());
            assertTrue(SettingInfoManager.Companion.getInstance().isFirstIntoApp());

            // Back during the next splash closes it: no dialog follows its wait.
            int dialogs = ShadowDialog.getShownDialogs().size();
            // The count taken just before this start lets the last check prove that no new dialog
            // was shown.
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Back is pressed before the wait elapses; the 2100 ms idle afterwards would show the
            // delayed dialog if the finishing splash still posted it.
            again.getOnBackPressedDispatcher().onBackPressed();
            idle(2100);
            assertTrue(again.isFinishing());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }
}
