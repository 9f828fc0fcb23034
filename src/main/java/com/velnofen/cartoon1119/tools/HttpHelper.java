package com.velnofen.cartoon1119.tools;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class HttpHelper {
    /**
     * Returns the encrypted JSON of params under the single key "param", the form in which a
     * request sends them. If encryption fails, the value is an empty string.
     */
    public static Map<String, Object> OnMap(Map<String, Object> params, String label) {
        Map<String, Object> ret = new HashMap<>();
        String encrypted = "";
        try {
            encrypted = FileCryptoUtils.Jiami(JSON.toJSONString(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ret.put("param", encrypted);
        // Logs both the encrypted and the plain JSON to stdout.
        System.out.println(label+"传参" + encrypted);
        System.out.println(label+"传参" + JSON.toJSONString(params));
        return ret;
    }

    public static Map<String, Object> map(Map<String, Object>  params) {
        return  params;
    }
}
