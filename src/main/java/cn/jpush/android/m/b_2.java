package cn.jpush.android.m;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public static final Object a = new Object();
    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> b = new ConcurrentHashMap();

    // 每个格式串按线程缓存一个 SimpleDateFormat
    public static SimpleDateFormat a(String pattern) {
        ThreadLocal local = b.get(pattern);
        if (local == null) {
            synchronized(a) {
                local = b.get(pattern);
                if (local == null) {
                    local = new a_2(pattern);
                    b.put(pattern, local);
                }
            }
        }

        return (SimpleDateFormat)local.get();
    }

    public static long b(String time) {
        try {
            return !TextUtils.isEmpty(time)?a("yyyy-MM-dd HH:mm:ss").parse(time).getTime():-1L;
        } catch (ParseException e) {
            return -1L;
        }
    }

    private static class a_2 extends ThreadLocal {
        public String a;

        public a_2(String pattern) {
            this.a = pattern;
        }

        public SimpleDateFormat a() {
            return new SimpleDateFormat(this.a, Locale.ENGLISH);
        }

        @Override
        public Object initialValue() {
            return this.a();
        }
    }
}
