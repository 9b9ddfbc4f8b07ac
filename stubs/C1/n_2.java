// Stand-in for androidx.media3.datasource.DefaultHttpDataSource.Factory under its R8 name C1.n_2 (k = connect timeout, l = read timeout, m = default request properties, n = user agent).
package C1;

import androidx.media3.datasource.DefaultHttpDataSource;

public class n_2 extends DefaultHttpDataSource.Factory {
    public int k;
    public int l;
    public Object m;
    public String n;

    public n_2(int unused, byte unusedToo) {
        super(new D.x_2());
        m = defaultRequestProperties;
        k = connectTimeoutMs;
        l = readTimeoutMs;
    }

    @Override
    protected void sync() {
        connectTimeoutMs = k;
        readTimeoutMs = l;
        userAgent = n;
    }
}
