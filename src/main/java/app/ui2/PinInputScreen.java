package app.ui2;

import app.collections.SoftKeyLabels;
import app.geometry.TextListener;
import app.ui.DialogHost;
import app.ui3.LibraryEntry;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * 数字输入对话框
 * 左右键移动光标，数字键在光标处插入数字，-8键删除光标前的字符，
 * 左软键确认并回调监听器，右软键关闭。
 */
public final class PinInputScreen extends MessageScreen implements Tickable {

	/**
	 * Draws the caption and the input field with the cursor at its index.
	 */
	private InputFieldPainter renderer;

	private StringBuffer text;

	private TextListener listener;

	/**
	 * Calls tick every 500 ms from construction until close.
	 */
	private Ticker timer;

	private int cursor = 0;

	private int blinkState = 1;

	private boolean blinking = true;

	/**
	 * insertDigit refuses a digit once the text holds maxLength characters. A longer initial text
	 * is kept as given, and then no digit can be added.
	 */
	private int maxLength = 3;

	// 最多可输入3位数字

	public PinInputScreen(String title, String message, String initialText) {
		super(title, message);
		initEditor(initialText); // 初始化编辑区域
	}

	public final void setListener(TextListener listener) {
		this.listener = listener;
	}

	/******************** 一些简单的数字键盘消息 ********************/
	public final void onKeyReleased() {
		blinking = true;
	}

	public final void onKeyPressed(int keyCode) {
		onKeyRepeated(keyCode);
	}

	/**
	 * Left and right wrap the cursor between 0 and text.length(), so it always stays in that
	 * range. Any key sets blinking false, which holds the cursor steady until onKeyReleased.
	 */
	public final void onKeyRepeated(int keyCode) {
		blinking = false;
		int rotation = host.getRotation();
		if (keyCode == LibraryEntry.leftCode(rotation)) {
			if (this.cursor == 0) {
				this.cursor = text.length();
			} else {
				--this.cursor;
			}
			requestRedraw();
		} else if (keyCode == LibraryEntry.rightCode(rotation)) {
			if (this.cursor == this.text.length()) {
				this.cursor = 0;
			} else {
				++this.cursor;
			}
			requestRedraw();
		} else if (keyCode == -6) {
			if (listener != null) {
				listener.onText(text.toString());
			}
			close();
		} else if (keyCode == -7) {
			close();
		} else if (keyCode == -8) {
			// Nothing is left of position 0 to delete. Otherwise the character before the cursor
			// is removed and the cursor steps back one.
			if (this.cursor == 0) {
				return;
			}
			// 需要重新绘制，并更新光标
			this.text.deleteCharAt(--this.cursor);
			requestRedraw();
		} else if (keyCode == Canvas.KEY_NUM0) {
			insertDigit(0);
		} else if (keyCode == Canvas.KEY_NUM1) {
			insertDigit(1);
		} else if (keyCode == Canvas.KEY_NUM2) {
			insertDigit(2);
		} else if (keyCode == Canvas.KEY_NUM3) {
			insertDigit(3);
		} else if (keyCode == Canvas.KEY_NUM4) {
			insertDigit(4);
		} else if (keyCode == Canvas.KEY_NUM5) {
			insertDigit(5);
		} else if (keyCode == Canvas.KEY_NUM6) {
			insertDigit(6);
		} else if (keyCode == Canvas.KEY_NUM7) {
			insertDigit(7);
		} else if (keyCode == Canvas.KEY_NUM8) {
			insertDigit(8);
		} else if (keyCode == Canvas.KEY_NUM9) {
			insertDigit(9);
		}
	}

	private void insertDigit(int digit) {
		if (text.length() > maxLength - 1) {
			return;
		}

		// 需要重新绘制
		text.insert(cursor++, digit);
		requestRedraw();
	}

	public final void tick() {
		// While blinking is false, blinkState is forced to 1 so the cursor stays drawn.
		if (!blinking || blinkState == 0) {
			blinkState = 1;
		} else if (blinkState == 1) {
			blinkState = 0;
		}

		requestRedraw();
	}

	public final void open() {
		setVisible(true);
		((DialogHost) host).getSoftKeyStack().push(new SoftKeyLabels("确定", "取消"));
	}

	public final void close() {
		super.close();
		timer.stop();
	}

	private void initEditor(String initialText) {
		renderer = new InputFieldPainter();
		text = new StringBuffer(initialText);
		cursor = text.length();

		timer = new Ticker(this, 500);
		// The timer runs from construction, not from open, and only close stops it.
		timer.start();
	}

	public final void paint(Graphics g) {
		renderer.drawCaption(g, title, message, host.getLogicalWidth(), host
				.getLogicalHeight());
		renderer.drawInput(g, text, host.getLogicalWidth(), host
				.getLogicalHeight(), this.cursor, this.blinkState);
	}

}
