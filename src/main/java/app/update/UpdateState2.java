/*
 * Holds a volatile cachedResult slot beside a fixed client object, which is either the given
 * OkHttpClient or a fresh CopyOnWriteArraySet.
 */
package app.update;

import http.OkHttpClient;

import java.util.concurrent.CopyOnWriteArraySet;

public final class UpdateState2 {
    public volatile Object cachedResult;
    public final Object client;

    public UpdateState2(OkHttpClient httpClient) {
        this.client = httpClient;
    }

    public UpdateState2() {
        this.client = new CopyOnWriteArraySet();
    }
}
