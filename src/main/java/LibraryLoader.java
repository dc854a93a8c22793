/*
 * Reads one page of words from a word library by way of a separate index resource. loadPage reads
 * the entry count from the index header and clamps the one-based page number to the page range. It
 * then reads up to pageSize index records for that page, and finally reads each word's bytes from
 * the library resource at the recorded offsets. Each step opens its own resource stream, so the
 * index is opened twice. Failures are printed and yield 0, an empty list or a partly filled array.
 */
import java.io.DataInputStream;
import java.io.InputStream;

public final class LibraryLoader {

    /**
     * Words per page, so page n covers index records (n-1)*20 through n*20-1.
     */
    private static int pageSize = 20;
    private static Class ownerClass = new LibraryLoader().getClass();

    /**
     * The index begins with a 10-byte text field holding the number of entries; it is trimmed
     * before parsing, and any failure leaves 0.
     */
    private static final int readCount(InputStream input) {
        int count = 0;
        try {
            byte[] buffer = new byte[10];
            input.read(buffer);
            input.close();
            count = Integer.parseInt(new String(buffer).trim());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return count;
    }

    private static final RecordList readRecords(InputStream input, int no) {
        // Converts the one-based page to zero-based, and page 0 or below becomes the first page.
        // E.g. page 3 starts at record 40, which is 10 + 40*15 = 610 bytes into the index.
        if(--no < 0) {
            no = 0;
        }
        
        int start = no * pageSize;
        RecordList list = new RecordList();
        try {
            // a 10-byte count header, then 15-byte "start,length" records; skipBytes goes on
            // where one skip stops short
            DataInputStream data = new DataInputStream(input);
            data.skipBytes(10);
            data.skipBytes(start * 15);
            byte[] buffer = new byte[15];
       
         // Stops early at end of stream, so the last page may hold fewer than pageSize records.
         for(int i=0;i<pageSize;i++) {
            if(input.read(buffer)==-1) {
                break;
            }
                String s = new String(buffer).trim();
                int p = s.indexOf(',');
                // A trimmed record such as "1234,7" gives start 1234 and length 7.
                IndexEntry r = new IndexEntry(Integer.parseInt(s.substring(0, p)),
                        Integer.parseInt(s.substring(p + 1, s.length())));
             list.addRecord(r);
            }
            input.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    private static final int maxWordLength(RecordList list) {
        int max = 0;
        for (int i = 0; i < list.count(); ++i) {
            int l;
            // The longest length sizes the shared buffer.
            if ((l = list.getRecord(i).getLength()) > max) {
                max = l;
            }
        }
        return max;
    }

    private static final String[] readWords(InputStream input, RecordList records) {
        // An empty page yields null rather than an empty array.
        if (records.count() == 0) {
            return null;
        }
        String[] words = new String[records.count()];

        // Skips once to the first record's start, then reads records back to back, so the page's
        // records must be contiguous and in order in the library.
        int start = records.getRecord(0).getStart();
        try {
            DataInputStream stream = new DataInputStream(input);
            stream.skipBytes(start);
            byte[] buffer = new byte[maxWordLength(records)];

            for (int i = 0; i < records.count(); ++i) {
                stream.readFully(buffer, 0, records.getRecord(i).getLength());

                // The whole buffer is decoded, so its unused tail must be zero bytes, which trim
                // then removes; clearBytes keeps that true for the next, possibly shorter word.
                String word = new String(buffer, "utf-8").trim();

                char c;
                // When the first character is not a lowercase ASCII letter, only that one
                // character is removed.
                if ((c=word.charAt(0)) < 'a' || c > 'z') {
                    word = word.substring(1);
                }
                words[i] = word;

                clearBytes(buffer);
            }
            stream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                input.close();
            } catch (Exception closing) {
            }
        }

        return words;
    }

    private static void clearBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] = 0;
        }
    }

    public static final String[] loadPage(String indexPath, String libraryPath, int no) {
        int count = readCount(ownerClass.getResourceAsStream(indexPath));

        // Ceiling division: 45 entries give 2 full pages plus 1, so 3 pages, while 40 give exactly
        // 2.
        int totalPage = (count / pageSize);
        totalPage = count % pageSize == 0 ? totalPage : totalPage + 1;
        // Out-of-range pages are clamped. With a count of 0, totalPage is 0, so no ends at 0, and
        // readRecords maps that to the first page.
        if (no < 1) {
            no = 1;
        } else if (no > totalPage) {
            no = totalPage;
        }

        // The index is opened again here because readCount closed its own stream.
        RecordList records = readRecords(ownerClass.getResourceAsStream(indexPath), no);
        return readWords(ownerClass.getResourceAsStream(libraryPath), records);
    }
}
