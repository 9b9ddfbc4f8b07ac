/*
 * Gives callers the shared ServerList.servers list itself, not a copy; the constructor also
 * creates a SessionStore from the application context without keeping it.
 */
package app.remote;

import android.content.Context;

import java.util.ArrayList;

import app.store.SessionStore;

/** Holds the playback servers offered to the user. */
public final class ServerRegistry {
  public final ArrayList<PlaybackServer> servers;

  public ServerRegistry(Context context) {
    Context applicationContext = context.getApplicationContext();
    new SessionStore(applicationContext);
    this.servers = ServerList.servers;
  }
}
