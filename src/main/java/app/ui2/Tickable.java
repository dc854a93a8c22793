package app.ui2;

/**
 * 定时器回调的接口
 */
public interface Tickable {
	/**
	 * Called periodically by Ticker or once by DelayTimer. CarouselScreen uses it for scrolling,
	 * not blinking.
	 */
	public void toggleBlink();
}
