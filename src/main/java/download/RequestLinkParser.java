/*
 * Turns one matched button into a DownloadSource when its embedded arguments fit the requested
 * title. The outer regex pulls group 2 from the button's matched text, and the inner regex must
 * match that text whole. Its groups are then checked for media kind, season, episode and subtitle
 * before group 6 becomes the token behind the id, URL, resolution field and quality. Any failed
 * check returns null.
 */
package download;

import app.model.MediaKind;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class RequestLinkParser implements A4.c_2 {
    public final J4.h_2 $innerRegex;
    public final String $suffix;
    public final MediaKind $type;
    public final String $urlBase;
    public final int $season;
    public final Integer $episode;
    public final Integer $subtitle;
    public final J4.h_2 $outerRegex;

    public RequestLinkParser(J4.h_2 outerRegex, J4.h_2 innerRegex, MediaKind type, int season, Integer episode, Integer subtitle, String urlBase, String suffix) {
        this.$outerRegex = outerRegex;
        this.$innerRegex = innerRegex;
        this.$type = type;
        this.$season = season;
        this.$episode = episode;
        this.$subtitle = subtitle;
        this.$urlBase = urlBase;
        this.$suffix = suffix;
    }

    @Override
    public final Object b(Object obj) {
        J4.e button = (J4.e) obj;
        B4.k_2.f(button, "button");
        String group = button.a.group();
        B4.k_2.e(group, "group(...)");
        J4.h_2 regex = this.$outerRegex;
        int minIndex = 0;
        J4.e match = regex.a(group, 0);
        DownloadSource source = null;
        if (match != null) {
            String inner = (String) ((J4.d_2) match.a()).get(2);
            if (inner != null) {
                Matcher matcher = this.$innerRegex.j.matcher(inner);
                B4.k_2.e(matcher, "matcher(...)");
                J4.e innerMatch;
                // Matcher.matches requires the inner pattern to cover the whole string, not just
                // part of it.
                if (!matcher.matches()) {
                    innerMatch = null;
                } else {
                    innerMatch = new J4.e(matcher, inner);
                }
                if (innerMatch != null) {
                    List list = innerMatch.a();
                    MediaKind movie = MediaKind.MOVIE;
                    // Group 2 must equal movie for MOVIE and tv for any other kind.
                    String kind = this.$type == movie ? "movie" : "tv";
                    J4.d_2 groups = (J4.d_2) list;
                    if (B4.k_2.a(groups.get(2), kind)) {
                        Integer number = J4.q_2.Y((String) groups.get(3));
                        // The button is rejected when group 3 yields null from J4.q_2.Y or a
                        // number other than the season.
                        if (number != null && number.intValue() == this.$season) {
                            Object episodeGroup = groups.get(4);
                            Integer episode = this.$episode;
                            String subtitleText = "";
                            String episodeText;
                            // A null episode becomes empty text before it is compared with group
                            // 4, and a null subtitle is turned into empty text the same way for
                            // group 5.
                            if (episode == null || (episodeText = episode.toString()) == null) {
                                episodeText = "";
                            }
                            if (B4.k_2.a(episodeGroup, episodeText)) {
                                Object subtitleGroup = groups.get(5);
                                Integer subtitle = this.$subtitle;
                                if (subtitle != null) {
                                    String text = subtitle.toString();
                                    if (text != null) {
                                        subtitleText = text;
                                    }
                                }
                                if (B4.k_2.a(subtitleGroup, subtitleText)) {
                                    String token = (String) groups.get(6);
                                    String id = A1.h_2.k("vidrock_", token, "_request");
                                    String urlBase = this.$urlBase;
                                    String suffix = this.$suffix;
                                    String url = urlBase + "/download-link" + suffix + "/" + token;
                                    // Group 1 equal to startConversion gives the conversion type,
                                    // and any other value gives the request type.
                                    String type = B4.k_2.a(groups.get(1), "startConversion") ? "VIDVAULT_CONVERSION"
                                            : "VIDVAULT_REQUEST";
                                    B4.k_2.f(token, "<this>");
                                    int lastIndex = token.length() - 1;
                                    // The last character of the token is taken as the quality
                                    int quality = Integer.parseInt(J4.j_2.B0(token, lastIndex >= 0 ? lastIndex : minIndex));
                                    o4.i_2[] headers = new o4.i_2[2];
                                    String referer = A1.h_2.j(urlBase, suffix);
                                    headers[0] = new o4.i_2("Referer", referer);
                                    headers[1] = new o4.i_2("User-Agent", "Mozilla/5.0");
                                    Map map = p4.x_2.g(headers);
                                    source = new DownloadSource(id, url, type, token, map, quality, null, 15144);
                                }
                            }
                        }
                    }
                }
            }
        }
        return source;
    }
}
