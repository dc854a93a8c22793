/*
 * Tracks the first and last visible index of a scrolling list. Both are -1 until update first
 * places the window.
 */
package app.ui2;

/**
 * 滚动滑动窗口
 * 记录可视范围的起止位置
 */
public final class ScrollWindow {
	private int start;

	private int end;

	public ScrollWindow() {
	}

	public ScrollWindow(int start, int end) {
		this();
		this.start = -1;
		this.end = -1;
	}

	public final int getStart() {
		return start;
	}

	public final int getEnd() {
		return end;
	}

	public final void reset() {
		end = -1;
		start = -1;
	}

	/**
	 * 根据当前位置更新可视范围的start和end
	 * 
	 * @param value
	 *            当前位置
	 * @param length
	 *            可视范围长度
	 * @param count
	 *            总数
	 */
	public final void update(int value, int length, int count) {
		// 位置初始 -> 可视范围内。
		if (end == -1) {
			// On the first call, length 5 with count 10 gives a window of 0 to 5, and count 3
			// gives 0 to 2.
			end = length < count ? length : count - 1;
			start = 0;
		} else if (value > end) {
			// 向下超出范围。
			end = value;
			// A value of 7 past an end of 5, with length 5, moves the window to 2 to 7.
			start = end - length;
		} else if (value < start) {
			// 向上超出范围。
			start = value;
			end = start + length;
		} else if (value - 1 == end) {
			// 向下翻页。
			++start;
			++end;
			if (end == count) {
				end = 0;
			}
		} else if (value + 1 == start) {
			// 向上翻页。
			--start;
			--end;
			if (start < 0) {
				start = count - 1;
			}
		}
	}
}
