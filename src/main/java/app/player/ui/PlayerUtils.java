/*
 * Static helpers, grouped in one holder, for the player, download and profile screens. They cover
 * Compose screens for playback (PlayerScreen), offline source picking (SourcePickerSheet), profile
 * avatars and a shows row, and plain utilities for ASCII case handling, list joining, TLS session
 * parsing, Bundle building, scale ratios and packed longs. PlayerScreen is the centre: it builds
 * remembered states, passes the same state objects to many effect and callback classes, and reads
 * them back through small accessors such as getIntValue, getBoolState and getWebViewState.
 * getOfflineDownloadTracks turns a DASH or HLS manifest, a quality label and a language into a
 * list of M_2 track keys, and rejects formats it cannot download. The only static state written
 * here is checkIcon, which createCheckIcon fills lazily.
 */
package app.player.ui;

import D3.Z_2;

import H0.I;

import K.E1_2;
import K.J1_2;
import K.K1_2;
import K.O0_2;
import K.x1_2;

import M2.C_2;
import M2.E_2;
import M2.F_2;
import M2.v_2;

import N.V0;
import N.V_2;
import N.W0_2;
import N.b0_2;
import N.f0_2;
import N.g0_2;
import N.m0_2;
import N.p_2;
import N.q0_2;

import O1.o_2;

import Q1.B_2;
import Q1.q_2;
import Q1.x_2;

import download.DownloadException;
import app.model.CatalogItem;
import app.model.EpisodeInfo;
import app.model.SeasonInfo;
import app.store.ContinueWatchingStore;
import app.remote.LocalOfflinePlayer;
import app.remote.PlaybackServer;
import app.remote.ServerRegistry;
import app.remote.ServerRegistryAction;
import app.remote.WebPlayer;
import app.catalog.CatalogSource;
import app.browse.GenreBrowseViewModel;
import download.DownloadCallback;
import download.DownloadOffer;
import download.DownloadSource;
import download.DownloadState;
import download.LinkMapper;
import download.OfflineDownloadManager;
import download.ResultMapper;

import T4.z_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Size;
import android.util.SizeF;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.ui.e;
import app.player.ui.l_2;

import com.talbefen.tv.MainActivity;

import app.settings.J_2;

import g0.S_2;
import g0.t_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import app.account.screens.StateUpdateHandler;
import app.download.ui.ButtonComposables;
import app.download.ui.DownloadContent;
import app.download.ui.DownloadSection;
import app.download.ui.MediaItemContent;
import app.player.ui2.ActionRunnable;
import app.player.ui2.ErrorButtonLambdas;
import app.player.ui2.ImmersiveModeEffect;
import app.player.ui2.KeyEventHandler2;
import app.player.ui2.LaunchStateAction;
import app.player.ui2.MainActivityEffect;
import app.player.ui2.PlaybackSetupAction;
import app.player.ui2.PlayerBoundsReporter;
import app.player.ui2.PlayerDisposableEffect;
import app.player.ui2.PlayerEffectLambda;
import app.player.ui2.PlayerSetupEffect;
import app.player.ui2.ReleasePlayerAction;
import app.player.ui2.SelectItemContinuation;
import app.player.ui2.ServerSwitchAction;
import app.player.ui2.TrackSelectAction;
import app.player.ui2.WebViewFactory;
import app.settings.PlayerInvokeWrapper;
import app.player.ui2.K_2;
import app.player.ui2.N_2;
import app.player.ui2.ControlsVisibilityState;
import app.player.ui2.TrackIdMatcher;
import app.player.ui2.w_2;

import m0.G;
import m0.u_2;

import o4.r_2;

import p4.s;

import u.a0_2;
import u.e0_2;

import w0.H;
import w0.W_2;

import w1.D_2;
import w1.M_2;

import y0.Y_2;

import z0.L_2;

/**
 * Holds only static members and is declared abstract, so nothing creates an instance of it
 * directly.
 */
public abstract class PlayerUtils {
    public static m0.f_2 closeIcon;
    /**
     * Starts null; createCheckIcon fills it on the first call and returns this same instance
     * afterwards.
     */
    public static m0.f_2 checkIcon;
    public static m0.f_2 chevronIcon;
    public static m0.f_2 playIcon;
    public static m0.f_2 starIcon;

