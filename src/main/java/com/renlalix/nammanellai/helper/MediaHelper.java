/*
 * Collects local media entries as Item objects and keeps them in a map keyed by IMAGE or FILES.
 * collect queries the MediaStore image table through the context's ContentResolver, newest first,
 * and populate turns each returned path into an Item with name, absolute path, modification time
 * and size read from the file. loadFiles instead walks external storage recursively for documents
 * matched by extension and sorts them newest first. getItems returns whatever the last fill stored
 * for a key, or null if that key was never filled. populate uses the resolver that collect sets,
 * so collect must run first.
 */
package com.renlalix.nammanellai.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.renlalix.nammanellai.utils.Item;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaHelper {

    public static final String IMAGE = "media.photos";
    public static final String FILES = "media.files";

    /**
     * Each fill replaces the whole list for its key, so repeated calls to collect or loadFiles do
     * not accumulate duplicates.
     */
    private Map<String, List<Item>> standardItems = new HashMap<>();

    private ContentResolver resolver;

    public void collect(final Context context) {
        resolver = context.getContentResolver();
        // Passing 0 as lengthPerType means no limit, so every image row is read.
        populate(IMAGE, MediaStore.Images.Media.DATA, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC", 0);
    }

    public List<Item> getItems(final String key) {
        return standardItems.get(key);
    }

    void populate(final String key, final String projector, final Uri uri,
                  final String sort, final int lengthPerType) {
        String[] projection = {projector};
        List<Item> itemList = new ArrayList<>();
        // Only the path column is requested; everything else comes from the File object. A path
        // that no longer exists therefore yields an Item with size 0 and modification time 0.
        Cursor cursor = resolver.query(uri, projection, null, null, sort);
        if (cursor != null) {
            int c = 0;
            // The counter is checked only when a limit is set. The cursor is closed even when a
            // row fails.
            try {
                while (cursor.moveToNext() && (lengthPerType == 0 || c < lengthPerType)) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    c++;
                    File file = new File(path);
                    Item item = new Item();
                    item.setName(file.getName());
                    item.setPath(file.getAbsolutePath());
                    item.setLastModifiedDate(file.lastModified());
                    item.setSizeInBytes(file.length());
                    itemList.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        // A null cursor still stores an empty list, so after collect getItems(IMAGE) returns an
        // empty list rather than null.
        standardItems.put(key, itemList);
    }

    public void loadFiles() {
        final List<Item> list = new ArrayList<>();
        list(list, Environment.getExternalStorageDirectory().getAbsolutePath());
        Collections.sort(list, new Comparator<Item>() {
            @Override
            public int compare(Item t1, Item t2) {
                // The sign of the difference is returned instead of the difference itself, because
                // a long difference cannot be narrowed to an int without risking overflow. Taking
                // t2 minus t1 puts the newest first: t1=100 and t2=200 give diff 100, return 1, so
                // t1 sorts after t2.
                long diff = t2.getLastModifiedDate() - t1.getLastModifiedDate();
                if(diff < 0) {
                    return -1;
                } else if (diff > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        standardItems.put(FILES, list);
    }

    private void list(final List<Item> list, final String path) {
        File folder = new File(path);
        // The filter recurses into each subdirectory as a side effect of filtering, so files from
        // nested folders are added to the list before this folder's own files. The sort in
        // loadFiles sets the final order.
        File[] listOfFiles = folder.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String path = pathname.getAbsolutePath().toLowerCase();
                if(pathname.isDirectory()) {
                    list(list, pathname.getAbsolutePath());
                }
                // The check runs on the lowercased path, so "Report.PDF" matches while a name
                // ending in ".pdfx" does not.
                return (path.endsWith(".pdf") || path.endsWith(".txt")
                        || path.endsWith(".docx") || path.endsWith(".doc"));
            }
        });
        // listFiles returns null when the folder cannot be read or is not a directory. Treating
        // that as empty lets the walk continue past unreadable folders.
        if (listOfFiles == null) {
            listOfFiles = new File[0];
        }

        for (File file : listOfFiles) {
            Item item = new Item();
            item.setName(file.getName());
            item.setPath(file.getAbsolutePath());
            item.setLastModifiedDate(file.lastModified());
            item.setSizeInBytes(file.length());
            list.add(item);
        }
    }
}
