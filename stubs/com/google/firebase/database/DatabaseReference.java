/*
 * Maps each reference to a slash-joined path in the shared in-memory tree; listeners run
 * synchronously on the calling thread, when added and after each write, not asynchronously on the
 * main thread as in Firebase.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database location (see FirebaseDatabase).
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Firebase throws DatabaseException for a path holding '.', '#', '$', '[' or ']'; this stub
     * accepts any string.
     */
    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            List<ValueEventListener> list = database.listeners.get(path);
            if (list == null) {
                list = new ArrayList<>();
                database.listeners.put(path, list);
            }
            list.add(listener);
        }
        listener.onDataChange(new DataSnapshot(this, read()));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            List<ValueEventListener> list = database.listeners.get(path);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /**
     * Writes the value here (null removes the node) and tells the listeners of this node, its
     * parents and its children.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Map<String, Object> changed = new HashMap<>();
        synchronized (database) {
            Map<String, Object> node = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(parts[parts.length - 1]);
            } else {
                node.put(parts[parts.length - 1], value);
            }
            for (String listened : database.listeners.keySet()) {
                if (listened.isEmpty() || path.isEmpty() || listened.equals(path)
                        || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                    changed.put(listened, null);
                }
            }
        }
        for (String listened : changed.keySet()) {
            DatabaseReference reference = new DatabaseReference(database, listened);
            List<ValueEventListener> list;
            synchronized (database) {
                list = new ArrayList<>(database.listeners.get(listened));
            }
            for (ValueEventListener listener : list) {
                listener.onDataChange(new DataSnapshot(reference, reference.read()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    Object read() {
        synchronized (database) {
            Object node = database.root;
            if (path.isEmpty()) {
                return database.root.isEmpty() ? null : database.root;
            }
            for (String part : path.split("/")) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<String, Object>) node).get(part);
            }
            return node;
        }
    }
}
