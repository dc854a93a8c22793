package app.ui2;

import app.ui.Component;
import javax.microedition.lcdui.Graphics;

/**
 * 带文字的按钮控件，由ButtonPainter绘制
 */
public final class LabelWidget extends Component {
	/**
	 * 文本
	 */
	private String label;

	/**
	 * 文字颜色
	 */
	private int textColor;

	/**
	 * 文字是否自动换行
	 */
	private boolean wrapsText;

	/**
	 * 是否绘制按钮背景
	 */
	private boolean drawsBackground = true;

	private int anchor = Graphics.TOP | Graphics.LEFT;

	/**
	 * 按钮颜色
	 */
	private int color;

	private ButtonPainter painter;

	/**
	 * 构造函数
	 * 
	 * @param label
	 */
	public LabelWidget(String label) {
		// Not enabled. 100 wide and 25 high by default.
		enabled = false;
		setWidth(100);
		setHeight(25);
		color = 0x83e382;
		this.wrapsText = false;
		this.textColor = 0;

		this.label = label;
		painter = new ButtonPainter();
	}

	/**
	 * 设置按钮颜色
	 * 
	 * @param color
	 */
	public final void setColor(int color) {
		this.color = color;
	}

	/**
	 * 设置文字颜色
	 * 
	 * @param textColor
	 */
	public final void setTextColor(int textColor) {
		// setColor and setTextColor request no redraw, so the change appears at the next paint.
		this.textColor = textColor;
	}

	/**
	 * 隐藏按钮，参数不起作用
	 */
	public final void hide(boolean direction) {
		// Only the button background goes, and the text is still drawn. The component's own
		// visibility is unchanged.
		this.drawsBackground = false;
	}

	/**
	 * 显示按钮，参数不起作用
	 */
	public final void show(boolean direction) {
		// Undoes hide and wraps the text.
		this.drawsBackground = true;
		this.wrapsText = true;
	}

	/**
	 * 设置文字，可见时重绘
	 */
	public final void setLabel(String value) {
		label = value;
		if (isVisible()) {
			requestRedraw();
		}
	}

	public final void setAnchor(int anchor) {
		this.anchor = anchor;
	}

	public final void paint(Graphics g) {
		painter.drawButton(g,
				label,
				wrapsText,
				width,
				height,
				left,
				top,
				anchor,
				drawsBackground,
				color,
				textColor);
	}
}
