package app.ui2;

import app.collections.SoftKeyLabels;
import app.ui.Component;
import app.ui.DialogHost;
import javax.microedition.lcdui.Graphics;

/**
 * 信息提示框，显示标题和消息文本，按任意键关闭
 */
public class MessageScreen extends Component {

	/**
	 * 消息框绘制器
	 */
	private CaptionPainter messageRenderer;

	/**
	 * 标题
	 */
	protected String title = "Message";

	/** 消息文本 */
	protected String message;

	protected boolean closed = false;

	/**
	 * Starts hidden. open shows it and pushes labels, and close hides it and pops them, so they
	 * must be called in pairs.
	 */
	public MessageScreen(String message) {
		this.message = message;

		messageRenderer = new CaptionPainter();
		visible = false;
	}

	public MessageScreen(String messageHeader, String message) {
		this(message);
		title = messageHeader;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public void open() {
		setVisible(true);
		((DialogHost) host).getSoftKeyStack().push(new SoftKeyLabels("确定", ""));
	}

	public void paint(Graphics g) {
		messageRenderer.drawCaption(g, title, message, host.getLogicalWidth(),
				host.getLogicalHeight());
	}

	/**
	 * 任意键关闭
	 */
	public void onKeyPressed(int keyCode) {
		// Every pressed key closes the box.
		close();
	}

	protected void close() {
		setVisible(false);
		((DialogHost) host).getSoftKeyStack().pop();
	}
}
