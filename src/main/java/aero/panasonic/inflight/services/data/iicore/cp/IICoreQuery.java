/*
 * Reads the "value" column of a content provider row and returns it as a string, an int, a
 * boolean, or an array of ints or booleans. queryString and queryStringArray do the cursor work,
 * and the typed methods parse their text. Every failure surfaces as a subclass of the checked
 * IICoreQueryFormatException. The context is held weakly, so after it is collected each query
 * throws ContextInvalidException.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.ref.WeakReference;

public class IICoreQuery {

    private static final String TAG = IICoreQuery.class.getSimpleName();

    private WeakReference<Context> context;

    /**
     * Every exception here extends IICoreQueryFormatException, so callers can catch one type. The
     * nested NumberFormatException hides java.lang.NumberFormatException inside this class, which
     * is why the catch blocks name the latter in full.
     */
    public static class ContextInvalidException extends IICoreQueryFormatException {

        public ContextInvalidException() {
            super(ContextInvalidException.class.getCanonicalName());
        }
    }

    public static class DataInvalidException extends IICoreQueryFormatException {

        public DataInvalidException() {
            super(DataInvalidException.class.getCanonicalName());
        }

        public DataInvalidException(String message) {
            super(message);
        }
    }

    public static class NumberFormatException extends IICoreQueryFormatException {

        public NumberFormatException(String message) {
            super(message);
        }
    }

    public static class IICoreQueryFormatException extends Exception {

        public IICoreQueryFormatException(String message) {
            super(message);
        }
    }

    /**
     * C'tor
     */
    public IICoreQuery(Context context) {

        Log.v(TAG, "IICoreQuery()");

        this.context = new WeakReference<>(context);

    }

    /**
     * format a content provider URI
     */
    public static Uri formatUri(String uri, int ID) {

        // Appends "/" and the decimal ID, so an ID of 16 gives the base URI followed by "/16".
        return Uri.parse(uri + "/" + ID);

    }

    public static Uri formatUri(String uri) {

        return Uri.parse(uri);

    }

    /**
     * Query int array
     *
     * @return an array of integers; throws DataInvalidException in case of no data
     */
    
    public int[] queryIntegers(Uri uri) throws IICoreQueryFormatException
    {
        Log.v(TAG, "queryIntegers() " + uri.toString());

        int returnCodes[] = null;

        // Returns null when reading the cursor failed, and that case ends in DataInvalidException
        // below.
        String[] stringArray = this.queryStringArray(uri);


        // A stored "[]" becomes "" and then splits to one empty element. That element passes this
        // check, then fails parseInt and throws the nested NumberFormatException.
        if (stringArray != null && stringArray.length != 0)
        {
            returnCodes = new int[stringArray.length];

            try {
                int index = 0;
                while ( index < stringArray.length )
                {
                    // trim is needed because split leaves the spaces after commas. For example,
                    // "[1, 2,3]" gives "1", " 2", "3" and ends as {1, 2, 3}.
                    returnCodes[index] = Integer.parseInt(stringArray[index].trim());
                    index ++;
                }

            } catch (java.lang.NumberFormatException error) {

                // The partly filled array is discarded, and only the message is kept.
                throw new NumberFormatException(error.getLocalizedMessage());

            }

        } else {

            throw new DataInvalidException("invalid return value from content provider query");

        }

        return returnCodes;

    }

    /**
     * Query an integer
     *
     * @return an integer
     */
    public int queryInteger(Uri uri) throws IICoreQueryFormatException
    {
        Log.v(TAG, "queryInteger() " + uri.toString());

        int valueInt = 0;

        // This yields "" if reading the cursor threw. The value is not trimmed, so " 5" or "" ends
        // in the nested NumberFormatException.
        String value = this.queryString(uri);



        try 
        {
            valueInt = Integer.parseInt(value);
        } 
        catch (java.lang.NumberFormatException error)
        {
            throw new NumberFormatException(error.getLocalizedMessage());
        }

        return valueInt;
    }

    /**
     * Query boolean array
     *
     * @return boolean array; throws DataInvalidException in case of no data
     */
    
    public boolean[] queryBooleans(Uri URI) throws IICoreQueryFormatException
    {
        Log.v(TAG, "queryBooleans() " + URI.toString());

        boolean valueBool[] = null;

        String stringArray[] = this.queryStringArray(URI);

        if (stringArray == null || stringArray.length == 0)
        {
            throw new DataInvalidException("invalid return value from content provider query");
        }

        valueBool = new boolean[stringArray.length];

        try 
        {
            int index = 0;

            while( index < stringArray.length )
            {
                // Any nonzero value, including a negative one, maps to true. For example,
                // "[0,1,-2]" gives {false, true, true}.
                if (Integer.parseInt(stringArray[index].trim()) == 0) {

                    valueBool[index] = false;

                } else {

                    valueBool[index] = true;
                }

                index++;
            }

        } catch (java.lang.NumberFormatException error) {

            throw new NumberFormatException(error.getLocalizedMessage());

        }

        return valueBool;

    }

    /**
     * Query a boolean
     *
     * @return boolean
     */
    public boolean queryBoolean(Uri URI) throws IICoreQueryFormatException
    {
        Log.v(TAG, "queryBoolean() " + URI.toString());
        boolean valueBool = false;

        // A single value is parsed as in queryInteger, without trimming.
        String valueInt = this.queryString(URI);

        Log.v(TAG, valueInt);

        try
        {
            if( Integer.parseInt(valueInt) == 0 )
                valueBool = false;
            else
                valueBool = true;

        } catch (java.lang.NumberFormatException error) {

            throw new NumberFormatException(error.getLocalizedMessage());

        }

        return valueBool;
    }

    /**
     * Query string array
     *
     * @return string array or null if an error occurred
     */
    private String[] queryStringArray(Uri URI) throws ContextInvalidException, DataInvalidException
    {
        Log.v(TAG, "queryStringArray() " + URI);
        String[] stringArrayValue = null;

        if (context.get() == null) {

            throw new ContextInvalidException();
        }

        // No projection is given and rows are sorted by "id". The provider must therefore expose
        // both an "id" and a "value" column.
        Cursor cursor = context.get().getContentResolver().query(URI, null, null, null, "id");

        if (cursor == null) {

            // An empty cursor is not caught here. moveToFirst then fails, getString throws into
            // the catch, and null is returned.
            throw new DataInvalidException();
        }
        try
        {
            cursor.moveToFirst();
            // If there is no "value" column, getColumnIndex gives -1 and getString throws, which
            // leads to the same null result.
            String stringValue = cursor.getString(cursor.getColumnIndex("value"));
            Log.v(TAG, "queryStringArray() " +  stringValue);


            // This strips every square bracket anywhere in the text, not only those at the ends.
            stringValue = stringValue.replaceAll("\\[", "").replaceAll("\\]", "");
            stringArrayValue = stringValue.split(",");
        } 
        catch (Exception ex) 
        {
            // The exception is logged and swallowed, so the method returns null rather than
            // throwing.
            Log.e(TAG, "Exception occurred while quering string array: " + ex.getMessage());
        } 
        finally 
        {
            // The finally block closes the cursor on both the success path and the failure path.
            if (cursor != null && !cursor.isClosed()) 
            {
                Log.v(TAG, "close cursor");
                cursor.close();
            }
        }
        return stringArrayValue;
    }

    /**
     * Query string
     *
     * @return string
     */
    public String queryString(Uri URI) throws ContextInvalidException, DataInvalidException {

        Log.v(TAG, "queryString() " + URI);
        // This stays the result if reading the row throws.
        String stringValue = "";

        if (context.get() == null) {

            throw new ContextInvalidException();
        }

        Cursor cursor = context.get().getContentResolver().query(URI, null, null, null, "id");

        // A null cursor and one with no rows are treated alike. Any open cursor is closed first,
        // then DataInvalidException is thrown.
        if ( cursor != null && cursor.getCount() != 0 ) {

            try {

                cursor.moveToFirst();
                // Only the first row, by "id" order, is read, and the others are ignored.
                stringValue = cursor.getString(cursor.getColumnIndex("value"));
                Log.v(TAG, "queryString() " + stringValue);

            } catch (Exception ex) {

                Log.e(TAG, "Exception occurred while quering string array: " + ex.getMessage());

            } finally {

                if (cursor != null && !cursor.isClosed()) {
                    Log.v(TAG, "close cursor");
                    cursor.close();
                }
            }

        } else {

            if (cursor != null && !cursor.isClosed()) {
                Log.v(TAG, "close cursor");
                cursor.close();
            }

            throw new DataInvalidException();

        }

        return stringValue;
    }


}
