package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Hands response bodies from the data service to its clients: the service saves a body as a file
 * and passes its content URI ("data_response"), and the client reads it back through its
 * ContentResolver. The authority is the application's package name + ".ifefileprovider".
 */
public class IfeFileProvider extends ContentProvider {
    private static final String TAG = IfeFileProvider.class.getSimpleName();
    private static final String DIRECTORY = "ifefileprovider";

    /**
     * @return the body behind the URI, "" when there is none or it cannot be read
     */
    public static String getResponseString(ContentResolver resolver, String uri) {
        if (uri == null || uri.isEmpty()) {
            return "";
        }
        try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot read " + uri + ": " + e);
            return "";
        }
    }

    /**
     * Saves a response body for a client.
     *
     * @return the content URI to hand to the client
     */
    public static String saveResponse(Context context, String body) throws IOException {
        File directory = new File(context.getCacheDir(), DIRECTORY);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        String name = UUID.randomUUID().toString();
        try (OutputStream out = new FileOutputStream(new File(directory, name))) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getPackageName() + ".ifefileprovider").appendPath(name).build().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String name = uri.getLastPathSegment();
        if (name == null || name.contains("/") || name.equals("..") || name.equals(".") || !"r".equals(mode)) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(new File(getContext().getCacheDir(), DIRECTORY), name);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "application/json";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
