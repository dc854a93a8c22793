package app.ui2;

public final class Ticker implements Runnable {

    private volatile boolean running = true;
    private boolean stopping = false;
    /** The thread of the latest start; an older one ends at its next check. */
    private volatile Thread thread;
    private Tickable target;
    private int intervalMs;

    public Ticker(Tickable target, int intervalMs) {
        this.target = target;
        this.intervalMs = intervalMs;
    }

    /**
     * Calls tick on the target every intervalMs until stopped. Exceptions are printed and the
     * loop keeps going.
     */
    public final void run() {
        while (running && thread == Thread.currentThread()) {
            try {

                this.target.tick();
                Thread.sleep(this.intervalMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void start() {
        this.running = true;
        this.stopping = false;
        this.thread = new Thread(this);
        this.thread.start();
    }

    /**
     * Only clears the flag. The thread ends after its current sleep.
     */
    public final void stop() {
        this.running = false;
    }
}
