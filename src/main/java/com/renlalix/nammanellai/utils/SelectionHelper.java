/*
 * Keeps one process-wide set of selected Items keyed by path and notifies Observable observers
 * after every add, remove or clear. addOrRemoveItem works as a toggle: if the item's path is
 * already present, the item is removed and false is returned; otherwise it is stored and true is
 * returned.
 */
package com.renlalix.nammanellai.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

public class SelectionHelper extends Observable {

    public static final int MAX_ATTACHMENTS = 3;
    private static SelectionHelper instance = null;

    private Map<String, Item> items = new HashMap<>();

    public static synchronized SelectionHelper getInstace() {
        if (instance == null) {
            instance = new SelectionHelper();
        }
        return instance;
    }

    public boolean addOrRemoveItem(Item item) {
        String path = item.getPath();
        if (items.containsKey(path)) {
            items.remove(path);
            setChanged();
            notifyObservers();
            return false;
        }
        items.put(path, item);
        setChanged();
        notifyObservers();
        return true;
    }

    public boolean contains(String path) {
        return items.containsKey(path);
    }

    /**
     * Returns the live map, so callers that change it directly bypass the observer notification.
     */
    public Map<String, Item> getAllItems() {
        return items;
    }

    public void clear() {
        items.clear();
        setChanged();
        notifyObservers();
    }
}
