/*
 * Streams a file to OkHttp in 2 KB chunks. After each chunk it posts the percent sent to the
 * listener on the main looper, then posts onFinish at the end, or onError if reading or writing
 * fails.
 */
package com.renlalix.nammanellai.service;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports its progress in percent on the main thread.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;
    private final File file;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Math.max keeps an empty file from dividing by zero. For 5000 bytes the chunks
                // give 100*2048/5000 = 40, then 81, then 100.
                int percentage = (int) (100 * uploaded / Math.max(total, 1));
                report(() -> listener.onProgressUpdate(percentage));
            }
        } catch (IOException e) {
            // The error is reported and then rethrown so OkHttp still fails the request; onFinish
            // is skipped in that case.
            report(() -> listener.onError());
            throw e;
        }
        report(() -> listener.onFinish());
    }

    private void report(Runnable callback) {
        // A null listener is allowed: nothing is posted.
        if (listener != null) handler.post(callback);
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }
}
