// The stand-ins for the app's hosts, started before the app: backend server on loopback (more join as they are written).
package net.quavorix.timeboat.start;

import net.quavorix.timeboat.hosts.BackendServer;
import net.quavorix.timeboat.modules.http.HttpRequestConfig;

public final class Hosts implements AutoCloseable {
    public final BackendServer backend;

    private Hosts(BackendServer backend) {
        this.backend = backend;
    }

    /** Starts every stand-in on this machine and points the app's settings at them. */
    public static Hosts start() throws Exception {
        BackendServer backend = new BackendServer(0);
        backend.start();
        HttpRequestConfig.INSTANCE.setBaseUrl(backend.url());
        return new Hosts(backend);
    }

    @Override
    public void close() {
        backend.stop();
    }
}
