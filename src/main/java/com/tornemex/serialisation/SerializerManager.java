package com.tornemex.serialisation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a map of values and stores it in a file by Java serialisation. A write goes to the temp
 * file first and then replaces the main file, so a failed write leaves the last good copy.
 */
public abstract class SerializerManager<K, V> {

    public Map<K, V> values = newMap();

    private File tempFile;
    private File mainFile;

    protected Map<K, V> newMap() {
        return new HashMap<>();
    }

    protected final void initSerializationFiles(File tempFile, File mainFile) {
        this.tempFile = tempFile;
        this.mainFile = mainFile;
    }

    protected synchronized void serialize() throws IOException {
        if (mainFile == null) {
            return;
        }
        File target = tempFile != null ? tempFile : mainFile;
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(target))) {
            out.writeObject(values);
        }
        if (target != mainFile) {
            mainFile.delete();
            if (!target.renameTo(mainFile)) {
                throw new IOException("Could not replace " + mainFile);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected synchronized void deserialize() throws IOException, ClassNotFoundException {
        if (mainFile == null || !mainFile.exists()) {
            values = newMap();
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mainFile))) {
            Map<K, V> read = (Map<K, V>) in.readObject();
            values = newMap();
            values.putAll(read);
        }
    }
}
