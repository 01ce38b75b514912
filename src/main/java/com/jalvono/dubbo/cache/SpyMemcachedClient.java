/*
 * Wraps a spymemcached client connected to the given server list. get blocks for the value, while
 * set and delete are sent without waiting for their result. safeDelete waits up to five seconds
 * for the delete outcome and returns false on interruption, failure or timeout.
 */
package com.jalvono.dubbo.cache;

import java.io.IOException;
import java.util.concurrent.*;

import net.spy.memcached.*;

public class SpyMemcachedClient {

    private final MemcachedClient client;

    public SpyMemcachedClient(String servers) throws IOException {
        client = new MemcachedClient(AddrUtil.getAddresses(servers));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment rather than here; a missing key yields null.
        return (T) client.get(key);
    }

    public <T> void set(String key, int expiredTime, T value) {
        client.set(key, expiredTime, value);
    }

    public void delete(String key) {
        client.delete(key);
    }

    public boolean safeDelete(String key) {
        try {
            return client.delete(key).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException | TimeoutException e) {
            return false;
        }
    }
}
