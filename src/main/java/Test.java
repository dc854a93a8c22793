/*
 * A vocabulary-card MIDlet. A main screen lists the word libraries read from a resource, a card
 * screen steps through one page (group) of a library's words at a time, and a memory screen lists
 * words saved in a record store. Every key press and menu choice arrives in onPointChanged as a
 * numeric code, which updates the shared position (libIndex, groupNo, wordIndex) and pageWords and
 * switches screens. selectGroup is the single path that loads words through LibraryLoader, and
 * showCurrentWord renders pageWords[wordIndex] on the card. The position is written as text in
 * destroyApp and restored by code 26.
 */
import app.geometry.Point;
import app.geometry.PositionListener;
import app.ui.ScreenCanvas;
import app.ui.ScreenManager;
import app.ui2.BubbleNotifier;
import app.ui2.ListSelectScreen;
import app.ui2.MenuItem;
import app.ui2.MessageScreen;
import app.ui2.NamedItem;
import app.ui2.OptionItem;
import app.ui2.OptionMenuScreen;
import app.ui2.PinInputScreen;
import app.ui3.FlagSet;
import app.ui3.LibraryEntry;
import app.ui3.RecordStoreManager;
import app.ui3.ReviewScreen;
import app.ui3.SelectionListener;
import app.ui3.SettingsStore;
import app.ui3.WordDetailScreen;
import app.ui3.WordItem;
import app.ui3.WordListLoader;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class Test extends MIDlet implements PositionListener, SelectionListener {

    private ScreenManager display;
    /**
     * Only one level of history: each pushScreen overwrites it, so going back twice alternates
     * between the same two screens.
     */
    private ScreenCanvas previousScreen;
    //主菜单
    private OptionMenuScreen mainScreen;
    private ListSelectScreen mainMenu;
    //单词卡
    private ListSelectScreen cardMenu;
    private ReviewScreen cardScreen;
    private BubbleNotifier notifier;
    //记忆库
    private OptionMenuScreen memoryScreen;
    private ListSelectScreen memoryMenu;
    private WordDetailScreen detailScreen;

    /**
     * Holds one LibraryEntry per library, and its order matches mainScreen's options.
     */
    private Vector libraries;
    /**
     * The current group's words. This stays null until selectGroup loads a page, and onNext,
     * onPrevious and showCurrentWord need it set.
     */
    private String[] pageWords;
    /**
     * Entries from the memory store, where element i backs memoryScreen option i. Each entry has
     * text after a '#', an optional image name after a second '#', and a level after '*' when one
     * is set.
     */
    private String[] memoryWords;
    /**
     * Zero-based position within pageWords.
     */
    private int wordIndex = 0;
    /**
     * One-based group number, kept within 1..getGroupCount() of the current library by
     * selectGroup.
     */
    private int groupNo = 1;

    /**
     * Persists memory entries; lookups, adds, deletes and level changes all go by the entry
     * string.
     */
    private RecordStoreManager memoryStore;

    /**
     * Index into libraries, which is also the index of the matching mainScreen option.
     */
    private int libIndex = 0;
    /**
     * Set once a card has been started; code 251 then redisplays the card screen instead of
     * loading again.
     */
    private boolean cardShown = false;

    public void startApp() {
        // After pauseApp the MIDlet is resumed as it was: its screens, data and position stay.
        if (this.display != null) {
            return;
        }
        // The library list is read once. Each LibraryEntry gives a display name, a key that names
        // its .index and .lib resources, and a group count.
        this.display = new ScreenManager(Display.getDisplay(this));
        InputStream lib = this.getClass().getResourceAsStream("lib/lib.txt");
        this.libraries = new WordListLoader(lib).loadEntries();


        //主界面
        this.mainScreen = new OptionMenuScreen("对炮鬼背单词");
        this.mainScreen.setLeftLabel("选项");
        this.mainScreen.setRightLabel("退出");
        this.mainScreen.setHotspotHandler(this);
        // Each Point's second number is the code onPointChanged gets for this screen: 11 opens the
        // menu, 12 goes back, and 13 starts the selected library.
        this.mainScreen.addPoint(new Point(-6, 11));
        this.mainScreen.addPoint(new Point(-7, 12));
        this.mainScreen.addPoint(new Point(-5, 13));
        Image img = null;
        // A failed icon load leaves img null, and the options are still built with it.
        try {
            InputStream icon = this.getClass().getResourceAsStream("image/list_icon.png");
            img = Image.createImage(icon);
            icon.close();
        } catch (Exception ex) {
        }
        Vector options = new Vector();
        // Option i corresponds to libraries element i, so getSelectedIndex can be used directly as
        // libIndex.
        for (int i = 0; i < this.libraries.size(); ++i) {
            options.addElement(new MenuItem(((LibraryEntry) this.libraries.elementAt(i)).getName(), img));
        }
        this.mainScreen.setOptions(options);
        this.pushScreen(this.mainScreen);

        this.mainMenu = new ListSelectScreen();
        this.mainMenu.setHotspotHandler(this);
        // Each item's number is the code sent to onPointChanged when it is chosen; items holding
        // sub-items use -1.
        NamedItem item = new NamedItem(new OptionItem("选择", 21));
        this.mainMenu.addGroup(item);
        item = new NamedItem(new OptionItem("进入", -1));
        item.add(new OptionItem("背单词", 251));
        item.add(new OptionItem("记忆库", 25));
        item.add(new OptionItem("进入上次位置", 26));
        this.mainMenu.addGroup(item);
        item = new NamedItem(new OptionItem("系统设置", -1));
        item.add(new OptionItem("竖屏", 24));
        item.add(new OptionItem("左横屏", 22));
        item.add(new OptionItem("右横屏", 23));
        this.mainMenu.addGroup(item);
        item = new NamedItem(new OptionItem("帮助", 28));
        this.mainMenu.addGroup(item);

        item = new NamedItem(new OptionItem("退出", 29));
        this.mainMenu.addGroup(item);

        // The menu is attached to mainScreen, and code 11 opens it.
        this.mainScreen.addWidget(this.mainMenu);


        //单词卡
        this.cardScreen = new ReviewScreen("背单词");
        this.cardScreen.setRightLabel("返回");
        this.cardScreen.setLeftLabel("选项");
        this.cardScreen.setCenterLabel("查看");
        this.cardScreen.setHotspotHandler(this);
        // As the SelectionListener, this object receives onNext and onPrevious, which step through
        // the page.
        this.cardScreen.setListener(this);
        // Codes by key: * gives 34 (status), 1 gives 35 (previous group), 2 gives 44 (add to
        // memory) and 3 gives 36 (next group).
        this.cardScreen.addPoint(new Point(-7, 31));
        this.cardScreen.addPoint(new Point(-6, 32));
        this.cardScreen.addPoint(new Point(-5, 33));
        this.cardScreen.addPoint(new Point(Canvas.KEY_STAR, 34));
        this.cardScreen.addPoint(new Point(Canvas.KEY_NUM1, 35));
        this.cardScreen.addPoint(new Point(Canvas.KEY_NUM2, 44));
        this.cardScreen.addPoint(new Point(Canvas.KEY_NUM3, 36));

        // One notifier serves the card screen and the status and add-word messages.
        this.notifier = new BubbleNotifier();
        this.cardScreen.setNotifier(this.notifier);

        this.cardMenu = new ListSelectScreen();
        this.cardMenu.setHotspotHandler(this);
        item = new NamedItem(new OptionItem("添加到记忆库", 44));
        this.cardMenu.addGroup(item);
        item = new NamedItem(new OptionItem("选组", 41));
        this.cardMenu.addGroup(item);
        item = new NamedItem(new OptionItem("设置", -1));
        item.add(new OptionItem("英文记忆模式", 43));
        item.add(new OptionItem("中文记忆模式", 42));
        this.cardMenu.addGroup(item);
        item = new NamedItem(new OptionItem("返回", -1));
        item.add(new OptionItem("记忆库", 25));
        item.add(new OptionItem("选择词库", 45));

        this.cardMenu.addGroup(item);
        this.cardScreen.addWidget(this.cardMenu);


        this.memoryScreen = new OptionMenuScreen("记忆库");
        this.memoryScreen.setHotspotHandler(this);
        this.memoryScreen.setRightLabel("返回");
        this.memoryScreen.setLeftLabel("操作");
        this.memoryScreen.addPoint(new Point(-5, 51));
        this.memoryScreen.addPoint(new Point(-7, 52));
        this.memoryScreen.addPoint(new Point(-6, 53));

        // Keys 1 to 3 send the same codes as the memory menu's level items, so they set the
        // selected word's level directly.
        this.memoryScreen.addPoint(new Point(Canvas.KEY_NUM1, 71));
        this.memoryScreen.addPoint(new Point(Canvas.KEY_NUM2, 72));
        this.memoryScreen.addPoint(new Point(Canvas.KEY_NUM3, 73));
        // Code 61 deletes the selected entry, the same action as the menu item.
        this.memoryScreen.addPoint(new Point(-8, 61));

        // One detail screen is reused; code 51 refills its title, text and image name before
        // opening it.
        this.detailScreen = new WordDetailScreen("", "", "");
        this.memoryScreen.addWidget(this.detailScreen);
        this.memoryStore = new RecordStoreManager();

        this.memoryMenu = new ListSelectScreen();
        this.memoryMenu.setHotspotHandler(this);
        item = new NamedItem(new OptionItem("设置记忆等级", -1));
        item.add(new OptionItem("Lv.1 丫的，又忘了。", 71));
        item.add(new OptionItem("Lv.2 看着有点眼熟。", 72));
        item.add(new OptionItem("Lv.3 哈哈，记住了。", 73));
        this.memoryMenu.addGroup(item);

        item = new NamedItem(new OptionItem("删除当前单词", 61));

        this.memoryMenu.addGroup(item);

        item = new NamedItem(new OptionItem("删除列表中的三级单词", 63));

        this.memoryMenu.addGroup(item);

        item = new NamedItem(new OptionItem("重新加载", 62));
        this.memoryMenu.addGroup(item);

        this.memoryScreen.addWidget(this.memoryMenu);
    }

    public final void onNext() {

        // Wraps around: with 20 words, index 19 goes back to 0.
        if (this.wordIndex == this.pageWords.length - 1) {
            this.wordIndex = 0;
        } else {
            ++this.wordIndex;
        }
        this.showCurrentWord();
    }

    public final void onPrevious() {
        // Going back from the first word wraps to the last one.
        if (this.wordIndex == 0) {
            this.wordIndex = this.pageWords.length - 1;
        } else {
            --this.wordIndex;
        }
        this.showCurrentWord();
    }


    public final void onPointChanged(int code, int id) {
        // Only id 1 is acted on; code is the number given in a Point or OptionItem.
        if (id == 1) {
            // Codes 13 and 21 both open the library selected on mainScreen at group 1, word 0.
            if (code == 11) {
                this.mainMenu.open();
            } else if (code == 12) {
                this.resumeScreen();
            } else if (code == 13) {
                this.mainScreen.setRightLabel("切换");
                this.libIndex = this.mainScreen.getSelectedIndex();
                this.groupNo = 1;
                this.wordIndex = 0;
                this.startCard();
            } else if (code == 21) {
                this.mainScreen.setRightLabel("切换");
                this.libIndex = this.mainScreen.getSelectedIndex();
                this.groupNo = 1;
                this.wordIndex = 0;
                this.startCard();
            } else if (code == 29) {
                this.exitApp();
            } else if (code == 251) {
                // An existing card is shown as it stands. Otherwise the selected library opens at
                // the current groupNo and wordIndex, which keep their last values.
                if (this.cardShown) {
                    this.pushScreen(this.cardScreen);
                } else {
                    this.libIndex = this.mainScreen.getSelectedIndex();
                    this.startCard();
                }
                this.mainScreen.setRightLabel("切换");
            } else if (code == 25) {
                this.mainScreen.setRightLabel("切换");
                this.pushScreen(this.memoryScreen);
            } else if (code == 26) {
                SettingsStore settings = new SettingsStore();
                String val = settings.readSetting();
                if (val == null) {
                    MessageScreen warning = new MessageScreen("错误", "没有历史信息。");
                    this.mainScreen.addWidget(warning);
                    warning.open();
                } else {
                    // stored as "libIndex,groupNo,wordIndex"
                    int p = val.indexOf(',');
                    // E.g. "2,5,13" gives libIndex 2, groupNo 5 and wordIndex 13; the first and
                    // last commas bound the middle field.
                    this.libIndex = Integer.parseInt(val.substring(0, p));
                    int p2 = p + 1;
                    p = val.lastIndexOf(',');
                    this.groupNo = Integer.parseInt(val.substring(p2, p));
                    p2 = p + 1;
                    this.wordIndex = Integer.parseInt(val.substring(p2, val.length()));
                    // startCard clamps the restored groupNo and wordIndex to the library and page
                    // as they are now.
                    this.startCard();
                    this.mainScreen.setRightLabel("切换");
                }
            } else if (code == 28) {
                MessageScreen info = new MessageScreen("帮助",
                        "1、2、3为快捷键,如果发现BUG请和我联系，feedback@mail.example，谢谢！");
                this.mainScreen.addWidget(info);
                info.open();
            } else if (code == 24) {
                // All three screens are rotated together so every screen uses the same
                // orientation.
                this.mainScreen.setRotation(Sprite.TRANS_NONE);
                this.cardScreen.setRotation(Sprite.TRANS_NONE);
                this.memoryScreen.setRotation(Sprite.TRANS_NONE);
            } else if (code == 22) {
                this.mainScreen.setRotation(Sprite.TRANS_ROT90);
                this.cardScreen.setRotation(Sprite.TRANS_ROT90);
                this.memoryScreen.setRotation(Sprite.TRANS_ROT90);
            } else if (code == 23) {
                this.mainScreen.setRotation(Sprite.TRANS_ROT270);
                this.cardScreen.setRotation(Sprite.TRANS_ROT270);
                this.memoryScreen.setRotation(Sprite.TRANS_ROT270);
            }
            else if (code == 31) {
                this.pushScreen(this.previousScreen);
            } else if (code == 32) {
                this.cardMenu.open();
            } else if (code == 33) {
                this.cardScreen.refreshPartial();
            } else if (code == 34) {
                // Only reports the group number and whether the current entry is in the memory
                // store, matched by its full string.
                int recordId = this.memoryStore.findRecordId(this.pageWords[this.wordIndex]);
                if (recordId != -1) {
                    this.notifier.showText("当前为第" + this.groupNo + "组, 本单词已经被添加到记忆库。", 2000);
                } else {
                    this.notifier.showText("当前为第" + this.groupNo + "组, 本单词没有被添加到记忆库。", 2000);
                }
            }
            else if (code == 44) {
                // Adds only when the entry is not found, so this path never stores the same entry
                // twice.
                int recordId = this.memoryStore.findRecordId(this.pageWords[this.wordIndex]);
                if (recordId == -1) {
                    this.memoryStore.addRecord(this.pageWords[this.wordIndex]);
                    this.notifier.showText("添加单词成功！", 1000);
                } else {
                    this.notifier.showText("添加单词失败！该单词在记忆库中已经存在！", 1000);
                }
            } else if (code == 41) {
                // The picker starts at the current group, and GroupSelectListener passes the typed
                // number back into selectGroup.
                PinInputScreen input = new PinInputScreen("选组", "请输入你所需要选择的组：", this.groupNo + "");
                input.setListener(new GroupSelectListener(this));
                this.cardScreen.addWidget(input);
                input.open();
            } else if (code == 43) {
                // Code 43 shows the hint and hides the title, code 42 does the reverse, and both
                // keep the image and redraw.
                FlagSet fs = this.cardScreen.getFlags();
                fs.setHintShown(true);
                fs.setImageShown(true);
                fs.setTitleShown(false);

                this.cardScreen.refresh();
            } else if (code == 42) {
                FlagSet fs = this.cardScreen.getFlags();
                fs.setHintShown(false);
                fs.setImageShown(true);
                fs.setTitleShown(true);

                this.cardScreen.refresh();
            } else if (code == 45) {
                this.pushScreen(this.mainScreen);
            } else if (code == 36) {
                // Stepping groups starts at the new group's first word. At group 1, code 35 passes
                // 0, and selectGroup resets groupNo to 1 and shows a warning.
                this.wordIndex = 0;
                this.selectGroup(++this.groupNo);
            } else if (code == 35) {
                this.wordIndex = 0;
                this.selectGroup(--this.groupNo);
            } else if (code == 51) {
                // Acts only when an option is selected.
                if (this.memoryScreen.getSelectedIndex() != -1) {
                    String val = this.memoryWords[this.memoryScreen.getSelectedIndex()];
                    // E.g. "apple#fruit#apple.png" gives text "fruit" and image "apple.png"; with
                    // a single '#', the text runs to the end and the image name is empty.
                    this.detailScreen.setTitle(FlagSet.stripFragment(val));
                    this.detailScreen.setText(val.substring(
                            val.indexOf('#') + 1, FlagSet.hasTwoHashes(val) ? val.lastIndexOf('#') : val.length()));
                    this.detailScreen.setImageName(FlagSet.hasTwoHashes(val) ? val.substring(
                            val.lastIndexOf('#') + 1, val.length()) : "");
                    this.detailScreen.open();
                }
            } else if (code == 52) {
                this.resumeScreen();
            } else if (code == 53) {
                this.memoryMenu.open();
            } else if (code == 71) {
                this.setMemoryLevel(1);
            } else if (code == 72) {
                this.setMemoryLevel(2);
            } else if (code == 73) {
                this.setMemoryLevel(3);
            } else if (code == 61) {

                // The old index is kept so selection stays in place after the reload, moving back
                // to the last row when the deleted entry was last.
                int index = this.memoryScreen.getSelectedIndex();
                if (this.memoryScreen.getSelectedIndex() != -1) {
                    if (this.memoryScreen.getOptions().length != 0) {
                        this.memoryStore.deleteRecord(this.memoryWords[index]);
                        this.reloadMemory();
                        if(index<0) {
                            index = 0;
                        }
                         if(index>this.memoryWords.length-1) {
                            index = this.memoryWords.length-1;
                        }
                       
                        if (this.memoryWords.length != 0) {
                            this.memoryScreen.setSelectedIndex(index);
                        }
                    }
                }
            } else if (code == 63) {
                if (this.memoryScreen.getSelectedIndex() != -1) {
                    MenuItem[] opts = this.memoryScreen.getOptions();
                    for (int i = 0; i < opts.length; ++i) {
                        MenuItem opt = opts[i];
                        // The Lv.3 test reads the sub-labels built by reloadMemory, whose order
                        // matches memoryWords.
                        if (opt.getSubLabel().endsWith("Lv.3")) {
                            this.memoryStore.deleteRecord(this.memoryWords[i]);
                        }
                    }
                  this.reloadMemory();
                }
            } else if (code == 62) {
                // Rebuilds the list from the store.
                this.reloadMemory();
            }
        }
    }

    /**
     * Clamps no to 1..getGroupCount() of the current library, warns when out of range, then loads
     * that page.
     */
    private void selectGroup(int no) {
        LibraryEntry entry = (LibraryEntry) this.libraries.elementAt(this.libIndex);
        int maxSize = entry.getGroupCount();
        if (no < 1) {
            this.groupNo = 1;
            MessageScreen warning = new MessageScreen("错误", "选择组" + no + "错误, 低于最小值, 将跳转到第一组。");
            this.cardScreen.addWidget(warning);
            warning.open();
        } else if (no > maxSize) {
            this.groupNo = maxSize;
            MessageScreen warning = new MessageScreen("错误", "选择组" + no + "错误, 超出最大值, 将跳转到最后一组。");
            this.cardScreen.addWidget(warning);
            warning.open();
        } else {
            this.groupNo = no;
        }
        // Resource names come from the library key; e.g. key "abc" reads lib/abc.index and
        // lib/abc.lib.
        this.pageWords = LibraryLoader.loadPage("lib/" + entry.getKey() + ".index",
                "lib/" + entry.getKey() + ".lib", this.groupNo);
        // wordIndex is clamped into the loaded page, so a saved position beyond a shorter page
        // lands on its last word.
        if (this.wordIndex < 0) {
            this.wordIndex = 0;
        } else if (this.pageWords != null && this.wordIndex > this.pageWords.length - 1) {
            this.wordIndex = this.pageWords.length - 1;
        }
        // A null page leaves the card's item and note unchanged.
        if (this.pageWords != null) {
            this.cardScreen.setNote("第" + String.valueOf(this.groupNo) + "组");
            this.showCurrentWord();
        }
    }

    private void startCard() {
        // Requests a collection before the new page's arrays are allocated.
        System.gc();
        this.selectGroup(this.groupNo);
        this.cardScreen.setTitle(((LibraryEntry) this.libraries.elementAt(this.libIndex)).getName());
        // Pushing after loading makes the screen that started the card the one code 31 returns to.
        this.pushScreen(this.cardScreen);
        this.cardShown = true;
        this.notifier.showText("按*键可查看一些信息，按1和3可前后快速地切换单词组。", 3000);
    }

    private void showCurrentWord() {
        String value = this.pageWords[this.wordIndex];
        WordItem item;
        // A null or empty entry sets a null item on the card.
        if (value != null && value.length() != 0) {
            // entries are "word#chinese" or "word#chinese#file"
            int p = value.indexOf('#');
            String word = value.substring(0, p);
            p += 1;
            String chinese;
            String file;
            // p now points just past the first '#', and a second '#' after it separates the
            // Chinese text from the file name.
            int p2 = value.indexOf('#', p);
            if (p2 == -1) {
                chinese = value.substring(p, value.length());
                file = "";
            } else {
                chinese = value.substring(p, p2);
                file = value.substring(p2 + 1, value.length());
            }
            item = new WordItem(word, chinese, file);
        } else {
            item = null;
        }
        this.cardScreen.setItem(item);

        // Shows a one-based position; e.g. index 4 in a 20-word page shows "5 / 20".
        this.cardScreen.setBody((this.wordIndex + 1) + " / " + this.pageWords.length);
    }

    private void pushScreen(ScreenCanvas screen) {
        // The screen being left becomes the one resumeScreen and code 31 return to.
        this.previousScreen = this.display.getCurrentScreen();
        this.display.show(screen);
    }

    private void resumeScreen() {
        // With no remembered screen, going back exits, and exitApp also saves the position.
        if (this.previousScreen == null) {
            this.exitApp();
        } else {
            this.pushScreen(this.previousScreen);
        }
    }

    private void reloadMemory() {
        // Rebuilds memoryScreen's options so option i matches memoryWords[i]; an empty store also
        // shows a message.
        this.memoryWords = this.memoryStore.listRecords();
        if (this.memoryWords.length == 0) {
            MessageScreen noData = new MessageScreen("消息", "记忆库中没有数据。");
            this.memoryScreen.addWidget(noData);
            noData.open();
        }
        int j;
        MenuItem[] items = new MenuItem[this.memoryWords.length];
        for (int i = 0; i < items.length; ++i) {
            items[i] = new MenuItem(FlagSet.stripFragment(this.memoryWords[i]));
            // The sub-label is "Lv." plus the text after '*', or "Lv.-" when there is no '*'; e.g.
            // an entry ending in "*3" shows "Lv.3".
            items[i].setSubLabel("Lv." + ((j = this.memoryWords[i].indexOf('*')) == -1 ? "-" : this.memoryWords[i].substring(j + 1)));


        }
        this.memoryScreen.setOptionArray(items);
        this.memoryScreen.repaint();
    }

    private void setMemoryLevel(int level) {
        // Changes the selected entry's level in the store, then reloads the list so its sub-label
        // updates.
        int index = this.memoryScreen.getSelectedIndex();
        if (index != -1) {
            boolean result = this.memoryStore.setLevel(this.memoryWords[index], level);
            if (result) {
                this.reloadMemory();
                // Selection is restored only for a row that still exists after the reload.
                if (index > 0 && index < this.memoryWords.length) {
                    this.memoryScreen.setSelectedIndex(index);
                }
            } else {
                System.out.println("error");
            }
        }
    }

    private void exitApp() {
        // Calling destroyApp directly saves the position before the platform is told to end.
        this.destroyApp(true);
        this.notifyDestroyed();
    }

    public void destroyApp(boolean b) {
        // Writes "libIndex,groupNo,wordIndex", the format that code 26 parses back.
        SettingsStore settings = new SettingsStore();
        settings.writeSetting(this.libIndex + "," + this.groupNo + "," + this.wordIndex);
    }

    public void pauseApp() {
    }

    /**
     * Sets wordIndex to 0 before a typed group is loaded, so that group opens on its first word.
     */
    static int resetWordIndex(Test test, int value) {
        test.wordIndex = 0;
        return 0;
    }

    /**
     * Passes the typed group number to selectGroup, which clamps it and loads the page.
     */
    static void selectGroupOf(Test test, int no) {
        test.selectGroup(no);
    }
}
