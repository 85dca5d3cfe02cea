package com.renlalix.nammanellai.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Single shared selection keyed by path, so a path is held at most once; every change notifies
 * observers.
 */
public class SelectionHelper extends Observable {

    public static final int MAX_ATTACHMENTS = 3;
    private static SelectionHelper instance = null;

    private Map<String, Item> array = new HashMap<>();

    public static synchronized SelectionHelper getInstace() {
        if (instance == null) {
            instance = new SelectionHelper();
        }
        return instance;
    }

    /**
     * Toggles by path: returns true when added, false when an existing entry was removed.
     */
    public boolean addOrRemoveItem(Item item) {
        String path = item.getPath();
        if (array.containsKey(path)) {
            array.remove(path);
            setChanged();
            notifyObservers();
            return false;
        }
        array.put(path, item);
        setChanged();
        notifyObservers();
        return true;
    }

    public boolean contains(String path) {
        return array.containsKey(path);
    }

    /**
     * Returns the backing map; changing it directly notifies no observer.
     */
    public Map<String, Item> getAllItems() {
        return array;
    }

    public void clear() {
        array.clear();
        setChanged();
        notifyObservers();
    }
}
