// Stand-in for androidx.media3.exoplayer.scheduler.Scheduler: the type a DownloadService's getScheduler gives; the app gives none, so no member is called.
package androidx.media3.exoplayer.scheduler;

public interface Scheduler {
}
