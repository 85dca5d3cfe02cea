/*
 * Uploads a complaint's attachments one after another on the IntentService worker thread. For each
 * Item from the DATA extra it tries to compress the image and falls back to the original file if
 * compression throws. It then posts the file as a multipart part with text fields for name,
 * complaint id and extension, and counts failed responses and exceptions. A FileUploadNotification
 * shows per-file progress and ends as success only when no file failed. prepareFilePart and
 * prepareBodyPart build the request pieces, and convertBase64 builds a JSON form with the file
 * inlined as Base64.
 */
package com.renlalix.nammanellai.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.Item;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class FileUploadService extends IntentService {
    public static final String COMPLAINT_ID = "complaint_id";
    public static final String DATA = "data";

    public FileUploadService() {
        super("FileUploadService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) { return; }

        String complaintId = intent.getStringExtra(COMPLAINT_ID);
        List<Item> items = intent.getParcelableArrayListExtra(DATA);

        int error = 0;
        int progress = 1;
        int max_attachments = items.size();

        // An empty list ends the service before any notification is posted.
        if (max_attachments == 0) { return; }

        FileUploadNotification notification = new FileUploadNotification(FileUploadService.this);

        int percent = 0;
        for (Item item : items) {
            try {
                String originalFile =item.getPath();
                Compressor compressor = new Compressor(getApplicationContext());

                File compressedImage = new File(originalFile);

                // On any compression error compressedImage still points at the original file, so
                // that file is uploaded uncompressed.
                try {
                    compressedImage = compressor.compressToFile(new File(originalFile));
                }catch (Exception e){}
                // replace path with compressed image
                 item.setPath(compressedImage.getAbsolutePath());
                Log.i("FileUploadService", "onHandleIntent: "+ compressedImage.getAbsolutePath() +" >>"+ Helper.readableFileSize(compressedImage.length()));

                // Before the request, progress is shown as indeterminate with the previous file's
                // percent ("0" for the first file) and a counter such as "1/3".
                notification.updateNotification(String.valueOf(percent), new File(item.getPath()).getName(), progress + "/" + max_attachments, true);
                Map<String, String> fields = new HashMap<>();
                fields.put("ImageName", new File(item.getPath()).getName());
                fields.put("c_ID", complaintId);

                String ext = "";
                // The extension is the text after the last dot of the whole path, so
                // "/x/photo.jpg" gives "jpg". With no dot, or a dot only at index 0, it stays
                // empty.
                int i = item.getPath().lastIndexOf('.');
                if (i > 0) {
                    ext = item.getPath().substring(i + 1);
                }
                fields.put("Extension", ext);
                Response<Map<String, String>> response = RestApi.getInstance()
                        .getService()
                        .saveAttachmentsPost(prepareFilePart("file", item.getPath(), null), prepareBodyPart(fields))
                        .execute();

                // A non-2xx reply and a thrown exception each count as one error, but neither
                // stops the loop.
                if (!response.isSuccessful()) {
                    error++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                error++;
            }
            // The float cast avoids integer division, which would give 0 until the last file. With
            // 3 files the percent after each file is 33, 66 and 100.
            percent =  (int) (((float) progress / max_attachments) * 100);
            notification.updateNotification(""+percent, new File(item.getPath()).getName(), progress + "/" + max_attachments, false);
            progress++;
        }

        // data uploded or not
        if(error==0){
            notification.successUploadNotification();
        }else{
            notification.failUploadNotification();
        }
    }

    @Nullable
    public static MultipartBody.Part prepareFilePart(String partName, String fileUri, ProgressRequestBody.UploadCallbacks listener) {
        try {
            ProgressRequestBody fileBody = new ProgressRequestBody(new File(fileUri), listener);
            File file = new File(fileUri);
            if (!file.exists()) { return null; }
            if (listener == null) {
                RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
                return MultipartBody.Part.createFormData(partName, file.getName(), reqFile);
            } else {
                return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Reads the file in 8192-byte chunks through a Base64OutputStream and stores the text in a
     * JSON string under "attachedJson". Closing the stream is what writes the final partial group
     * and its padding, and Base64.DEFAULT breaks the output into lines. If reading or JSON
     * building fails, the map still holds the fields set before the error.
     */
    @NonNull
    private static Map<String, Object> convertBase64(String complaintId, Item item) {
        Map<String, Object> fields = new HashMap<>();
        JSONObject json_data = new JSONObject();
        try {
            InputStream inputStream = new FileInputStream(item.getPath());
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            try {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    output64.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            output64.close();
            String attachedFile = output.toString();
            json_data.put("ImageContent", attachedFile);
            json_data.put("ImageName", new File(item.getPath()).getName());
            json_data.put("ComplaintID", complaintId);
            String ext = "";
            int i = item.getPath().lastIndexOf('.');
            if (i > 0) {
                ext = item.getPath().substring(i + 1);
            }
            json_data.put("Extension", ext);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        fields.put("attachedJson", json_data.toString());
        return fields;
    }

    // MAP<K,V> => K = attribute name , V = value
    public static Map<String, RequestBody> prepareBodyPart(Map<String, String> fields) {
        // Each value becomes a "text/plain" body keyed by the same field name, one entry per
        // multipart part.
        Map<String, RequestBody> partMap = new HashMap<>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            partMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        return partMap;
    }
}
