/*
 * Predicate over TvmazeEpisodeData used as an A4.c_2: b parses airTimestamp with Instant.parse and
 * reports whether it lies strictly after nowMillis, so a stamp equal to now gives false.
 */
package app.remote;

import java.time.Instant;

/**
 * Tells whether an episode's ISO-8601 timestamp lies after the given instant. A missing or
 * unparseable timestamp counts as false.
 */
public final class ExpiryFilter implements A4.c_2 {
  public final long nowMillis;

  public ExpiryFilter(K4.A_2 scope, long nowMillis) {
    this.nowMillis = nowMillis;
  }

  @Override
  public final Object b(Object any) {
    TvmazeEpisodeData episodeDto = (TvmazeEpisodeData) any;
    String airStamp = episodeDto.airTimestamp;
    boolean isLater = false;
    
    if (airStamp != null) {
      Object result;
      
      try {
        Instant instant = Instant.parse(airStamp);
        long time = instant.toEpochMilli();
        isLater = time > nowMillis;
        result = Boolean.valueOf(isLater);
      } catch (Throwable throwable) {
        // A parse failure is wrapped by o4.m_2.g, and the instanceof o4.k_2 check below maps that
        // wrapped value to false; a null stamp skips parsing and also stays false.
        result = o4.m_2.g(throwable);
      }
      
      Boolean falseValue = Boolean.FALSE;
      boolean resolved = (Boolean) ((result instanceof o4.k_2) ? falseValue : result);
      isLater = resolved;
    }
    
    return isLater;
  }
}
