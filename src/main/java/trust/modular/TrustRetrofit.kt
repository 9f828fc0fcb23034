package trust.modular

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import trust.ssl.util.TrustHelper
import g.a.i_2
import i.A
import i.B
import i.J
import i.z
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import l.a.a.g_2
import l.w

class TrustRetrofit(context: Context, private val sslEnabled: Boolean, private val baseUrl: String) {

    private var password: String? = null
    private var fileName: String? = null
    private var retrofit: w? = null

    private val context: Context
    private var timeout: Long = 15L
    private var tokenCache: z.a_2 = z.a_2()
    private val retryLimit = 500

    private val authInterceptor = AuthInterceptor(this)
    private val retryInterceptor: A = RetryInterceptor(this)

    /**
     * Create a interface for service
     */

    fun <E> create(clasz: Class<E>): E {
        return retrofit!!.a(clasz)
    }

    /**
     * Create bodies for request
     */

    fun createRequestBodies(map: Map<String, Any>): HashMap<String, J> {
        val requestBodyMap = HashMap<String, J>()
        for (entry in map.entries) {
            val key = entry.key
            val value =
                J.a(B.a("application/x-www-form-urlencoded"), entry.value.toString())

            requestBodyMap[key] = value
        }
        Log.d("lh", requestBodyMap.toString())
        return requestBodyMap
    }

    /**
     * Execute a request
     */

    fun <T> execute(observable: i_2<T>, callBack: CallBack<T>) {
        observable
            .b(g.a.g.a_2.a())
            .a(g.a.a.b.b_2.a())
            .a(ResultConsumer(callBack), ErrorConsumer(this, callBack))
    }

    /**
     * Add Token
     */

    fun addToken(name: String, value: String) {
        if (tokenCache.b("Token") == null) {
            tokenCache.a(name, value)
        }

    }

    /**
     * Open a certificate
     */

    fun openCertificate(): InputStream {
        return context.assets.open(fileName)
    }

    /**
     * Get password chars
     */

    fun getPasswordChars(): CharArray {
        return password!!.toCharArray()
    }

    /**
     * Create a socket factory trusting the certificate from the assets
     */

    fun createSslSocketFactory(): SSLSocketFactory? {
        try {
            val keyStore = KeyStore.getInstance("BKS")
            keyStore.load(openCertificate(), getPasswordChars())
            val keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, "000000".toCharArray())
            val context = SSLContext.getInstance("TLS")
            val tmf =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            context.init(null, tmf.trustManagers, SecureRandom())
            return context.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Create a http client
     */

    fun createHttpClient(): i.E {
        val builder = i.E.a_2()
        builder.a(timeout, TimeUnit.SECONDS)
        builder.b(timeout, TimeUnit.SECONDS)
        builder.a(authInterceptor)
        builder.a(retryInterceptor)
        if (sslEnabled) {
            if (!fileName.equals("")) {
                val factory = createSslSocketFactory()!!
                builder.a(factory, TrustHelper())
                builder.a(TrustHelper.NoopHostnameVerifier())
            }
        }
        return builder.a()
    }

    /**
     * Build retrofit
     */

    private fun buildRetrofit() {
        val builder = w.a_2()
        builder.a(baseUrl)
        builder.a(g_2.a())
        builder.a(createHttpClient())
        builder.a(l.b.a.a_2.a())
        this.retrofit = builder.a()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: TrustRetrofit? = null

        fun getInstance(): TrustRetrofit? {
            return instance
        }

        private fun setInstance(b_: TrustRetrofit) {
            instance = b_
        }

        fun init(context: Context, baseUrl: String): TrustRetrofit {
            if (getInstance() == null)
                setInstance(
                    TrustRetrofit(
                        context,
                        false,
                        baseUrl
                    )
                )
            getInstance()!!.buildRetrofit()
            return getInstance() as TrustRetrofit
        }

        fun initWithCertificate(
            context: Context,
            baseUrl: String,
            sslEnabled: Boolean,
            fileName: String,
            password: String
        ): TrustRetrofit {
            setInstance(
                TrustRetrofit(
                    context,
                    sslEnabled,
                    baseUrl
                )
            )
            getInstance()!!.fileName = fileName
            getInstance()!!.password = password
            getInstance()!!.buildRetrofit()
            return getInstance() as TrustRetrofit
        }

    }

    init {
        this.context = context.applicationContext
    }
}
