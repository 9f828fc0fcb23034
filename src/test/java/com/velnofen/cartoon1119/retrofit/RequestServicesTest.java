/*
 * Tests the whole path of one encrypted request against a local StubServer that each test starts
 * before and stops after. activate builds the user_id/meid map, packs it with HttpHelper.OnMap
 * into request bodies, sends StartActivate through TrustRetrofit and polls until the Result
 * callback holds a value. One test decrypts the answer's data and finds the values the server read
 * from the request; the other points at a closed port and expects an IOException.
 */
package com.velnofen.cartoon1119.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.HttpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.StubServer;
import trust.modular.CallBack;
import trust.modular.TrustRetrofit;

/** Every job's request: the encrypted "param" part out, the encrypted data back. */
@RunWith(RobolectricTestRunner.class)
public class RequestServicesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl() and port() report the one chosen.
        server = new StubServer(0).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Records whichever callback fires; each test checks that the other field stays null.
     */
    private static class Result extends CallBack<BaseEntity> {
        BaseEntity entity;
        Throwable error;

        @Override
        public void onSuccess(BaseEntity t) {
            entity = t;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    private Result activate(String baseUrl) throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", "1");
        map.put("meid", "test-device");
        // The base URL passed in ends in "/", as Retrofit needs for relative endpoint paths.
        TrustRetrofit helper = TrustRetrofit.Companion.initWithCertificate(
                RuntimeEnvironment.getApplication(), baseUrl, false, "", "");
        RequestServices services = helper.create(RequestServices.class);
        Result result = new Result();
        helper.execute(services.StartActivate(helper.createRequestBodies(HttpHelper.OnMap(map, "test"))), result);
        // Polls up to 200 times at 50 ms, about 10 seconds; idling the main looper each round runs
        // callbacks posted to it. If nothing arrives both fields stay null and the asserts fail.
        for (int i = 0; i < 200 && result.entity == null && result.error == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void requestArrivesEncryptedAndDataDecrypts() throws Exception {
        Result result = activate(server.baseUrl() + "/");

        assertNull(result.error);
        assertEquals(1, result.entity.getCode());
        // data comes back as an encrypted string; decrypting and parsing it gives the server's
        // JSON object.
        JsonObject data = new Gson().fromJson(FileCryptoUtils.Decrypt(result.entity.getData().toString()), JsonObject.class);
        assertEquals(server.baseUrl(), data.get("android_interface").getAsString());
        // the server read user_id and meid from the decrypted param part
        assertEquals("1", data.get("user_id").getAsString());
    }

    @Test
    public void failedRequestReachesErrorCallback() throws Exception {
        // The port is read before stopping, so the URL targets a port nothing listens on; the
        // refused connection reaches onError as an IOException.
        int port = server.port();
        server.stop();

        Result result = activate("http://127.0.0.1:" + port + "/");

        assertNull(result.entity);
        assertNotNull(result.error);
        assertTrue(result.error instanceof java.io.IOException);
    }
}
