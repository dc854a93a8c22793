package app.ui3;

import app.ui2.BaseScreen;
import app.ui2.BubbleNotifier;
import app.ui2.ImageWidget;
import app.ui2.MenuItem;
import app.ui2.ProgressBarWidget;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ReviewScreen extends BaseScreen {

    private WordItem item;

    private FlagSet flags;

    private ProgressBarWidget titleLabel = new ProgressBarWidget("");

    private ProgressBarWidget hintLabel;

    private ProgressBarWidget bodyLabel;

    private ProgressBarWidget noteLabel;

    private ImageWidget imageItem;

    private SelectionListener listener;

    public ReviewScreen(String title) {
        super(title);
        titleLabel.setValue(16777215);
        titleLabel.setColor(10724589);

        hintLabel = new ProgressBarWidget(" "); // hint 标签
        hintLabel.setColor(16777215);
        hintLabel.setValue(16711680);
        hintLabel.show(true);

        bodyLabel = new ProgressBarWidget(""); // 中间具体内容
        bodyLabel.setWidth2(24);
        bodyLabel.hide(false);

        noteLabel = new ProgressBarWidget("");
        noteLabel.hide(false);

        imageItem = new ImageWidget(MenuItem.renderLabel("")); // 图片
        imageItem.setWidth(10);
        imageItem.setHeight(60);

        // Runs before the widgets are added, and again on rotation, because it reads the current
        // screen size.
        layoutComponents();
        softKeys.setLeft("Operation");

        addWidget(titleLabel);
        addWidget(hintLabel);
        addWidget(bodyLabel);
        addWidget(imageItem);
        addWidget(noteLabel);

        // FlagSet ignores these arguments: the hint flag ends off and the title and image flags
        // on, so refresh shows the title and the image and blanks the hint.
        flags = new FlagSet(true, true, false);
        titleLabel.setVisible(true);
        hintLabel.setVisible(true);
        noteLabel.setVisible(true);
        bodyLabel.setVisible(true);
        imageItem.setVisible(true);
    }

    public final void setListener(SelectionListener listener) { // 设置选择侦听器
        this.listener = listener;
    }

    private void layoutComponents() {
        titleLabel.setWidth(5);
        titleLabel.setHeight(30);
        titleLabel.setLeft(getLogicalWidth() - 10);
        bodyLabel.setLeft(getLogicalWidth() - 10);
        bodyLabel.setWidth(5);
        // The height depends on bodyLabel's current top, so any change to that top must come
        // before this line.
        bodyLabel.setHeight(getLogicalHeight() - bodyLabel.getTop() - 30);
        // Copies the body height, so this must follow the line above.
        noteLabel.setHeight(bodyLabel.getHeight());
        noteLabel.setWidth(5);
        hintLabel.setWidth(10);
        hintLabel.setHeight(80);
        hintLabel.setLeft(getLogicalWidth() - 20);
        // The hint sits 80 above the body height; for example, a body height of 200 puts its top
        // at 120.
        hintLabel.setTop(bodyLabel.getHeight() - 80);
    }

    /**
     * The notifier becomes one of this screen's widgets, so it draws its bubble here.
     */
    public final void setNotifier(BubbleNotifier notifier) {
        addWidget(notifier);
    }

    public final void setBody(String body) { // 设置文本中间文本内容
        bodyLabel.setLabel(body);
    }

    public final void setItem(WordItem reviewItem) {
        item = reviewItem;
        refresh();
    }

    public final void setNote(String note) { // 设置 note 标签
        noteLabel.setLabel(note);
    }

    /**
     * Reads item without a null check, so setItem must have been called first.
     */
    public final void refresh() { // 用户界面刷新
        if (flags.isTitleShown()) { // 显示标题
            titleLabel.setLabel(item.getTitle());
        } else { // 显示为空
            titleLabel.setLabel("");
        }
        if (flags.isImageShown()) { // 显示图片
            imageItem.setImage(MenuItem.renderLabel(item.getImageName()));
        } else { // 显示为空
            imageItem.setImage((Image) null);
        }
        if (flags.isHintShown()) { // 显示 hint
            hintLabel.setLabel(item.getHint());
        } else { // 显示为空
            hintLabel.setLabel("");
        }
    }

    public final void refreshPartial() { // 显示部分界面刷新
        if (!flags.isHintShown()) { // 显示 hint
            hintLabel.setLabel(item.getHint());
            return;
        }
        if (!flags.isTitleShown()) {
            titleLabel.setLabel(item.getTitle());
            return;
        }
        if (!flags.isImageShown()) {
            imageItem.setImage(MenuItem.renderLabel(item.getImageName()));
        }
    }

    public final void paintContent(Graphics g) {
        super.paintContent(g);
    }

    public final FlagSet getFlags() { // 获得标志
        return flags;
    }

    /**
     * The screen size changed, so every position derived from it is recomputed.
     */
    protected final void onRotationChanged() {
        layoutComponents();
    }

    /**
     * Confirm is tested first, so a code that matches both groups confirms; for an unlisted
     * rotation every direction maps to -1, which confirms.
     */
    public final void onKeyPressed(int code) { // 按下右键 或 下键
        if (listener != null) {
            if (code == LibraryEntry.rightCode(rotation) || code == LibraryEntry.downCode(rotation)) {
                listener.onConfirm(); // 界面确认选择
                return;
            }
            if (code == LibraryEntry.leftCode(rotation) || code == LibraryEntry.upCode(rotation)) { // 按下左键 或 上键
                listener.onCancel(); // 界面取消选择
            }
        }
    }

    /**
     * Same mapping as onKeyPressed, so holding a key keeps confirming or cancelling.
     */
    public final void onKeyRepeated(int code) {
        if (listener != null) {
            if (code == LibraryEntry.rightCode(rotation) || code == LibraryEntry.downCode(rotation)) {
                listener.onConfirm();
                return;
            }
            if (code == LibraryEntry.leftCode(rotation) || code == LibraryEntry.upCode(rotation)) {
                listener.onCancel();
            }
        }
    }
}
