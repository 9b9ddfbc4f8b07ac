/*
 * Plain JUnit tests, with no Robolectric runner, that run VidrockSourceResolver against
 * HostServer's title page for a movie record. They check that the resolved offer has one source
 * per resolution, that the first stage is reported, and that a record naming another provider is
 * refused.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.MediaKind;

import hosts.HostServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The download sources of a title, found by the program's own resolver on the download host's title page. */
public class DownloadSourcesTest {
    @BeforeClass
    public static void start() throws Exception {
        HostServer.start();
    }

    @AfterClass
    public static void stop() {
        HostServer.stop();
    }

    /**
     * Only the id, title and provider vary; the id is "m" followed by the number, and the
     * selection is empty.
     */
    private static DownloadedItemMetadata movie(int id, String title, String provider) {
        return new DownloadedItemMetadata("m" + id, id, title, null, null, "2021", 7.0, "", MediaKind.MOVIE, null, null, null,
                null, 0L, 2, new DownloadSelection(null, null, null, null, Collections.emptyList(), null), provider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DownloadOffer resolve(DownloadedItemMetadata item, List<String> stages) throws InterruptedException {
        // Each stage message the resolver reports is appended to stages in order.
        VidrockSourceResolver resolver = new VidrockSourceResolver(item, stage -> {
            stages.add(stage);
            return Unit.INSTANCE;
        });
        // runBlocking drives the suspend resolve from Java: the lambda passes the continuation it
        // receives straight to resolve, and the casts fit that lambda to the raw Function2 that
        // runBlocking takes.
        return (DownloadOffer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (Function2<Object, Object, Object>) (scope, c) -> resolver.resolve((kotlin.coroutines.Continuation) c));
    }

    @Test
    public void titlePageGivesOneSourcePerResolution() throws Exception {
        List<String> stages = new ArrayList<>();
        DownloadOffer offer = resolve(movie(9001, "The Lantern Keeper", "vidrock"), stages);
        List<String> resolutions = new ArrayList<>();
        for (Object source : offer.getSources()) {
            DownloadSource s = (DownloadSource) source;
            resolutions.add(s.resolution + " " + s.format);
            assertTrue(s.url, s.url.startsWith("https://vidvault."));
        }
        // Sorting makes the check independent of the order in which the resolver lists its
        // sources.
        Collections.sort(resolutions);
        assertEquals(List.of("1080p VIDVAULT_CONVERSION", "480p VIDVAULT_REQUEST", "720p FILE"), resolutions);
        assertEquals("Checking title and runtime", stages.get(0));
    }

    @Test(expected = DownloadException.class)
    public void otherProvidersAreRefused() throws Exception {
        // The test passes only if resolve throws DownloadException for the provider elsewhere.
        resolve(movie(9001, "The Lantern Keeper", "elsewhere"), new ArrayList<>());
    }
}
