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
     * Each line must be key,value,score with an integer score, and a line without two commas
     * throws; empty lines are skipped and reading stops at end of stream.
     */
    public final Vector loadEntries() {
        Vector entries = new Vector();
        String line;
        while ((line = reader.readLine()) != null) {  // 逐行读取
            if (line.length() == 0) {
                continue;
            }
            String t = line;
            int start = 0;
            int end = line.indexOf(',', start);
            String key = t.substring(start, end);  // 取关键词
            start = end + 1;
            end = line.indexOf(',', start);
            String value = t.substring(start, end);  // 取值
            start = end + 1;
            end = line.length();
            String score = t.substring(start, end);
            WordEntry entry = new WordEntry(value, key, Integer.parseInt(score));
            entries.addElement(entry);
        }
        reader.close();
        return entries;
    }
}
