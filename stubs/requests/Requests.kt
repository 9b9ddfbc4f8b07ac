// Stand-in for OkHttp 4.12: alias name of okhttp3.Request.Builder.
package requests

open class RequestBuilder(kind: Int) : F2.h_2(kind)
