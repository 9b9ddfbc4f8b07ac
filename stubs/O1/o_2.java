// Stand-in for androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser under its R8 name O1.o_2: c(uri, stream) parses an m3u8 into a multivariant (O1.l_2) or media (O1.i_2) playlist.
package O1;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike media3's parser, which is built with the multivariant playlist and the previous media
 * playlist for variable imports and delta updates, this one takes no arguments and parses each
 * input alone.
 */
public class o_2 {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static final Pattern VARIABLE_REFERENCE = Pattern.compile("\\{\\$([a-zA-Z0-9\\-_]+)\\}");
    private static final String KEYFORMAT_IDENTITY = "identity";
    private static final String KEYFORMAT_WIDEVINE_PSSH_BINARY = "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
    private static final String KEYFORMAT_WIDEVINE_PSSH_JSON = "com.widevine";
    private static final String KEYFORMAT_PLAYREADY = "com.microsoft.playready";

    public o_2() {}

    public m_2 c(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        if (lines.isEmpty() || !lines.get(0).replace("\uFEFF", "").startsWith("#EXTM3U")) {
            throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        }
        String baseUri = uri.toString();
        for (String l : lines) {
            if (l.startsWith("#EXT-X-STREAM-INF")) {
                return parseMultivariant(lines, baseUri);
            }
            if (l.startsWith("#EXT-X-TARGETDURATION") || l.startsWith("#EXT-X-MEDIA-SEQUENCE") || l.startsWith("#EXTINF")
                    || l.startsWith("#EXT-X-KEY") || l.startsWith("#EXT-X-BYTERANGE") || l.equals("#EXT-X-DISCONTINUITY")
                    || l.equals("#EXT-X-DISCONTINUITY-SEQUENCE") || l.equals("#EXT-X-ENDLIST")) {
                return parseMedia(lines, baseUri);
            }
        }
        throw ParserException.createForMalformedManifest("Failed to parse the playlist, could not identify any tags.", null);
    }

    // ---- multivariant ----

