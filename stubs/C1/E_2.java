// Stand-in for androidx.media3.datasource.TransferListener under its R8 name C1.E_2.
package C1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public interface E_2 extends TransferListener {
    static E_2 of(TransferListener listener) {
        if (listener == null || listener instanceof E_2) {
            return (E_2) listener;
        }
        // A listener that is not already an E_2 is wrapped in a new object that forwards all four
        // callbacks, so the object handed on is not the one passed in.
        return new E_2() {
            @Override
            public void onTransferInitializing(DataSource s, DataSpec d, boolean n) { listener.onTransferInitializing(s, d, n); }
            @Override
            public void onTransferStart(DataSource s, DataSpec d, boolean n) { listener.onTransferStart(s, d, n); }
            @Override
            public void onBytesTransferred(DataSource s, DataSpec d, boolean n, int b) { listener.onBytesTransferred(s, d, n, b); }
            @Override
            public void onTransferEnd(DataSource s, DataSpec d, boolean n) { listener.onTransferEnd(s, d, n); }
        };
    }
}
