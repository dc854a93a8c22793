package app.ui2;

import app.ui.Component;
import javax.microedition.lcdui.Graphics;

/**
 * 带文字的按钮控件，由ButtonPainter绘制
 */
public final class ProgressBarWidget extends Component {
	/**
	 * 文本
	 */
	private String label;

	/**
	 * 填充值
	 */
	private int value;

	/**
	 * 是否已显示
	 */
	private boolean filled;

	/**
	 * 是否可见
	 */
	private boolean visible2 = true;

	private int width2 = 20;

	/**
	 * 按钮颜色
	 */
	private int color;

	private ButtonPainter bar;

	/**
	 * 构造函数
	 * 
	 * @param label
	 */
	public ProgressBarWidget(String label) {
		// Not enabled. Placed at (100, 25) by default.
		enabled = false;
		setLeft(100);
		setTop(25);
		color = 0x83e382;
		this.filled = false;
		this.value = 0;

		this.label = label;
		bar = new ButtonPainter();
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
	 * 设置填充值
	 * 
	 * @param value
	 */
	public final void setValue(int value) {
		// setColor and setValue request no redraw, so the change appears at the next paint.
		this.value = value;
	}

	/**
	 * 隐藏按钮，参数不起作用
	 */
	public final void hide(boolean direction) {
		// Only clears visible2, which is passed to ButtonPainter. The component's own visibility
		// is unchanged.
		this.visible2 = false;
	}

	/**
	 * 显示按钮，参数不起作用
	 */
	public final void show(boolean direction) {
		// Undoes hide and sets filled.
		this.visible2 = true;
		this.filled = true;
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

	public final void setWidth2(int width2) {
		this.width2 = width2;
	}

	public final void paint(Graphics g) {
		bar.drawButton(g,
				label,
				filled,
				left,
				top,
				width,
				height,
				width2,
				visible2,
				color,
				value);
	}
}
