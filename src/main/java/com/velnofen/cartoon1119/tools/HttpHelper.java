package com.velnofen.cartoon1119.tools;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
    /**
     * Sends the encrypted JSON of params under the single key "param". If encryption fails, an
     * empty string is sent.
     */
    public static Map<String, Object> OnMap(Map<String, Object> params, String flag) {
        Map<String, Object> ret = new HashMap<>();
        String s = "";
        try {
            s = FileCryptoUtils.Jiami(JSON.toJSONString(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ret.put("param", s);
        // Logs both the encrypted and the plain JSON to stdout.
        System.out.println(flag+"传参" + s);
        System.out.println(flag+"传参" + JSON.toJSONString(params));
        return ret;
    }

    public static Map<String, Object> map(Map<String, Object>  params) {
        return  params;
    }
}
