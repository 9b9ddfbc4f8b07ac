// Stand-in for OkHttp 4.12: alias name of okhttp3.Call (f = execute).
package calls

open class HttpCall(@JvmField val real: okhttp3.Call) {
    fun execute() = http.HttpResponse(real.execute())
    fun f() = execute()
    fun cancel() = real.cancel()
}
