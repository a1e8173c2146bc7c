/*
 * Stores, unchanged, the connect and read policies, a lock object and the SSL socket factory given
 * at construction, for the metrics client to read.
 */
package app.core;

import javax.net.ssl.SSLSocketFactory;

import config.Policy;

/**
 * What the metrics HTTP client connects with.
 */
public final class ConnectionConfig {
    public final Policy connectPolicy;
    public final Policy readPolicy;
    public final Object lock;
    public final SSLSocketFactory socketFactory;

    public ConnectionConfig(Policy connectPolicy, Policy readPolicy, Object lock, SSLSocketFactory socketFactory) {
        this.connectPolicy = connectPolicy;
        this.readPolicy = readPolicy;
        this.lock = lock;
        this.socketFactory = socketFactory;
    }
}
