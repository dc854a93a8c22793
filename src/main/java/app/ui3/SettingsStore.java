/*
 * Reads and writes one settings string kept as record 1 of the "rsetting" store, converting it
 * with getBytes and new String in the platform default charset. Each call opens the store and
 * closes it again. The constructor also makes sure the group store exists.
 */
package app.ui3;

import javax.microedition.rms.RecordStore;

public final class SettingsStore {

    private String groupStoreName;
    private String settingStoreName;

    /**
     * Opens or creates the group store only so that it exists, then closes it.
     */
    public SettingsStore() {
        groupStoreName = "RecordBeidanciGroup";
        settingStoreName = "rsetting";
        try {
            RecordStore.openRecordStore(groupStoreName, true).closeRecordStore(); // RecordBeidanciGroup
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String readSetting() {
        String setting;
        try {
            RecordStore recordStore = RecordStore.openRecordStore(settingStoreName, true); // rsetting
            try {
                // Record 1 is the first record added to a new store; if it is absent, getRecord
                // throws and readSetting returns null.
                setting = new String(recordStore.getRecord(1));
            } finally {
                // The finally block closes the store even when getRecord throws.
                recordStore.closeRecordStore();
            }
            return setting;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void writeSetting(String text) {
        // A null read means there is no record yet, so the first write adds record 1 and later
        // writes replace it; a read that fails for another reason also takes the add path.
        if (readSetting() == null) {
            try {
                RecordStore recordStore = RecordStore.openRecordStore(settingStoreName, true); // rsetting
                byte[] bytes = text.getBytes();
                recordStore.addRecord(bytes, 0, bytes.length); // 参数：data 要添加的新记录，offset 在数组数据中的偏移量
                // If addRecord throws, this close is skipped and the exception is printed.
                recordStore.closeRecordStore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                RecordStore recordStore = RecordStore.openRecordStore(settingStoreName, true); // rsetting
                byte[] bytes = text.getBytes();
                recordStore.setRecord(1, bytes, 0, bytes.length); // 用新数据替换第 1 条记录
                recordStore.closeRecordStore();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
