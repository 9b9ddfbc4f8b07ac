// Stand-in for androidx.media3.exoplayer.dash.manifest.BaseUrl under its R8 name J1.b_2: a = url.
package J1;

public class b_2 {
    public final String a;
    public final String serviceLocation;
    public final int priority;
    public final int weight;

    public b_2(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.serviceLocation = serviceLocation;
        this.priority = priority;
        this.weight = weight;
    }

    public b_2(String url) {
        this(url, url, 1, 1);
    }

    @Override
    public boolean equals(Object o) {
        // Priority and weight are ignored here, unlike Media3, which compares them too.
        return o instanceof b_2 && a.equals(((b_2) o).a) && java.util.Objects.equals(serviceLocation, ((b_2) o).serviceLocation);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
