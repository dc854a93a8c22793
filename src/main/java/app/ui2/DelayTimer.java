/*
 * Sleeps for delay milliseconds on its own thread, which the constructor starts, then calls tick
 * once unless cancel was called first.
 */
package app.ui2;

/**
 * 单次延迟定时器
 * 在新线程中等待指定时间后通知目标，可取消
 */
public final class DelayTimer implements Runnable {

	private Tickable target;

	private int delay = 1000;

	private volatile boolean cancelled = false;

	public DelayTimer(Tickable t, int delay) {
		this.target = t;
		this.delay = delay;
		new Thread(this).start();
	}

	public final void run() {
		try {
			Thread.sleep(delay);
			if (!cancelled)
				target.tick();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void cancel() {
		cancelled = true;
	}
}
