/*
 * Builds the playback target for one title on one server inside a coroutine: d copies the captured
 * arguments into a fresh instance, h starts it, and k does the work. k picks the server id and
 * rejects ids listed in UnsupportedServers. It then forms a movie or season/episode path from
 * tmdbId, prefixes the base URL for that id and appends server-specific query parameters. The
 * result is a WebPlayer with the finished URL, or a PlaybackError with a message when the server
 * or the episode data can't be used.
 */
package app.remote;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.MediaKind;

/** Builds the embed player URL for the chosen server and title. */
public final class BuildServerUrlLambda extends u4.i_2
    implements A4.e {
  public final ServerRegistry config;
  public final MediaKind mediaType;
  public final String serverName;
  public final int tmdbId;
  public final Integer episode;
  public final Integer season;
  public final long startPositionMs;

  public BuildServerUrlLambda(
      String serverName,
      final ServerRegistry config,
      final MediaKind mediaType,
      final int tmdbId,
      final Integer season,
      final Integer episode,
      final long startPositionMs,
      final s4.d_2 continuation) {
    super(2, continuation);
    this.config = config;
    this.mediaType = mediaType;
    this.serverName = serverName;
    this.tmdbId = tmdbId;
    this.episode = episode;
    this.season = season;
    this.startPositionMs = startPositionMs;
  }

  @Override
	public final s4.d_2 d(final Object obj, final s4.d_2 continuation) {
    return new BuildServerUrlLambda(this.serverName, this.config, this.mediaType, this.tmdbId, this.season, this.episode, this.startPositionMs, continuation);
  }

  @Override
	public final Object h(final Object obj, final Object obj2) {
    return ((BuildServerUrlLambda) d((K4.A_2) obj, (s4.d_2) obj2)).k(o4.r_2.a);
  }

  @Override
	public final Object k(final Object obj) {
    PlaybackError playbackError;
    o4.m_2.j(obj);
    String string = this.serverName;
    // A server name that fails the l0 check falls back to vixsrc, the first entry in ServerList.
    if (J4.j_2.l0(string)) {
      this.config.getClass();
      string = "vixsrc";
    }
    this.config.getClass();
    if (UnsupportedServers.unsupportedServerIds.contains(string)) {
      playbackError = new PlaybackError("Unknown playback server: ".concat(string));
    } else {
      final int tmdbId = this.tmdbId;
      // Despite its name, equal is true for every kind other than MOVIE, so any non-movie takes
      // the episode path.
      final boolean equal = this.mediaType != MediaKind.MOVIE;
      String path;
      String s;
      if (equal) {
        final Integer season = this.season;
        final Integer episode = this.episode;
        // Season and episode must both be present and positive; e.g. tmdbId 1399 with season 1 and
        // episode 2 gives /tv/1399/1/2, while season 0 returns the error at once.
        if (season != null && episode != null && season > 0 && episode > 0) {
          path = "/tv/" + tmdbId + '/' + season + '/' + episode;
        } else {
          return new PlaybackError("A valid season and episode are required.");
        }
      } else {
        path = "/movie/" + tmdbId;
      }
      // Each supported id maps to one base URL; an id that passed the unsupported check but isn't
      // listed here returns an Unknown playback server error naming it.
      switch (string) {
        case "vixsrc":
          s = "https://vixsrc.to";
          break;
        case "vidlink":
          s = "https://vidlink.pro";
          break;
        case "vidrock":
          s = "https://vidrock.to";
          break;
        case "111movies":
          s = "https://111movies.net";
          break;
        case "vidsrc-ir":
          s = "https://vidsrc.sh/embed";
          break;
        default: {
          final StringBuilder sb = new StringBuilder("Unknown playback server: ");
          sb.append(string);
          return new PlaybackError(sb.toString());
        }
      }
      final String u = s + path;
      final Uri.Builder buildUpon = Uri.parse(u).buildUpon();
      // Unlike the path choice above, the extra show parameters apply only to kind SHOW.
      final boolean b = this.mediaType == MediaKind.SHOW;
      // LinkedHashMap keeps insertion order, so the query parameters appear in the order they are
      // put.
      final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
      // vidrock gets no startAt, so a resume position is not passed to it.
      if (string.equals("vidrock")) {
        linkedHashMap.put("autoplay", "true");
        linkedHashMap.put("download", "false");
        linkedHashMap.put("lang", "en");
        if (b) {
          linkedHashMap.put("autonext", "true");
          linkedHashMap.put("nextbutton", "true");
          linkedHashMap.put("episodeselector", "true");
        }
      } else if (string.equals("vidlink")) {
        linkedHashMap.put("autoplay", "true");
        if (b) {
          linkedHashMap.put("nextbutton", "true");
        }
        final long startPositionMs = this.startPositionMs;
        // startAt carries startPositionMs unconverted and is added only when it is positive; e.g.
        // vidlink, movie 550 and 90000 give /movie/550?autoplay=true&startAt=90000 after the base
        // URL.
        if (startPositionMs > 0L) {
          linkedHashMap.put("startAt", String.valueOf(startPositionMs));
        }
      } else {
        // The remaining servers share one parameter set; autoplay is true for vixsrc and 1 for the
        // others, and vidsrc-ir takes its language as ds_lang instead of lang.
        linkedHashMap.put("autoplay", string.equals("vixsrc") ? "true" : "1");
        linkedHashMap.put("autoPlay", "1");
        linkedHashMap.put("autonext", "1");
        linkedHashMap.put("muted", "0");
        String s2;
        if (string.equals("vidsrc-ir")) {
          s2 = "ds_lang";
        } else {
          s2 = "lang";
        }
        linkedHashMap.put(s2, "en");
        final long startPositionMs2 = this.startPositionMs;
        if (startPositionMs2 > 0L) {
          linkedHashMap.put("startAt", String.valueOf(startPositionMs2));
        }
      }
      final Iterator iterator = linkedHashMap.entrySet().iterator();
      while (iterator.hasNext()) {
        final Map.Entry entry = (Map.Entry) iterator.next();
        buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
      }
      // appendQueryParameter encodes each key and value as the query is built.
      final Uri build = buildUpon.build();
      final String uri = build.toString();
      return new WebPlayer(uri);
    }
    return playbackError;
  }
}
