// The stand-ins for the app's hosts, started before the app: backend server on loopback, the watch (more join as they are written).
package net.quavorix.timeboat.start;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.hosts.WatchStandIn;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;

import org.robolectric.RuntimeEnvironment;

public final class Hosts implements AutoCloseable {
    public static final String WATCH_MAC = "C0:FF:EE:12:34:56";
    public final BackendServer backend;
    public final WatchStandIn watch;

    private Hosts(BackendServer backend, WatchStandIn watch) {
        this.backend = backend;
        this.watch = watch;
    }

    /** Starts every stand-in on this machine and points the app's settings at them. */
    public static Hosts start() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(backend.url());
        WatchStandIn watch = WatchStandIn.attach(RuntimeEnvironment.getApplication(), WATCH_MAC);
        return new Hosts(backend, watch);
    }

    @Override
    public void close() {
        backend.stop();
    }
}
