// Stand-in for androidx.media3.exoplayer.source helpers: ProgressiveMediaSource (media3's Mp4Extractor reads the same boxes): the duration and track list from an MP4 file's moov box; no sample is read.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.datasource.DataSource;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class Mp4Header {
    private static final long MAX_SKIP_BYTES = 256L * 1024 * 1024;
    private static final int MAX_MOOV_BYTES = 32 * 1024 * 1024;

    long durationUs = C.TIME_UNSET;
    final List<TrackGroup> trackGroups = new ArrayList<>();

    /** Reads boxes from the start of the source; null when it does not start like an MP4 file. */
    static Mp4Header read(DataSource source) throws IOException {
        Mp4Header header = new Mp4Header();
        long skipped = 0;
        boolean first = true;
        byte[] head = new byte[16];
        while (true) {
            if (!readFully(source, head, 0, 8, true)) {
                return first ? null : header;
            }
            long size = ((head[0] & 0xFFL) << 24) | ((head[1] & 0xFFL) << 16) | ((head[2] & 0xFFL) << 8) | (head[3] & 0xFFL);
            String type = new String(head, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int headerSize = 8;
            if (first && !type.equals("ftyp") && !type.equals("moov") && !type.equals("free") && !type.equals("skip")) {
                return null;
            }
            first = false;
            if (size == 1) {
                readFully(source, head, 8, 8, false);
                size = ByteBuffer.wrap(head, 8, 8).getLong();
                headerSize = 16;
            } else if (size == 0) {
                return header;
            }
            long bodySize = size - headerSize;
            if (bodySize < 0) {
                return header;
            }
            if (type.equals("moov")) {
                if (bodySize > MAX_MOOV_BYTES) {
                    return header;
                }
                byte[] body = new byte[(int) bodySize];
                readFully(source, body, 0, body.length, false);
                header.parseMoov(ByteBuffer.wrap(body));
                return header;
            }
            skipped += bodySize;
            // More than 256 MiB of other boxes before moov ends the read with no tracks, whereas
            // media3's Mp4Extractor seeks past large boxes and still finds a moov placed after the
            // media data.
            if (skipped > MAX_SKIP_BYTES) {
                return header;
            }
            skip(source, bodySize);
        }
    }

    private static boolean readFully(DataSource source, byte[] buffer, int offset, int length, boolean allowEnd) throws IOException {
        int done = 0;
        while (done < length) {
            int read = source.read(buffer, offset + done, length - done);
            if (read == C.RESULT_END_OF_INPUT) {
                if (allowEnd && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
        }
        return true;
    }

    private static void skip(DataSource source, long bytes) throws IOException {
        byte[] scratch = new byte[64 * 1024];
        while (bytes > 0) {
            int read = source.read(scratch, 0, (int) Math.min(scratch.length, bytes));
            if (read == C.RESULT_END_OF_INPUT) {
                throw new EOFException();
            }
            bytes -= read;
        }
    }

    private void parseMoov(ByteBuffer moov) {
        while (moov.remaining() >= 8) {
            int start = moov.position();
            long size = moov.getInt() & 0xFFFFFFFFL;
            String type = fourcc(moov);
            if (size < 8 || start + size > moov.limit()) {
                return;
            }
            ByteBuffer body = slice(moov, start + 8, (int) size - 8);
            if (type.equals("mvhd")) {
                int version = body.get() & 0xFF;
                body.position(body.position() + 3 + (version == 1 ? 16 : 8));
                long timescale = body.getInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? body.getLong() : body.getInt() & 0xFFFFFFFFL;
                if (timescale > 0 && duration != (version == 1 ? -1L : 0xFFFFFFFFL)) {
                    durationUs = duration * 1000000L / timescale;
                }
            } else if (type.equals("trak")) {
                parseTrak(body);
            }
            moov.position(start + (int) size);
        }
    }

    private void parseTrak(ByteBuffer trak) {
        int trackId = trackGroups.size() + 1;
        int width = Format.NO_VALUE;
        int height = Format.NO_VALUE;
        String language = null;
        String handler = null;
        String sampleEntry = null;
        List<ByteBuffer> pending = new ArrayList<>();
        pending.add(trak);
        while (!pending.isEmpty()) {
            ByteBuffer box = pending.remove(0);
            while (box.remaining() >= 8) {
                int start = box.position();
                long size = box.getInt() & 0xFFFFFFFFL;
                String type = fourcc(box);
                if (size < 8 || start + size > box.limit()) {
                    break;
                }
                ByteBuffer body = slice(box, start + 8, (int) size - 8);
                switch (type) {
                    case "mdia": case "minf": case "stbl":
                        pending.add(body);
                        break;
                    case "tkhd": {
                        int version = body.get() & 0xFF;
                        body.position(body.position() + 3 + (version == 1 ? 16 : 8));
                        trackId = body.getInt();
                        body.position(body.position() + 4 + (version == 1 ? 8 : 4) + 8 + 8 + 36);
                        if (body.remaining() >= 8) {
                            // Width and height come from tkhd's 16.16 fixed-point fields, while
                            // media3 takes them from the visual sample entry inside stsd; the tkhd
                            // matrix skipped above is also not read for rotation as media3 reads
                            // it.
                            width = body.getInt() >>> 16;
                            height = body.getInt() >>> 16;
                        }
                        break;
                    }
                    case "mdhd": {
                        int version = body.get() & 0xFF;
                        body.position(body.position() + 3 + (version == 1 ? 16 + 4 + 8 : 8 + 4 + 4));
                        int packed = body.getShort() & 0xFFFF;
                        char[] chars = {(char) (((packed >> 10) & 0x1F) + 0x60), (char) (((packed >> 5) & 0x1F) + 0x60),
                                (char) ((packed & 0x1F) + 0x60)};
                        language = new String(chars);
                        break;
                    }
                    case "hdlr":
                        body.position(body.position() + 8);
                        handler = fourcc(body);
                        break;
                    case "stsd":
                        body.position(body.position() + 8);
                        if (body.remaining() >= 8) {
                            body.getInt();
                            // Only the first sample entry's four-character code is kept, so an
                            // mp4a track always becomes audio/mp4a-latm, where media3 refines the
                            // MIME type from the object type in the entry's esds box.
                            sampleEntry = fourcc(body);
                        }
                        break;
                    default:
                        break;
                }
                box.position(start + (int) size);
            }
        }
        String mime = sampleMime(sampleEntry);
        // Encrypted entries such as encv or enca are not resolved to their original format through
        // the sinf box as media3 does, so such tracks fall through to this handler-based
        // placeholder or are dropped.
        if (mime == null) {
            mime = "vide".equals(handler) ? "video/x-unknown" : "soun".equals(handler) ? "audio/x-unknown"
                    : ("text".equals(handler) || "sbtl".equals(handler) || "subt".equals(handler)) ? "text/x-unknown" : null;
        }
        if (mime == null) {
            return;
        }
        Format.Builder format = new Format.Builder().setId(trackId).setSampleMimeType(mime).setContainerMimeType("video/mp4")
                .setLanguage(language == null || language.equals("und") ? null : language);
        if ("vide".equals(handler)) {
            format.setWidth(width == 0 ? Format.NO_VALUE : width).setHeight(height == 0 ? Format.NO_VALUE : height);
        }
        trackGroups.add(TrackGroup.create(Integer.toString(trackId), format.build()));
    }

    private static String sampleMime(String fourcc) {
        if (fourcc == null) {
            return null;
        }
        switch (fourcc) {
            case "avc1": case "avc3": return "video/avc";
            case "hvc1": case "hev1": return "video/hevc";
            case "vp09": return "video/x-vnd.on2.vp9";
            case "av01": return "video/av01";
            case "mp4v": return "video/mp4v-es";
            case "mp4a": return "audio/mp4a-latm";
            case "ac-3": return "audio/ac3";
            case "ec-3": return "audio/eac3";
            case "Opus": return "audio/opus";
            case "fLaC": return "audio/flac";
            case ".mp3": return "audio/mpeg";
            case "wvtt": return "text/vtt";
            case "stpp": return "application/ttml+xml";
            case "tx3g": return "application/x-quicktime-tx3g";
            case "c608": return "application/cea-608";
            default: return null;
        }
    }

    private static String fourcc(ByteBuffer buffer) {
        byte[] b = new byte[4];
        buffer.get(b);
        return new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.limit(offset + length);
        return copy.slice();
    }
}
