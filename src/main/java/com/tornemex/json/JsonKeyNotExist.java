/*
 * Unchecked exception for a missing JSON key, offering the four standard RuntimeException
 * constructors.
 */
package com.tornemex.json;

public class JsonKeyNotExist extends RuntimeException
{

    public JsonKeyNotExist()
    {
        super();
    }

    public JsonKeyNotExist(String message)
    {
        super(message);
    }

    public JsonKeyNotExist(String message, Throwable cause)
    {
        super(message, cause);
    }

    public JsonKeyNotExist(Throwable cause)
    {
        super(cause);
    }
}
