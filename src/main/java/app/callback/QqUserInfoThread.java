/*
 * Fetches a user profile from the given URL with activity.qqApi when run as a thread. It then
 * passes the activity's openId, plus the profile's nickname and figureurl_qq_2 fields, to
 * LoginActivity.requestQqLogin. Any IO, JSON, network or HTTP status failure is printed, and the
 * login call is skipped.
 */
package app.callback;

import android.util.Log;

import com.velnofen.cartoon1119.activity.LoginActivity;
import com.tencent.open.utils.HttpUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class QqUserInfoThread extends Thread{
    public final LoginActivity activity;
    public final String url;

    public QqUserInfoThread(LoginActivity activity, String url) {
        //构造
        this.activity=activity;
        this.url=url;
    }

    @Override
    public void run() {
        JSONObject jsonObject = null;
        try {
            jsonObject = activity.qqApi.request(url, null, "GET");
            Log.e("ggg", jsonObject.getString("nickname"));
            Log.e("ggg", jsonObject.getString("figureurl_qq_2"));
            // requestQqLogin is called on the thread running run(), not on the UI thread.
            LoginActivity.requestQqLogin(activity,activity.openId, jsonObject.getString("nickname"), jsonObject.getString("figureurl_qq_2"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (HttpUtils.NetworkUnavailableException | HttpUtils.HttpStatusException e) {
            e.printStackTrace();
        }
        // jsonObject is still null here when the request itself threw.
        System.out.println(jsonObject);
    }
}
