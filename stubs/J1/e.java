// Stand-in for androidx.media3.exoplayer.dash.manifest.DashManifestParser under its R8 name J1.e: c(uri, stream) parses an MPD document.
package J1;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class e {
    private static final Pattern DURATION = Pattern.compile(
            "^(-)?P(([0-9]*)Y)?(([0-9]*)M)?(([0-9]*)D)?(T(([0-9]*)H)?(([0-9]*)M)?(([0-9.]*)S)?)?$");
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([.,](\\d+))?([Zz]|((\\+|-)(\\d?\\d):?(\\d\\d)))?");
    private static final Pattern FRAME_RATE = Pattern.compile("(\\d+)(?:/(\\d+))?");

    public e() {}

    /** Parses the MPD read from inputStream; uri is where it came from (the base for relative URLs). */
    public c_2 c(Uri uri, InputStream inputStream) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(inputStream);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw ParserException.createForMalformedManifest("Malformed MPD", e);
        }
        Element mpd = document.getDocumentElement();
        if (mpd == null || !"MPD".equals(name(mpd))) {
            throw ParserException.createForMalformedManifest("inputStream does not contain a valid media presentation description", null);
        }
        return parseMpd(mpd, uri.toString());
    }

    private c_2 parseMpd(Element mpd, String documentUrl) throws ParserException {
        long availabilityStartTime = parseDateTime(attr(mpd, "availabilityStartTime"), C.TIME_UNSET);
        long durationMs = parseDuration(attr(mpd, "mediaPresentationDuration"), C.TIME_UNSET);
        long minBufferTimeMs = parseDuration(attr(mpd, "minBufferTime"), C.TIME_UNSET);
        boolean dynamic = "dynamic".equals(attr(mpd, "type"));
        long minUpdatePeriodMs = dynamic ? parseDuration(attr(mpd, "minimumUpdatePeriod"), C.TIME_UNSET) : C.TIME_UNSET;
        long timeShiftBufferDepthMs = dynamic ? parseDuration(attr(mpd, "timeShiftBufferDepth"), C.TIME_UNSET) : C.TIME_UNSET;
        long suggestedPresentationDelayMs = dynamic ? parseDuration(attr(mpd, "suggestedPresentationDelay"), C.TIME_UNSET) : C.TIME_UNSET;
        long publishTimeMs = parseDateTime(attr(mpd, "publishTime"), C.TIME_UNSET);
        List<b_2> baseUrls = resolveBaseUrls(Collections1.singleton(new b_2(documentUrl)), children(mpd, "BaseURL"));
        List<Period> periods = new ArrayList<>();
        long nextPeriodStartMs = dynamic ? C.TIME_UNSET : 0;
        boolean seenEarlyAccessPeriod = false;
        int index = 0;
        for (Element periodElement : children(mpd, "Period")) {
            long startMs = parseDuration(attr(periodElement, "start"), nextPeriodStartMs);
            if (startMs == C.TIME_UNSET) {
                if (dynamic) {
                    seenEarlyAccessPeriod = true;
                    break;
                }
                throw ParserException.createForMalformedManifest("Unable to determine start of period " + index, null);
            }
            long periodDurationMs = parseDuration(attr(periodElement, "duration"), C.TIME_UNSET);
            nextPeriodStartMs = periodDurationMs == C.TIME_UNSET ? C.TIME_UNSET : startMs + periodDurationMs;
            periods.add(parsePeriod(periodElement, baseUrls, startMs));
            index++;
        }
        if (durationMs == C.TIME_UNSET) {
            if (nextPeriodStartMs != C.TIME_UNSET) {
                durationMs = nextPeriodStartMs;
            } else if (!dynamic && !seenEarlyAccessPeriod) {
                throw ParserException.createForMalformedManifest("Unable to determine duration of static manifest.", null);
            }
        }
        if (periods.isEmpty()) {
            throw ParserException.createForMalformedManifest("No periods found.", null);
        }
        return new c_2(availabilityStartTime, durationMs, minBufferTimeMs, dynamic, minUpdatePeriodMs,
                timeShiftBufferDepthMs, suggestedPresentationDelayMs, publishTimeMs, periods);
    }

    private Period parsePeriod(Element period, List<b_2> parentBaseUrls, long startMs) throws ParserException {
        List<b_2> baseUrls = resolveBaseUrls(parentBaseUrls, children(period, "BaseURL"));
        SegmentInfo segmentInfo = SegmentInfo.parse(period, null);
        List<a> sets = new ArrayList<>();
        for (Element set : children(period, "AdaptationSet")) {
            sets.add(parseAdaptationSet(set, baseUrls, segmentInfo));
        }
        return new Period(attr(period, "id"), startMs, sets);
    }

    private a parseAdaptationSet(Element set, List<b_2> parentBaseUrls, SegmentInfo parentSegment) throws ParserException {
        long id = parseLong(attr(set, "id"), a.ID_UNSET);
        int contentType = parseContentType(set);
        String mimeType = attr(set, "mimeType");
        String codecs = attr(set, "codecs");
        int width = parseInt(attr(set, "width"), Format.NO_VALUE);
        int height = parseInt(attr(set, "height"), Format.NO_VALUE);
        float frameRate = parseFrameRate(attr(set, "frameRate"), Format.NO_VALUE);
        int audioSamplingRate = parseInt(attr(set, "audioSamplingRate"), Format.NO_VALUE);
        String language = attr(set, "lang");
        String label = null;
        for (Element labelElement : children(set, "Label")) {
            label = labelElement.getTextContent().trim();
            break;
        }
        int selectionFlags = 0;
        int roleFlags = 0;
        // Only these three values are read here, and the role's scheme is never checked; Media3
        // checks the DASH role scheme, maps more values and also gives forced subtitles the
        // subtitle role flag.
        for (Element role : children(set, "Role")) {
            String value = attr(role, "value");
            if ("main".equals(value)) {
                selectionFlags |= C.SELECTION_FLAG_DEFAULT;
                roleFlags |= C.ROLE_FLAG_MAIN;
            } else if ("subtitle".equals(value)) {
                roleFlags |= C.ROLE_FLAG_SUBTITLE;
            } else if ("forced_subtitle".equals(value) || "forced-subtitle".equals(value)) {
                selectionFlags |= C.SELECTION_FLAG_FORCED;
            }
        }
        int channels = parseChannels(set, Format.NO_VALUE);
        List<DrmInitData.SchemeData> setSchemes = new ArrayList<>();
        String setSchemeType = parseContentProtections(set, setSchemes);
        List<b_2> baseUrls = resolveBaseUrls(parentBaseUrls, children(set, "BaseURL"));
        SegmentInfo segmentInfo = SegmentInfo.parse(set, parentSegment);
        List<m_2> representations = new ArrayList<>();
        for (Element rep : children(set, "Representation")) {
            String repMime = attrOr(rep, "mimeType", mimeType);
            String repCodecs = attrOr(rep, "codecs", codecs);
            List<DrmInitData.SchemeData> schemes = new ArrayList<>(setSchemes);
            String repSchemeType = parseContentProtections(rep, schemes);
            String schemeType = repSchemeType != null ? repSchemeType : setSchemeType;
            String sampleMime = sampleMimeType(repMime, repCodecs);
            int bandwidth = parseInt(attr(rep, "bandwidth"), Format.NO_VALUE);
            Format.Builder format = new w1.m_2()
                    .setId(attr(rep, "id"))
                    .setContainerMimeType(repMime)
                    .setSampleMimeType(sampleMime)
                    .setCodecs(repCodecs)
                    .setPeakBitrate(bandwidth)
                    .setAverageBitrate(bandwidth)
                    .setWidth(parseInt(attr(rep, "width"), width))
                    .setHeight(parseInt(attr(rep, "height"), height))
                    .setFrameRate(parseFrameRate(attr(rep, "frameRate"), frameRate))
                    .setChannelCount(parseChannels(rep, channels))
                    .setSampleRate(parseInt(attr(rep, "audioSamplingRate"), audioSamplingRate))
                    .setLanguage(attrOr(rep, "lang", language))
                    .setLabel(label)
                    .setSelectionFlags(selectionFlags)
                    .setRoleFlags(roleFlags);
            if (!schemes.isEmpty()) {
                format.setDrmInitData(new DrmInitData(schemeType, schemes));
            }
            w1.n_2 builtFormat = (w1.n_2) format.build();
            List<b_2> repBaseUrls = resolveBaseUrls(baseUrls, children(rep, "BaseURL"));
            SegmentInfo repSegment = SegmentInfo.parse(rep, segmentInfo);
            String repId = attr(rep, "id");
            j_2 init = repSegment == null ? null : repSegment.initialization(repId, bandwidth);
            j_2 index = repSegment == null ? null : repSegment.index;
            representations.add(new m_2(C.INDEX_UNSET, builtFormat, repBaseUrls,
                    repSegment == null ? 0 : repSegment.presentationTimeOffsetUs(), init, index, null));
            // Later representations never check the type here; Media3 fails when a
            // representation's known track type conflicts with one already found.
            if (contentType == C.TRACK_TYPE_UNKNOWN) {
                contentType = trackTypeOf(builtFormat);
            }
        }
        return new a(id, contentType, representations);
    }

    private static int trackTypeOf(Format format) {
        int type = MimeTypes.getTrackType(format.sampleMimeType);
        if (type == C.TRACK_TYPE_UNKNOWN) {
            type = MimeTypes.getTrackType(format.containerMimeType);
        }
        return type;
    }

    private static int parseContentType(Element set) {
        String contentType = attr(set, "contentType");
        if (contentType == null) {
            String mime = attr(set, "mimeType");
            if (mime != null) {
                int type = MimeTypes.getTrackType(sampleMimeType(mime, attr(set, "codecs")));
                if (type != C.TRACK_TYPE_UNKNOWN) {
                    return type;
                }
            }
            return C.TRACK_TYPE_UNKNOWN;
        }
        switch (contentType) {
            case "audio": return C.TRACK_TYPE_AUDIO;
            case "video": return C.TRACK_TYPE_VIDEO;
            case "text": return C.TRACK_TYPE_TEXT;
            case "image": return C.TRACK_TYPE_IMAGE;
            default: return C.TRACK_TYPE_UNKNOWN;
        }
    }

    /** The sample MIME type from a container MIME type and codecs (as DashManifestParser.getSampleMimeType). */
    static String sampleMimeType(String containerMimeType, String codecs) {
        if (MimeTypes.isAudio(containerMimeType)) {
            String codecMime = MimeTypes.getMediaMimeType(firstCodecOfType(codecs, C.TRACK_TYPE_AUDIO));
            return codecMime != null ? codecMime : containerMimeType;
        } else if (MimeTypes.isVideo(containerMimeType)) {
            String codecMime = MimeTypes.getMediaMimeType(firstCodecOfType(codecs, C.TRACK_TYPE_VIDEO));
            return codecMime != null ? codecMime : containerMimeType;
        } else if (MimeTypes.isText(containerMimeType)) {
            // Here raw closed captions give null, unlike Media3, which takes the sample type from
            // the codecs.
            return "application/x-rawcc".equals(containerMimeType) ? null : containerMimeType;
        } else if (MimeTypes.APPLICATION_MP4.equals(containerMimeType)) {
            String codecMime = MimeTypes.getMediaMimeType(codecs);
            // Here a WebVTT codec stays text/vtt, unlike Media3, which turns it into the MP4
            // WebVTT sample type.
            return codecMime;
        }
        // Image containers give null here too, unlike Media3, which returns the container type for
        // them.
        return null;
    }

    private static String firstCodecOfType(String codecs, int type) {
        String ofType = MimeTypes.getCodecsOfType(codecs, type);
        if (ofType == null) {
            return codecs == null ? null : codecs.split(",")[0];
        }
        return ofType.split(",")[0];
    }

    /** Adds the scheme data of each ContentProtection child; returns the scheme type (e.g. cenc) if one is given. */
    private static String parseContentProtections(Element parent, List<DrmInitData.SchemeData> out) {
        String schemeType = null;
        for (Element cp : children(parent, "ContentProtection")) {
            String schemeIdUri = attr(cp, "schemeIdUri");
            if (schemeIdUri == null) {
                continue;
            }
            String scheme = schemeIdUri.toLowerCase(java.util.Locale.ROOT);
            UUID uuid = null;
            if (scheme.equals("urn:mpeg:dash:mp4protection:2011")) {
                String value = attr(cp, "value");
                if (value != null) {
                    schemeType = value;
                }
                continue;
            } else if (scheme.equals("urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95")) {
                uuid = C.PLAYREADY_UUID;
            } else if (scheme.equals("urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")) {
                uuid = C.WIDEVINE_UUID;
            } else if (scheme.equals("urn:uuid:e2719d58-a985-b3c9-781a-b030af78d30e") || scheme.equals("https://dashif.org/guidelines/clearkey")) {
                uuid = C.CLEARKEY_UUID;
            } else if (scheme.startsWith("urn:uuid:")) {
                try {
                    uuid = UUID.fromString(scheme.substring("urn:uuid:".length()));
                } catch (IllegalArgumentException ignored) {
                    continue;
                }
            }
            if (uuid == null) {
                continue;
            }
            byte[] data = null;
            for (Element pssh : children(cp, "pssh")) {
                try {
                    data = java.util.Base64.getMimeDecoder().decode(pssh.getTextContent().trim());
                } catch (IllegalArgumentException ignored) {
                    data = null;
                }
            }
            out.add(new DrmInitData.SchemeData(uuid, "video/mp4", data));
        }
        return schemeType;
    }

    private static int parseChannels(Element parent, int fallback) {
        for (Element config : children(parent, "AudioChannelConfiguration")) {
            String value = attr(config, "value");
            String scheme = attr(config, "schemeIdUri");
            // Only the 23003:3 scheme is read here; Media3 also decodes the MPEG CICP and Dolby
            // channel-configuration schemes.
            if (value != null && scheme != null && scheme.contains("23003:3:audio_channel_configuration")) {
                return parseInt(value, fallback);
            }
        }
        return fallback;
    }

    private static List<b_2> resolveBaseUrls(List<b_2> parents, List<Element> elements) {
        if (elements.isEmpty()) {
            return parents;
        }
        List<b_2> out = new ArrayList<>();
        for (Element element : elements) {
            String text = element.getTextContent().trim();
            String serviceLocation = attr(element, "serviceLocation");
            if (UriUtil.isAbsolute(text)) {
                // Priority and weight are always 1 here, unlike Media3, which reads dvb:priority
                // and dvb:weight.
                out.add(new b_2(text, serviceLocation != null ? serviceLocation : text, 1, 1));
            } else {
                for (b_2 parent : parents) {
                    String resolved = UriUtil.resolve(parent.a, text);
                    out.add(new b_2(resolved, serviceLocation != null ? serviceLocation : parent.serviceLocation, 1, 1));
                }
            }
        }
        return out;
    }

    /** SegmentBase / SegmentList / SegmentTemplate: enough to give the initialization and index ranges. */
    private static final class SegmentInfo {
        String initializationUrl;
        String initializationTemplate;
        long initStart;
        long initLength = -1;
        j_2 index;
        long timescale = 1;
        long presentationTimeOffset;

        static SegmentInfo parse(Element parent, SegmentInfo inherited) {
            Element element = first(parent, "SegmentBase");
            if (element == null) {
                element = first(parent, "SegmentList");
            }
            if (element == null) {
                element = first(parent, "SegmentTemplate");
            }
            if (element == null) {
                return inherited;
            }
            SegmentInfo info = new SegmentInfo();
            if (inherited != null) {
                info.initializationUrl = inherited.initializationUrl;
                info.initializationTemplate = inherited.initializationTemplate;
                info.initStart = inherited.initStart;
                info.initLength = inherited.initLength;
                info.timescale = inherited.timescale;
                info.presentationTimeOffset = inherited.presentationTimeOffset;
            }
            info.timescale = parseLong(attr(element, "timescale"), info.timescale);
            info.presentationTimeOffset = parseLong(attr(element, "presentationTimeOffset"), info.presentationTimeOffset);
            String template = attr(element, "initialization");
            if (template != null) {
                info.initializationTemplate = template;
                info.initializationUrl = null;
            }
            Element init = first(element, "Initialization");
            if (init != null) {
                info.initializationUrl = attr(init, "sourceURL");
                info.initializationTemplate = null;
                long[] range = parseRange(attr(init, "range"));
                info.initStart = range[0];
                info.initLength = range[1];
            }
            String indexRange = attr(element, "indexRange");
            if (indexRange != null) {
                long[] range = parseRange(indexRange);
                info.index = new j_2(null, range[0], range[1]);
            }
            return info;
        }

        j_2 initialization(String representationId, int bandwidth) {
            if (initializationTemplate != null) {
                // Only bare identifiers are replaced here; Media3's URL template also accepts
                // width formats inside them, such as $Bandwidth%08d$.
                String url = initializationTemplate.replace("$RepresentationID$", representationId == null ? "" : representationId)
                        .replace("$Bandwidth$", Integer.toString(bandwidth)).replace("$$", "$");
                return new j_2(url, 0, -1);
            }
            if (initializationUrl != null || initLength != -1) {
                return new j_2(initializationUrl, initStart, initLength);
            }
            return null;
        }

        long presentationTimeOffsetUs() {
            // The multiply comes before the divide, so offsets above Long.MAX_VALUE / 1000000
            // overflow here; Media3 scales large timestamps without that overflow.
            return presentationTimeOffset * 1000000L / Math.max(1, timescale);
        }

        private static long[] parseRange(String range) {
            if (range == null) {
                return new long[] {0, -1};
            }
            String[] parts = range.split("-");
            long start = Long.parseLong(parts[0].trim());
            long length = parts.length == 2 ? Long.parseLong(parts[1].trim()) - start + 1 : -1;
            return new long[] {start, length};
        }
    }

    // ---- XML and value helpers ----

    private static String name(Node node) {
        String local = node.getLocalName();
        return local != null ? local : node.getNodeName();
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> out = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && name.equals(name(node))) {
                out.add((Element) node);
            }
        }
        return out;
    }

    private static Element first(Element parent, String name) {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    private static String attr(Element element, String name) {
        if (element.hasAttribute(name)) {
            return element.getAttribute(name);
        }
        return null;
    }

    private static String attrOr(Element element, String name, String fallback) {
        String value = attr(element, name);
        return value != null ? value : fallback;
    }

    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float parseFrameRate(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        Matcher m = FRAME_RATE.matcher(value);
        if (!m.matches()) {
            return fallback;
        }
        int numerator = Integer.parseInt(m.group(1));
        String denominator = m.group(2);
        return denominator != null && !denominator.isEmpty() ? (float) numerator / Integer.parseInt(denominator) : numerator;
    }

    /** xs:duration to milliseconds (as Util.parseXsDuration); fallback when absent. */
    static long parseDuration(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        Matcher m = DURATION.matcher(value.trim());
        if (!m.matches()) {
            return (long) (Double.parseDouble(value) * 3600 * 1000);
        }
        boolean negated = m.group(1) != null && !m.group(1).isEmpty();
        double years = m.group(3) != null && !m.group(3).isEmpty() ? Double.parseDouble(m.group(3)) * 31556908 : 0;
        double months = m.group(5) != null && !m.group(5).isEmpty() ? Double.parseDouble(m.group(5)) * 2629739 : 0;
        double days = m.group(7) != null && !m.group(7).isEmpty() ? Double.parseDouble(m.group(7)) * 86400 : 0;
        double hours = m.group(10) != null && !m.group(10).isEmpty() ? Double.parseDouble(m.group(10)) * 3600 : 0;
        double minutes = m.group(12) != null && !m.group(12).isEmpty() ? Double.parseDouble(m.group(12)) * 60 : 0;
        double seconds = m.group(14) != null && !m.group(14).isEmpty() ? Double.parseDouble(m.group(14)) : 0;
        long ms = (long) ((years + months + days + hours + minutes + seconds) * 1000);
        return negated ? -ms : ms;
    }

    /** xs:dateTime to epoch milliseconds (as Util.parseXsDateTime); fallback when absent. */
    static long parseDateTime(String value, long fallback) throws ParserException {
        if (value == null) {
            return fallback;
        }
        Matcher m = DATE_TIME.matcher(value.trim());
        if (!m.matches()) {
            throw ParserException.createForMalformedManifest("Invalid date/time format: " + value, null);
        }
        int offsetMinutes = 0;
        if (m.group(9) != null && !m.group(9).equalsIgnoreCase("Z")) {
            offsetMinutes = Integer.parseInt(m.group(12)) * 60 + Integer.parseInt(m.group(13));
            if ("-".equals(m.group(11))) {
                offsetMinutes *= -1;
            }
        }
        java.util.Calendar calendar = new java.util.GregorianCalendar(java.util.TimeZone.getTimeZone("GMT"));
        calendar.clear();
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        if (m.group(8) != null && !m.group(8).isEmpty()) {
            java.math.BigDecimal fraction = new java.math.BigDecimal("0." + m.group(8));
            calendar.set(java.util.Calendar.MILLISECOND, fraction.movePointRight(3).intValue());
        }
        long time = calendar.getTimeInMillis();
        return offsetMinutes != 0 ? time - offsetMinutes * 60000L : time;
    }

    private static final class Collections1 {
        static List<b_2> singleton(b_2 value) {
            List<b_2> list = new ArrayList<>();
            list.add(value);
            return list;
        }
    }
}
