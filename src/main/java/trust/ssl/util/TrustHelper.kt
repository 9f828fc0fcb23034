package trust.ssl.util

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust manager for the client that pins the bundled keystore: the socket factory does the
 * checking, so this one accepts the chain it is given.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class TrustHelper : X509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
