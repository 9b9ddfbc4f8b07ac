/*
 * Fixed list of the five playback servers, in order Server 1 to Server 5, built by p4.k_2.P from
 * an array; ServerRegistry exposes this same list.
 */
package app.remote;

import java.util.ArrayList;

/** The playback servers offered to the user. */
public abstract class ServerList {
  public static final ArrayList<PlaybackServer> servers =
      p4.k_2.P(p4.l_2.r(new PlaybackServer[] {
            new PlaybackServer("vixsrc", "Server 1"),
            new PlaybackServer("vidsrc-ir", "Server 2"),
            new PlaybackServer("vidrock", "Server 3"),
            new PlaybackServer("vidlink", "Server 4"),
            new PlaybackServer("111movies", "Server 5"),
          }),
          p4.s.j);
}
