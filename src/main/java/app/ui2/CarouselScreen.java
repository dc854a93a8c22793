/*
 * Keeps screens and their thumbnails in two parallel vectors that share one selection index, and
 * shows the thumbnails as a column sliding in from the right. open sets the width to the full
 * screen width and starts the timer. Each tick shrinks the width by a growing step, and paint uses
 * that width as the column's left edge, so the column moves left faster each time. Up and down
 * wrap the selection, the left soft key shows the selected screen, and both soft keys hide the
 * carousel.
 */
package app.ui2;

import java.util.Vector;

import app.ui.Component;
import app.ui.ScreenManager;
import app.ui3.LibraryEntry;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Thumbnail column that slides in from the right edge. scrollTimer calls tick every 10 ms
 * during the slide.
 */
public final class CarouselScreen extends Component implements Tickable {

	private ImageListRenderer carouselRenderer;

	private Vector screens = new Vector();

	private Vector thumbnails = new Vector();

	private ScreenManager display;

	private int currentIndex = -1;

	private Ticker scrollTimer;

	private int scrollStep = 0;

	public CarouselScreen(ScreenManager display) {
		this.display = display;
		carouselRenderer = new ImageListRenderer();

		scrollTimer = new Ticker(this, 10);

		System.out.println(isVisible());
	}

	/**
	 * 加入一个界面及其缩略图，并选中它
	 */
	public final void addScreen(BaseScreen canvas, Image thumbnail) {
		screens.addElement(canvas);
		currentIndex = screens.size() - 1;
		// While both vectors have the same length, inserting at the new screen's index appends, so
		// thumbnail i stays paired with screen i.
		thumbnails.insertElementAt(thumbnail, screens.size() - 1);
	}

	public final void open() {
		setWidth(host.getLogicalWidth());
		setVisible(true);
		scrollStep = 0;
		scrollTimer.start();
	}

	public final void onKeyPressed(int keyCode) {
		int rotation = host.getRotation();
		if (keyCode == LibraryEntry.upCode(rotation)) {
			// With no screen added, the index stays at -1.
			if (currentIndex <= 0) {
				currentIndex = screens.size() - 1;
			} else {
				--currentIndex;
			}

			requestRedraw();
		} else if (keyCode == LibraryEntry.downCode(rotation)) {
			if (currentIndex == screens.size() - 1) {
				currentIndex = Math.min(0, screens.size() - 1);
			} else {
				++currentIndex;
			}

			requestRedraw();
		} else if (keyCode == -6) {
			Display current = display.getDisplay();
			current.setCurrent(
					currentIndex == -1 ? null : (BaseScreen) screens
							.elementAt(currentIndex));
			setVisible(false);
		} else if (keyCode == -7) {
			setVisible(false);
		}
	}

	public final void paint(Graphics g) {
		int x = getWidth();
		carouselRenderer.drawList(g, thumbnails, currentIndex, x, host
				.getLogicalHeight(), 50);
	}

	public final void tick() {
		// Shrinking by 0, 1, 2 and so on from 240 toward 190 gives 240, 239, 237 and onward to
		// 195, then 185, where the timer stops.
		int stopWidth = host.getLogicalWidth() - 50;
		if (getWidth() > stopWidth) {
			setWidth(getWidth() - scrollStep); // 逐步加速移入
			++scrollStep;
		} else {
			scrollTimer.stop();
		}
		requestRedraw();
	}
}
