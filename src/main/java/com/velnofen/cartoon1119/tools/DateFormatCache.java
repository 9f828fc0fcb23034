/*
 * Keeps one SimpleDateFormat per pattern per thread, because one SimpleDateFormat instance cannot
 * be shared between threads. getFormat creates the ThreadLocal for a pattern once, and parseTime
 * uses it for the server's time strings.
 */
package com.velnofen.cartoon1119.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class DateFormatCache {
    public static final Object LOCK = new Object();
    public static ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>> formats = new ConcurrentHashMap<>();

    // 每个格式串按线程缓存一个 SimpleDateFormat
    public static SimpleDateFormat getFormat(String pattern) {
        // Fast path without the lock once a pattern is registered.
        ThreadLocal<SimpleDateFormat> local = formats.get(pattern);
        if (local == null) {
            synchronized(LOCK) {
                // Checked again under LOCK so that two threads that both missed do not register
                // two ThreadLocals for one pattern.
                local = formats.get(pattern);
                if (local == null) {
                    local = new FormatThreadLocal(pattern);
                    formats.put(pattern, local);
                }
            }
        }

        // Builds this thread's format on its first call through initialValue.
        return local.get();
    }

    public static long parseTime(String time) {
        try {
            // Milliseconds since the epoch in the default time zone; null, "" or unparseable text
            // such as "2020/01/01" gives -1.
            return !TextUtils.isEmpty(time)?getFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime():-1L;
        } catch (ParseException e) {
            return -1L;
        }
    }

    /**
     * Creates a new SimpleDateFormat with English locale the first time each thread asks for it.
     */
    private static class FormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
        public String pattern;

        public FormatThreadLocal(String pattern) {
            this.pattern = pattern;
        }

        public SimpleDateFormat newFormat() {
            return new SimpleDateFormat(this.pattern, Locale.ENGLISH);
        }

        @Override
        public SimpleDateFormat initialValue() {
            return this.newFormat();
        }
    }
}
