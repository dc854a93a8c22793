/*
 * Dialog that shows a caption and a one-line text field with a blinking cursor, and edits the text
 * in the platform TextBox. The right soft key closes it, and the left one passes the text to the
 * listener and closes. Any other key replaces the display with a new TextBox prefilled with the
 * current text. TextBoxListener writes the result back through the package-level static accessors
 * and restores the previous screen. open starts the 500 ms blink timer and close stops it.
 */
package app.ui2;

import app.collections.SoftKeyLabels;
import app.geometry.TextListener;
import app.ui.ScreenHost;
import app.ui.DialogHost;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * 文本编辑框
 * 按下软键以外的按键时打开系统文本框进行编辑
 */
public final class TextEditScreen extends MessageScreen implements Tickable {
	/**
	 * 文本编辑框绘制器
	 */
	private TextFieldRenderer renderer;

	/**
	 * 文本编辑完成的回调
	 */
	private TextListener listener;

	/**
	 * 编辑中的文本
	 */
	private StringBuffer text;

	/**
	 * 系统文本输入框
	 */
	private TextBox textBox;

	/**
	 * 文本光标闪烁器
	 */
	private Ticker timer;

	/**
	 * 闪烁状态
	 */
	private int blinkState = 1;

	/**
	 * 系统文本框的确定、取消命令
	 */
	private static final Command okCommand = new Command("确定", Command.OK, 1);

	private static final Command cancelCommand =
		new Command("取消", Command.CANCEL, 1);

	/**
	 * 构造函数
	 * 
	 * @param message
	 *            文本编辑框提示信息
	 */
	public TextEditScreen(String message) {
		super(message);
		initEditor("");
	}

	public final void setListener(TextListener listener) {
		this.listener = listener;
	}

	/********************************* 内部消息 **********************************/
	public final void open() {
		setVisible(true);
		((DialogHost) host).getSoftKeyStack().push(new SoftKeyLabels("确定", "取消"));
		timer.start();
	}

	/********************************* 键盘消息 **********************************/
	public final void onKeyPressed(int keyCode) {
		if (keyCode == -7) {
			close();
			return;
		} else if (keyCode == -6) {
			// listener is used here without a null check, so setListener must be called before the
			// dialog can be confirmed.
			listener.onText(text.toString());
			close();
			return;
		}

		// Each edit builds a fresh box that holds at most 100 characters of any kind and starts
		// from the current text.
		textBox = new TextBox("输入", text.toString(), 100, TextField.ANY);
		textBox.addCommand(okCommand);
		textBox.addCommand(cancelCommand);

		// 前往文本编辑框
		Displayable previous =
			host.getScreenManager().getDisplay().getCurrent();
		// The current Displayable is read before the switch so the listener can return to it.
		host.getScreenManager().getDisplay().setCurrent(textBox);
		textBox.setCommandListener(new TextBoxListener(this, previous));
	}

	public final void close() {
		super.close();
		timer.stop();
	}

	public final void paint(Graphics g) {
		renderer.drawCaption(g, title, message, host.getLogicalWidth(), host
				.getLogicalHeight());
		renderer.drawField(g, text, host.getLogicalWidth(), host
				.getLogicalHeight(), blinkState);
	}

	private void initEditor(String initialText) {
		text = new StringBuffer(initialText);
		renderer = new TextFieldRenderer();
		timer = new Ticker(this, 500);
	}

	/**
	 * 切换光标闪烁状态
	 */
	public final void tick() {
		// Values other than 0 and 1 are left unchanged, and the field draws the cursor whenever
		// blinkState is not 0.
		if (blinkState == 0) {
			blinkState = 1;
		} else if (blinkState == 1) {
			blinkState = 0;
		}

		requestRedraw();
	}

	/**
	 * 返回确定命令
	 */
	static Command getOkCommand() {
		return okCommand;
	}

	static StringBuffer setText(TextEditScreen screen, StringBuffer text) {
		screen.text = text;
		return text;
	}

	static TextBox getTextBox(TextEditScreen screen) {
		return screen.textBox;
	}

	static ScreenHost getHost(TextEditScreen screen) {
		return screen.host;
	}
}
