package net.quavorix.timeboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.imlaidian.utilslibrary.UtilsApplication;
import com.wellevo.library.common.utils.GlobalContext;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import net.quavorix.timeboat.managerUtlis.ThirdTwitterLoginManager;
import net.quavorix.timeboat.ui.activity.ThirdPartyActivity;
import net.quavorix.timeboat.ui.activity.ThirdPartyListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mine tab's rows and the jobs of the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MineTest.App.class)
public class MineTest {

    /** What the app's Application sets up for these screens (it also starts the watch link, not needed here). */
    public static class App extends UtilsApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            GlobalContext.init(this);
        }
    }

    @Test
    public void thirdPartyLinksAndUnlinksGoogleFit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        GoogleSignIn.standInAccountId = "fit-user";
        Activity list = Robolectric.buildActivity(ThirdPartyListActivity.class).setup().get();
        list.findViewById(R.id.third_party_list_googlefit).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ThirdPartyActivity.class.getName(), started.getComponent().getClassName());

        ThirdPartyActivity page = Robolectric.buildActivity(ThirdPartyActivity.class, started).setup().get();
        TextView status = page.findViewById(R.id.third_party_status);
        assertEquals(page.getString(R.string.third_party_status_unbind), status.getText().toString());
        page.findViewById(R.id.third_party_layout).performClick();
        Intent signIn = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.third_party_status_bind), status.getText().toString());
        assertTrue(Fitness.SUBSCRIPTIONS.contains(DataType.TYPE_STEP_COUNT_DELTA));

        page.findViewById(R.id.third_party_btn_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.third_party_status_unbind), status.getText().toString());
        assertFalse(Fitness.SUBSCRIPTIONS.contains(DataType.TYPE_STEP_COUNT_DELTA));
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(page));
    }

    @Test
    public void twitterSignInHandsItsCodeToTheListener() {
        TwitterAuthClient.standInToken = "tw-token";
        TwitterAuthClient.standInSecret = "tw-secret";
        Activity host = Robolectric.buildActivity(ThirdPartyListActivity.class).setup().get();
        List<String> codes = new ArrayList<>();
        ThirdTwitterLoginManager.Companion.getInstance().registerToTwitter(host, codes::add);
        ShadowActivity.IntentForResult authorize = shadowOf(host).getNextStartedActivityForResult();
        ThirdTwitterLoginManager.Companion.getInstance().onActivityResult(authorize.requestCode, Activity.RESULT_OK, null);
        assertEquals(List.of("tw-token&tw-secret"), codes);
    }
}
