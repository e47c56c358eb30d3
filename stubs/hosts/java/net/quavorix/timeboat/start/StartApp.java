// The start command (README): runs the app under Robolectric the way a phone does, with the stand-ins for its hosts.
package net.quavorix.timeboat.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-ins (backend, MQTT broker, watch), then follows the launcher intent from the manifest: prints each
 * activity shown with its visible texts and saves a screenshot of it under target/start/. A person's taps are the
 * ones the first run asks for: agreeing to the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File shots = new File("target/start");
    private int shot;

    @Test
    public void start() throws Exception {
        try (Hosts hosts = Hosts.start()) {
            Application app = RuntimeEnvironment.getApplication();
            Hosts.deliverStartedServices();
            // The user allows the notifications the app asks for on first run.
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
            Intent intent = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
            Activity activity = show(intent);
            for (int i = 0; i < 5 && activity != null; i++) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    report("dialog on " + activity.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    View agree = dialog.findViewById(net.quavorix.timeboat.R.id.agree_tx);
                    if (agree != null) {
                        System.out.println("-> tap \"" + ((TextView) agree).getText() + "\"");
                        agree.performClick();
                    }
                }
                idle(3);
                Intent next = nextScreen(shadowOf(activity).getNextStartedActivity());
                if (next == null) next = nextScreen(shadowOf(app).getNextStartedActivity());
                activity = next == null ? null : show(next);
            }
        }
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(3);
        report(cls.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /** The intent if it opens one of the app's screens (system screens such as settings have no stand-in here). */
    private static Intent nextScreen(Intent intent) {
        return intent != null && intent.getComponent() != null ? intent : null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void report(String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + ": " + texts);
        shots.mkdirs();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, String.format("%02d-%s.png", ++shot, title.replace(' ', '_')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
