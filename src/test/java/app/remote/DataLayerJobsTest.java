/*
 * Checks two data-layer rules under Robolectric: an update made for another build is refused
 * before any download file exists, and a journal sink whose disk write fails reports the fault
 * once and drops what follows. The update test calls the suspending download from Java through
 * runBlocking. The sink test wraps an Okio sink that always fails and records what actually
 * reached it.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.storage.FaultHidingSink;
import app.update.UpdateDownloader;
import app.update.UpdateInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the first commit's data-layer files bring into the running program. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerJobsTest {
    @Test
    public void anUpdateForAnotherBuildIsRefusedBeforeAnythingIsDownloaded() {
        Context context = RuntimeEnvironment.getApplication();
        UpdateInfo phoneBuild = new UpdateInfo(27, "1.25.0", false, "https://media-portal.example/tv/talbefen-27.apk", "phone");
        // The progress callback does nothing; it only has to return Unit.
        UpdateDownloader downloader = new UpdateDownloader(phoneBuild, context, (progress, continuation) -> Unit.INSTANCE);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloader.download(continuation));
            // Reached only if download returns normally; this AssertionError is not caught by the
            // IllegalStateException handler below, so the test fails.
            throw new AssertionError("downloaded");
        } catch (IllegalStateException refused) {
            assertEquals("Untrusted update.", refused.getMessage());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // No updates directory in the cache shows that the refusal came before any file was
        // written.
        assertFalse(new File(context.getCacheDir(), "updates").exists());
    }

    @Test
    public void aFailedDiskCacheJournalWriteIsReportedAndLaterWritesAreDropped() throws IOException {
        List<IOException> reported = new ArrayList<>();
        List<String> written = new ArrayList<>();
        ForwardingSink fullDisk = new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // readUtf8 consumes exactly byteCount bytes, so each recorded string is one whole
                // write as the sink received it.
                written.add(source.readUtf8(byteCount));
                throw new IOException("No space left on device");
            }
        };
        FaultHidingSink journal = new FaultHidingSink(new g5.o_2(fullDisk), reported::add);
        // 8 and 10 are the UTF-8 byte lengths of the two journal lines.
        journal.write(new Buffer().writeUtf8("DIRTY a\n"), 8);
        journal.write(new Buffer().writeUtf8("CLEAN a 1\n"), 10);
        journal.flush();
        // Only the first line reached the disk: after it failed, the second write never got to the
        // sink, and flush threw nothing.
        assertEquals(List.of("DIRTY a\n"), written);
        assertEquals(1, reported.size());
        assertTrue(journal.hasErrors);
    }
}
