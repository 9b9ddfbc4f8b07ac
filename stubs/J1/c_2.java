// Stand-in for androidx.media3.exoplayer.dash.manifest.DashManifest under its R8 name J1.c_2: b = durationMs, d = dynamic, m = periods, b(i) = getPeriod.
package J1;

import androidx.media3.common.C;
import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final List<Period> m;

    public c_2(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic,
            long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs,
            List<Period> periods) {
        this.a = availabilityStartTimeMs;
        this.b = durationMs;
        this.c = minBufferTimeMs;
        this.d = dynamic;
        this.e = minUpdatePeriodMs;
        this.f = timeShiftBufferDepthMs;
        this.g = suggestedPresentationDelayMs;
        this.h = publishTimeMs;
        this.m = java.util.Collections.unmodifiableList(periods);
    }

    public final int getPeriodCount() {
        return m.size();
    }

    public final Period b(int index) {
        return m.get(index);
    }

    /** Duration of a period in ms, or C.TIME_UNSET. */
    public final long getPeriodDurationMs(int index) {
        if (index == m.size() - 1) {
            return b == C.TIME_UNSET ? C.TIME_UNSET : b - m.get(index).startMs;
        }
        return m.get(index + 1).startMs - m.get(index).startMs;
    }

    /** A copy holding only the periods, adaptation sets and representations the keys name. */
    public final c_2 copy(List<StreamKey> streamKeys) {
        List<Period> periods = new ArrayList<>();
        for (int p = 0; p < m.size(); p++) {
            Period period = m.get(p);
            List<a> sets = new ArrayList<>();
            for (int s = 0; s < period.c.size(); s++) {
                a set = period.c.get(s);
                List<m_2> reps = new ArrayList<>();
                for (int r = 0; r < set.c.size(); r++) {
                    for (StreamKey key : streamKeys) {
                        if (key.periodIndex == p && key.groupIndex == s && key.streamIndex == r) {
                            reps.add(set.c.get(r));
                            break;
                        }
                    }
                }
                if (!reps.isEmpty()) {
                    sets.add(new a(set.id, set.b, reps));
                }
            }
            if (!sets.isEmpty()) {
                // Start times and the duration stay as they were here, unlike Media3, which
                // subtracts the durations of dropped earlier periods from each later start and
                // from the manifest duration.
                periods.add(new Period(period.id, period.startMs, sets));
            }
        }
        return new c_2(a, b, c, d, e, f, g, h, periods);
    }
}
