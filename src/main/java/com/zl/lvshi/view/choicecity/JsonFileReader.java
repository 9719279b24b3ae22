/*
 * Copies an asset stream into memory in 4 KB chunks and decodes it only at the end, so multi-byte
 * characters are never split across chunks.
 */
package com.zl.lvshi.view.choicecity;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {

    /**
     * The whole asset as UTF-8 text, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream on both the normal and the error path; a missing
        // asset throws IOException here.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // An unsupported charset name would throw UnsupportedEncodingException, an
            // IOException, so that case also ends in the catch.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
