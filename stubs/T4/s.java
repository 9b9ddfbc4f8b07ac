// Stand-in for OkHttp 4.12: R8 name of okhttp3.OkHttpClient (b = newCall, a = newBuilder).
package T4;

public class s extends okhttp3.OkHttpClient {
    public s(r_2 builder) {
        super(builder.sync());
    }

    public calls.HttpCall newCall(u_2 request) {
        return new calls.HttpCall(newCall(request.real));
    }

    public calls.HttpCall b(u_2 request) {
        return newCall(request);
    }

    public r_2 a() {
        return new r_2(this);
    }
}
