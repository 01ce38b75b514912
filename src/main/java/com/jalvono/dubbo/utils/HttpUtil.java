/*
 * Sends a single HTTP request with HttpURLConnection and returns the response body as UTF-8 text.
 * get and post are shortcuts over send. A status of 400 or more, or any I/O failure, becomes an
 * IllegalStateException that names the method and URL.
 */
package com.jalvono.dubbo.utils;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;

public class HttpUtil {

    public static String get(String url, String data) {
        // Data is appended as a query string, using & when the URL already has a ?: a?x=1 plus y=2
        // gives a?x=1&y=2. Null or empty data leaves the URL unchanged.
        return send(data == null || data.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + data, "GET", null,
                null, null);
    }

    public static String post(String url, String data) {
        return send(url, "POST", data, "application/x-www-form-urlencoded;charset=UTF-8", null);
    }

    public static String send(String url, String method, String data, String contentType, String authorization) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(5000);
            // Connecting may take up to 5 seconds, and each read up to 15 seconds.
            conn.setReadTimeout(15000);
            if (authorization != null) {
                conn.setRequestProperty("Authorization", authorization);
            }
            // A body is written only when data is given, and only then is Content-Type set from
            // contentType.
            if (data != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            // Error statuses deliver their body on the error stream, which may be null. The next
            // line falls back to an empty string in that case.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The error body goes into the message, so callers see what the server answered.
            if (status >= 400) {
                throw new IllegalStateException(method + " " + url + ": " + status + " " + body);
            }
            return body;
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + url + " failed", e);
        }
    }
}