    // 2 when an AVC decoder covers the required performance point, 1 when decoders only report other points, else 0.
    public static int getAvcPerformanceLevel(boolean secure) {
        // Only x_2 thrown during the decoder lookup is caught here, and it becomes a result of 0,
        // the same as finding no decoder that reports performance points.
        try {
            // A format carrying only the sample MIME type "video/avc" is built, and its n field
            // decides whether any decoder lookup happens at all.
            w1.m_2 formatBuilder = new w1.m_2();
            formatBuilder.m = D_2.o("video/avc");
            w1.n_2 format = new w1.n_2(formatBuilder);
            if (format.n != null) {
                // The secure flag goes straight through to B_2.g, so secure and non-secure callers
                // can get different decoder lists for the same format.
                Z_2 decoders = B_2.g(Q1.l_2.k, format, secure, false);
                // Decoders are checked in list order, and the first one with codec info, video
                // capabilities and a non-empty performance point list settles the answer: it
                // returns 2 or 1 from inside the loop, and later decoders are not looked at.
                // Decoders missing any of those three are skipped, so a list made only of them
                // ends with 0.
                for (int i = 0; i < decoders.m; i++) {
                    if (((q_2) decoders.get(i)).d != null && ((q_2) decoders.get(i)).d.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((q_2) decoders.get(i)).d
                                .getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            C0.a.h();
                            // The point to match comes from C0.a.b() after C0.a.h() is called, and
                            // each supported point is asked whether it covers it. With points [p1,
                            // p2], covers being true for p2 gives 2, and false for both gives 1.
                            MediaCodecInfo.VideoCapabilities.PerformancePoint requiredPoint = C0.a.b();
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (supportedPerformancePoints.get(j).covers(requiredPoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (x_2 ignored) {
        }
        return 0;
    }

    /**
     * Each element is appended, with separator placed before every element except the first.
     * CharSequence values go in as they are, Character values as one char, and anything else
     * through String.valueOf. A null element leaves isText true and is appended as the text null.
     * Example: ["a", 'b', 3] with ", " gives "a, b, 3", and an empty list gives an empty string.
     */
    public static String joinList(List list, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            boolean isText = true;
            if (++count > 1) {
                sb.append((CharSequence) separator);
            }
            if (obj != null) {
                isText = obj instanceof CharSequence;
            }
            if (isText) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(obj));
            }
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Builds a T4.l_2 record from an SSL session: the protocol string goes through x3.b_2.X, the
     * cipher suite through T4.h_2.b.c, and copies of the local and peer certificate chains are
     * added. Missing fields raise IllegalStateException, while the placeholder values meaning no
     * suite or no protocol raise IOException, so callers can tell a malformed session from an
     * unusable one.
     */
    public static T4.l_2 parseTlsSession(SSLSession session) throws IOException {
        List emptyList = s.j;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // Both the TLS and the SSL spelling of the null cipher suite are refused before any
        // lookup, so T4.h_2.b.c never receives them.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        T4.h_2 suite = T4.h_2.b.c(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        z_2 tlsVersion = x3.b_2.X(protocol);
        List peerCertificateList;
        // When the peer was not verified, getPeerCertificates throws SSLPeerUnverifiedException.
        // That case and a null array both give the shared emptyList instead of failing the whole
        // parse.
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                // Arrays.copyOf hands U4.b_2.l a fresh array rather than the one the session
                // returned.
                peerCertificateList = U4.b_2.l(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                peerCertificateList = emptyList;
            }
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificateList = emptyList;
        }
        // Local certificates follow the same rule as peer ones: null becomes emptyList, and
        // otherwise a copy of the array is passed on.
        Certificate[] localCertificates = session.getLocalCertificates();
        return new T4.l_2(tlsVersion, suite,
                localCertificates != null
                ? U4.b_2.l(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                new T4.k_2(0, peerCertificateList));
    }

    /**
     * Returns the cached checkIcon when it is set. Otherwise it builds the icon named
     * "Filled.Check" with the seven path entries below, hands them to m0.e.a with fill, and stores
     * the result of builder.b() in checkIcon before returning it, so later calls share one
     * instance.
     */
    public static final m0.f_2 createCheckIcon() {
        m0.f_2 cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        m0.e builder = new m0.e("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = G.a;
        S_2 fill = new S_2(t_2.b);
        ArrayList path = new ArrayList<>(32);
        path.add(new m0.n_2(9.0F, 16.17F));
        path.add(new m0.m_2(4.83F, 12.0F));
        path.add(new u_2(-1.42F, 1.41F));
        path.add(new m0.m_2(9.0F, 19.0F));
        path.add(new m0.m_2(21.0F, 7.0F));
        path.add(new u_2(-1.41F, -1.41F));
        path.add(m0.j_2.c);
        m0.e.a(builder, path, fill, null, 1.0F, 0, 2, 1.0F);
        return checkIcon = builder.b();
    }

    /**
     * Looks key up in the configuration's j map. A key that was never set gives null, and so does
     * one stored as null, so callers cannot tell the two apart from the result.
     */
    public static final Object getSemanticsValue(F0.i_2 config, F0.t_2 key) {
        Object value = config.j.get(key);
        return value == null ? null : value;
    }

    /**
     * Converts a single-bit flag from 1 to 256 into its bit position 0 to 8; for example, 16
     * becomes 4 and 256 becomes 8. Zero, values above 256, and combinations such as 3 or 6 all
     * reach the throw, whose message A1.h_2.i builds from the offending value.
     */
    public static int flagToIndex(int flag) {
        if (flag == 1) {
            return 0;
        }
        if (flag == 2) {
            return 1;
        }
        if (flag == 4) {
            return 2;
        }
        if (flag == 8) {
            return 3;
        }
        if (flag == 16) {
            return 4;
        }
        if (flag == 32) {
            return 5;
        }
        if (flag == 64) {
            return 6;
        }
        if (flag == 128) {
            return 7;
        }
        if (flag == 256) {
            return 8;
        }
        throw new IllegalArgumentException(A1.h_2.i("type needs to be >= FIRST and <= LAST, type=", flag));
    }

    public static boolean isFlagSet() {
        return e.d;
    }

    /**
     * Runs optionsBuilder against a fresh M2.G, then copies its fields into the E_2 builder and
     * builds F_2 from it. A pop-up route string, when present, wins over the numeric pop-up id:
     * the id is set to -1, the route is kept, and the route is later turned into an id by hashing.
     * builder.e is written as false on both paths.
     */
    public static final F_2 buildNavOptions(A4.c_2 optionsBuilder) {
        M2.G builderState = new M2.G();
        optionsBuilder.b(builderState);
        boolean launchSingleTop = builderState.b;
        E_2 builder = builderState.a;
        builder.a = launchSingleTop;
        builder.b = builderState.c;
        // Example: a state with route e set to "home" and f true gives builder.d "home", builder.c
        // -1 and builder.f true. With e null and d 5, it gives c 5 and d null.
        String popUpToRoute = builderState.e;
        if (popUpToRoute != null) {
            boolean inclusive = builderState.f;
            builder.d = popUpToRoute;
            builder.c = -1;
            builder.e = false;
            builder.f = inclusive;
        } else {
            int popUpToId = builderState.d;
            boolean inclusive = builderState.f;
            builder.c = popUpToId;
            builder.d = null;
            builder.e = false;
            builder.f = inclusive;
        }
        String route = builder.d;
        F_2 options;
        if (route != null) {
            int destinationCompanion = v_2.r;
            int routeId = "android-app://androidx.navigation/".concat(route).hashCode();
            options = new F_2(builder.a, builder.b, routeId, builder.e, builder.f, builder.g, builder.h);
            options.h = route;
        } else {
            options = new F_2(builder.a, builder.b, builder.c, builder.e, builder.f, builder.g, builder.h);
        }
        return options;
    }

    /**
     * Rounds the two float components that f0.c_2.d and f0.c_2.e read from packed and repacks
     * them, the first in the high 32 bits and the second in the low 32. Math.round rounds ties up,
     * so components 10.4 and 20.5 become 10 and 21, giving (10L << 32) | 21.
     */
    public static final long roundSizeToLong(long packed) {
        int round = Math.round(f0.c_2.d(packed));
        // The 0xffffffffL mask stops a negative low value from sign-extending over the high half;
        // without it, a rounded -1 would set every upper bit.
        return Math.round(f0.c_2.e(packed)) & 0xffffffffL | (long) round << 32;
    }

    /**
     * Starts block with receiver and completion through the o4.c_2 wrappers and P4.a.i. If that
     * start throws, completion.v first receives the failure wrapped by o4.m_2.g, and then the same
     * throwable is rethrown, so both the completion and the caller see it.
     */
    public static void launchWithErrorCallback(A4.e block, K4.a receiver, K4.a completion) {
        try {
            P4.a.i(o4.c_2.k(o4.c_2.g(block, receiver, completion)), r_2.a, null);
        } catch (Throwable th) {
            completion.v(o4.m_2.g(th));
            throw th;
        }
    }

    /**
     * Picks which tracks of a manifest to download and returns them as M_2 keys built from a
     * period index, a group index and a track index. quality is reduced to its digits to give a
     * height filter, and audioLanguage filters audio; null for either means no filter. DASH and
     * HLS are parsed from bytes, and every other mime returns the s.j value. Problems raise
     * DownloadException: "not supported" for the format, and "Download unavailable" when the
     * wanted height or language is missing.
     */
    public static List getOfflineDownloadTracks(Uri uri, String mime, byte[] bytes, String quality, String audioLanguage)
            throws IOException {
        Integer height;
        // Only digit characters survive, so "1080p" becomes "1080" and "4K HDR" becomes "4". The
        // digit string goes to J4.q_2.Y, whose Integer result is the height matched later.
        if (quality != null) {
            StringBuilder digits = new StringBuilder();
            int length = quality.length();
            for (int i = 0; i < length; i++) {
                char ch = quality.charAt(i);
                if (Character.isDigit(ch)) {
                    digits.append(ch);
                }
            }
            height = J4.q_2.Y(digits.toString());
        } else {
            height = null;
        }
        if (mime.equals("application/dash+xml")) {
            J1.c_2 manifest = new J1.e().c(uri, new ByteArrayInputStream(bytes));
            // The manifest is refused as a whole when its d flag is set or its b field holds the
            // sentinel compared here, before any adaptation set is examined.
            if (manifest.d || manifest.b == -9223372036854775807L) {
                throw new DownloadException("This media format is not supported for offline downloads.");
            }
            ArrayList keys = new ArrayList<>();
            int periodCount = manifest.m.size();
            for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
                Iterable adaptationSets = manifest.b(periodIndex).c;
                // When a language is requested, each period must offer at least one
                // representation, in a set of type 1, whose format language j.d matches through
                // B4.k_2.a. A period without one fails the whole call, even if other periods would
                // match.
                if (audioLanguage != null) {
                    ArrayList audioSets = new ArrayList<>();
                    for (Object set : adaptationSets) {
                        if (((J1.a) set).b == 1) {
                            audioSets.add(set);
                        }
                    }
                    ArrayList audioRepresentations = new ArrayList<>();
                    for (J1.a set : (ArrayList<J1.a>) audioSets) {
                        p4.q_2.y(audioRepresentations, set.c);
                    }
                    boolean found = false;
                    for (Object representation : audioRepresentations) {
                        if (B4.k_2.a(((J1.m_2) representation).j.d, audioLanguage)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        throw new DownloadException("Download unavailable. Please try again later.");
                    }
                }
                Iterator setIterator = adaptationSets.iterator();
                int setIndex = 0;
                while (setIterator.hasNext()) {
                    int nextIndex = setIndex + 1;
                    J1.a set = (J1.a) setIterator.next();
                    List representations = set.c;
                    // Any representation whose format field j.r is set makes the whole manifest
                    // unsupported. This is checked per set before selection, so one such track
                    // anywhere aborts the download.
                    if (!representations.isEmpty()) {
                        Iterator representationIterator = representations.iterator();
                        while (representationIterator.hasNext()) {
                            if (((J1.m_2) representationIterator.next()).j.r != null) {
                                throw new DownloadException("This media format is not supported for offline downloads.");
                            }
                        }
                    }
                    A4.a indexed = new T4.k_2(1, representations);
                    ArrayList selected = new ArrayList<>();
                    I4.c_2 indexedIterator = new I4.c_2((Iterator) indexed.a());
                    int type;
                    // Selection rule per representation: in sets of type 1, keep it when no
                    // language was asked for or its language matches. In sets of type 2, keep it
                    // when no height was asked for or its format height j.v equals the height.
                    // Sets of any other type keep every representation. The loop re-reads set.b
                    // into type on each pass, so type still holds the set's type after the loop
                    // exits.
                    while (true) {
                        boolean hasNext = indexedIterator.k.hasNext();
                        type = set.b;
                        if (!hasNext) {
                            break;
                        }
                        Object entry = indexedIterator.next();
                        p4.v_2 indexedValue = (p4.v_2) entry;
                        if (type != 1 ? type != 2 || height == null || ((J1.m_2) indexedValue.b).j.v == height.intValue()
                                : audioLanguage == null || B4.k_2.a(((J1.m_2) indexedValue.b).j.d, audioLanguage)) {
                            selected.add(entry);
                        }
                    }
                    // A type 2 set with nothing left means the wanted height is missing there,
                    // which fails the call. An audio set with no match is just skipped here,
                    // because the language check above has already run.
                    if (type == 2 && selected.isEmpty()) {
                        throw new DownloadException("Download unavailable. Please try again later.");
                    }
                    for (p4.v_2 indexedValue : (ArrayList<p4.v_2>) selected) {
                        // Keys carry the set's position among all sets of the period, counting
                        // sets that added nothing. Example: period 0 with sets [type 2 with
                        // heights 720 and 1080; type 1 with languages en and de], quality "1080p"
                        // and language "de" gives keys (0, 0, 1) and (0, 1, 1).
                        keys.add(new M_2(periodIndex, setIndex, indexedValue.a));
                    }
                    setIndex = nextIndex;
                }
            }
            // Ending with no keys at all, for instance when every set had no representations, is
            // reported as an unsupported format.
            if (keys.isEmpty()) {
                throw new DownloadException("This media format is not supported for offline downloads.");
            }
            return keys;
        }
        // HLS input is first scanned as text. The bytes are decoded with J4.a.a and split into
        // lines by J4.j_2.n0, then filtered by ResultMapper(0) and mapped by ResultMapper(1)
        // before each line is checked for its key attributes.
        boolean isHls = mime.equals("application/x-mpegURL");
        List result = s.j;
        if (isHls) {
            I4.j_2 lines = J4.j_2.n0(new String(bytes, J4.a.a));
            ResultMapper lineFilter = new ResultMapper(0);
            I4.j_2 filteredLines = new I4.j_2(lines, lineFilter, 2);
            ResultMapper lineMapper = new ResultMapper(1);
            I4.h_2 mappedLines = new I4.h_2(filteredLines, true, lineMapper);
            I4.g_2 lineIterator = new I4.g_2(mappedLines);
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                // METHOD is read up to the next comma, and KEYFORMAT from inside its quotes. Both
                // must follow a colon or a comma, so text that merely ends in METHOD= inside
                // another attribute name does not match. Example:
                // ":METHOD=AES-128,KEYFORMAT=\"identity\"" yields AES-128 and identity.
                Pattern methodPattern = Pattern.compile("(?:[:,])METHOD=([^,]+)");
                Matcher methodMatcher = methodPattern.matcher(line);
                J4.e methodMatch = android.support.v4.media.session.b_2.m(methodMatcher, 0, line);
                String method = methodMatch != null ? (String) ((J4.d_2) methodMatch.a()).get(1) : null;
                Pattern keyFormatPattern = Pattern.compile("(?:[:,])KEYFORMAT=\"([^\"]+)\"");
                Matcher keyFormatMatcher = keyFormatPattern.matcher(line);
                J4.e keyFormatMatch = android.support.v4.media.session.b_2.m(keyFormatMatcher, 0, line);
                String keyFormat = keyFormatMatch != null ? (String) ((J4.d_2) keyFormatMatch.a()).get(1) : null;
                // A line passes only when p4.k_2.D finds its method in the pair NONE and AES-128,
                // and its key format is absent or exactly "identity"; one failing line rejects the
                // whole playlist. Example: METHOD=AES-128 with KEYFORMAT="identity" passes, while
                // the same method with any other quoted key format throws.
                if (!p4.k_2.D(p4.l_2.r(new String[]{"NONE", "AES-128"}), method)
                        || keyFormat != null && !keyFormat.equals("identity")) {
                    throw new DownloadException("This media format is not supported for offline downloads.");
                }
            }
            // After the text scan, the bytes are parsed again as a playlist. A single media
            // playlist is accepted only when its o flag is set and q is null, and it adds no keys
            // of its own: result keeps its starting s.j value.
            O1.m_2 playlist = new o_2().c(uri, new ByteArrayInputStream(bytes));
            if (playlist instanceof O1.i_2) {
                O1.i_2 mediaPlaylist = (O1.i_2) playlist;
                if (!mediaPlaylist.o || mediaPlaylist.q != null) {
                    throw new DownloadException("This media format is not supported for offline downloads.");
                }
            } else {
                if (!(playlist instanceof O1.l_2)) {
                    throw new DownloadException("This media format is not supported for offline downloads.");
                }
                O1.l_2 multivariant = (O1.l_2) playlist;
                Collection sessionKeys = multivariant.k;
                // A multivariant playlist whose k collection has any entries is refused outright.
                if (!sessionKeys.isEmpty()) {
                    throw new DownloadException("This media format is not supported for offline downloads.");
                }
                List variants = multivariant.e;
                A4.a indexedVariants = new T4.k_2(1, variants);
                ArrayList selectedVariants = new ArrayList<>();
                I4.c_2 variantIterator = new I4.c_2((Iterator) indexedVariants.a());
                while (variantIterator.k.hasNext()) {
                    Object entry = variantIterator.next();
                    p4.v_2 indexedValue = (p4.v_2) entry;
                    // Variants are kept by height on b.v, or all are kept when no height was
                    // given, and keeping none fails the call. Audio renditions in f are kept by
                    // language in the same way, but an empty audio selection is an error only when
                    // a language was asked for.
                    if (height != null && ((O1.k_2) indexedValue.b).b.v != height.intValue()) {
                        continue;
                    }
                    selectedVariants.add(entry);
                }
                if (selectedVariants.isEmpty()) {
                    throw new DownloadException("Download unavailable. Please try again later.");
                }
                List audios = multivariant.f;
                A4.a indexedAudios = new T4.k_2(1, audios);
                ArrayList selectedAudios = new ArrayList<>();
                I4.c_2 audioIterator = new I4.c_2((Iterator) indexedAudios.a());
                while (audioIterator.k.hasNext()) {
                    Object entry = audioIterator.next();
                    p4.v_2 indexedValue = (p4.v_2) entry;
                    if (audioLanguage != null && !B4.k_2.a(((O1.j_2) indexedValue.b).b.d, audioLanguage)) {
                        continue;
                    }
                    selectedAudios.add(entry);
                }
                if (audioLanguage != null && selectedAudios.isEmpty()) {
                    throw new DownloadException("Download unavailable. Please try again later.");
                }
                // Keys use period 0, with group 0 for variants, 1 for audio and 2 for subtitles,
                // and each item's index in its original list. Every subtitle index is included,
                // with no filter. Example: variant heights [480, 720, 1080], quality "720p",
                // audios [en, de], no language and one subtitle give the keys (0,0,1), (0,1,0),
                // (0,1,1) and (0,2,0), which p4.k_2.P combines.
                ArrayList variantKeys = new ArrayList<>(p4.m_2.v(selectedVariants, 10));
                for (p4.v_2 indexedValue : (ArrayList<p4.v_2>) selectedVariants) {
                    variantKeys.add(new M_2(0, 0, indexedValue.a));
                }
                ArrayList audioKeys = new ArrayList<>(p4.m_2.v(selectedAudios, 10));
                for (p4.v_2 indexedValue : (ArrayList<p4.v_2>) selectedAudios) {
                    audioKeys.add(new M_2(0, 1, indexedValue.a));
                }
                ArrayList mediaKeys = p4.k_2.P(variantKeys, audioKeys);
                Collection subtitles = multivariant.g;
                G4.b_2 subtitleRange = new G4.d_2(0, subtitles.size() - 1, 1);
                ArrayList subtitleKeys = new ArrayList<>(p4.m_2.v(subtitleRange, 10));
                G4.c_2 rangeIterator = subtitleRange.iterator();
                while (rangeIterator.l) {
                    int index = rangeIterator.a();
                    subtitleKeys.add(new M_2(0, 2, index));
                }
                result = p4.k_2.P(mediaKeys, subtitleKeys);
            }
            return result;
        }
        return result;
    }

    /**
     * Lower-cases only ASCII A to Z by flipping bit 0x20, and leaves every other character,
     * accented ones included, as it is. When no upper-case ASCII letter is present, the same
     * String instance comes back with no copy made. Example: 'M' is 0x4D, and 0x4D ^ 0x20 is 0x6D,
     * 'm', so "MixedCase" becomes "mixedcase".
     */
    public static String toLowerCaseAscii(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                char[] chars = text.toCharArray();
                // The inner loop carries on from the first upper-case index, since every character
                // before it is already known to need no change.
                for (; i < length; i++) {
                    char current = chars[i];
                    if (current >= 'A' && current <= 'Z') {
                        chars[i] = (char) (current ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Works like toLowerCaseAscii in the other direction: only a to z are flipped with bit 0x20,
     * so 'q' (0x71) becomes 'Q' (0x51). Text with no such letter comes back as the same instance,
     * and characters outside ASCII keep their case.
     */
    public static String toUpperCaseAscii(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'a' && ch <= 'z') {
                char[] chars = text.toCharArray();
                for (; i < length; i++) {
                    char current = chars[i];
                    if (current >= 'a' && current <= 'z') {
                        chars[i] = (char) (current ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    // Walks the semantics tree and reports visible nodes that can be scrolled vertically.
    public static final void collectScrollCandidates(F0.n_2 node, int depth, E0.k_2 results) {
        // Pending nodes live in stack, created over an array of 16. The outer loop adds a list of
        // children at stack.l, and the inner loop takes nodes back from stack.l - 1 until
        // stack.m() is false.
        P.d_2 stack = new P.d_2(new F0.n_2[16]);
        List children = node.g(false, false, false);
        outer: while (true) {
            stack.d(stack.l, children);
            while (stack.m()) {
                F0.n_2 child = (F0.n_2) stack.o(stack.l - 1);
                // Nodes that fail L_2.w are dropped together with all their descendants, and so
                // are nodes whose config holds the F0.q_2.i key.
                if (L_2.w(child)) {
                    F0.t_2 hiddenKey = F0.q_2.i;
                    F0.i_2 config = child.d;
                    LinkedHashMap properties = config.j;
                    if (properties.containsKey(hiddenKey)) {
                        continue;
                    }
                    Y_2 coordinator = child.c();
                    // A node reaching this point without a coordinator ends the walk: o1.n_2.m is
                    // called with the message, and the method then throws.
                    if (coordinator == null) {
                        o1.n_2.m("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    f0.d_2 bounds = W_2.e(coordinator);
                    int left = Math.round(bounds.a_2);
                    int top = Math.round(bounds.b);
                    int right = Math.round(bounds.c);
                    int bottom = Math.round(bounds.d);
                    T0.i_2 rect = new T0.i_2(left, top, right, bottom);
                    // Only nodes with positive width and height go further. A zero-area node, such
                    // as one with left 10 and right 10, is skipped along with its subtree.
                    if (left < right && top < bottom) {
                        F0.t_2 scrollByKey = F0.h_2.e;
                        A4.e scrollBy = (A4.e) config.j.get(scrollByKey);
                        F0.g_2 verticalRange = (F0.g_2) properties.get(F0.q_2.p);
                        // A node is a candidate when it has the F0.h_2.e action and its F0.q_2.p
                        // range reports a value above zero. Candidates are recorded at depth + 1
                        // and searched recursively at that depth, so a scrollable inside a
                        // scrollable gets a higher depth, while plain nodes in between add
                        // nothing. Example: starting at depth 0, a list holding a nested list
                        // gives 1 for the outer list and 2 for the inner one.
                        if (scrollBy != null && verticalRange != null
                                && ((Number) ((A4.a) verticalRange.b).a()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            results.b(new E0.m_2(child, nextDepth, rect, coordinator));
                            collectScrollCandidates(child, nextDepth, results);
                            continue;
                        }
                        // A visible node that is not a candidate passes its own children to the
                        // outer loop, which adds them to the stack and resumes. A candidate's
                        // children are left to the recursive call instead, so no node is visited
                        // twice.
                        children = child.g(false, false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    /**
     * Sheet for choosing an offline download source for item, optionally for one season and
     * episode. It keeps its picker state in remembered values and loads the offer through g4.f_2
     * when the item, season, episode or reload counter changes. g4.g_2 runs against the loaded
     * offer and the selected index. The body goes to O0_2.a, and DownloadSection and
     * DownloadContent share the same state objects.
     */
    public static final void SourcePickerSheet(OfflineDownloadManager downloadManager, CatalogItem item, Integer season, Integer episode,
            String preferredQuality, A4.a onDismiss, p_2 composer, int changed, int defaults) {
        composer.Z(-1574660744);
        int dirty;
        // Each parameter owns three bits of dirty: downloadManager bits 1 to 3, item bits 4 to 6,
        // and so on up to onDismiss at bits 16 to 18. A group is filled only when the caller left
        // it zero in changed. The checks give 4, 32, 256 and so on when composer.h or composer.f
        // returns true, and 2, 16, 128 and so on otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(downloadManager) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        // Bits 4, 8 and 16 of defaults mark season, episode and preferredQuality as left out by
        // the caller. Their groups get both low bits set, for example 0x180 for season, and the
        // values are replaced by null once the body runs.
        int seasonDefault = defaults & 4;
        Integer seasonValue;
        if (seasonDefault != 0) {
            dirty |= 0x180;
            seasonValue = season;
        } else if ((changed & 0x180) == 0) {
            seasonValue = season;
            dirty |= composer.f(season) ? 256 : 128;
        } else {
            seasonValue = season;
        }
        int episodeDefault = defaults & 8;
        Integer episodeValue;
        if (episodeDefault != 0) {
            dirty |= 0xc00;
            episodeValue = episode;
        } else if ((changed & 0xc00) == 0) {
            episodeValue = episode;
            dirty |= composer.f(episode) ? 2048 : 1024;
        } else {
            episodeValue = episode;
        }
        int qualityDefault = defaults & 0x10;
        String qualityValue;
        if (qualityDefault != 0) {
            dirty |= 0x6000;
            qualityValue = preferredQuality;
        } else if ((changed & 0x6000) == 0) {
            qualityValue = preferredQuality;
            dirty |= composer.f(preferredQuality) ? 16384 : 8192;
        } else {
            qualityValue = preferredQuality;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onDismiss) ? 131072 : 65536) : dirty;
        // The mask 0x12493 keeps bit 0 and the lowest bit of each group, and 74898 is 0x12492. So
        // the body is skipped only when bit 0 is clear, every group took its 2, 16, 128 branch or
        // was defaulted, and composer.D() is true.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.S();
        } else {
            if (seasonDefault != 0) {
                seasonValue = null;
            }
            if (episodeDefault != 0) {
                episodeValue = null;
            }
            if (qualityDefault != 0) {
                qualityValue = null;
            }
            composer.X(-193486643);
            composer.p(false);
            composer.X(-193476537);
            int itemId = item.id;
            boolean idChanged = composer.d(itemId);
            int seasonBits = dirtyAll & 0x380;
            int episodeBits = dirtyAll & 0x1c00;
            // trackInfoState is created again when the item id check reports a change, or when the
            // season or episode group holds 256 or 2048, so switching episode drops the offer
            // loaded for the previous one.
            boolean infoInvalid = idChanged | seasonBits == 256 | episodeBits == 2048;
            Object infoValue = composer.N();
            V_2 empty = N.l_2.a;
            V_2 policy = V_2.o;
            if (infoInvalid || infoValue == empty) {
                infoValue = N.d_2.Q(null, policy);
                composer.h0(infoValue);
            }
            b0_2 trackInfoState = (b0_2) infoValue;
            // The following states are created only when the value read back equals empty, with no
            // other check: selectionState and errorMessageState start null, selectedIndexState and
            // reloadCounter start at 0, selectedKeysState starts as p4.u_2.j, and optionsState as
            // s.j.
            Object selectionValue = A1.h_2.e(composer, false, -193473594);
            if (selectionValue == empty) {
                selectionValue = N.d_2.Q(null, policy);
                composer.h0(selectionValue);
            }
            b0_2 selectionState = (b0_2) selectionValue;
            Object indexValue = A1.h_2.e(composer, false, -193471587);
            if (indexValue == empty) {
                indexValue = N.d_2.O(0);
                composer.h0(indexValue);
            }
            f0_2 selectedIndexState = (f0_2) indexValue;
            Object keysValue = A1.h_2.e(composer, false, -193469816);
            if (keysValue == empty) {
                keysValue = N.d_2.Q(p4.u_2.j, policy);
                composer.h0(keysValue);
            }
            b0_2 selectedKeysState = (b0_2) keysValue;
            Object counterValue = A1.h_2.e(composer, false, -193467843);
            if (counterValue == empty) {
                counterValue = N.d_2.O(0);
                composer.h0(counterValue);
            }
            f0_2 reloadCounter = (f0_2) counterValue;
            Object errorValue = A1.h_2.e(composer, false, -193465946);
            if (errorValue == empty) {
                errorValue = N.d_2.Q(null, policy);
                composer.h0(errorValue);
            }
            b0_2 errorMessageState = (b0_2) errorValue;
            Object optionsValue = A1.h_2.e(composer, false, -193463732);
            s emptyList = s.j;
            if (optionsValue == empty) {
                optionsValue = N.d_2.Q(emptyList, policy);
                composer.h0(optionsValue);
            }
            b0_2 optionsState = (b0_2) optionsValue;
            composer.p(false);
            // The load effect is keyed on the item id, season, episode and the current reload
            // counter value, so raising reloadCounter runs g4.f_2 again even when the item stays
            // the same. g4.f_2 is given selectionState and trackInfoState.
            Object[] loadKeys = {itemId, seasonValue, episodeValue, reloadCounter.j()};
            composer.X(-193460154);
            boolean loadInvalid = composer.f(trackInfoState) | composer.h(downloadManager) | composer.h(item)
                    | seasonBits == 256 | episodeBits == 2048;
            Object loadValue = composer.N();
            if (loadInvalid || loadValue == empty) {
                g4.f_2 loader = new g4.f_2(downloadManager, item, seasonValue, episodeValue, selectionState,
                        trackInfoState, null);
                composer.h0(loader);
                loadValue = loader;
            }
            A4.e loadEffect = (A4.e) loadValue;
            composer.p(false);
            N.d_2.h(loadKeys, loadEffect, composer);
            DownloadOffer info = (DownloadOffer) trackInfoState.getValue();
            List tracks;
            // The offer's sources are reduced to the first source of each (resolution,
            // audioLanguage, codec) triple, in list order. Example: sources 1080/en/h264,
            // 1080/en/h264 and 720/en/h264 become the first and the third. With no offer loaded
            // yet, tracks is s.j.
            if (info != null) {
                Object entries = info.sources;
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                tracks = distinct;
                Iterator iterator = ((Iterable) entries).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    DownloadSource track = (DownloadSource) next;
                    if (seen.add(new o4.p_2(track.resolution, track.audioLanguage, track.codec))) {
                        distinct.add(next);
                    }
                }
            } else {
                tracks = null;
            }
            if (tracks == null) {
                tracks = emptyList;
            }
            DownloadOffer currentInfo = (DownloadOffer) trackInfoState.getValue();
            Integer selectedIndex = selectedIndexState.j();
            composer.X(-193442906);
            boolean selectInvalid = composer.h(tracks) | composer.h(downloadManager);
            Object selectValue = composer.N();
            if (selectInvalid || selectValue == empty) {
                g4.g_2 selector = new g4.g_2(tracks, downloadManager, errorMessageState, optionsState, selectedIndexState,
                        null);
                composer.h0(selector);
                selectValue = selector;
            }
            A4.e selectEffect = (A4.e) selectValue;
            composer.p(false);
            // g4.g_2 is passed to N.d_2.g with the loaded offer and the selected index. It is
            // rebuilt only when the deduplicated tracks list or the manager changes, and it
            // receives errorMessageState, optionsState and selectedIndexState.
            N.d_2.g(currentInfo, selectedIndex, selectEffect, composer);
            // The sheet content and buttons come from DownloadSection, f4.c_2 and DownloadContent,
            // which receive the same state objects, so a value such as selectedIndexState changed
            // by one part is seen by the others and by the effects above. dirtyAll >> 15 & 0xe
            // moves the onDismiss group into the first parameter slot of O0_2.a.
            O0_2.a(onDismiss,
                    V.f_2.b(521159728,
                    new DownloadSection(tracks, downloadManager, item, seasonValue, episodeValue, qualityValue, trackInfoState,
                            onDismiss, selectionState, reloadCounter, selectedIndexState, selectedKeysState,
                            errorMessageState), composer),
                    null, V.f_2.b(-826973842, new f4.c_2(onDismiss, 1), composer), null, ButtonComposables.offlineLambda,
                    V.f_2.b(1445793099, new DownloadContent(item, seasonValue, episodeValue, tracks, selectionState,
                            trackInfoState, selectedIndexState, optionsState, errorMessageState, selectedKeysState),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll >> 15 & 0xe | 0x1b0c30, 0, 16276);
        }
        // scope.d is set to MediaItemContent, built from the parameters as resolved here,
        // including the nulls put in place of defaulted ones, plus the original changed and
        // defaults.
        q0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MediaItemContent(downloadManager, item, seasonValue, episodeValue, qualityValue, onDismiss, changed,
                    defaults);
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32. Example: packIntPair(3, -1) is
     * 0x00000003FFFFFFFF; without the mask on y, -1 would sign-extend and overwrite x.
     */
    public static final long packIntPair(int x, int y) {
        return y & 0xffffffffL | (long) x << 32;
    }

    /**
     * Full-screen player for one catalog item, playing either a LocalOfflinePlayer through
     * ExoPlayer or a WebPlayer through a WebView. It creates remembered states and passes them by
     * reference to every effect and callback object, so those classes work through reading and
     * writing these states. Most per-episode states are created again when the item id, season or
     * episode changes. The server, playback, error, toast and loading states have no such check.
     */
    public static final void PlayerScreen(ServerRegistry repository, CatalogItem item, String profileId, Integer season,
            Integer episode, long startPosition, String serverId, CatalogSource source, A4.e onPlayEpisode,
            boolean offlineMode, A4.a onBack, p_2 composer, int changed, int changed1, int defaults) {
        composer.Z(1874293217);
        int dirty;
        // Dirty bits follow the same three-bits-per-parameter layout as SourcePickerSheet, over
        // ten parameters in dirty and onBack in dirty1. repository and source are compared with
        // composer.f or composer.h, depending on the extra bits 8 and 0x1000000 of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(repository) : composer.h(repository)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(profileId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(season) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(episode) ? 16384 : 8192;
        }
        // defaults bits 0x20, 0x40, 0x80 and 0x100 cover startPosition, serverId, source and
        // onPlayEpisode. A defaulted one fills both low bits of its group, and the body replaces
        // it with 0 or null.
        int positionDefault = 0x20 & defaults;
        if (positionDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(startPosition) ? 131072 : 65536;
        }
        int serverDefault = defaults & 0x40;
        String serverIdValue;
        if (serverDefault != 0) {
            dirty |= 0x180000;
            serverIdValue = serverId;
        } else {
            serverIdValue = serverId;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(serverId) ? 1048576 : 524288;
            }
        }
        int sourceDefault = 0x80 & defaults;
        int sourceBits = 12582912;
        if (sourceDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                sourceBits = ((changed & 0x1000000) == 0 ? composer.f(source) : composer.h(source)) ? 8388608 : 4194304;
                dirty |= sourceBits;
            }
        } else {
            dirty |= sourceBits;
        }
        int callbackDefault = defaults & 0x100;
        A4.e onPlayEpisodeValue;
        if (callbackDefault != 0) {
            dirty |= 0x6000000;
            onPlayEpisodeValue = onPlayEpisode;
        } else if ((0x6000000 & changed) == 0) {
            onPlayEpisodeValue = onPlayEpisode;
            dirty |= composer.h(onPlayEpisode) ? 67108864 : 33554432;
        } else {
            onPlayEpisodeValue = onPlayEpisode;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(offlineMode) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onBack) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        CatalogSource sourceValue;
        // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 clear. So the body is skipped
        // only when every group in dirty took its low branch or was defaulted, dirty1 shows the
        // same for onBack, and composer.D() is true.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.D()) {
            if (positionDefault != 0) {
                startPosition = 0L;
            }
            if (serverDefault != 0) {
                serverIdValue = null;
            }
            if (sourceDefault != 0) {
                sourceValue = null;
            } else {
                sourceValue = source;
            }
            if (callbackDefault != 0) {
                onPlayEpisodeValue = null;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.c());
            // coroutineScope comes from N.d_2.B once, wrapped in N.x_2, and every effect object
            // below reuses it.
            Object scopeValue = composer.N();
            V_2 empty = N.l_2.a;
            if (scopeValue == empty) {
                P4.d_2 newScope = N.d_2.B(composer);
                N.x_2 scopeHolder = new N.x_2(newScope);
                composer.h0(scopeHolder);
                scopeValue = scopeHolder;
            }
            P4.d_2 coroutineScope = ((N.x_2) scopeValue).j;
            composer.X(1037077421);
            boolean contextChanged = composer.f(context);
            int profileBits = dirty & 0x380;
            boolean prefsInvalid = contextChanged | profileBits == 256;
            Object prefsValue = composer.N();
            // Preferences come from a per-profile file whose name ends with profileId, and the
            // file is opened again only when the context or profileId changes. The
            // ContinueWatchingStore below follows the same rule.
            if (prefsInvalid || prefsValue == empty) {
                prefsValue = context.getSharedPreferences("talbefen_account_prefs_".concat(profileId), 0);
                composer.h0(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            composer.t();
            composer.X(1037083158);
            boolean profileChanged = profileBits == 256;
            Object autoPlayValue = composer.N();
            if (profileChanged || autoPlayValue == empty) {
                // Auto-play starts from the stored flag, true when absent, and is re-read only
                // when profileId changes. Toggling writes back through DownloadCallback below.
                autoPlayValue = N.d_2.R(preferences.getBoolean("auto_play_next", true));
                composer.h0(autoPlayValue);
            }
            V0 autoPlayNextState = (b0_2) autoPlayValue;
            composer.t();
            // hw_accel and audio_sub are read on every pass through the body and are not
            // remembered, so a changed preference shows up on the next recomposition. A stored
            // null for audio_sub keeps "English (Auto)".
            boolean hwAccel = preferences.getBoolean("hw_accel", true);
            String audioSubtitle = "English (Auto)";
            String storedAudioSubtitle = preferences.getString("audio_sub", "English (Auto)");
            if (storedAudioSubtitle != null) {
                audioSubtitle = storedAudioSubtitle;
            }
            // Language codes: German gives de, French gives fr and Spanish gives es. Anything
            // else, including "English (Auto)" and "Subtitles Disabled", gives en, and
            // subtitlesDisabled carries that last case as a separate flag.
            String languageCode;
            if (audioSubtitle.equals("German")) {
                languageCode = "de";
            } else if (audioSubtitle.equals("French")) {
                languageCode = "fr";
            } else if (audioSubtitle.equals("Spanish")) {
                languageCode = "es";
            } else {
                languageCode = "en";
            }
            boolean subtitlesDisabled = B4.k_2.a(audioSubtitle, "Subtitles Disabled");
            composer.X(1037100633);
            Object serversValue = composer.N();
            // The server list is read from repository.servers only when the value read back equals
            // empty, with no key, so a different repository on a later call does not change it.
            if (serversValue == empty) {
                serversValue = repository.servers;
                composer.h0(serversValue);
            }
            List servers = (List) serversValue;
            composer.t();
            composer.X(1037102786);
            boolean progressInvalid = composer.f(context) | profileBits == 256;
            Object progressValue = composer.N();
            if (progressInvalid || progressValue == empty) {
                progressValue = new ContinueWatchingStore(context, profileId);
                composer.h0(progressValue);
            }
            ContinueWatchingStore progressStore = (ContinueWatchingStore) progressValue;
            composer.t();
            composer.X(1037105916);
            boolean managerInvalid = composer.f(context);
            Object managerValue = composer.N();
            if (managerInvalid || managerValue == empty) {
                // The manager comes from OfflineDownloadManager.queueGate for the current context
                // and is reused until the context changes.
                managerValue = OfflineDownloadManager.queueGate.get(context);
                composer.h0(managerValue);
            }
            OfflineDownloadManager downloadManager = (OfflineDownloadManager) managerValue;
            composer.t();
            int itemId = item.id;
            composer.X(1037108853);
            boolean idChanged = composer.d(itemId);
            int seasonBits = dirty & 0x1c00;
            int episodeBits = 0xe000 & dirty;
            boolean keyInvalid = idChanged | seasonBits == 2048 | episodeBits == 16384;
            Object keyValue = composer.N();
            if (keyInvalid || keyValue == empty) {
                // downloadKey is worked out again only when the item id, season or episode
                // changes. Both the offline loader and the offline player setup use it.
                keyValue = OfflineDownloadManager.contentId(item, season, episode);
                composer.h0(keyValue);
            }
            String downloadKey = (String) keyValue;
            composer.t();
            V0 downloadsState = o1.n_2.c((N4.y_2) downloadManager.indexStore.metadataFlow, composer);
            V0 statusesState = o1.n_2.c(downloadManager.downloadsStateView, composer);
            int episodesItemId = item.id;
            List downloads = (List) downloadsState.getValue();
            Map statuses = (Map) statusesState.getValue();
            composer.X(1037118435);
            boolean episodesInvalid = composer.d(episodesItemId) | composer.f(downloads) | composer.f(statuses);
            Object episodesValue = composer.N();
            // episodes is rebuilt from the download index when the item id, the downloads list or
            // the status map changes. Only keys whose DownloadState reports isCompleted go to
            // l_2.L, so unfinished downloads add nothing.
            if (episodesInvalid || episodesValue == empty) {
                int currentItemId = item.id;
                List currentDownloads = (List) downloadsState.getValue();
                Map currentStatuses = (Map) statusesState.getValue();
                LinkedHashMap completed = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) currentStatuses.entrySet()) {
                    if (((DownloadState) entry.getValue()).isCompleted()) {
                        completed.put(entry.getKey(), entry.getValue());
                    }
                }
                episodesValue = l_2.L(currentItemId, currentDownloads, completed.keySet());
                composer.h0(episodesValue);
            }
            List episodes = (List) episodesValue;
            composer.t();
            int seasonItemId = item.id;
            composer.X(1037124748);
            boolean seasonInvalid = composer.d(seasonItemId) | seasonBits == 2048;
            Object seasonStateValue = composer.N();
            if (seasonInvalid || seasonStateValue == empty) {
                seasonStateValue = N.d_2.R(season);
                composer.h0(seasonStateValue);
            }
            b0_2 selectedSeasonState = (b0_2) seasonStateValue;
            composer.t();
            // Initial server choice: first, the first server whose id matches serverIdValue
            // through B4.k_2.a; failing that, whatever p4.k_2.G returns for the list; failing that
            // too, a new hard-coded PlaybackServer.
            Iterator serverIterator = servers.iterator();
            Object serverMatch;
            do {
                if (!serverIterator.hasNext()) {
                    serverMatch = null;
                    break;
                }
                serverMatch = serverIterator.next();
            } while (!B4.k_2.a(((PlaybackServer) serverMatch).getId(), serverIdValue));
            PlaybackServer initialServer = (PlaybackServer) serverMatch;
            if (initialServer == null) {
                initialServer = (PlaybackServer) p4.k_2.G(servers);
                if (initialServer == null) {
                    initialServer = new PlaybackServer("vixsrc", "Server 1");
                }
            }
            composer.X(1037132194);
            Object serverIndexValue = composer.N();
            // serverIndexState holds initialServer's position in servers, or 0 when it is not
            // there, as happens with the hard-coded fallback. Example: servers with ids a, b and
            // c, and serverId "b", give index 1. It is created only when the value read back
            // equals empty.
            if (serverIndexValue == empty) {
                Iterator indexIterator = servers.iterator();
                int index = 0;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (B4.k_2.a(((PlaybackServer) indexIterator.next()).getId(), initialServer.getId())) {
                        break;
                    }
                    index++;
                }
                Integer foundIndex = index;
                if (index < 0) {
                    foundIndex = null;
                }
                serverIndexValue = N.d_2.O(foundIndex != null ? foundIndex.intValue() : 0);
                composer.h0(serverIndexValue);
            }
            f0_2 serverIndexState = (f0_2) serverIndexValue;
            // The next six states have no invalidation check: serverState starts from
            // initialServer; playbackState, errorState and toastState start as null; loadingState
            // starts true; and webReloadState starts false.
            Object serverValue = A1.h_2.c(1037136354, composer);
            if (serverValue == empty) {
                serverValue = N.d_2.R(initialServer);
                composer.h0(serverValue);
            }
            b0_2 serverState = (b0_2) serverValue;
            Object playbackValue = A1.h_2.c(1037138570, composer);
            if (playbackValue == empty) {
                playbackValue = N.d_2.R(null);
                composer.h0(playbackValue);
            }
            b0_2 playbackState = (b0_2) playbackValue;
            Object errorValue = A1.h_2.c(1037140738, composer);
            if (errorValue == empty) {
                errorValue = N.d_2.R(null);
                composer.h0(errorValue);
            }
            b0_2 errorState = (b0_2) errorValue;
            Object toastValue = A1.h_2.c(1037142946, composer);
            if (toastValue == empty) {
                toastValue = N.d_2.R(null);
                composer.h0(toastValue);
            }
            b0_2 toastState = (b0_2) toastValue;
            Object loadingValue = A1.h_2.c(1037144921, composer);
            if (loadingValue == empty) {
                loadingValue = N.d_2.R(Boolean.TRUE);
                composer.h0(loadingValue);
            }
            b0_2 loadingState = (b0_2) loadingValue;
            Object webReloadValue = A1.h_2.c(1037146970, composer);
            if (webReloadValue == empty) {
                webReloadValue = N.d_2.R(Boolean.FALSE);
                composer.h0(webReloadValue);
            }
            b0_2 webReloadState = (b0_2) webReloadValue;
            composer.t();
            int positionItemId = item.id;
            composer.X(1037148770);
            // positionState starts at startPosition, which is 0 when defaulted, and durationState
            // starts at 0. Both are created again when the item id, season or episode changes, so
            // a new episode does not inherit the previous one's position.
            boolean positionInvalid = seasonBits == 2048 | composer.d(positionItemId) | episodeBits == 16384;
            Object positionValue = composer.N();
            if (positionInvalid || positionValue == empty) {
                positionValue = N.d_2.P(startPosition);
                composer.h0(positionValue);
            }
            g0_2 positionState = (g0_2) positionValue;
            composer.t();
            int durationItemId = item.id;
            composer.X(1037151797);
            boolean durationInvalid = composer.d(durationItemId) | seasonBits == 2048 | episodeBits == 16384;
            Object durationValue = composer.N();
            if (durationInvalid || durationValue == empty) {
                durationValue = N.d_2.P(0L);
                composer.h0(durationValue);
            }
            g0_2 durationState = (g0_2) durationValue;
            Object attachedValue = A1.h_2.c(1037154426, composer);
            if (attachedValue == empty) {
                attachedValue = N.d_2.R(Boolean.FALSE);
                composer.h0(attachedValue);
            }
            b0_2 playerAttachedState = (b0_2) attachedValue;
            composer.t();
            int nextItemId = item.id;
            composer.X(1037156449);
            // nextEpisodeState and autoAdvancedState reset per episode. loadedSeasonState resets
            // on an item or season change. The audio and subtitle track lists, the episode loading
            // and error flags, and detailsState reset only when the item id changes.
            boolean nextEpisodeInvalid = composer.d(nextItemId) | seasonBits == 2048 | episodeBits == 16384;
            Object nextEpisodeValue = composer.N();
            if (nextEpisodeInvalid || nextEpisodeValue == empty) {
                nextEpisodeValue = N.d_2.R(null);
                composer.h0(nextEpisodeValue);
            }
            b0_2 nextEpisodeState = (b0_2) nextEpisodeValue;
            composer.t();
            int advancedItemId = item.id;
            composer.X(1037159572);
            boolean advancedInvalid = composer.d(advancedItemId) | seasonBits == 2048 | episodeBits == 16384;
            Object advancedValue = composer.N();
            if (advancedInvalid || advancedValue == empty) {
                advancedValue = N.d_2.R(Boolean.FALSE);
                composer.h0(advancedValue);
            }
            b0_2 autoAdvancedState = (b0_2) advancedValue;
            composer.t();
            int audioItemId = item.id;
            composer.X(1037162267);
            boolean audioInvalid = composer.d(audioItemId);
            Object audioTracksValue = composer.N();
            s emptyList = s.j;
            if (audioInvalid || audioTracksValue == empty) {
                audioTracksValue = N.d_2.R(emptyList);
                composer.h0(audioTracksValue);
            }
            b0_2 audioTracksState = (b0_2) audioTracksValue;
            composer.t();
            int subtitleItemId = item.id;
            composer.X(1037165212);
            boolean subtitleInvalid = composer.d(subtitleItemId);
            Object subtitleTracksValue = composer.N();
            if (subtitleInvalid || subtitleTracksValue == empty) {
                subtitleTracksValue = N.d_2.R(emptyList);
                composer.h0(subtitleTracksValue);
            }
            b0_2 subtitleTracksState = (b0_2) subtitleTracksValue;
            composer.t();
            int loadedSeasonItemId = item.id;
            composer.X(1037168108);
            boolean loadedSeasonInvalid = composer.d(loadedSeasonItemId) | seasonBits == 2048;
            Object loadedSeasonValue = composer.N();
            if (loadedSeasonInvalid || loadedSeasonValue == empty) {
                loadedSeasonValue = N.d_2.R(season);
                composer.h0(loadedSeasonValue);
            }
            b0_2 loadedSeasonState = (b0_2) loadedSeasonValue;
            composer.t();
            int loadingEpisodesItemId = item.id;
            composer.X(1037170659);
            boolean loadingEpisodesInvalid = composer.d(loadingEpisodesItemId);
            Object loadingEpisodesValue = composer.N();
            if (loadingEpisodesInvalid || loadingEpisodesValue == empty) {
                loadingEpisodesValue = N.d_2.R(Boolean.FALSE);
                composer.h0(loadingEpisodesValue);
            }
            b0_2 loadingEpisodesState = (b0_2) loadingEpisodesValue;
            composer.t();
            int episodesErrorItemId = item.id;
            composer.X(1037172875);
            boolean episodesErrorInvalid = composer.d(episodesErrorItemId);
            Object episodesErrorValue = composer.N();
            if (episodesErrorInvalid || episodesErrorValue == empty) {
                episodesErrorValue = N.d_2.R(null);
                composer.h0(episodesErrorValue);
            }
            b0_2 episodesErrorState = (b0_2) episodesErrorValue;
            composer.t();
            int detailsItemId = item.id;
            composer.X(1037175368);
            boolean detailsInvalid = composer.d(detailsItemId);
            Object detailsValue = composer.N();
            if (detailsInvalid || detailsValue == empty) {
                detailsValue = N.d_2.R(null);
                composer.h0(detailsValue);
            }
            b0_2 detailsState = (b0_2) detailsValue;
            composer.t();
            composer.X(1037179044);
            boolean loaderStatesChanged = composer.f(detailsState) | composer.f(loadedSeasonState)
                    | composer.f(subtitleTracksState) | composer.f(episodesErrorState) | composer.h(coroutineScope)
                    | composer.f(loadingEpisodesState) | composer.f(audioTracksState);
            int sourceMask = dirty & 0x1c00000;
            // PlayerEffectLambda gets every details-related state plus the scope, source and item,
            // and it is rebuilt when any of them changes. A source change is detected as for the
            // other parameters: its group holds 8388608, or the extra bit 0x1000000 is set and
            // composer.h reports a change.
            boolean loaderInvalid = loaderStatesChanged
                    | (sourceMask == 8388608 || (dirty & 0x1000000) != 0 && composer.h(sourceValue)) | composer.h(item);
            Object loaderValue = composer.N();
            if (loaderInvalid || loaderValue == empty) {
                loaderValue = new PlayerEffectLambda(coroutineScope, detailsState, loadedSeasonState, subtitleTracksState,
                        episodesErrorState, sourceValue, item, loadingEpisodesState, audioTracksState);
                composer.h0(loaderValue);
            }
            A4.c_2 loadDetails = (A4.c_2) loaderValue;
            composer.t();
            Integer itemKey = item.id;
            composer.X(1037206242);
            boolean detailsChanged = composer.f(detailsState);
            Object resetValue = composer.N();
            if (detailsChanged || resetValue == empty) {
                resetValue = new StateUpdateHandler(detailsState, 22);
                composer.h0(resetValue);
            }
            A4.c_2 resetDetails = (A4.c_2) resetValue;
            composer.t();
            // resetDetails, a StateUpdateHandler over detailsState, goes to N.d_2.c with item.id
            // as its key.
            N.d_2.c(itemKey, resetDetails, composer);
            composer.X(1037208378);
            Object pipValue = composer.N();
            if (pipValue == empty) {
                pipValue = N.d_2.R(Boolean.FALSE);
                composer.h0(pipValue);
            }
            b0_2 pictureInPictureState = (b0_2) pipValue;
            composer.t();
            Object localContext = composer.k(AndroidCompositionLocals_androidKt.c());
            Activity activity;
            if (localContext instanceof Activity) {
                activity = (Activity) localContext;
            } else {
                activity = null;
            }
            MainActivity mainActivity;
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            boolean overlaysHidden;
            // overlaysHidden is true only when the context is a MainActivity whose pipState holds
            // true. It later hides the toast, the error panel and the I4.n_2.f overlay, and it is
            // passed to the player UI.
            if (mainActivity != null && (Boolean) mainActivity.pipState.getValue()) {
                overlaysHidden = true;
            } else {
                overlaysHidden = false;
            }
            composer.X(1037215681);
            boolean supportInvalid = composer.f(context);
            Object supportValue = composer.N();
            // webViewSupported is remembered as Boolean.TRUE for each context, so every object
            // that receives it sees true.
            if (supportInvalid || supportValue == empty) {
                supportValue = Boolean.TRUE;
                composer.h0(supportValue);
            }
            boolean webViewSupported = (Boolean) supportValue;
            composer.t();
            composer.X(1037218962);
            boolean pipActionInvalid = composer.h(activity);
            Object pipActionValue = composer.N();
            if (pipActionInvalid || pipActionValue == empty) {
                pipActionValue = new X3.D_2(4, activity, pictureInPictureState);
                composer.h0(pipActionValue);
            }
            A4.a enterPictureInPicture = (A4.a) pipActionValue;
            composer.t();
            composer.X(1037242504);
            boolean controllerInvalid = composer.f(activity);
            Object controllerValue = composer.N();
            if (controllerInvalid || controllerValue == empty) {
                controllerValue = new ControlsVisibilityState(activity);
                composer.h0(controllerValue);
            }
            ControlsVisibilityState systemUiController = (ControlsVisibilityState) controllerValue;
            Object webViewValue = A1.h_2.c(1037244963, composer);
            if (webViewValue == empty) {
                webViewValue = N.d_2.R(null);
                composer.h0(webViewValue);
            }
            b0_2 webViewState = (b0_2) webViewValue;
            Object playerValue = A1.h_2.c(1037247301, composer);
            if (playerValue == empty) {
                playerValue = N.d_2.R(null);
                composer.h0(playerValue);
            }
            b0_2 playerState = (b0_2) playerValue;
            composer.t();
            Boolean autoPlayNext = (Boolean) autoPlayNextState.getValue();
            // The latest auto-play flag, next episode, onPlayEpisode and onBack go through
            // N.d_2.U. The effect objects receive the states this returns, not the raw values.
            b0_2 autoPlayUpdated = N.d_2.U(autoPlayNext, composer);
            b0_2 nextEpisodeUpdated = N.d_2.U((EpisodeInfo) nextEpisodeState.getValue(), composer);
            b0_2 onPlayEpisodeUpdated = N.d_2.U(onPlayEpisodeValue, composer);
            int backBits = dirty1 & 0xe;
            b0_2 onBackUpdated = N.d_2.U(onBack, composer);
            composer.X(1037258121);
            boolean releaseInvalid = composer.h(mainActivity);
            Object releaseValue = composer.N();
            // releasePlayback depends on mainActivity and the playback, reload, attached, player
            // and error states, and it is given to N.d_2.i.
            if (releaseInvalid || releaseValue == empty) {
                releaseValue = new e4.g_2(mainActivity, playbackState, webReloadState, playerAttachedState, playerState,
                        errorState);
                composer.h0(releaseValue);
            }
            A4.a releasePlayback = (A4.a) releaseValue;
            composer.t();
            N.d_2.i(releasePlayback, composer);
            composer.X(1037272287);
            boolean lifecycleInvalid = composer.h(mainActivity) | composer.f(positionState) | composer.f(durationState)
                    | composer.h(progressStore) | composer.h(item) | seasonBits == 2048 | episodeBits == 16384
                    | composer.f(onBackUpdated);
            Object lifecycleValue = composer.N();
            // PlayerDisposableEffect is keyed on mainActivity. It receives the progress store,
            // item, season and episode together with the player, position, duration, WebView and
            // onBack states.
            if (lifecycleInvalid || lifecycleValue == empty) {
                lifecycleValue = new PlayerDisposableEffect(mainActivity, progressStore, item, season, episode, playerState,
                        positionState, durationState, webViewState, onBackUpdated);
                composer.h0(lifecycleValue);
            }
            A4.c_2 lifecycleEffect = (A4.c_2) lifecycleValue;
            composer.t();
            N.d_2.c(mainActivity, lifecycleEffect, composer);
            composer.X(1037304334);
            boolean systemUiInvalid = composer.h(systemUiController);
            Object systemUiValue = composer.N();
            if (systemUiInvalid || systemUiValue == empty) {
                systemUiValue = new a3.b_2(3, systemUiController);
                composer.h0(systemUiValue);
            }
            A4.c_2 systemUiEffect = (A4.c_2) systemUiValue;
            composer.t();
            N.d_2.c(systemUiController, systemUiEffect, composer);
            composer.X(1037306918);
            boolean backInvalid = composer.h(systemUiController) | composer.f(positionState) | composer.f(durationState)
                    | composer.h(progressStore) | composer.h(item) | seasonBits == 2048 | episodeBits == 16384
                    | backBits == 4;
            Object backValue = composer.N();
            // Back handling: ReleasePlayerAction is rebuilt when the progress inputs, item,
            // season, episode or onBack change. backBits == 4 marks the onBack change. It is then
            // given to q0.c_2.g with false as the first argument.
            if (backInvalid || backValue == empty) {
                ReleasePlayerAction backAction = new ReleasePlayerAction(systemUiController, progressStore, item, season, episode, onBack,
                        playerState, positionState, durationState);
                composer.h0(backAction);
                backValue = backAction;
            }
            A4.a handleBack = (A4.a) backValue;
            composer.t();
            q0.c_2.g(false, handleBack, composer, 0, 1);
            composer.X(1037340125);
            boolean pipListenerInvalid = composer.h(systemUiController) | composer.h(coroutineScope)
                    | composer.g(webViewSupported) | composer.h(activity);
            Object pipListenerValue = composer.N();
            if (pipListenerInvalid || pipListenerValue == empty) {
                // MainActivityEffect receives the state that N.d_2.U returns for KeyEventHandler2,
                // not the handler itself, and N.d_2.d pairs it with activity and
                // systemUiController.
                pipListenerValue = new KeyEventHandler2(systemUiController, coroutineScope, webViewSupported, activity,
                        playbackState, playerState, webViewState);
                composer.h0(pipListenerValue);
            }
            A4.c_2 pipListener = (A4.c_2) pipListenerValue;
            composer.t();
            b0_2 pipListenerUpdated = N.d_2.U(pipListener, composer);
            composer.X(1037358132);
            boolean pipEffectInvalid = composer.h(activity) | composer.f(pipListenerUpdated);
            Object pipEffectValue = composer.N();
            if (pipEffectInvalid || pipEffectValue == empty) {
                pipEffectValue = new MainActivityEffect(activity, pipListenerUpdated, 0);
                composer.h0(pipEffectValue);
            }
            A4.c_2 pipEffect = (A4.c_2) pipEffectValue;
            composer.t();
            N.d_2.d(activity, systemUiController, pipEffect, composer);
            composer.X(1037384671);
            Object pendingValue = composer.N();
            if (pendingValue == empty) {
                pendingValue = N.d_2.R(null);
                composer.h0(pendingValue);
            }
            b0_2 pendingState = (b0_2) pendingValue;
            Object retryValue = A1.h_2.c(1037386649, composer);
            if (retryValue == empty) {
                retryValue = N.d_2.O(0);
                composer.h0(retryValue);
            }
            f0_2 retryCountState = (f0_2) retryValue;
            composer.t();
            ExoPlayer player = (ExoPlayer) playerState.getValue();
            composer.X(1037389150);
            boolean playerEffectInvalid = composer.f(positionState) | composer.f(durationState)
                    | composer.h(progressStore) | composer.h(item) | seasonBits == 2048 | episodeBits == 16384;
            Object playerEffectValue = composer.N();
            if (playerEffectInvalid || playerEffectValue == empty) {
                // k4.L_2 goes to N.d_2.e with the current ExoPlayer, and N_2 below goes with the
                // current WebView, so each watcher is paired with its own player object.
                k4.L_2 playerWatcher = new k4.L_2(playerState, progressStore, item, season, episode, playbackState,
                        positionState, durationState, null);
                composer.h0(playerWatcher);
                playerEffectValue = playerWatcher;
            }
            A4.e playerEffect = (A4.e) playerEffectValue;
            composer.t();
            N.d_2.e(playerEffect, composer, player);
            WebView webView = getWebViewState(webViewState);
            composer.X(1037402787);
            boolean webEffectInvalid = composer.f(positionState) | composer.f(durationState) | composer.h(progressStore)
                    | composer.h(item) | seasonBits == 2048 | episodeBits == 16384 | composer.f(nextEpisodeUpdated)
                    | composer.f(autoPlayUpdated) | composer.f(autoAdvancedState) | composer.f(onPlayEpisodeUpdated);
            Object webEffectValue = composer.N();
            if (webEffectInvalid || webEffectValue == empty) {
                webEffectValue = new N_2(webViewState, loadingState, positionState, durationState, progressStore, item,
                        season, episode, playerState, playbackState, nextEpisodeUpdated, autoPlayUpdated,
                        autoAdvancedState, onPlayEpisodeUpdated, serverState, null);
                composer.h0(webEffectValue);
            }
            A4.e webEffect = (A4.e) webEffectValue;
            composer.t();
            N.d_2.e(webEffect, composer, webView);
            int triedItemId = item.id;
            composer.X(1037440885);
            boolean triedInvalid = composer.d(triedItemId) | seasonBits == 2048 | episodeBits == 16384;
            Object triedValue = composer.N();
            if (triedInvalid || triedValue == empty) {
                // triedServers is a LinkedHashSet shared by fallbackToNextServer,
                // SelectItemContinuation and the error panel's switch button. It is created again,
                // empty, when the item id, season or episode changes.
                triedValue = new LinkedHashSet<>();
                composer.h0(triedValue);
            }
            Set triedServers = (Set) triedValue;
            composer.t();
            int matcherItemId = item.id;
            composer.X(1037443572);
            boolean matcherInvalid = composer.d(matcherItemId) | seasonBits == 2048 | episodeBits == 16384;
            Object matcherValue = composer.N();
            if (matcherInvalid || matcherValue == empty) {
                matcherValue = new TrackIdMatcher();
                composer.h0(matcherValue);
            }
            TrackIdMatcher trackMatcher = (TrackIdMatcher) matcherValue;
            composer.t();
            // loadServerRef breaks a cycle: fallbackToNextServer needs the server loader, and
            // ServerSwitchAction needs fallbackToNextServer. The holder is created empty and given
            // to the fallback, and its j field is set to loadServer once that exists; this
            // assignment runs on every pass through the body.
            B4.v_2 loadServerRef = new B4.v_2();
            // fallbackToNextServer is built anew on every pass and is not remembered, and several
            // remembered objects below list it among their checks.
            LaunchStateAction fallbackToNextServer = new LaunchStateAction(coroutineScope, retryCountState, triedServers, servers,
                    loadServerRef, progressStore, item, season, episode, playerState, playbackState, positionState,
                    durationState, serverState, toastState, serverIndexState, loadingState, errorState);
            composer.X(1037476531);
            boolean loadServerChanged = composer.h(coroutineScope) | composer.h(downloadManager)
                    | composer.f(downloadKey);
            int offlineBits = dirty & 0x70000000;
            // offlineBits == 536870912 means the offlineMode group holds its changed value, the
            // same pattern as the 2048 and 16384 checks for season and episode.
            boolean loadServerChanged2 = loadServerChanged | offlineBits == 536870912;
            boolean repositoryChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(repository);
            boolean loadServerInvalid = loadServerChanged2 | repositoryChanged | composer.h(item) | seasonBits == 2048
                    | episodeBits == 16384 | composer.f(positionState) | composer.f(fallbackToNextServer);
            Object loadServerValue = composer.N();
            if (loadServerInvalid || loadServerValue == empty) {
                ServerSwitchAction serverLoader = new ServerSwitchAction(coroutineScope, pendingState, retryCountState, serverState,
                        loadingState, webReloadState, errorState, playbackState, downloadManager, downloadKey,
                        offlineMode, fallbackToNextServer, playerAttachedState, repository, item, season, episode,
                        positionState);
                composer.h0(serverLoader);
                loadServerValue = serverLoader;
            }
            A4.c_2 loadServer = (A4.c_2) loadServerValue;
            composer.t();
            loadServerRef.j = loadServer;
            Integer retryCount = getIntValue(retryCountState);
            String currentServerId = ((PlaybackServer) serverState.getValue()).getId();
            Boolean webReload = getBoolState(webReloadState);
            composer.X(1037563335);
            boolean offlineChanged = offlineBits == 536870912;
            boolean retryInvalid = composer.f(fallbackToNextServer) | offlineChanged;
            Object retryEffectValue = composer.N();
            if (retryInvalid || retryEffectValue == empty) {
                retryEffectValue = new w_2(offlineMode, fallbackToNextServer, serverState, webReloadState,
                        retryCountState, loadingState, webViewState, null);
                composer.h0(retryEffectValue);
            }
            A4.e retryEffect = (A4.e) retryEffectValue;
            composer.t();
            // w_2 goes to N.d_2.f together with the retry count, the current server id and the
            // webReload flag. It is rebuilt only when fallbackToNextServer or offlineMode changes.
            N.d_2.f(retryCount, currentServerId, webReload, retryEffect, composer);
            ExoPlayer currentPlayer = (ExoPlayer) playerState.getValue();
            String playerServerId = ((PlaybackServer) serverState.getValue()).getId();
            composer.X(1037586712);
            boolean probeInvalid = composer.f(positionState) | composer.f(durationState) | composer.h(progressStore)
                    | composer.h(item) | seasonBits == 2048 | episodeBits == 16384 | composer.f(fallbackToNextServer);
            Object probeValue = composer.N();
            if (probeInvalid || probeValue == empty) {
                k4.y_2 probe = new k4.y_2(fallbackToNextServer, playerState, progressStore, item, season, episode,
                        playbackState, positionState, durationState, errorState, null);
                composer.h0(probe);
                probeValue = probe;
            }
            A4.e probeEffect = (A4.e) probeValue;
            composer.t();
            // k4.y_2 goes to N.d_2.g with the current ExoPlayer and the current server id, and it
            // receives errorState and fallbackToNextServer as well as the progress inputs.
            N.d_2.g(currentPlayer, playerServerId, probeEffect, composer);
            // SelectItemContinuation goes to N.d_2.f with item id, season and episode. It receives
            // triedServers, servers, loadServerRef, the requested server id, and the index and
            // server states.
            N.d_2.f(item.id, season, episode,
                    new SelectItemContinuation(triedServers, servers, loadServerRef, serverIdValue, serverIndexState, serverState, null),
                    composer);
            // The seven key values are item id, season, episode, source, the offline flag, the
            // current playback and the episode list. k4.B_2 receives the inputs it works from,
            // including nextEpisodeState.
            Object[] nextEpisodeKeys = new Object[7];
            nextEpisodeKeys[0] = item.id;
            nextEpisodeKeys[1] = season;
            nextEpisodeKeys[2] = episode;
            Boolean offlineBoxed = offlineMode;
            ServerRegistryAction currentPlayback = (ServerRegistryAction) playbackState.getValue();
            nextEpisodeKeys[3] = sourceValue;
            nextEpisodeKeys[4] = offlineBoxed;
            nextEpisodeKeys[5] = currentPlayback;
            nextEpisodeKeys[6] = episodes;
            composer.X(1037639541);
            boolean nextChanged = composer.f(nextEpisodeState) | composer.h(episodes) | seasonBits == 2048
                    | episodeBits == 16384 | offlineBits == 536870912 | composer.h(item);
            boolean sourceChanged = sourceMask == 8388608 || (dirty & 0x1000000) != 0 && composer.h(sourceValue);
            int callbackBits = dirty & 0xe000000;
            boolean nextInvalid = nextChanged | sourceChanged | callbackBits == 67108864;
            Object nextValue = composer.N();
            if (nextInvalid || nextValue == empty) {
                k4.B_2 nextFinder = new k4.B_2(episodes, offlineMode, item, season, episode, sourceValue,
                        onPlayEpisodeValue, nextEpisodeState, playbackState, null);
                composer.h0(nextFinder);
                nextValue = nextFinder;
            }
            A4.e nextEffect = (A4.e) nextValue;
            composer.t();
            N.d_2.h(nextEpisodeKeys, nextEffect, composer);
            composer.X(1037697244);
            boolean resumeInvalid = composer.h(activity) | composer.f(positionState) | composer.f(durationState)
                    | composer.h(progressStore) | composer.h(item) | seasonBits == 2048 | episodeBits == 16384;
            Object resumeValue = composer.N();
            if (resumeInvalid || resumeValue == empty) {
                ImmersiveModeEffect resumeHandler = new ImmersiveModeEffect(activity, pictureInPictureState, pendingState, progressStore, item,
                        season, episode, playerState, playbackState, positionState, durationState);
                composer.h0(resumeHandler);
                resumeValue = resumeHandler;
            }
            A4.c_2 resumeEffect = (A4.c_2) resumeValue;
            composer.t();
            N.d_2.c(activity, resumeEffect, composer);
            // The root container fills its parent over a background colour from a1.a.z().
            // PlayerBoundsReporter is attached through androidx.compose.ui.layout.a.d and is
            // rebuilt when the controller, overlaysHidden or mainActivity changes.
            Z.q_2 fillModifier = androidx.compose.foundation.layout.c_2.b();
            int colorCompanion = t_2.i;
            Z.q_2 backgroundModifier = androidx.compose.foundation.a.c(fillModifier, a1.a.z());
            composer.X(1037739264);
            boolean layoutInvalid = composer.h(systemUiController) | composer.g(overlaysHidden) | composer.h(mainActivity);
            Object layoutValue = composer.N();
            if (layoutInvalid || layoutValue == empty) {
                layoutValue = new PlayerBoundsReporter(systemUiController, overlaysHidden, mainActivity, playbackState,
                        webReloadState, playerAttachedState, playerState, errorState);
                composer.h0(layoutValue);
            }
            A4.c_2 layoutCallback = (A4.c_2) layoutValue;
            composer.t();
            Z.q_2 rootModifier = androidx.compose.ui.layout.a.d(backgroundModifier, layoutCallback);
            H rootPolicy = u.o_2.e(Z.b_2.j, false);
            int rootKey = N.d_2.I(composer);
            m0_2 rootLocals = composer.z();
            Z.q_2 rootMaterialized = Z.a.d(composer, rootModifier);
            y0.i_2 rootFactory = y0.j_2.a();
            composer.b0();
            if (composer.C()) {
                composer.l(rootFactory);
            } else {
                composer.k0();
            }
            // The node setup writes the measure policy, the locals, the compound key and the
            // modifier in this order, and the same sequence is repeated for the error column and
            // the button row.
            N.d_2.Y(y0.j_2.c(), composer, rootPolicy);
            N.d_2.Y(y0.j_2.e(), composer, rootLocals);
            y0.h_2 rootSetKey = y0.j_2.b();
            if (composer.C() || !B4.k_2.a(composer.N(), rootKey)) {
                m5.a.i(rootKey, composer, rootKey, rootSetKey);
            }
            N.d_2.Y(y0.j_2.d(), composer, rootMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            ServerRegistryAction playback = (ServerRegistryAction) playbackState.getValue();
            // Only LocalOfflinePlayer drives the player UI and only WebPlayer a WebView. Any other playback
            // value, null included, renders nothing here, while the toast and error overlays below
            // still draw.
            if (playback instanceof LocalOfflinePlayer) {
                composer.X(-213599159);
                composer.X(547294436);
                Object exoValue = composer.N();
                if (exoValue == empty) {
                    exoValue = N.d_2.R(null);
                    composer.h0(exoValue);
                }
                b0_2 exoPlayerState = (b0_2) exoValue;
                composer.t();
                Context playerContext = (Context) composer.k(AndroidCompositionLocals_androidKt.c());
                w1.x_2 mediaItem = ((LocalOfflinePlayer) playback).getMediaItem();
                composer.X(547301909);
                boolean createInvalid = composer.h(playerContext) | composer.h(downloadManager) | composer.f(downloadKey)
                        | composer.f(languageCode) | composer.g(subtitlesDisabled) | composer.f(positionState)
                        | composer.f(durationState) | composer.h(progressStore) | composer.h(item) | seasonBits == 2048
                        | episodeBits == 16384 | composer.f(nextEpisodeUpdated) | composer.f(autoPlayUpdated)
                        | composer.f(autoAdvancedState) | composer.f(onPlayEpisodeUpdated) | composer.h(playback)
                        | composer.h(coroutineScope) | composer.f(fallbackToNextServer);
                Object createValue = composer.N();
                if (createInvalid || createValue == empty) {
                    LocalOfflinePlayer readyPlayback = (LocalOfflinePlayer) playback;
                    PlayerSetupEffect playerCreator = new PlayerSetupEffect(playerContext, downloadManager, downloadKey, languageCode,
                            subtitlesDisabled, readyPlayback, coroutineScope, playerState, exoPlayerState, errorState,
                            playerAttachedState, progressStore, item, season, episode, playbackState, positionState,
                            durationState, nextEpisodeUpdated, autoPlayUpdated, autoAdvancedState, onPlayEpisodeUpdated,
                            serverState, loadingState, fallbackToNextServer);
                    composer.h0(playerCreator);
                    createValue = playerCreator;
                }
                A4.c_2 createPlayer = (A4.c_2) createValue;
                composer.t();
                // createPlayer goes to N.d_2.c with the LocalOfflinePlayer's media item and
                // receives exoPlayerState, and the player UI below appears only once that state
                // holds a non-null ExoPlayer.
                N.d_2.c(mediaItem, createPlayer, composer);
                ExoPlayer exoPlayer = getExoPlayer(exoPlayerState);
                if (exoPlayer != null) {
                    boolean controllerFlag = systemUiController.isControlsVisible();
                    String episodeTitle = item.backdropPath;
                    // The title prefers item.backdropPath and falls back to item.posterPath when
                    // that is null, and item.title is passed separately.
                    String title = episodeTitle == null ? item.posterPath : episodeTitle;
                    Object currentMatch = null;
                    // currentEpisode is the first entry of episodes that matches both season and
                    // episode. If either is null, nothing matches and the label is null.
                    for (Object candidate : episodes) {
                        EpisodeInfo candidateEpisode = (EpisodeInfo) candidate;
                        if (season != null && candidateEpisode.seasonNumber == season.intValue() && episode != null
                                && candidateEpisode.episodeNumber == episode.intValue()) {
                            currentMatch = candidate;
                            break;
                        }
                    }
                    EpisodeInfo currentEpisode = (EpisodeInfo) currentMatch;
                    String currentEpisodeLabel = currentEpisode != null ? currentEpisode.getName() : null;
                    // Episodes are grouped by season in the order seasons first appear, giving one
                    // SeasonInfo per season with its episode count and a "Season N" label from
                    // A1.h_2.i. seasonEpisodes then keeps only the episodes of the season held in
                    // selectedSeasonState.
                    LinkedHashMap episodesBySeason = new LinkedHashMap<>();
                    for (Object candidate : episodes) {
                        Integer seasonNumber = ((EpisodeInfo) candidate).seasonNumber;
                        Object group = episodesBySeason.get(seasonNumber);
                        if (group == null) {
                            group = new ArrayList<>();
                            episodesBySeason.put(seasonNumber, group);
                        }
                        ((List) group).add(candidate);
                    }
                    ArrayList seasons = new ArrayList<>(episodesBySeason.size());
                    for (Map.Entry entry : (Set<Map.Entry>) episodesBySeason.entrySet()) {
                        int seasonNumber = ((Number) entry.getKey()).intValue();
                        List group = (List) entry.getValue();
                        String seasonLabel = A1.h_2.i("Season ", seasonNumber);
                        seasons.add(new SeasonInfo(seasonNumber, seasonNumber, group.size(), seasonLabel, item.posterPath));
                    }
                    ArrayList seasonEpisodes = new ArrayList<>();
                    for (Object candidate : episodes) {
                        int candidateSeason = ((EpisodeInfo) candidate).seasonNumber;
                        Integer selected = (Integer) selectedSeasonState.getValue();
                        if (selected != null && candidateSeason == selected.intValue()) {
                            seasonEpisodes.add(candidate);
                        }
                    }
                    Integer selectedSeason = (Integer) selectedSeasonState.getValue();
                    // The previous episode is found by scanning episodes from the end for the
                    // first entry in an earlier season, or in the same season with a lower episode
                    // number. With the list S1E1, S1E2, S1E3, S2E1 and the current S2E1, the scan
                    // passes S2E1 and picks S1E3. When season or episode is null, nothing is
                    // picked and playPrevious stays null.
                    ListIterator reverseIterator = episodes.listIterator(episodes.size());
                    Object previousMatch = null;
                    while (reverseIterator.hasPrevious()) {
                        Object candidate = reverseIterator.previous();
                        EpisodeInfo candidateEpisode = (EpisodeInfo) candidate;
                        if (season != null && episode != null) {
                            if (candidateEpisode.seasonNumber < season.intValue()
                                    || candidateEpisode.seasonNumber == season.intValue() && candidateEpisode.episodeNumber < episode.intValue()) {
                                previousMatch = candidate;
                                break;
                            }
                        }
                    }
                    EpisodeInfo previousEpisode = (EpisodeInfo) previousMatch;
                    composer.X(547437830);
                    A4.a playPrevious;
                    // Both episode buttons get a TrackSelectAction whose last argument is 0 for
                    // previous and 1 for next. A button stays null when there is no episode to go
                    // to, and q0.c_2.k receives the null as it is.
                    if (previousEpisode == null) {
                        playPrevious = null;
                    } else {
                        composer.X(1282361264);
                        boolean callbackChanged = callbackBits == 67108864;
                        boolean previousInvalid = composer.f(previousEpisode) | callbackChanged;
                        Object previousValue = composer.N();
                        if (previousInvalid || previousValue == empty) {
                            previousValue = new TrackSelectAction(onPlayEpisodeValue, previousEpisode, serverState, 0);
                            composer.h0(previousValue);
                        }
                        playPrevious = (A4.a) previousValue;
                        composer.t();
                    }
                    composer.t();
                    boolean autoPlay = (Boolean) autoPlayNextState.getValue();
                    boolean inPictureInPicture = (Boolean) pictureInPictureState.getValue();
                    EpisodeInfo nextEpisode = (EpisodeInfo) nextEpisodeState.getValue();
                    composer.X(547460556);
                    A4.a playNext;
                    if (nextEpisode == null) {
                        playNext = null;
                    } else {
                        composer.X(1282384710);
                        boolean playNextInvalid = callbackBits == 67108864 | composer.f(nextEpisode);
                        Object playNextValue = composer.N();
                        if (playNextInvalid || playNextValue == empty) {
                            playNextValue = new TrackSelectAction(onPlayEpisodeValue, nextEpisode, serverState, 1);
                            composer.h0(playNextValue);
                        }
                        playNext = (A4.a) playNextValue;
                        composer.t();
                    }
                    composer.t();
                    composer.X(-2146838240);
                    boolean exitInvalid = composer.h(progressStore) | composer.h(item) | seasonBits == 2048
                            | episodeBits == 16384 | composer.f(positionState) | composer.f(durationState)
                            | backBits == 4;
                    Object exitValue = composer.N();
                    if (exitInvalid || exitValue == empty) {
                        // exitPlayer and the error panel's goBack both use ActionRunnable with the
                        // same inputs, and they differ only in the last argument, 1 here and 0
                        // there.
                        ActionRunnable exitAction = new ActionRunnable(progressStore, item, season, episode, onBack, positionState,
                                durationState, 1);
                        composer.h0(exitAction);
                        exitValue = exitAction;
                    }
                    A4.a exitPlayer = (A4.a) exitValue;
                    composer.t();
                    composer.X(-2146881008);
                    boolean seasonStateChanged = composer.f(selectedSeasonState);
                    Object selectSeasonValue = composer.N();
                    if (seasonStateChanged || selectSeasonValue == empty) {
                        selectSeasonValue = new StateUpdateHandler(selectedSeasonState, 23);
                        composer.h0(selectSeasonValue);
                    }
                    A4.c_2 selectSeason = (A4.c_2) selectSeasonValue;
                    composer.t();
                    composer.X(-2146878747);
                    boolean episodeCallbackChanged = callbackBits == 67108864;
                    Object selectEpisodeValue = composer.N();
                    if (episodeCallbackChanged || selectEpisodeValue == empty) {
                        selectEpisodeValue = new DownloadCallback(6, onPlayEpisodeValue, serverState);
                        composer.h0(selectEpisodeValue);
                    }
                    A4.c_2 selectEpisode = (A4.c_2) selectEpisodeValue;
                    composer.t();
                    composer.X(-2146862234);
                    boolean toggleInvalid = composer.f(autoPlayNextState) | composer.h(preferences);
                    Object toggleValue = composer.N();
                    if (toggleInvalid || toggleValue == empty) {
                        toggleValue = new DownloadCallback(7, preferences, autoPlayNextState);
                        composer.h0(toggleValue);
                    }
                    A4.c_2 toggleAutoPlay = (A4.c_2) toggleValue;
                    composer.t();
                    composer.X(-2146855221);
                    boolean pipButtonInvalid = composer.h(mainActivity);
                    Object pipButtonValue = composer.N();
                    if (pipButtonInvalid || pipButtonValue == empty) {
                        pipButtonValue = new W3.n_2(mainActivity);
                        composer.h0(pipButtonValue);
                    }
                    A4.a onPictureInPicture = (A4.a) pipButtonValue;
                    composer.t();
                    // dirty & 0xfc00 keeps the season and episode groups, bits 10 to 15. The
                    // season and episode arguments of this call are its fourth and fifth, the same
                    // positions they hold in PlayerScreen, so the groups carry over unshifted.
                    q0.c_2.k(exoPlayer, title, item.title, season, episode, currentEpisodeLabel, exitPlayer, playNext,
                            playPrevious, hwAccel, controllerFlag, overlaysHidden, seasons, seasonEpisodes,
                            selectedSeason, false, null, selectSeason, selectEpisode, autoPlay, toggleAutoPlay,
                            onPictureInPicture, inPictureInPicture, enterPictureInPicture, composer, dirty & 0xfc00, 0, 0);
                }
                composer.t();
            } else if (playback instanceof WebPlayer) {
                composer.X(-247960117);
                // The group opened by composer.T takes a value that composer.F forms from the
                // current server id and the WebPlayer url, and composer.r() closes it after the
                // view call.
                composer.T(547494326, 0,
                        composer.F(((PlaybackServer) serverState.getValue()).getId(), ((WebPlayer) playback).getUrl()), null);
                Z.q_2 webModifier = androidx.compose.foundation.layout.c_2.b();
                WebPlayer webPlayback = (WebPlayer) playback;
                // WebViewFactory is built anew on each pass and receives nearly every piece of
                // player state, with retryCountState, positionState and durationState cast to
                // their N mutable state types. The view call receives it together with
                // onWebViewRelease, a StateUpdateHandler over webViewState.
                WebViewFactory webViewFactory = new WebViewFactory(hwAccel, webPlayback, webViewState, (N.MutableIntState) retryCountState,
                        serverState, webViewSupported, systemUiController, coroutineScope, webReloadState, loadingState,
                        playerAttachedState, (N.MutableLongState) positionState, (N.MutableLongState) durationState,
                        trackMatcher, loadServerRef,
                        fallbackToNextServer, progressStore, item, season, episode, playerState, playbackState,
                        toastState);
                composer.X(548019564);
                Object releaseWebValue = composer.N();
                if (releaseWebValue == empty) {
                    releaseWebValue = new StateUpdateHandler(webViewState, 20);
                    composer.h0(releaseWebValue);
                }
                A4.c_2 onWebViewRelease = (A4.c_2) releaseWebValue;
                composer.t();
                androidx.compose.ui.viewinterop.a.a(webViewFactory, webModifier, null, onWebViewRelease, null, composer,
                        3120, 20);
                composer.r();
                composer.t();
            } else {
                composer.X(548035611);
                composer.t();
            }
            String toast = getStringState(toastState);
            // The toast shows only while toastState holds text and overlaysHidden is false. K_2
            // goes to N.d_2.e keyed on the text itself, so each new message gets its own run.
            if (toast == null || overlaysHidden) {
                toast = null;
            }
            composer.X(548039959);
            Z.n_2 baseModifier = Z.n_2.a;
            if (toast != null) {
                composer.X(-2146264921);
                Object clearValue = composer.N();
                if (clearValue == empty) {
                    clearValue = new K_2(toastState, null);
                    composer.h0(clearValue);
                }
                A4.e clearToast = (A4.e) clearValue;
                composer.t();
                N.d_2.e(clearToast, composer, toast);
                Z.q_2 toastModifier = androidx.compose.foundation.layout.a.m(boxScope.a(baseModifier, Z.b_2.k), 0.0F,
                        70, 0.0F, 0.0F, 13);
                long toastColor = g0.K_2.d(3709147942L);
                x1_2.a(toastModifier, A.e.a(8), toastColor, 0L, 0.0F, 0.0F, null,
                        V.f_2.b(245441829, new e4.f_2(toast, 5), composer), composer, 12583296, 120);
            }
            composer.t();
            composer.X(548064108);
            // The error panel appears only when errorState holds a message, loadingState is false
            // and overlaysHidden is false. The message falls back to "Server unavailable." if the
            // second read of errorState gives null.
            if ((String) errorState.getValue() != null && !(Boolean) loadingState.getValue() && !overlaysHidden) {
                Z.q_2 panelAlignment = boxScope.a(baseModifier, Z.b_2.n);
                long panelColor = g0.K_2.d(3859418388L);
                float spacing = 16;
                Z.q_2 panelModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.a.b(panelAlignment, panelColor, A.e.a(spacing)), 28);
                Z.g_2 centerHorizontally = Z.b_2.w;
                u.b_2 arrangementCompanion = u.j_2.a;
                u.u_2 columnPolicy = u.s.a(u.j_2.g(spacing), centerHorizontally, composer, 54);
                int columnKey = N.d_2.I(composer);
                m0_2 columnLocals = composer.z();
                Z.q_2 columnMaterialized = Z.a.d(composer, panelModifier);
                y0.i_2 columnFactory = y0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(columnFactory);
                } else {
                    composer.k0();
                }
                N.d_2.Y(y0.j_2.c(), composer, columnPolicy);
                N.d_2.Y(y0.j_2.e(), composer, columnLocals);
                y0.h_2 columnSetKey = y0.j_2.b();
                if (composer.C() || !B4.k_2.a(composer.N(), columnKey)) {
                    m5.a.i(columnKey, composer, columnKey, columnSetKey);
                }
                N.d_2.Y(y0.j_2.d(), composer, columnMaterialized);
                W0_2 typographyLocal = K1_2.a;
                I titleStyle = ((J1_2) composer.k(typographyLocal)).a();
                int colorCompanion2 = t_2.i;
                long titleColor = a1.a.C();
                M0.k_2 fontWeightCompanion = M0.k_2.k;
                E1_2.b("Playback Error", null, titleColor, 0L, null, D4.a.F(), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 196998, 0, 65498);
                String errorText = (String) errorState.getValue();
                String errorMessage = errorText == null ? "Server unavailable." : errorText;
                I bodyStyle = ((J1_2) composer.k(typographyLocal)).k;
                E1_2.b(errorMessage, null, t_2.c(0.8F, a1.a.C()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 384, 0, 65530);
                u.f0_2 rowPolicy = e0_2.b(u.j_2.g(12), Z.b_2.s, composer, 6);
                int rowKey = N.d_2.I(composer);
                m0_2 rowLocals = composer.z();
                Z.q_2 rowMaterialized = Z.a.d(composer, baseModifier);
                y0.i_2 rowFactory = y0.j_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.l(rowFactory);
                } else {
                    composer.k0();
                }
                N.d_2.Y(y0.j_2.c(), composer, rowPolicy);
                N.d_2.Y(y0.j_2.e(), composer, rowLocals);
                y0.h_2 rowSetKey = y0.j_2.b();
                if (composer.C() || !B4.k_2.a(composer.N(), rowKey)) {
                    m5.a.i(rowKey, composer, rowKey, rowSetKey);
                }
                N.d_2.Y(y0.j_2.d(), composer, rowMaterialized);
                // The first button runs e4.k_2, built from triedServers, servers, loadServerRef
                // and the server and index states, with ErrorButtonLambdas.retryLambda as its
                // content. The second runs goBack with ErrorButtonLambdas.exitLambda.
                e4.k_2 switchServer = new e4.k_2(triedServers, servers, loadServerRef, serverState, serverIndexState, 4);
                a0_2 buttonDefaults = K.t_2.a_2;
                O0_2.b(switchServer, null, false, null, K.t_2.a(V3.a.a(), V3.a.b(), composer, 12), null, null, null,
                        null, ErrorButtonLambdas.retryLambda, composer, 805306368, 494);
                composer.X(1283043743);
                boolean goBackInvalid = composer.h(progressStore) | composer.h(item) | seasonBits == 2048
                        | episodeBits == 16384 | composer.f(positionState) | composer.f(durationState) | backBits == 4;
                Object goBackValue = composer.N();
                if (goBackInvalid || goBackValue == empty) {
                    ActionRunnable goBackAction = new ActionRunnable(progressStore, item, season, episode, onBack, positionState,
                            durationState, 0);
                    composer.h0(goBackAction);
                    goBackValue = goBackAction;
                }
                A4.a goBack = (A4.a) goBackValue;
                composer.t();
                O0_2.b(goBack, null, false, null, K.t_2.a(a1.a.A(), 0L, composer, 14), null, null, null, null,
                        ErrorButtonLambdas.exitLambda, composer, 805306368, 494);
                composer.s();
                composer.s();
            }
            composer.t();
            composer.X(548133591);
            // I4.n_2.f gets systemUiController only while overlaysHidden is false.
            if (!overlaysHidden) {
                I4.n_2.f(systemUiController, composer, 6);
            }
            composer.t();
            composer.s();
        } else {
            composer.S();
            sourceValue = source;
        }
        // scope.f receives a PlaybackSetupAction built from the resolved values, with defaults
        // applied, plus the original changed, changed1 and defaults masks.
        q0_2 scope = composer.v();
        if (scope != null) {
            scope.f(new PlaybackSetupAction(repository, item, profileId, season, episode, startPosition, serverIdValue, sourceValue,
                    onPlayEpisodeValue, offlineMode, onBack, changed, changed1, defaults));
        }
    }

    /**
     * The short accessors from here to getWebViewState wrap j, k, getValue and setValue with the
     * casts their callers need, and PlayerScreen reads its retry count, reload flag, player, toast
     * and WebView through them.
     */
    public static final int getIntValue(f0_2 state) {
        return state.j();
    }

    public static final ExoPlayer getExoPlayer(b0_2 state) {
        return (ExoPlayer) state.getValue();
    }

    public static final String getStringState(b0_2 state) {
        return (String) state.getValue();
    }

    public static final void setBoolState(b0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final boolean getBoolState(b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Position and duration states are both written through k; the two method names only mark
     * which state the caller means.
     */
    public static final void setPlaybackPosition(g0_2 state, long value) {
        state.k(value);
    }

    public static final void setPlaybackDuration(g0_2 state, long value) {
        state.k(value);
    }

    public static final WebView getWebViewState(b0_2 state) {
        return (WebView) state.getValue();
    }

    /**
     * Copies the player's position and duration into the two states, then saves progress for item,
     * season and episode. The position is x3.b_2.y applied to playerImpl.G(), and a duration of
     * zero or less from L() is stored as 0. Saving happens only when both stored values are
     * positive, so with an unknown duration nothing is written even though the position changed.
     * With a null player, the values already in the states are saved if positive.
     */
    public static final void syncPlayerProgress(ContinueWatchingStore progressStore, CatalogItem item, Integer season, Integer episode,
            b0_2 playbackState, g0_2 position, g0_2 duration, ExoPlayer player) {
        ServerRegistryAction playback = (ServerRegistryAction) playbackState.getValue();
        if (player != null) {
            // player is cast to F1.D_2, so any other ExoPlayer passed here ends in a
            // ClassCastException.
            F1.D_2 playerImpl = (F1.D_2) player;
            setPlaybackPosition(position, x3.b_2.y(playerImpl.G()));
            long total = playerImpl.L();
            Long positiveTotal = total;
            if (total <= 0L) {
                positiveTotal = null;
            }
            setPlaybackDuration(duration, positiveTotal != null ? positiveTotal.longValue() : 0L);
        }
        if (position.j() > 0L && duration.j() > 0L) {
            progressStore.saveItem(item, season, episode, position.j(), duration.j());
        }
    }

    public static H0.a createParagraphInfo(String text, I style, long constraints, T0.b_2 density,
            M0.d_2 fontFamilyResolver, s spanStyles, int maxLines, int defaults) {
        s emptyList = s.j;
        // Bit 0x20 of defaults replaces spanStyles with s.j. The paragraph is wrapped in H0.a with
        // maxLines, false and constraints.
        s styles = (defaults & 0x20) != 0 ? emptyList : spanStyles;
        return new H0.a(new P0.c_2(text, style, styles, emptyList, fontFamilyResolver, density), maxLines, false,
                constraints);
    }

    /**
     * Square avatar tile of the given size. It shows an image when the avatar gives a URL that has
     * not failed to load, and otherwise the upper-cased leading text of name. A Kids badge and a
     * selected check mark are drawn on top, and the border is thicker and not faded when selected.
     */
    public static final void ProfileAvatar(String name, String avatar, boolean isKids, boolean isSelected,
            Z.q_2 modifier, float size, p_2 composer, int changed) {
        String assetPath = avatar;
        composer.Z(319647517);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(avatar) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isKids) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.g(isSelected) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.c(size) ? 131072 : 65536;
        }
        Z.q_2 resultModifier;
        // Same skip test as SourcePickerSheet, here over name, avatar, isKids, isSelected, the
        // forced modifier group and size.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.S();
            resultModifier = modifier;
        } else {
            Z.n_2 baseModifier = Z.n_2.a;
            long defaultColor = g0.K_2.d(4278248959L);
            t_2[] borderColors = new t_2[4];
            borderColors[0] = new t_2(g0.K_2.d(4278248959L));
            borderColors[1] = new t_2(g0.K_2.d(4279667711L));
            borderColors[2] = new t_2(g0.K_2.d(4284693503L));
            borderColors[3] = new t_2(g0.K_2.d(4292038143L));
            List borderBrushColors = p4.l_2.r(borderColors);
            // Letter colour: an avatar that J4.j_2.b0 matches against "violet" gets one constant
            // and "gold" another. Otherwise a kids profile reuses the violet constant, and the
            // rest get defaultColor, the same colour as the first border stop.
            long initialColor = avatar != null && J4.j_2.b0(avatar, "violet", true) ? g0.K_2.d(4288307711L)
                    : avatar != null && J4.j_2.b0(avatar, "gold", true) ? g0.K_2.d(4279667711L)
                    : isKids ? g0.K_2.d(4288307711L) : defaultColor;
            composer.X(1472803631);
            // loadFailedState is created again when the avatar group holds 32, so a new avatar
            // gets a fresh chance to load after an earlier failure.
            boolean avatarChanged = (dirtyAll & 0x70) == 32;
            Object failedValue = composer.N();
            V_2 empty = N.l_2.a;
            if (avatarChanged || failedValue == empty) {
                failedValue = N.d_2.Q(Boolean.FALSE, V_2.o);
                composer.h0(failedValue);
            }
            b0_2 loadFailedState = (b0_2) failedValue;
            composer.p(false);
            String imageUrl;
            if (avatar != null) {
                if (!J4.q_2.W(avatar, "/avatars/", false)) {
                    assetPath = null;
                }
                if (assetPath != null) {
                    imageUrl = "file:///android_asset".concat(assetPath);
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, size);
            float cornerRadius = 18;
            Z.q_2 clippedModifier = x3.a.r(sizedModifier, A.e.a(cornerRadius));
            t_2[] backgroundColors = new t_2[3];
            backgroundColors[0] = new t_2(g0.K_2.d(4279382346L));
            backgroundColors[1] = new t_2(g0.K_2.d(4280685387L));
            backgroundColors[2] = new t_2(g0.K_2.d(4278848788L));
            Z.q_2 backgroundModifier = androidx.compose.foundation.a.a(clippedModifier,
                    a1.a.F(p4.l_2.r(backgroundColors)));
            // Unselected tiles use width 1 and each border colour at half alpha through
            // t_2.c(0.5F, ...). Selected tiles use width 2 and the colours unchanged.
            float borderWidth = isSelected ? (float) 2 : 1;
            if (!isSelected) {
                ArrayList fadedColors = new ArrayList<>(p4.m_2.v(borderBrushColors, 10));
                Iterator colorIterator = borderBrushColors.iterator();
                while (colorIterator.hasNext()) {
                    long faded = t_2.c(0.5F, ((t_2) colorIterator.next()).a);
                    fadedColors.add(new t_2(faded));
                }
                borderBrushColors = fadedColors;
            }
            Z.q_2 borderedModifier = o1.s.c(backgroundModifier, borderWidth, a1.a.F(borderBrushColors),
                    A.e.a(cornerRadius));
            Z.i_2 center = Z.b_2.n;
            H boxPolicy = u.o_2.e(center, false);
            int boxKey = composer.P;
            m0_2 boxLocals = composer.m();
            Z.q_2 boxMaterialized = Z.a.d(composer, borderedModifier);
            y0.i_2 nodeFactory = y0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            y0.h_2 setPolicy = y0.j_2.f;
            N.d_2.Y(setPolicy, composer, boxPolicy);
            y0.h_2 setLocals = y0.j_2.e;
            N.d_2.Y(setLocals, composer, boxLocals);
            y0.h_2 setCompositeKey = y0.j_2.g;
            if (composer.O_3 || !B4.k_2.a(composer.N(), boxKey)) {
                m5.a.i(boxKey, composer, boxKey, setCompositeKey);
            }
            y0.h_2 setModifier = y0.j_2.d;
            N.d_2.Y(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (imageUrl == null) {
                imageUrl = avatar;
            }
            // The image is tried only when imageUrl is non-null, J4.j_2.l0 returns false for it,
            // and loadFailedState is false. onError, a StateUpdateHandler over loadFailedState,
            // reaches the image call through LinkMapper; once that state holds true, later passes
            // draw the letter instead.
            if (imageUrl != null && !J4.j_2.l0(imageUrl) && !(Boolean) loadFailedState.getValue()) {
                composer.X(-1026036086);
                String description = name.concat(" avatar");
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer.X(-1834209454);
                boolean failedChanged = composer.f(loadFailedState);
                Object onErrorValue = composer.N();
                if (failedChanged || onErrorValue == empty) {
                    onErrorValue = new StateUpdateHandler(loadFailedState, 18);
                    composer.h0(onErrorValue);
                }
                A4.c_2 onError = (A4.c_2) onErrorValue;
                composer.p(false);
                composer.Y(1693837359);
                w0.L_2 crop = w0.i_2.b;
                Y2.w_2 defaultTransform = Y2.x_2.a_2;
                X2.i_2 localLoader = (X2.i_2) composer.k(Y2.y_2.a);
                // The image loader is the one read through Y2.y_2.a when it is non-null; otherwise
                // X2.a.a builds one from the current context.
                X2.i_2 imageLoader = localLoader == null
                        ? X2.a.a((Context) composer.k(AndroidCompositionLocals_androidKt.b)) : localLoader;
                composer.Y(-1481548872);
                Y2.r_2 imageRequest = new Y2.r_2(imageUrl, defaultTransform, imageLoader);
                i3.e defaultFilter = Y2.z_2.b;
                ResultMapper contentScale = Y2.p_2.D;
                LinkMapper onStateChange;
                if (onError != null) {
                    onStateChange = new LinkMapper(null, null, onError, 1);
                } else {
                    onStateChange = null;
                }
                Y2.x_2.a(imageRequest, description, fillMaxSize, contentScale, onStateChange, center, crop, 1.0F, null,
                        1, true, composer, 384, 0);
                composer.p(false);
                composer.p(false);
                composer.p(false);
            } else {
                composer.X(-1025881148);
                // The text comes from J4.j_2.B0(name, 1) and is upper-cased with Locale.ROOT, so
                // the result does not depend on the device language; for example, an i does not
                // become a dotted capital under a Turkish locale.
                String initial = J4.j_2.B0(name, 1).toUpperCase(Locale.ROOT);
                E1_2.b(initial, null, initialColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((J1_2) composer.k(K1_2.a)).e, composer, 0, 0, 65530);
                composer.p(false);
            }
            composer.X(-1834203820);
            if (isKids) {
                // The Kids badge sits at alignment Z.b_2.q, spans the full width and is 16 units
                // high, and it reuses nodeFactory and the setters taken for the outer box.
                Z.q_2 badgeModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.c(boxScope.a(baseModifier, Z.b_2.q), 1.0F), size, 16),
                        g0.K_2.d(3709997902L), g0.K_2.a_2);
                H badgePolicy = u.o_2.e(center, false);
                int badgeKey = composer.P;
                m0_2 badgeLocals = composer.m();
                Z.q_2 badgeMaterialized = Z.a.d(composer, badgeModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                N.d_2.Y(setPolicy, composer, badgePolicy);
                N.d_2.Y(setLocals, composer, badgeLocals);
                if (composer.O_3 || !B4.k_2.a(composer.N(), badgeKey)) {
                    m5.a.i(badgeKey, composer, badgeKey, setCompositeKey);
                }
                N.d_2.Y(setModifier, composer, badgeMaterialized);
                E1_2.b("Kids", null, V3.a.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((J1_2) composer.k(K1_2.a)).o, composer, 390, 0, 65530);
                composer.p(true);
            }
            composer.p(false);
            composer.X(-1834194848);
            // The check mark draws on defaultColor with only the bottom-start corner rounded, at
            // 10, and the other three corners square.
            if (isSelected) {
                long checkColor = g0.K_2.d(4278848788L);
                Z.q_2 checkAlignment = boxScope.a(baseModifier, Z.b_2.l);
                float noRadius = 0;
                A.b_2 topStart = new A.b_2(noRadius);
                A.b_2 topEnd = new A.b_2(noRadius);
                A.b_2 bottomEnd = new A.b_2(noRadius);
                A.b_2 bottomStart = new A.b_2(10);
                E1_2.b("\u2713", androidx.compose.foundation.a.b(checkAlignment, defaultColor,
                        new A.d_2(topStart, topEnd, bottomEnd, bottomStart)), checkColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
            resultModifier = baseModifier;
        }
        q0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new J_2(name, avatar, isKids, isSelected, resultModifier, size, changed);
        }
    }

    /**
     * Shows a row titled "Shows" through x3.a.g. Shifting dirty left by 3 moves content's group
     * from bits 1 to 3 up to bits 4 to 6, and onSelect's from bits 4 to 6 up to bits 7 to 9,
     * matching their positions after the title argument, whose own group is set to 6.
     */
    public static final void ShowsSection(GenreBrowseViewModel content, A4.c_2 onSelect, p_2 composer, int changed) {
        composer.Z(1653999569);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both groups, and 18 is 0x12, so the body is skipped
        // only when both parameters took their 2 and 16 branches and composer.D() is true.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            int shifted = dirty << 3;
            x3.a.g("Shows", content, onSelect, composer, shifted & 0x380 | (shifted & 0x70 | 6));
        }
        q0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PlayerInvokeWrapper(changed, 5, content, onSelect);
        }
    }

    public static final void notifySelection(b0_2 nextEpisodeState, b0_2 autoPlayState, b0_2 handledState,
            b0_2 callbackState, b0_2 serverState) {
        // Runs the auto-advance only when there is a next episode, autoPlayState is true and
        // handledState is false. handledState is set before the callback is looked up, so a null
        // callback still marks the advance as handled. The callback gets the next episode and the
        // id field of the current server.
        EpisodeInfo nextEpisode = (EpisodeInfo) nextEpisodeState.getValue();
        if (nextEpisode != null && (Boolean) autoPlayState.getValue() && !(Boolean) handledState.getValue()) {
            handledState.setValue(Boolean.TRUE);
            A4.e callback = (A4.e) callbackState.getValue();
            if (callback != null) {
                callback.h(nextEpisode, ((PlaybackServer) serverState.getValue()).id);
            }
        }
    }

    public static final void setFlagState(b0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Hit test against the node's rectangle: the node must be attached through j.v, its
     * coordinator's S.v must be true, the origin is coordinator.E(0L), and both edges count as
     * inside. The width is the high 32 bits of l_3 and the height the low 32. Example: origin (10,
     * 20) and size 100 by 50 accept x from 10 to 110 and y from 20 to 70, so (110, 70) hits and
     * (111, 70) does not.
     */
    public static final boolean hitTestNode(c0.e node, long position) {
        boolean attached = ((Z.p_2) node).j.v;
        boolean hit = false;
        if (attached) {
            y0.t_2 coordinator = (y0.t_2) y0.f_2.v(node).F.c;
            if (coordinator.S.v) {
                long size = coordinator.l_3;
                long origin = coordinator.E(0L);
                float left = f0.c_2.d(origin);
                float top = f0.c_2.e(origin);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = f0.c_2.d(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = f0.c_2.e(position);
                    if (top <= y && y <= bottom) {
                        hit = true;
                    }
                }
            }
        }
        return hit;
    }

    /** The Boolean a state holds (an R8 outline of `state.value`), as the player's PiP check reads it. */
    public static final boolean readBoolean(N.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Creates C_2 for context and adds three objects to controller.v through its a method in this
     * order; the first is built around controller.v itself.
     */
    public static final C_2 createImageLoader(Context context) {
        C_2 controller = new C_2(context);
        M2.J_2 provider = controller.v;
        provider.a(new N2.g_2(provider));
        controller.v.a(new N2.i_2());
        controller.v.a(new N2.q_2());
        return controller;
    }

    /**
     * Appends one element the way joinList does, except that a non-null transform takes over
     * completely and its result is appended as a CharSequence. Without a transform, a null element
     * is appended as the text null.
     */
    public static void appendWithTransform(StringBuilder sb, Object obj, A4.c_2 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.b(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }

    /**
     * Builds a C1.l_2 for one segment of representation. The URI resolves segment.c against
     * baseUrl through z1.k_2.y, and segment.a and segment.b go into builder.f and builder.g,
     * replacing the -1 set just before. The cache key is the representation's own key when a()
     * returns one; otherwise it is the segment resolved against the first entry of
     * representation.k, so it does not depend on baseUrl, but k must not be empty then.
     */
    public static C1.l_2 buildMediaItem(J1.m_2 representation, String baseUrl, J1.j_2 segment, int flags) {
        C1.k_2 builder = new C1.k_2();
        builder.c = 1;
        builder.e = Collections.emptyMap();
        builder.g = -1L;
        builder.a = z1.k_2.y(baseUrl, segment.c);
        builder.f = segment.a;
        builder.g = segment.b;
        String cacheKey = representation.a();
        builder.h = cacheKey == null
                ? z1.k_2.y(((J1.b_2) representation.k.get(0)).a, segment.c).toString() : cacheKey;
        builder.i = flags;
        // builder.e is written twice, and the final value is D3.e0_2.p, so the emptyMap written
        // earlier does not reach the result.
        builder.e = D3.e0_2.p;
        return builder.a();
    }

    /**
     * Each pair holds a key in j and a value in k, and the value is written with the put method
     * for its runtime type; a later pair with the same key replaces the earlier one. The Bundle is
     * presized to the number of pairs.
     */
    public static final Bundle toBundle(o4.i_2... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (o4.i_2 pair : pairs) {
            String str = (String) pair.j;
            Object obj = pair.k;
            // A null value is stored with putString, so the key exists and maps to null.
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else {
                // Non-array values that get this far go to putSerializable, putBinder, putSize or
                // putSizeF, in that order. Anything else throws, with the class name and the key
                // in the message.
                if (!(obj instanceof Object[])) {
                    if (obj instanceof Serializable) {
                        bundle.putSerializable(str, (Serializable) obj);
                    } else if (obj instanceof IBinder) {
                        bundle.putBinder(str, (IBinder) obj);
                    } else if (obj instanceof Size) {
                        bundle.putSize(str, (Size) obj);
                    } else {
                        if (!(obj instanceof SizeF)) {
                            throw new IllegalArgumentException("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + str + '\"');
                        }
                        bundle.putSizeF(str, (SizeF) obj);
                    }
                } else {
                    // Object arrays are handled by their component type: Parcelable, then String,
                    // then CharSequence, then Serializable. Example: new String[]{"a"} uses
                    // putStringArray, an Integer[] falls to putSerializable because Integer is
                    // Serializable, and an array of a non-serializable class throws.
                    Class<?> componentType = obj.getClass().getComponentType();
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(str, (Parcelable[]) obj);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        bundle.putStringArray(str, (String[]) obj);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                    } else {
                        if (!Serializable.class.isAssignableFrom(componentType)) {
                            throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + str + '\"');
                        }
                        bundle.putSerializable(str, (Serializable) obj);
                    }
                }
            }
        }
        return bundle;
    }

    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, i3.f_2 contentScale) {
        // The ratios are computed in double, so integer division cannot truncate them. Ordinal 0
        // returns the larger ratio, ordinal 1 the smaller, and any other ordinal throws D0.e.
        // Example: source 200 by 100 into 100 by 100 gives ratios 0.5 and 1.0, so ordinal 0 gives
        // 1.0 and ordinal 1 gives 0.5. A zero source side gives an infinite or NaN ratio, not an
        // exception.
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        int ordinal = contentScale.ordinal();
        if (ordinal == 0) {
            return Math.max(widthRatio, heightRatio);
        }
        if (ordinal == 1) {
            return Math.min(widthRatio, heightRatio);
        }
        throw new D0.e(0);
    }

    /**
     * Counts the indices of selection for which p(now, i) is true, using one elapsedRealtime
     * reading so every index is judged at the same instant, and returns Y1.j_2(1, 0, length,
     * count).
     */
    public static Y1.j_2 countPlayableSamples(X1.s selection) {
        long now = SystemClock.elapsedRealtime();
        int length = selection.length();
        int excludedCount = 0;
        for (int i = 0; i < length; i++) {
            if (selection.p(now, i)) {
                excludedCount++;
            }
        }
        return new Y1.j_2(1, 0, length, excludedCount);
    }

    public static final b0_2 rememberImageState(C_2 controller, p_2 composer) {
        // Passes controller.D to N.d_2.x with the fixed arguments 48 and 2, and with null for the
        // other two.
        return N.d_2.x(controller.D, null, null, composer, 48, 2);
    }

    /**
     * Compares two strings ignoring case, for ASCII letters only. first.length() is read before
     * anything else, so a null first throws even when second is null too, while the same instance
     * returns true without a scan. Different lengths return false at once.
     */
    public static boolean equalsIgnoreCaseAscii(String first, String second) {
        int length = first.length();
        if (first == second) {
            return true;
        }
        if (length != second.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char firstChar = first.charAt(i);
            char secondChar = second.charAt(i);
            if (firstChar != secondChar) {
                // Only unequal pairs are folded. ORing with 0x20 lower-cases an ASCII letter, and
                // subtracting 97 ('a') maps a to z onto 0 to 25, while char wrap-around sends
                // other characters to 26 or more. Example: 'Q' (0x51) and 'q' (0x71) both fold to
                // 16 and match, but '@' (0x40) folds to 0xFFFF, so '@' against '`' returns false
                // even though their folded bits agree.
                char folded = (char) ((firstChar | ' ') - 97);
                if (folded >= 26 || folded != ((char) ((secondChar | ' ') - 97))) {
                    return false;
                }
            }
        }
        return true;
    }
}
