// The stand-ins for the app's hosts, started before the app: backend server and MQTT broker on loopback, the watch.
package net.quavorix.timeboat.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.qiniu.android.storage.UploadManager;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.MqttBroker;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

public final class Hosts implements AutoCloseable {
    public static final String WATCH_MAC = "C0:FF:EE:12:34:56";
    public final BackendServer backend;
    public final WatchStandIn watch;
    public final MqttBroker broker;

    private Hosts(BackendServer backend, WatchStandIn watch, MqttBroker broker) {
        this.backend = backend;
        this.watch = watch;
        this.broker = broker;
    }

    /** Starts every stand-in on this machine and points the app's settings at them. */
    public static Hosts start() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(backend.url());
        UploadManager.uploadUrl = backend.url() + "qiniu/upload";
        MqttBroker broker = new MqttBroker().start(0);
        System.setProperty("timeboat.mqttHost", broker.url());
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), WATCH_MAC);
        return new Hosts(backend, watch, broker);
    }

    /**
     * The system's part of startService, which Robolectric only records: each intent the app started reaches
     * onStartCommand of its running service (the instance the app's bindService created), or of one created for it.
     */
    public static void deliverStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle(); // bound services are created on the main looper
        Object bound = ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices");
        Map<ComponentName, Object> running = ReflectionHelpers.getField(bound, "records");
        for (int id = 1; shadowOf(app).peekNextStartedService() != null; id++) {
            Intent intent = shadowOf(app).getNextStartedService();
            Object record = running.get(intent.getComponent());
            Service service = record == null ? null : ReflectionHelpers.getField(record, "service");
            if (service == null) {
                service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().get();
            }
            service.onStartCommand(intent, 0, id);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        backend.stop();
        broker.stop();
    }
}
