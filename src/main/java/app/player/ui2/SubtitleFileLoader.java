/*
 * Imports a user-picked subtitle file from a content URI as a coroutine body. It reads the display
 * name, loads at most 4 MiB of bytes, and requires strict UTF-8. It checks the content against the
 * format named by the extension, .vtt or .srt. It then copies the raw bytes into a temporary file
 * in the cache directory. It returns a Triple of the file, its MIME type and the display name. The
 * temp file is published through tempFileRef as soon as it is created, and every failure is
 * rethrown from invokeSuspend.
 */
package app.player.ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import async.CoroutineScope;
import core.ResultKt;
import core.Triple;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import io.CloseableUtils;
import kotlin.jvm.internal.Intrinsics;
import jvm.ObjectRef;
import lambdas.SuspendLambda;
import text.Charsets;
import text.StringsJvm;
import text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.Locale;
import java.util.regex.Pattern;

public final class SubtitleFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    /**
     * Receives the temp file before it is written, so the caller can find and delete it even if
     * the write fails.
     */
    public final ObjectRef tempFileRef;

    public SubtitleFileLoader(Context context, Uri uri, ObjectRef tempFileRef, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.tempFileRef = tempFileRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubtitleFileLoader(this.context, this.uri, this.tempFileRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubtitleFileLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    // Import caption
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            ContentResolver contentResolver = this.context.getContentResolver();
            String[] projection = {"_display_name"};
            Cursor cursor = contentResolver.query(this.uri, projection, null, null, null);
            // "subtitle" is used when there is no cursor or no row, or when the column is null.
            // Having no extension, that name then fails the extension check with "Choose an .srt
            // or .vtt subtitle file."
            String displayName = "subtitle";
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(0);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(cursor, th);
                    }
                }
                CloseableUtils.closeFinally(cursor, null);
                if (displayName == null) {
                    displayName = "subtitle";
                }
            }
            InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
            // The resolver may return null for some providers, and that case is reported as an
            // unreadable file.
            if (inputStream == null) {
                throw new IllegalStateException("Could not read this subtitle file.");
            }
            byte[] bytes;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The limit is checked before each write, so the buffer never grows past 4 MiB
                    // (4 × 1024 × 1024 bytes). For example, 4,190,000 bytes already held plus a
                    // full 8,192-byte read makes 4,198,192, which throws.
                    if (byteArrayOutputStream.size() + read > 4194304) {
                        throw new IllegalArgumentException("Choose a subtitle file smaller than 4 MB.");
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                bytes = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(inputStream, th);
                }
            }
            CloseableUtils.closeFinally(inputStream, null);
            // An empty file is also rejected, and is reported with the same size message.
            if (bytes.length == 0 || bytes.length > 4194304) {
                throw new IllegalArgumentException("Choose a subtitle file smaller than 4 MB.");
            }
            // REPORT makes bad bytes throw instead of being replaced with substitute characters.
            // For example, a Latin-1 file containing 0xE9 for "é" is rejected.
            String decoded = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
            Intrinsics.checkNotNullExpressionValue(decoded, "toString(...)");
            // A leading byte-order mark is dropped so that the "WEBVTT" prefix check can match.
            String content = StringsKt.removePrefix(decoded, "\ufeff");
            // Only the text after the last dot counts, lower-cased: "Movie.EN.SRT" gives "srt",
            // and a name with no dot gives "".
            String extension = StringsKt.substringAfterLast(displayName, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            String mimeType;
            if (extension.equals("vtt")) {
                // The header check is case-sensitive, and at least one cue arrow must appear
                // somewhere in the text.
                if (!StringsJvm.startsWith(content, "WEBVTT", false) || !StringsKt.contains(content, "-->", false)) {
                    throw new IllegalArgumentException("This file is not a valid WebVTT subtitle.");
                }
                mimeType = "text/vtt";
            } else {
                if (!extension.equals("srt")) {
                    throw new IllegalStateException("Choose an .srt or .vtt subtitle file.");
                }
                // At least one SRT timing line must appear somewhere, with comma-separated
                // milliseconds, such as "00:01:02,500 --> 00:01:05,000". Dotted milliseconds do
                // not match.
                Pattern pattern = Pattern.compile("\\d{2}:\\d{2}:\\d{2},\\d{3}\\s*-->\\s*\\d{2}:\\d{2}:\\d{2},\\d{3}");
                if (!pattern.matcher(content).find()) {
                    throw new IllegalArgumentException("This file is not a valid SRT subtitle.");
                }
                mimeType = "application/x-subrip";
            }
            // The suffix keeps the extension's original case, so "Movie.EN.SRT" produces a file
            // ending in ".SRT".
            File file = File.createTempFile("player-caption-", ".".concat(StringsKt.substringAfterLast(displayName, '.', displayName)), this.context.getCacheDir());
            this.tempFileRef.element = file;
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // The original bytes are written, so any byte-order mark removed for validation
                // stays in the file.
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(fileOutputStream, th);
                }
            }
            CloseableUtils.closeFinally(fileOutputStream, null);
            return new Triple(file, mimeType, displayName);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