    private l_2 parseMultivariant(List<String> lines, String baseUri) throws ParserException {
        Map<String, String> variables = new HashMap<>();
        List<String> tags = new ArrayList<>();
        List<String[]> variantSpecs = new ArrayList<>();
        List<Map<String, String>> mediaTags = new ArrayList<>();
        List<DrmInitData> sessionKeys = new ArrayList<>();
        boolean independentSegments = false;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith("#EXT")) {
                tags.add(line);
            }
            // A #EXT-X-I-FRAME-STREAM-INF line matches none of these branches, so I-frame variants
            // are dropped; media3 adds them as variants with the trick-play role flag.
            if (line.startsWith("#EXT-X-DEFINE")) {
                Map<String, String> attrs = attributes(line, variables);
                if (attrs.containsKey("NAME")) {
                    variables.put(attrs.get("NAME"), attrs.get("VALUE"));
                }
            } else if (line.equals("#EXT-X-INDEPENDENT-SEGMENTS")) {
                independentSegments = true;
            } else if (line.startsWith("#EXT-X-MEDIA")) {
                mediaTags.add(attributes(line, variables));
            } else if (line.startsWith("#EXT-X-SESSION-KEY")) {
                Map<String, String> attrs = attributes(line, variables);
                String keyFormat = attrs.getOrDefault("KEYFORMAT", KEYFORMAT_IDENTITY);
                DrmInitData.SchemeData schemeData = schemeData(attrs, keyFormat);
                if (schemeData != null) {
                    sessionKeys.add(new DrmInitData(encryptionScheme(attrs.get("METHOD")), schemeData));
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                String uriLine = null;
                while (++i < lines.size()) {
                    if (!lines.get(i).startsWith("#")) {
                        uriLine = lines.get(i);
                        break;
                    }
                }
                if (uriLine == null) {
                    throw ParserException.createForMalformedManifest("#EXT-X-STREAM-INF without a URI", null);
                }
                variantSpecs.add(new String[] {line, replaceVariables(uriLine, variables)});
            }
        }
        List<k_2> variants = new ArrayList<>();
        Map<String, String> audioCodecsByGroup = new HashMap<>();
        for (int v = 0; v < variantSpecs.size(); v++) {
            Map<String, String> attrs = attributes(variantSpecs.get(v)[0], variables);
            Uri url = Uri.parse(UriUtil.resolve(baseUri, variantSpecs.get(v)[1]));
            String codecs = attrs.get("CODECS");
            int peak = parseInt(attrs.get("BANDWIDTH"), Format.NO_VALUE);
            int average = parseInt(attrs.get("AVERAGE-BANDWIDTH"), Format.NO_VALUE);
            Format.Builder format = new w1.m_2().setId(Integer.toString(variants.size()))
                    .setContainerMimeType(MimeTypes.APPLICATION_M3U8).setCodecs(codecs)
                    .setAverageBitrate(average).setPeakBitrate(peak);
            String videoCodec = MimeTypes.getCodecsOfType(codecs, C.TRACK_TYPE_VIDEO);
            String resolution = attrs.get("RESOLUTION");
            if (resolution != null && resolution.contains("x")) {
                String[] wh = resolution.split("x");
                int width = parseInt(wh[0], Format.NO_VALUE);
                int height = parseInt(wh[1], Format.NO_VALUE);
                if (width > 0 && height > 0) {
                    format.setWidth(width).setHeight(height);
                }
            }
            if (attrs.containsKey("FRAME-RATE")) {
                try {
                    format.setFrameRate(Float.parseFloat(attrs.get("FRAME-RATE")));
                } catch (NumberFormatException ignored) {
                    // Left unset.
                }
            }
            if (videoCodec != null) {
                format.setSampleMimeType(MimeTypes.getMediaMimeType(videoCodec.split(",")[0]));
            }
            String audioGroup = attrs.get("AUDIO");
            if (audioGroup != null) {
                String audioCodec = MimeTypes.getCodecsOfType(codecs, C.TRACK_TYPE_AUDIO);
                if (audioCodec != null && !audioCodecsByGroup.containsKey(audioGroup)) {
                    audioCodecsByGroup.put(audioGroup, audioCodec);
                }
            }
            // Variants that share a URL are all kept here; media3 keeps only the first variant for
            // each URL.
            variants.add(new k_2(url, (w1.n_2) format.build(), attrs.get("VIDEO"), audioGroup, attrs.get("SUBTITLES"),
                    attrs.get("CLOSED-CAPTIONS")));
        }
        List<j_2> videos = new ArrayList<>();
        List<j_2> audios = new ArrayList<>();
        List<j_2> subtitles = new ArrayList<>();
        List<j_2> captions = new ArrayList<>();
        for (Map<String, String> attrs : mediaTags) {
            String type = attrs.get("TYPE");
            String groupId = attrs.get("GROUP-ID");
            String name = attrs.get("NAME");
            String uriAttr = attrs.get("URI");
            Uri url = uriAttr == null ? null : Uri.parse(UriUtil.resolve(baseUri, uriAttr));
            int selectionFlags = 0;
            if ("YES".equals(attrs.get("DEFAULT"))) {
                selectionFlags |= C.SELECTION_FLAG_DEFAULT;
            }
            if ("YES".equals(attrs.get("FORCED"))) {
                selectionFlags |= C.SELECTION_FLAG_FORCED;
            }
            if ("YES".equals(attrs.get("AUTOSELECT"))) {
                selectionFlags |= C.SELECTION_FLAG_AUTOSELECT;
            }
            // No role flags are set here; media3 also derives them from the CHARACTERISTICS
            // attribute.
            Format.Builder format = new w1.m_2().setId(groupId + ":" + name).setLabel(name)
                    .setContainerMimeType(MimeTypes.APPLICATION_M3U8).setSelectionFlags(selectionFlags)
                    .setLanguage(attrs.get("LANGUAGE"));
            if ("AUDIO".equals(type)) {
                String codec = audioCodecsByGroup.get(groupId);
                format.setSampleMimeType(codec != null ? MimeTypes.getMediaMimeType(codec.split(",")[0]) : "audio/x-unknown");
                format.setCodecs(codec);
                String channels = attrs.get("CHANNELS");
                if (channels != null) {
                    format.setChannelCount(parseInt(channels.split("/")[0], Format.NO_VALUE));
                }
                audios.add(new j_2(url, (w1.n_2) format.build(), groupId, name));
            } else if ("SUBTITLES".equals(type)) {
                format.setSampleMimeType(MimeTypes.TEXT_VTT);
                subtitles.add(new j_2(url, (w1.n_2) format.build(), groupId, name));
            } else if ("VIDEO".equals(type)) {
                format.setSampleMimeType("video/x-unknown");
                videos.add(new j_2(url, (w1.n_2) format.build(), groupId, name));
            } else if ("CLOSED-CAPTIONS".equals(type)) {
                String instream = attrs.getOrDefault("INSTREAM-ID", "");
                // Any INSTREAM-ID not starting with SERVICE gives CEA-608, and no accessibility
                // channel is set; media3 reads the channel number from the ID and fails the parse
                // when the attribute is missing.
                format.setSampleMimeType(instream.startsWith("SERVICE") ? MimeTypes.APPLICATION_CEA708 : MimeTypes.APPLICATION_CEA608);
                captions.add(new j_2(null, (w1.n_2) format.build(), groupId, name));
            }
        }
        return new l_2(baseUri, tags, variants, videos, audios, subtitles, captions, sessionKeys, independentSegments);
    }

    // ---- media playlist ----

    private i_2 parseMedia(List<String> lines, String baseUri) throws ParserException {
        Map<String, String> variables = new HashMap<>();
        List<String> tags = new ArrayList<>();
        int playlistType = i_2.PLAYLIST_TYPE_UNKNOWN;
        long mediaSequence = 0;
        int version = 1;
        long targetDurationUs = C.TIME_UNSET;
        boolean independentSegments = false;
        boolean hasEndTag = false;
        String encryptionScheme = null;
        Map<String, DrmInitData.SchemeData> currentSchemeDatas = new LinkedHashMap<>();
        DrmInitData protectionSchemes = null;
        String fullSegmentKeyUri = null;
        List<Segment> segments = new ArrayList<>();
        long segmentDurationUs = 0;
        long segmentStartUs = 0;
        long byteRangeOffset = 0;
        long byteRangeLength = C.LENGTH_UNSET;
        for (String line : lines) {
            if (line.startsWith("#EXT")) {
                tags.add(line);
            }
            // Only these tags are parsed. EXT-X-MAP, DISCONTINUITY, PROGRAM-DATE-TIME, GAP, PART,
            // START, SERVER-CONTROL and SKIP are only recorded in tags, whereas media3 turns them
            // into segment and playlist fields.
            if (line.startsWith("#EXT-X-PLAYLIST-TYPE")) {
                String value = line.substring(line.indexOf(':') + 1);
                playlistType = "VOD".equals(value) ? i_2.PLAYLIST_TYPE_VOD : "EVENT".equals(value) ? i_2.PLAYLIST_TYPE_EVENT : playlistType;
            } else if (line.startsWith("#EXT-X-DEFINE")) {
                // Only NAME and VALUE are read here; media3 also handles IMPORT, copying the value
                // from the multivariant playlist.
                Map<String, String> attrs = attributes(line, variables);
                if (attrs.containsKey("NAME")) {
                    variables.put(attrs.get("NAME"), attrs.get("VALUE"));
                }
            } else if (line.startsWith("#EXT-X-TARGETDURATION")) {
                // A missing or malformed number falls back to a default here and in the next tags,
                // where media3 fails the parse with an exception.
                targetDurationUs = parseInt(line.substring(line.indexOf(':') + 1), 0) * C.MICROS_PER_SECOND;
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                mediaSequence = parseLong(line.substring(line.indexOf(':') + 1), 0);
            } else if (line.startsWith("#EXT-X-VERSION")) {
                version = parseInt(line.substring(line.indexOf(':') + 1), 1);
            } else if (line.equals("#EXT-X-INDEPENDENT-SEGMENTS")) {
                independentSegments = true;
            } else if (line.equals("#EXT-X-ENDLIST")) {
                hasEndTag = true;
            } else if (line.startsWith("#EXTINF")) {
                String value = line.substring(line.indexOf(':') + 1);
                int comma = value.indexOf(',');
                String seconds = comma >= 0 ? value.substring(0, comma) : value;
                try {
                    segmentDurationUs = (long) (Double.parseDouble(seconds.trim()) * C.MICROS_PER_SECOND);
                } catch (NumberFormatException e) {
                    throw ParserException.createForMalformedManifest("Invalid #EXTINF: " + line, e);
                }
            } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                String value = line.substring(line.indexOf(':') + 1);
                String[] parts = value.split("@");
                byteRangeLength = parseLong(parts[0], C.LENGTH_UNSET);
                if (parts.length > 1) {
                    byteRangeOffset = parseLong(parts[1], 0);
                }
            } else if (line.startsWith("#EXT-X-KEY")) {
                Map<String, String> attrs = attributes(line, variables);
                String method = attrs.get("METHOD");
                String keyFormat = attrs.getOrDefault("KEYFORMAT", KEYFORMAT_IDENTITY);
                // The IV attribute is not read, and segments get no DrmInitData of their own;
                // media3 keeps both for each segment.
                fullSegmentKeyUri = null;
                if ("NONE".equals(method)) {
                    currentSchemeDatas.clear();
                } else if (KEYFORMAT_IDENTITY.equals(keyFormat)) {
                    if ("AES-128".equals(method)) {
                        fullSegmentKeyUri = attrs.get("URI");
                    }
                } else {
                    if (encryptionScheme == null) {
                        encryptionScheme = encryptionScheme(method);
                    }
                    DrmInitData.SchemeData schemeData = schemeData(attrs, keyFormat);
                    if (schemeData != null) {
                        currentSchemeDatas.put(keyFormat, schemeData);
                    }
                }
            } else if (!line.startsWith("#")) {
                if (protectionSchemes == null && !currentSchemeDatas.isEmpty()) {
                    List<DrmInitData.SchemeData> withoutData = new ArrayList<>();
                    for (DrmInitData.SchemeData data : currentSchemeDatas.values()) {
                        withoutData.add(new DrmInitData.SchemeData(data.uuid, data.licenseServerUrl, data.mimeType, null));
                    }
                    protectionSchemes = new DrmInitData(encryptionScheme, withoutData);
                }
                // The URL is resolved against the playlist URI here; media3 stores it as written
                // and resolves it when the segment is loaded.
                String url = UriUtil.resolve(baseUri, replaceVariables(line, variables));
                segments.add(new Segment(url, segmentDurationUs, segmentStartUs, fullSegmentKeyUri, byteRangeOffset, byteRangeLength));
                segmentStartUs += segmentDurationUs;
                if (byteRangeLength != C.LENGTH_UNSET) {
                    byteRangeOffset += byteRangeLength;
                }
                segmentDurationUs = 0;
                byteRangeLength = C.LENGTH_UNSET;
            }
        }
        return new i_2(playlistType, baseUri, tags, mediaSequence, version, targetDurationUs, independentSegments,
                hasEndTag, protectionSchemes, segments);
    }

    // ---- helpers ----

    private static String encryptionScheme(String method) {
        return "SAMPLE-AES-CENC".equals(method) || "SAMPLE-AES-CTR".equals(method) ? "cenc" : "cbcs";
    }

    private static DrmInitData.SchemeData schemeData(Map<String, String> attrs, String keyFormat) {
        String uri = attrs.get("URI");
        if (KEYFORMAT_WIDEVINE_PSSH_BINARY.equals(keyFormat)) {
            // A missing URI gives null data here; media3 fails the parse.
            return new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", dataFromUri(uri));
        } else if (KEYFORMAT_WIDEVINE_PSSH_JSON.equals(keyFormat)) {
            // The URI's bytes go into the scheme data here; media3 puts the whole tag line there.
            return new DrmInitData.SchemeData(C.WIDEVINE_UUID, "hls", uri == null ? null : uri.getBytes(StandardCharsets.UTF_8));
        } else if (KEYFORMAT_PLAYREADY.equals(keyFormat) && "1".equals(attrs.getOrDefault("KEYFORMATVERSIONS", "1"))) {
            // The decoded bytes are stored as they are; media3 first wraps them in a PSSH box for
            // the PlayReady UUID.
            return new DrmInitData.SchemeData(C.PLAYREADY_UUID, "video/mp4", dataFromUri(uri));
        }
        return null;
    }

    private static byte[] dataFromUri(String uri) {
        if (uri == null) {
            return null;
        }
        int comma = uri.indexOf(',');
        if (!uri.startsWith("data:") || comma < 0) {
            return null;
        }
        try {
            return java.util.Base64.getDecoder().decode(uri.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, String> attributes(String line, Map<String, String> variables) {
        Map<String, String> out = new HashMap<>();
        int colon = line.indexOf(':');
        if (colon < 0) {
            return out;
        }
        Matcher m = ATTRIBUTE.matcher(line.substring(colon + 1));
        while (m.find()) {
            String value = m.group(2);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            out.put(m.group(1), replaceVariables(value, variables));
        }
        return out;
    }

    private static String replaceVariables(String value, Map<String, String> variables) {
        Matcher m = VARIABLE_REFERENCE.matcher(value);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String replacement = variables.containsKey(name) ? variables.get(name) : m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
