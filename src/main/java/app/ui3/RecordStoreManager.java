/*
 * Keeps strings in a MIDP record store, one string per record, written with writeUTF and read back
 * with readUTF. A lookup scans the records and compares the whole decoded string, and both
 * deleteRecord and setLevel find their record through findRecordId. A level is stored after a '*'
 * in the text, and setLevel rewrites that suffix under the same record ID. Errors are caught and
 * printed, and failure is reported as -1, false or null.
 */
package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public final class RecordStoreManager {
    private String storeName = "RecordBeidanci";
    /**
     * If opening fails in the constructor, this stays null, and every later method throws a
     * NullPointerException that its own catch prints.
     */
    private RecordStore store;

    public RecordStoreManager() {
        try {
            // The true flag creates the store if it does not exist yet.
            store = RecordStore.openRecordStore(storeName, true); // 打开 record store
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addRecord(String str) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            // writeUTF puts a two-byte length before the modified UTF-8 bytes, and readUTF needs
            // that length to read the string back.
            dataOutputStream.writeUTF(str);
            byte[] recordData = outputStream.toByteArray();
            store.addRecord(recordData, 0, recordData.length); // 参数：data 要添加的新记录，offset 在数组数据中的偏移量
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteRecord(String str) {
        try {
            // When nothing matches, -1 is passed to deleteRecord, which throws; the exception is
            // printed and the store is unchanged.
            int recordID = findRecordId(str);
            store.deleteRecord(recordID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the level after the first '*': "cat*3" with 5 becomes "cat*5", and "cat" becomes
     * "cat*5". Returns false when value matches no record or the update fails.
     */
    public final boolean setLevel(String value, int level) {
        boolean success = false;
        try {
            int recordID = findRecordId(value);
            if (recordID == -1) {
                return false;
            }
            String stored;
            String updated;
            stored = (new DataInputStream(new ByteArrayInputStream(store.getRecord(recordID)))).readUTF();
            // Only the text before the first '*' is kept, so "a*b*2" with level 4 becomes "a*4".
            int index = stored.indexOf('*');
            if (index == -1) {
                updated = stored + "*" + level;
            } else {
                String substring = stored.substring(0, index);
                updated = substring + "*" + level;
            }

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            dataOutputStream.writeUTF(updated);
            byte[] bytes = outputStream.toByteArray();
            // setRecord keeps the record ID, so later scans find the updated text under the same
            // ID.
            store.setRecord(recordID, bytes, 0, bytes.length);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public final String[] listRecords() {
        try {
            // The array is sized from getNumRecords before the scan, and with no comparator the
            // enumeration gives no particular order.
            String[] listOfRecords = new String[store.getNumRecords()];
            RecordEnumeration enumeration = store.enumerateRecords(null, null, false);
            // Starts at -1, so the increment before each store puts the first record at index 0.
            int i = -1;
            while (enumeration.hasNextElement()) {
                int recordID = enumeration.nextRecordId();
                i++;
                String stored = (new DataInputStream(new ByteArrayInputStream(store.getRecord(recordID)))).readUTF();
                listOfRecords[i] = stored;
            }
            // Any exception before this line skips destroy, and the method returns null.
            enumeration.destroy();
            return listOfRecords;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches the whole stored string, so after setLevel "cat" no longer finds "cat*5". Returns
     * -1 when absent or on error.
     */
    public final int findRecordId(String value) {
        try {
            RecordEnumeration enumeration = store.enumerateRecords(null, null, false);
            while (enumeration.hasNextElement()) {
                // 含有下一个对象
                int nextRecordID = enumeration.nextRecordId();
                String stored = (new DataInputStream(new ByteArrayInputStream(store.getRecord(nextRecordID)))).readUTF();
                // equals is called on value, so a null value throws; the exception is printed and
                // the method returns -1.
                if (value.equals(stored)){
                    // The enumeration is destroyed before this early return, because the destroy
                    // after the loop is not reached on a match.
                    enumeration.destroy();
                    return nextRecordID;
                }

            }
            enumeration.destroy(); // 销毁
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
