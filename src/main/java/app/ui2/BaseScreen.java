package app.ui2;

import app.collections.SoftKeyLabels;
import app.collections.SoftKeyStack;
import app.geometry.PositionListener;
import app.ui.DialogHost;
import app.ui.ScreenCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 全屏界面基类，绘制背景、标题栏和底栏
 */
public class BaseScreen extends ScreenCanvas implements DialogHost {
	/**
	 * 标题栏和底栏的绘制器
	 */
	private BarPainter barPainter;

	/**
	 * 默认的底栏文字
	 */
	protected SoftKeyLabels softKeys;

	/**
	 * 底栏文字栈，不为空时显示栈顶的文字
	 */
	protected SoftKeyStack softKeyStack;

	/**
	 * 标题文字
	 */
	protected String title = "";

	/**
	 * 在标题栏中绘制标题文字
	 */
	protected boolean drawsTitle = false;

	/**
	 * 构造函数
	 * 
	 * @param title
	 *            标题
	 */
	public BaseScreen(String title) {
		this.title = title;
		setFullScreenMode(true);

		barPainter = new BarPainter();
		softKeys = new SoftKeyLabels("Menu", "Exit");
		softKeyStack = new SoftKeyStack();
	}

	/**
	 * 绘制背景、标题和底栏
	 */
	public void paintContent(Graphics g) {
		int width = getLogicalWidth(), height = getLogicalHeight();

		// 绘制背景
		Image bkImg = Image.createImage(width, height);
		Graphics bkg = bkImg.getGraphics();
		bkg.setColor(0xd5f4d5);
		bkg.fillRect(0, 0, width, height);
		g.drawImage(bkImg, 0, 0, Graphics.TOP | Graphics.LEFT);

		// 绘制标题
		barPainter.drawHeader(g, width, title);

		// 绘制底标
		SoftKeyLabels labels = softKeys;
		// Dialogs push labels while open, which override softKeys until they are popped.
		if (!softKeyStack.isEmpty()) {
			labels = softKeyStack.peek();
		}
		barPainter.drawFooter(g, width, height,
				labels.getLeft(), labels.getCenter(), labels.getRight());
	}

	/**
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
		repaint();
	}

	/**
	 * 设置左软键文字
	 * 
	 * @param label
	 *            按钮文字
	 */
	public final void setLeftLabel(String label) {
		// Changes only the default labels, which are hidden while the stack has entries.
		softKeys.setLeft(label);
		repaint();
	}

	/**
	 * 重新设置右语义文字
	 */
	public final void setRightLabel(String label) {
		softKeys.setRight(label);
		repaint();
	}

	/**
	 * 重新设置中语义文字
	 * 
	 * @param label
	 */
	public final void setCenterLabel(String label) {
		softKeys.setCenter(label);
		repaint();
	}

	/**
	 * 注册位置监听器
	 */
	public final void setHotspotHandler(PositionListener listener) {
		hotspotHandler = listener;
	}

	public void onKeyPressed(int keyCode) {
	}

	public void onKeyRepeated(int keyCode) {
	}

	/**
	 * The stack dialogs push their soft key labels onto.
	 */
	public final SoftKeyStack getSoftKeyStack() {
		return softKeyStack;
	}
}
