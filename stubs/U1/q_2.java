// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory under its R8 name U1.q_2.
package U1;

public class q_2 extends androidx.media3.exoplayer.source.DefaultMediaSourceFactory {
    public q_2(androidx.media3.datasource.DataSource.Factory dataSourceFactory) {
        super(dataSourceFactory);
    }
}
