/*
 * Full-screen menu that keeps an array of MenuItem and a selected index, and paints them through
 * ListPanel as a header, the list and the soft key footer. Up and down move the selection one
 * step, wrapping at both ends, and each move repaints. Options come from a Vector or from an
 * array, and both reset the selection to 0.
 */
package app.ui2;

import java.util.Vector;

import app.collections.SoftKeyLabels;
import app.ui3.LibraryEntry;
import javax.microedition.lcdui.Graphics;

/**
 * 可滚动焦点的菜单界面
 * 上下键移动选中项，选项由外部设置
 */
public final class OptionMenuScreen extends BaseScreen {

	/**
	 * 菜单列表绘制器
	 */
	private ListPanel layout;

	private MenuItem[] options;

	private int selectedIndex = -1;

	public OptionMenuScreen(String title) {
		super(title);
		drawsTitle = false; // 不绘制标题到顶标区
		layout = new ListPanel(new ScrollWindow(-1, -1));
	}

	/**
	 * Elements must be MenuItem. Selection goes back to 0, but the scroll window is kept,
	 * unlike setOptionArray.
	 */
	public final void setOptions(Vector options) {
		this.options = new MenuItem[options.size()];
		for (int i = 0; i < this.options.length; ++i) {
			this.options[i] = (MenuItem) options.elementAt(i);
		}

		this.selectedIndex = 0;
	}

	public final void setOptionArray(MenuItem[] options) {
		this.selectedIndex = 0;
		this.options = options;
		this.layout.resetScroll();
	}

	public final MenuItem[] getOptions() {
		return options;
	}

	public final void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public final int getSelectedIndex() {
		return selectedIndex;
	}

	/********************************* 输入消息 ***********************************/
	public final void onKeyPressed(int keyCode) {
		// Key code -1 moves up only when the screen is not rotated. When it is rotated, the
		// rotation-mapped up and down codes are used instead.
		if (keyCode == -1) {
			if (!isRotated())
				moveSelection(2);
		} else if (keyCode == LibraryEntry.downCode(rotation)) {
			moveSelection(1);
		} else if (keyCode == LibraryEntry.upCode(rotation)) {
			moveSelection(2);
		}
	}

	public final void onKeyRepeated(int keyCode) {
		onKeyPressed(keyCode);
	}

	/********************************* 私有方法 **********************************/

	private void moveSelection(int type) {
		// With no options the index is left as it is, but the screen still repaints. Type 1 steps
		// down, for example from the last of 4 back to 0, and type 2 steps up, from 0 to 3.
		if (options != null) {
			if (type == 1) {
				if (selectedIndex == options.length - 1) {
					selectedIndex = 0;
				} else {
					++selectedIndex;
				}
			} else if (type == 2) {
				if (selectedIndex == 0) {
					selectedIndex = options.length - 1;
				} else {
					--this.selectedIndex;
				}
			}
		}

		repaint();
	}

	public final void paintContent(Graphics g) {
		int width = getLogicalWidth(), height = getLogicalHeight();

		layout.drawHeader(g, width, title);
		layout.drawList(g, width, height, options, selectedIndex);

		// Footer text comes from the label stack when it has entries, otherwise from the default
		// soft keys.
		SoftKeyLabels labels = softKeys;
		if (!softKeyStack.isEmpty()) {
			labels = softKeyStack.peek();
		}

		layout.drawFooter(g, width, height,
				labels.getLeft(), labels.getCenter(), labels.getRight());
	}

	public final void resetScroll() {
		layout.resetScroll();
	}
}
