package app.remote;

import java.util.List;

/** Server ids that are never used for playback. */
public abstract class UnsupportedServers {
  /**
   * BuildServerUrlLambda checks this list before choosing a host, so listed ids always fail.
   */
  public static final List<String> unsupportedServerIds = o1.s.i("2embed-online");
}
