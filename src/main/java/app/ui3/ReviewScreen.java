package app.ui3;

import app.ui2.BaseScreen;
import app.ui2.BubbleNotifier;
import app.ui2.ImageWidget;
import app.ui2.LabelWidget;
import app.ui2.MenuItem;

import javax.microedition.lcdui.Graphics;

public final class ReviewScreen extends BaseScreen {

    private WordItem item;

    private FlagSet flags;

    private LabelWidget titleLabel = new LabelWidget("");

    private LabelWidget hintLabel;

    private LabelWidget bodyLabel;

    private LabelWidget noteLabel;

    private ImageWidget imageItem;

    private SelectionListener listener;

    public ReviewScreen(String title) {
        super(title);
        titleLabel.setTextColor(0xffffff);
        titleLabel.setColor(0xA3A4ED);

        hintLabel = new LabelWidget(" "); // hint 标签
        hintLabel.setColor(0xffffff);
        hintLabel.setTextColor(0xff0000);
        hintLabel.show(true);

        bodyLabel = new LabelWidget(""); // 中间具体内容
        bodyLabel.setAnchor(Graphics.TOP | Graphics.RIGHT);
        bodyLabel.hide(false);

        noteLabel = new LabelWidget("");
        noteLabel.hide(false);

        imageItem = new ImageWidget(MenuItem.renderLabel("")); // 图片
        imageItem.setLeft(10);
        imageItem.setTop(60);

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
        titleLabel.setLeft(5);
        titleLabel.setTop(30);
        titleLabel.setWidth(getLogicalWidth() - 10);
        bodyLabel.setWidth(getLogicalWidth() - 10);
        bodyLabel.setLeft(5);
        // The top depends on bodyLabel's current height, so any change to that height must come
        // before this line.
        bodyLabel.setTop(getLogicalHeight() - bodyLabel.getHeight() - 30);
        // Copies the body top, so this must follow the line above.
        noteLabel.setTop(bodyLabel.getTop());
        noteLabel.setLeft(5);
        hintLabel.setLeft(10);
        hintLabel.setTop(80);
        hintLabel.setWidth(getLogicalWidth() - 20);
        // The hint runs from y 80 down to the body's top; for example, a body top of 200 gives
        // it a height of 120.
        hintLabel.setHeight(bodyLabel.getTop() - 80);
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
            imageItem.setImage(null);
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
     * Next is tested first, so a code that matches both groups steps forward; for an unlisted
     * rotation every direction maps to -1, which steps forward.
     */
    public final void onKeyPressed(int code) { // 按下右键 或 下键
        if (listener != null) {
            if (code == LibraryEntry.rightCode(rotation) || code == LibraryEntry.downCode(rotation)) {
                listener.onNext(); // 下一个单词
                return;
            }
            if (code == LibraryEntry.leftCode(rotation) || code == LibraryEntry.upCode(rotation)) { // 按下左键 或 上键
                listener.onPrevious(); // 上一个单词
            }
        }
    }

    /**
     * Same mapping as onKeyPressed, so holding a key keeps stepping through the words.
     */
    public final void onKeyRepeated(int code) {
        if (listener != null) {
            if (code == LibraryEntry.rightCode(rotation) || code == LibraryEntry.downCode(rotation)) {
                listener.onNext();
                return;
            }
            if (code == LibraryEntry.leftCode(rotation) || code == LibraryEntry.upCode(rotation)) {
                listener.onPrevious();
            }
        }
    }
}
