// Stand-in for androidx.media3.exoplayer.scheduler.RequirementsWatcher: re-checks Requirements when connectivity changes and reports changes.
package androidx.media3.exoplayer.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

/**
 * Re-checks only on connectivity broadcasts and registers nothing when no network requirement is
 * set. Media3 also watches for changes in charging, idle and storage state.
 */
public class RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements);
    }

    private final Context context;
    private final Listener listener;
    private final Requirements requirements;
    private final Handler handler;
    private BroadcastReceiver receiver;
    private int notMetRequirements;

    public RequirementsWatcher(Context context, Listener listener, Requirements requirements) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.requirements = requirements;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @SuppressWarnings("deprecation")
    public int start() {
        notMetRequirements = requirements.getNotMetRequirements(context);
        if (requirements.isNetworkRequired()) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    checkRequirements();
                }
            };
            context.registerReceiver(receiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION), null, handler);
        }
        return notMetRequirements;
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public Requirements getRequirements() {
        return requirements;
    }

    /** Re-checks now; tells the listener when the set of unmet requirements changed. */
    public void checkRequirements() {
        int notMet = requirements.getNotMetRequirements(context);
        if (notMet != notMetRequirements) {
            notMetRequirements = notMet;
            listener.onRequirementsStateChanged(this, notMet);
        }
    }
}
