// Stand-in for an R8 lambda class O2.d_2 that the app hands to DefaultDownloaderFactory as its Executor: kind 1 runs each task on the calling thread.
package O2;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
