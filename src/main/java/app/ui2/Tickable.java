package app.ui2;

/**
 * 定时器回调的接口
 */
public interface Tickable {
	/**
	 * Called periodically by Ticker or once by DelayTimer: the text fields blink their cursor,
	 * CarouselScreen scrolls and BubbleNotifier drops its text.
	 */
	public void tick();
}
