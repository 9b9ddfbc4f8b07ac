// Stand-in for OkHttp 4.12: R8 names of the platform checks (BouncyCastlePlatform, ConscryptPlatform, Platform.Companion).
package b5

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.ConscryptPlatform

object e {
    @JvmField val d = BouncyCastlePlatform.isSupported
}

object h_2 {
    @JvmField val d = ConscryptPlatform.isSupported
}

class n_2 {
    companion object {
        @JvmField val a_2 = n_2()
    }
}
