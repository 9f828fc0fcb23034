/*
 * Builds one shared Retrofit client that uses RxJava2 and Gson, with optional TLS whose trust
 * material comes from a BKS keystore in the app assets. The companion's init or
 * initWithCertificate stores the instance and then calls buildRetrofit. That builds the OkHttp
 * client, and with certificate settings it also builds the socket factory. create only works after
 * that step. AuthInterceptor reads the token headers on every request, so tokens added after the
 * build still reach later calls. execute runs a call on the io scheduler and sends its result or
 * error to a callback on the main thread.
 */
package trust.modular

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import trust.ssl.util.TrustHelper
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Headers
import okhttp3.internal.tls.OkHostnameVerifier
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

class TrustRetrofit(context: Context, private val sslEnabled: Boolean, private val baseUrl: String) {

    private var password: String? = null
    private var fileName: String? = null
    private var retrofit: Retrofit? = null

    private val context: Context
    private var timeout: Long = 15L
    /**
     * Filled by addToken and read by AuthInterceptor each time a request is sent.
     */
    private var tokenCache: Headers.Builder = Headers.Builder()
    /**
     * RetryInterceptor resends a request once for any code at or above this value. For example,
     * 503 is resent, while 404 is returned as is.
     */
    private val serverErrorCode = 500

    private val authInterceptor = AuthInterceptor(this)
    private val retryInterceptor: Interceptor = RetryInterceptor(this)

    /**
     * Create a interface for service
     */

    fun <E> create(service: Class<E>): E {
        // retrofit is set only in buildRetrofit, so calling this before init or
        // initWithCertificate throws NullPointerException.
        return retrofit!!.create(service)
    }

    /**
     * Create bodies for request
     */

    fun createRequestBodies(map: Map<String, Any>): HashMap<String, RequestBody> {
        // Each value becomes a form-urlencoded body made from its toString(), so the Int 3 is sent
        // as the text "3". Keys are kept unchanged.
        val requestBodyMap = HashMap<String, RequestBody>()
        for (entry in map.entries) {
            val key = entry.key
            val value =
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), entry.value.toString())

            requestBodyMap[key] = value
        }
        Log.d("lh", requestBodyMap.toString())
        return requestBodyMap
    }

    /**
     * Execute a request
     */

    fun <T> execute(observable: Observable<T>, callBack: CallBack<T>) {
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer(callBack), ErrorConsumer(this, callBack))
    }

    /**
     * Add Token
     */

    fun addToken(name: String, value: String) {
        // The check looks for a header named "Token", not for name. Once a "Token" header is
        // stored, later calls add nothing. Until then, every call appends, including repeats of
        // other names.
        if (tokenCache.get("Token") == null) {
            tokenCache.add(name, value)
        }

    }

    /**
     * Open a certificate
     */

    fun openCertificate(): InputStream {
        // fileName is set only by initWithCertificate, and the path is resolved inside the assets
        // folder.
        return context.assets.open(fileName!!)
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
            // The same loaded store is given to the TrustManagerFactory, so server certificates
            // are checked against the entries in this asset.
            val keyStore = KeyStore.getInstance("BKS")
            keyStore.load(openCertificate(), getPasswordChars())
            val keyManagerFactory =
                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, "000000".toCharArray())
            val sslContext = SSLContext.getInstance("TLS")
            val tmf =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)
            sslContext.init(null, tmf.trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Create a http client
     */

    fun createHttpClient(): okhttp3.OkHttpClient {
        val builder = okhttp3.OkHttpClient.Builder()
        builder.connectTimeout(timeout, TimeUnit.SECONDS)
        builder.readTimeout(timeout, TimeUnit.SECONDS)
        // Auth runs before retry, so a request that RetryInterceptor resends already carries the
        // token headers.
        builder.addInterceptor(authInterceptor)
        builder.addInterceptor(retryInterceptor)
        if (sslEnabled) {
            if (!fileName.equals("")) {
                val factory = createSslSocketFactory()!!
                // TrustHelper is passed as the X509TrustManager that goes with the factory, and
                // host names are checked by OkHttp's own verifier.
                builder.sslSocketFactory(factory, TrustHelper())
                builder.hostnameVerifier(OkHostnameVerifier.INSTANCE)
            }
        }
        return builder.build()
    }

    /**
     * Build retrofit
     */

    private fun buildRetrofit() {
        // createHttpClient runs here, so sslEnabled, fileName and password must already be set
        // when this is called.
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(createHttpClient())
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        this.retrofit = builder.build()
    }

    /**
     * Sends each request with the tokens added by [addToken].
     */
    class AuthInterceptor(private val trustRetrofit: TrustRetrofit) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val builder = chain.request().newBuilder()
            val tokens = trustRetrofit.tokenCache.build()
            // header() replaces any header of the same name in the original request. For a name
            // added twice, Headers.get gives the last value.
            for (name in tokens.names()) {
                builder.header(name, tokens.get(name)!!)
            }
            return chain.proceed(builder.build())
        }
    }

    /**
     * Sends a request once more when the server answered with an error status.
     */
    class RetryInterceptor(private val trustRetrofit: TrustRetrofit) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val response = chain.proceed(chain.request())
            if (response.code() < trustRetrofit.serverErrorCode) {
                return response
            }
            // The first response is closed before the resend to release its connection. The second
            // response is returned whatever its code.
            response.close()
            return chain.proceed(chain.request())
        }
    }

    /**
     * Hands a failed request to its callback.
     */
    class ErrorConsumer<T>(private val trustRetrofit: TrustRetrofit, private val callBack: CallBack<T>) :
        io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("lh", trustRetrofit.baseUrl + ": " + t.message)
            callBack.onError(t)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: TrustRetrofit? = null

        /**
         * Returns null until init or initWithCertificate has run.
         */
        fun getInstance(): TrustRetrofit? {
            return instance
        }

        private fun setInstance(trustRetrofit: TrustRetrofit) {
            instance = trustRetrofit
        }

        fun init(context: Context, baseUrl: String): TrustRetrofit {
            // An instance with the same base URL is reused, keeping its tokens and any certificate
            // settings. Retrofit is rebuilt in both cases.
            if (getInstance() == null || getInstance()!!.baseUrl != baseUrl)
                setInstance(
                    TrustRetrofit(
                        context,
                        false,
                        baseUrl
                    )
                )
            getInstance()!!.buildRetrofit()
            return getInstance()!!
        }

        fun initWithCertificate(
            context: Context,
            baseUrl: String,
            sslEnabled: Boolean,
            fileName: String,
            password: String
        ): TrustRetrofit {
            // Always replaces the stored instance, so tokens added to an earlier instance are not
            // carried over.
            setInstance(
                TrustRetrofit(
                    context,
                    sslEnabled,
                    baseUrl
                )
            )
            // These fields must be set before buildRetrofit, because building the SSL factory
            // reads them.
            getInstance()!!.fileName = fileName
            getInstance()!!.password = password
            getInstance()!!.buildRetrofit()
            return getInstance()!!
        }

    }

    init {
        // The application context is kept so that the static instance does not hold on to an
        // Activity.
        this.context = context.applicationContext
    }
}
