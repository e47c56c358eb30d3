/*
 * Checks the mine tab's rows and the screens they open under Robolectric. It covers navigation
 * intents, Google Fit linking, the version list from a BackendServer, switching language, the
 * zipped feedback upload, and the Twitter and Facebook sign-in callbacks. Tests that need HTTP
 * call startServer themselves, which points both the app's base URL and the Qiniu upload URL at
 * the server; the teardown stops it only if one was started. Sign-in SDK classes are steered by
 * static fields set before the screen is built, and await pumps the main looper while network work
 * runs on other threads.
 */
package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.hjq.language.MultiLanguages;
import com.imlaidian.utilslibrary.utils.FileUtils;
import com.qiniu.android.storage.UploadManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.managerUtlis.SettingInfoManager;
import net.quavorix.timeboat.managerUtlis.ThirdFacebookLoginManager;
import net.quavorix.timeboat.managerUtlis.ThirdTwitterLoginManager;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;
import net.quavorix.timeboat.ui.activity.FeedbackActivity;
import net.quavorix.timeboat.ui.activity.LanguagesActivity;
import net.quavorix.timeboat.ui.activity.SplashActivity;
import net.quavorix.timeboat.ui.activity.ThirdPartyActivity;
import net.quavorix.timeboat.ui.activity.ThirdPartyListActivity;
import net.quavorix.timeboat.ui.activity.VersionHistoryActivity;
import net.quavorix.timeboat.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The mine tab's rows and the jobs of the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Stays null unless a test called startServer, which is why stopServer checks it.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void eachRowOpensItsScreen() {
        // The fragment sits in a plain activity, and each click's result is read as the next
        // intent started from its shadow.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ShadowActivity shadow = shadowOf(host);

        host.findViewById(R.id.third_party_layout).performClick();
        assertEquals(ThirdPartyListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.setting_layout).performClick();
        assertEquals(LanguagesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.share_layout).performClick();
        // The share row starts a chooser; the actual send intent is carried inside it under
        // EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // About shows a list dialog where item 0 opens version history and item 1 opens feedback;
        // the dialog is opened again for each choice.
        host.findViewById(R.id.about_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent history = shadow.getNextStartedActivity();
        assertEquals(VersionHistoryActivity.class.getName(), history.getComponent().getClassName());
        host.findViewById(R.id.about_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(FeedbackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdPartyLinksAndUnlinksGoogleFit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // With an account id set, sign-in yields an account, and the test checks it is gone after
        // unbinding.
        GoogleSignIn.standInAccountId = "fit-user";
        Activity list = Robolectric.buildActivity(ThirdPartyListActivity.class).setup().get();
        list.findViewById(R.id.third_party_list_googlefit).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ThirdPartyActivity.class.getName(), started.getComponent().getClassName());

        // The page is built from the intent the list started, so it gets the same extras it would
        // in the app.
        ThirdPartyActivity page = Robolectric.buildActivity(ThirdPartyActivity.class, started).setup().get();
        TextView status = page.findViewById(R.id.third_party_status);
        assertEquals(page.getString(R.string.third_party_status_unbind), status.getText().toString());
        page.findViewById(R.id.third_party_layout).performClick();
        // The sign-in request is answered with RESULT_OK, and idling delivers it. After that the
        // status reads bound and step-count deltas are subscribed.
        Intent signIn = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.third_party_status_bind), status.getText().toString());
        assertTrue(Fitness.SUBSCRIPTIONS.contains(DataType.TYPE_STEP_COUNT_DELTA));

        // Unbinding undoes both: the step subscription is removed and no signed-in account is
        // left.
        page.findViewById(R.id.third_party_btn_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.third_party_status_unbind), status.getText().toString());
        assertFalse(Fitness.SUBSCRIPTIONS.contains(DataType.TYPE_STEP_COUNT_DELTA));
        assertNull(GoogleSignIn.getLastSignedInAccount(page));
    }

    @Test
    public void versionHistoryListsTheBackendsReleases() throws Exception {
        startServer();
        // Two android releases under version type 3; row 0 is expected to show the later one,
        // 2.0.31.
        server.addVersion(3, "android", "2.0.30", "Watch faces", 0, "", "app_2.0.30.apk");
        server.addVersion(3, "android", "2.0.31", "Feedback with logs", 0, "", "app_2.0.31.apk");
        Activity page = Robolectric.buildActivity(VersionHistoryActivity.class,
                new Intent().putExtra("version_type", 3)).setup().get();
        RecyclerView list = page.findViewById(R.id.sport_list_recyclerview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measured and laid out explicitly so findViewHolderForAdapterPosition finds a bound row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView newest = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_version_history_tv1);
        assertEquals(page.getString(R.string.about_version_history_v, "2.0.31"), newest.getText().toString());
    }

    @Test
    public void choosingALanguageRestartsThroughTheSplash() {
        Activity page = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.languages_recyclerview);
        // row 0 follows the system; row 1 is the first of R.array.language_settings (Vietnamese)
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chosen language is stored, the app restarts at SplashActivity, and this page
        // finishes.
        assertEquals("vi", MultiLanguages.getAppLanguage().getLanguage());
        assertEquals(SplashActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void feedbackIsZippedAndUploaded() throws Exception {
        startServer();
        Activity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.feedback_et1)).setText("The watch face does not change");
        ((EditText) page.findViewById(R.id.feedback_et2)).setText("me@example.com");
        // Submitting uploads the feedback as a zip and finishes the page when done, which await
        // waits for before the toast is read.
        page.findViewById(R.id.feedback_btn).performClick();
        await(page::isFinishing);
        assertEquals(page.getString(R.string.feedback_upload_log_succeed), ShadowToast.getTextOfLatestToast());

        // The zip left in the cache folder gives the object name; the server stores it under
        // "feedback_1_" plus that file name.
        File[] zips = FileUtils.saveAppCacheFolder("zipLog").listFiles();
        byte[] stored = server.qiniuObject("feedback_1_" + zips[0].getName());
        assertNotNull(stored);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(stored))) {
            String text = null;
            // Every entry is scanned; the one ending in feedback.txt must hold both fields typed
            // above.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().endsWith("feedback.txt")) text = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(text.contains("The watch face does not change") && text.contains("me@example.com"));
        }
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Activity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With both fields empty, the click is refused with a toast, no dialog opens and the page
        // stays open.
        page.findViewById(R.id.feedback_btn).performClick();
        assertEquals(page.getString(R.string.feedback_toast2), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(page.isFinishing());
    }

    @Test
    public void twitterSignInHandsItsCodeToTheListener() {
        // These fields set what the auth client returns; the code handed to the listener is the
        // token and secret joined by "&".
        TwitterAuthClient.standInToken = "tw-token";
        TwitterAuthClient.standInSecret = "tw-secret";
        Activity host = Robolectric.buildActivity(ThirdPartyListActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // codes::add collects each code the listener receives. The request code of the started
        // authorize activity routes the result back through onActivityResult.
        ThirdTwitterLoginManager.Companion.getInstance().registerToTwitter(host, codes::add);
        ShadowActivity.IntentForResult authorize = shadowOf(host).getNextStartedActivityForResult();
        ThirdTwitterLoginManager.Companion.getInstance().onActivityResult(authorize.requestCode, Activity.RESULT_OK, null);
        assertEquals(List.of("tw-token&tw-secret"), codes);
    }

    @Test
    public void facebookSignInHandsItsCodeToTheListener() {
        LoginManager.standInToken = "fb-token";
        Activity host = Robolectric.buildActivity(ThirdPartyListActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        // The callback manager returned here is the one the login result is fed to below; the
        // listener then receives the token as its code.
        CallbackManager callbacks = ThirdFacebookLoginManager.Companion.getInstance().registerCallback();
        ThirdFacebookLoginManager.Companion.getInstance().registerToFacebook(host, codes::add);
        ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        callbacks.onActivityResult(login.requestCode, Activity.RESULT_OK, null);
        assertEquals(List.of("fb-token"), codes);
    }

    private void startServer() throws Exception {
        server = new BackendServer(0);
        server.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(server.url());
        // Uploads go to the same server at qiniu/upload, where qiniuObject reads them back.
        UploadManager.uploadUrl = server.url() + "qiniu/upload";
        SettingInfoManager.Companion.getInstance().checkLocalInfo(); // the stored account, as the splash loads it: none here
    }

    /** Runs the main looper (its clock in step) while requests and uploads work on their own threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms on the looper clock plus 10 ms of real sleep, about 10 s of
        // looper time; after that the condition must hold.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
