/*
 * Reads lines from a stream in one of two ways: readLine decodes the text as UTF-8 through a
 * reader, and readRawLine takes bytes straight from the stream. Both methods treat CR as the end
 * of a line and drop the char that follows it. Both pull from the same underlying stream, and
 * close shuts both the stream and the reader.
 */
package app.ui3;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class LineReader {

    private InputStreamReader charReader;
    private InputStream rawStream;

    public LineReader(InputStream stream) throws UnsupportedEncodingException {

        rawStream = stream;
        // The charset name is fixed, so the constructor throws UnsupportedEncodingException only
        // when the platform lacks UTF-8.
        charReader = new InputStreamReader(rawStream, "utf-8");
    }


    /**
     * A CR ends the line and the next char is dropped, assuming CRLF; a bare LF stays in the text.
     * Returns null at end of stream, and an empty string for an empty line.
     */
    public final String readLine() {
        StringBuffer buffer = new StringBuffer();
        // The loop body always returns, so it runs only once.
        while (true) {
            int ch = -1;
            try {
                while ((ch = charReader.read()) != -1) {
                    if (ch == 0x0d) {
                        charReader.read();  // 吃掉换行符
                        break;
                    }
                    buffer.append((char) ch);
                }
            } catch (IOException e) {
                // The error is printed, and the text read so far is then returned by the checks
                // below.
                e.printStackTrace();
            }
            if (ch == -1 && buffer.toString().equals("")) {
                return null;
            }
            return buffer.toString();
        }
    }

    /**
     * Follows the same line rules as readLine, but each byte becomes one char, so multi-byte UTF-8
     * text is split apart; the bytes '1' ',' '2' CR LF give "1,2".
     */
    public final String readRawLine() {
        StringBuffer buffer = new StringBuffer();
        while (true) {
            int ch = -1;
            try {
                while ((ch = rawStream.read()) != -1) {
                    if (ch == 0x0d) {
                        rawStream.read();  // 吃掉换行符
                        break;
                    }
                    buffer.append((char) ch);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns null only when end of stream comes before any char; a final line without a
            // CR is still returned.
            if (ch == -1 && buffer.toString().equals("")) {
                return null;
            }
            return buffer.toString();
        }
    }

    public final void close() {
        try {
            // If closing the raw stream throws, the reader is not closed.
            rawStream.close();
            charReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
