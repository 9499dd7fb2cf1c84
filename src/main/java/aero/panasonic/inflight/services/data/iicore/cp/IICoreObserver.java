/*
 * Watches a fixed set of content provider URIs, one per integer ID, and forwards each change to a
 * single listener. The static initializer fills the lookup tables and the two ID sets. The
 * constructor then registers this one observer for every ID, and onDestroy removes all of those
 * registrations at once. setListener stores the listener and at once replays a change for each
 * content ID. The listener and context are both held weakly, so once either is collected,
 * notifications or unregistration quietly do nothing.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class IICoreObserver extends ContentObserver {

    private static final String TAG = IICoreObserver.class.getSimpleName();
    /**
     * IDs in this set are both registered and replayed by setListener, while extraIds are only
     * registered. Being a HashSet, duplicates collapse and iteration does not follow the order
     * listed.
     */
    private static final Set<Integer> contentIds = new HashSet<>();
    private static final Set<Integer> extraIds = new HashSet<>();

    static {

        // Must run before any decodeString call. The table fields declared below have no
        // initializers, so the values set here are not reset afterwards.
        initTables();

        // add the IDs the application wants to listen for here.
        contentIds.add(0x00);
        contentIds.add(0x10);
        contentIds.add(0x24);
        contentIds.add(0x1F);
        contentIds.add(0x22);
        contentIds.add(0x9E);
        contentIds.add(0x9F);
        contentIds.add(0x2E);
        contentIds.add(0x2A);
        contentIds.add(0xB0);
        contentIds.add(0x23);
        contentIds.add(0xAD);
        contentIds.add(0xB1);
        contentIds.add(0x1D);
        contentIds.add(0xAC);
        contentIds.add(0xAB);
        contentIds.add(0x2C);
        contentIds.add(0x40);
        contentIds.add(0x7E);
        contentIds.add(0x19);
        contentIds.add(0x21);
        contentIds.add(0x2F);
        contentIds.add(0x2B);
        contentIds.add(0x20);
        contentIds.add(0x34);
        contentIds.add(0xB2);
        contentIds.add(0x1A);
        contentIds.add(0x1E);
        contentIds.add(0xE5);
        contentIds.add(0x1C);
        contentIds.add(0x25);
        contentIds.add(0x26);
        contentIds.add(0x27);
        contentIds.add(0x28);
        contentIds.add(0xB3);
        contentIds.add(0xB4);

        extraIds.add(0x410);
        extraIds.add(0x350);
        extraIds.add(0x360);

    }

    /**
     * Stays null until setListener runs, so changes arriving before then are dropped in onChange.
     */
    private WeakReference<IICoreListener> listener;
    private WeakReference<Context> context;

    /**
     * C'tor
     */
    public IICoreObserver(Handler handler, Context context) {

        super(handler);

        Log.v(TAG, "IICoreObserver()");

        // Held weakly. If the context is collected before onDestroy, the registrations made here
        // are never removed.
        this.context = new WeakReference<>(context);

        if (context != null) {

            ContentResolver contentResolver = context.getContentResolver();

            for (Integer number : IICoreObserver.contentIds) {

                // With notifyForDescendants false, only a notification for this exact URI reaches
                // the observer, not one for a child path.
                contentResolver.registerContentObserver(Uri.parse(
                        decodeString(-1805128359, 1673051146, -7, (short) 0, (byte) 0).intern() + number),
                        false, this);
            }

            for (Integer number : IICoreObserver.extraIds) {

                contentResolver.registerContentObserver(Uri.parse(
                        decodeString(-1805128359, 1673051205, -7, (short) 0, (byte) 0).intern() + number),
                        false, this);
            }
        }
    }

    public void onDestroy() {

        if (context.get() != null) {
            // One unregister call drops every URI this observer was registered for.
            context.get().getContentResolver().unregisterContentObserver(this);
        }

    }

    @Override
    public void onChange(boolean selfChange) {

        // Routes the older callback through the two-argument form, so the listener receives a null
        // URI.
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {

        Log.v(TAG, "onChange() " + (uri != null ? uri.toString() : null));

        if (listener != null) {
            IICoreListener current = listener.get();
            if (current == null) {
                return;
            }

            current.onChange(uri);
        }
    }

    public void setListener(IICoreListener listener) {

        // Passing null still wraps it, so later onChange calls find a cleared reference and
        // return, and no replay happens.
        this.listener = new WeakReference<>(listener);

        // initial notifications
        if (listener != null) {

            Iterator<Integer> iterator = IICoreObserver.contentIds.iterator();
            while (iterator.hasNext()) {

                Integer number = iterator.next();

                // Called directly on the caller's thread rather than through the handler, with
                // selfChange true to mark the event as synthesized. The URI here gets a "/" before
                // the ID, unlike the registration URIs.
                this.onChange(true, IICoreQuery.formatUri(
                        decodeString(-1805128359, 1673051265, -7, (short) 0, (byte) 0).intern(),
                        number));
            }

        }
    }

    @Override
    public boolean deliverSelfNotifications() {

        // Returning true means notifications caused by this observer itself are still delivered.
        return true;
    }




    private static byte[] byteTable;
    private static short[] shortTable;
    private static int keyShift;
    private static int offsetBase;
    private static int charBase;

    // Decodes an obfuscated string constant from the lookup table.
    private static String decodeString(int intCharSeed , int intOffsetSeed , int lengthBase ,
                                       short shortLengthMask, byte periodMask) {

        StringBuilder stringBuilder = new StringBuilder();
        // Callers pass -7, which plus keyShift 6 gives -1. That selects the branch reading the
        // length from the table at offsetBase + intOffsetSeed.
        int iterationCount = lengthBase + keyShift;
        boolean lengthFromTable = iterationCount == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                iterationCount = (byte) (byteTable[offsetBase + intOffsetSeed] + keyShift);
            } else {
                iterationCount = (short) (shortTable[offsetBase + intOffsetSeed] + keyShift);
            }
        }
        // A length of zero or less yields an empty string.
        if (iterationCount > 0) {
            // Points at the last table entry of the run. The +1 skips the length entry, and
            // index-- walks the entries backwards.
            int index = intOffsetSeed + iterationCount - 2 + offsetBase + (lengthFromTable ? 1 : 0);
            // The first character comes from the seeds alone, not from the table.
            char c = (char) (intCharSeed + charBase );
            stringBuilder.append(c);
            for (int i = 1; i < iterationCount; i++) {
                short shortValue;
                if (byteTable != null) {
                    shortValue = (byte) (byteTable[index--] + shortLengthMask);
                } else {
                    shortValue = (short) (shortTable[index--] + shortLengthMask);
                }
                // Each character is the previous one plus (entry + shortLengthMask) XOR
                // periodMask, so every character depends on all earlier ones. The char arithmetic
                // wraps at 16 bits, and with both masks 0, as passed here, each entry is a plain
                // delta.
                c += shortValue ^ periodMask;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
    static void initTables(){


        keyShift = 6;
        byteTable = new byte[]{53, -50, -19, 19, -3, 53, -67, 13, 1, -5, -13, 7, -3, 34, -21, -13, 3, 12, -6, 0, 59, -55, 2, -6, -13, 4, 13, -14, 14, -13, 3, 12, -6, 0, 59, -53, -6, -5, -1, -4, 18, -13, 13, -15, 66, -65, -3, 13, 4, 50, 0, -11, -58, 6, 9, -15, 6, -1, 12, 54, -69, 6, 9, -17, 17, 54, -67, 13, 1, -5, -13, 7, -3, 34, -21, -13, 3, 12, -6, 0, 59, -55, 2, -6, -13, 4, 13, -14, 14, -13, 3, 12, -6, 0, 59, -53, -6, -5, -1, -4, 18, -13, 13, -15, 66, -65, -3, 13, 4, 50, 0, -11, -58, 6, 9, -15, 6, -1, 12, 52, -19, 19, -3, 53, -67, 13, 1, -5, -13, 7, -3, 34, -21, -13, 3, 12, -6, 0, 59, -55, 2, -6, -13, 4, 13, -14, 14, -13, 3, 12, -6, 0, 59, -53, -6, -5, -1, -4, 18, -13, 13, -15, 66, -65, -3, 13, 4, 50, 0, -11, -58, 6, 9, -15, 6, -1, 12};
        offsetBase = -1673051146;
        charBase = 1805128458;

    }
}
