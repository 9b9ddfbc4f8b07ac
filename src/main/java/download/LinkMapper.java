/*
 * Bundles four one-argument functions chosen by classId, each using up to three captured objects.
 * Selector 0 turns a matched anchor into a DownloadSource for a direct file link on the base host.
 * Selector 1 routes an image state to one of three optional callbacks. Selector 2 tests whether a
 * continue-watching entry matches a catalog item, season and episode. The default handles a tap by
 * seeking by -10000 or +10000.
 */
package download;

import F1.l0_2;

import N.b0_2;

import app.model.CatalogItem;

import java.net.URI;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkMapper implements A4.c_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public LinkMapper(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final Object b(Object obj) {
        boolean result = false;
        o4.r_2 unit = o4.r_2.a;
        Object second = this.f$1;
        Object first = this.f$0;
        Object third = this.f$2;
        switch (this.$r8$classId) {
            case 0:
                {
                    URI base = (URI) first;
                    J4.e anchor = (J4.e) obj;
                    B4.k_2.f(anchor, "anchor");
                    // Group 1 of the anchor match is used as the href, and group 2, with HTML
                    // stripped, as the label.
                    String href = (String) ((J4.d_2) anchor.a()).get(1);
                    boolean isDirect = J4.q_2.W(href, "/direct/", false);
                    DownloadSource source = null;
                    // Only same-host https links below /direct/ without path traversal are accepted
                    if (isDirect && !J4.j_2.b0(href, "..", false) && !J4.j_2.c0(href, '\\')) {
                        // Any character for which g.a.B holds rejects the whole link before
                        // resolving.
                        for (int i = 0; i < href.length(); i++) {
                            if (g.a.B(href.charAt(i))) {
                                return source;
                            }
                        }
                        Object resolved;
                        try {
                            // A throwable from URI.resolve on a malformed href is caught here. It
                            // goes through o4.m_2.g and is screened by the instanceof o4.k_2 test
                            // before the cast, which leaves target null.
                            resolved = base.resolve(href);
                        } catch (Throwable e) {
                            resolved = o4.m_2.g(e);
                        }
                        URI target = (URI) (resolved instanceof o4.k_2 ? null : resolved);
                        // The link is rejected unless the resolved target uses https and has the
                        // same host as base.
                        if (target == null || !B4.k_2.a(target.getScheme(), "https")
                                || !B4.k_2.a(target.getHost(), base.getHost())) {
                            return source;
                        }
                        String path = target.getPath();
                        B4.k_2.e(path, "getPath(...)");
                        // The path is checked again after resolving, because the resolved target,
                        // not the raw href, becomes the source URL.
                        if (!J4.q_2.W(path, "/direct/", false)) {
                            return source;
                        }
                        VidVaultResolver resolver = VidVaultResolver.INSTANCE;
                        String label = VidVaultResolver.INSTANCE.stripHtml((String) ((J4.d_2) anchor.a()).get(2));
                        // The pattern matches a 3- or 4-digit number directly followed by p as a
                        // whole word. For example, a label containing 720p gives digits 720,
                        // quality 720 and resolution 720p.
                        Pattern pattern = Pattern.compile("\\b(\\d{3,4})p\\b", l0_2.k(2));
                        B4.k_2.e(pattern, "compile(...)");
                        B4.k_2.f(label, "input");
                        Matcher matcher = pattern.matcher(label);
                        B4.k_2.e(matcher, "matcher(...)");
                        J4.e qualityMatch = android.support.v4.media.session.b_2.m(matcher, 0, label);
                        if (qualityMatch != null) {
                            String digits = (String) ((J4.d_2) qualityMatch.a()).get(1);
                            if (digits != null) {
                                Integer height = J4.q_2.Y(digits);
                                if (height != null) {
                                    int quality = height;
                                    // Even with a quality found, no source is built unless the
                                    // label passes J4.j_2.b0 against Download.
                                    if (!J4.j_2.b0(label, "Download", true)) {
                                        return source;
                                    }
                                    String title = J4.j_2.C0(J4.j_2.x0(label, "Download", "")).toString();
                                    String name = !J4.j_2.l0(title) ? title : null;
                                    String id = A1.h_2.f(quality, target.getPath().hashCode(), "vidrock_", "_");
                                    String url = target.toString();
                                    B4.k_2.e(url, "toString(...)");
                                    String resolution = quality + "p";
                                    o4.i_2[] headers = new o4.i_2[2];
                                    String referer = (String) second + (String) third;
                                    headers[0] = new o4.i_2("Referer", referer);
                                    headers[1] = new o4.i_2("User-Agent", "Mozilla/5.0");
                                    Map map = p4.x_2.g(headers);
                                    source = new DownloadSource(id, url, "FILE", resolution, map, quality, name, 13096);
                                }
                                // If J4.q_2.Y gives null for the digits, source stays null.
                                return source;
                            }
                        }
                        return source;
                    }
                    return source;
                }
            case 1:
                {
                    // Forwards each image state to its optional callback
                    Y2.h_2 state = (Y2.h_2) obj;
                    // Y2.f_2, Y2.g_2 and Y2.e each go to their own callback, and a null callback
                    // is skipped. Y2.d_2 does nothing, and any other state type throws D0.e.
                    if (state instanceof Y2.f_2) {
                        A4.c_2 callback = (A4.c_2) first;
                        if (callback != null) {
                            callback.b(state);
                        }
                    } else if (state instanceof Y2.g_2) {
                        A4.c_2 callback = (A4.c_2) second;
                        if (callback != null) {
                            callback.b(state);
                        }
                    } else if (state instanceof Y2.e) {
                        A4.c_2 callback = (A4.c_2) third;
                        if (callback != null) {
                            callback.b(state);
                        }
                    } else if (!(state instanceof Y2.d_2)) {
                        throw new D0.e(0);
                    }
                    return unit;
                }
            case 2:
                {
                    app.store.ContinueWatchingItem entry = (app.store.ContinueWatchingItem) obj;
                    B4.k_2.f(entry, "it");
                    // The entry matches only when item id, season and episode all agree. Season
                    // and episode are compared through B4.k_2.a as boxed values, and false is
                    // returned otherwise.
                    int id = ((CatalogItem) first).id;
                    return entry.itemId == id && B4.k_2.a(entry.season, (Integer) second)
                            && B4.k_2.a(entry.episode, (Integer) third) ? true : result;
                }
            default:
                {
                    // Tap on the left half seeks back, on the right half forward
                    f0.c_2 offset = (f0.c_2) obj;
                    // No seek happens while the value held in third is true.
                    if (!(Boolean) ((b0_2) third).getValue()) {
                        // The upper 32 bits of F are taken as the width, and width / 2 is integer
                        // division. For width 1081, half is 540, so x = 540.5 seeks forward.
                        int width = (int) (((s0.A_2) first).F >> 32);
                        float x = f0.c_2.d(offset.a_2);
                        float half = width / 2;
                        A4.c_2 onSeek = (A4.c_2) second;
                        if (x < half) {
                            onSeek.b(-10000L);
                        } else {
                            onSeek.b(10000L);
                        }
                    }
                    return unit;
                }
        }
    }
}
