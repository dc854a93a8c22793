package app.ui3;

import java.io.InputStream;
import java.util.Vector;

public final class WordListLoader {

    private LineReader reader;

    public WordListLoader(InputStream stream) {
        try {
            reader = new LineReader(stream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each line must be key,name,groups with an integer group count, and a line without two commas
     * throws; empty lines are skipped and reading stops at end of stream.
     */
    public final Vector loadEntries() {
        Vector entries = new Vector();
        String line;
        while ((line = reader.readLine()) != null) {  // 逐行读取
            if (line.length() == 0) {
                continue;
            }
            int start = 0;
            int end = line.indexOf(',', start);
            String key = line.substring(start, end);  // 取关键词
            start = end + 1;
            end = line.indexOf(',', start);
            String name = line.substring(start, end);  // 取名称
            start = end + 1;
            end = line.length();
            String groups = line.substring(start, end);
            LibraryEntry entry = new LibraryEntry(name, key, Integer.parseInt(groups));
            entries.addElement(entry);
        }
        reader.close();
        return entries;
    }
}
