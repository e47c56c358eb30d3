// The stand-ins for the app's hosts, started before the app: backend server and MQTT broker on loopback, the watch.
package net.quavorix.timeboat.start;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.MqttBroker;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;

import org.robolectric.RuntimeEnvironment;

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
        MqttBroker broker = new MqttBroker().start(0);
        System.setProperty("timeboat.mqttHost", broker.url());
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), WATCH_MAC);
        return new Hosts(backend, watch, broker);
    }

    @Override
    public void close() {
        backend.stop();
        broker.stop();
    }
}
