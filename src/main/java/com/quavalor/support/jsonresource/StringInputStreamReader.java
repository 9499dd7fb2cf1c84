/*
 * Decodes an input stream as UTF-8 text into one String, closing the stream when done.
 */
package com.quavalor.support.jsonresource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.inject.Inject;

public class StringInputStreamReader {

    @Inject
    public StringInputStreamReader() {

    }

    /**
     * Lines are joined without their terminators, so "a\nb\r\n" yields "ab". On an IOException the
     * stack trace is printed and the text read so far is returned, possibly empty.
     */
    public String readString(InputStream inputStream) {
        Writer stringWriter = new StringWriter();
        try (
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader reader = new BufferedReader(inputStreamReader)
        ) {
            String line = reader.readLine();
            while (line != null) {
                stringWriter.write(line);
                line = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringWriter.toString();
    }
}
