package com.talbefen.tv;

import app.store.SessionStore;

import hosts.HostServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** The host stand-ins for a class of signed-in jobs, and a signed-out start for each of its tests. */
public abstract class SignedInJobs {
    @BeforeClass
    public static void start() throws Exception {
        // Each class starts another server: connections pooled for an earlier one must not be reused.
        app.remote.AuthClient.httpClient.connectionPool().evictAll();
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        app.remote.AuthClient.httpClient.connectionPool().evictAll();
        HostServer.stop();
    }

    @After
    public void signOut() {
        new SessionStore(RuntimeEnvironment.getApplication()).clearSession();
    }
}
