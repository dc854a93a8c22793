package app.ui2;

public final class Ticker implements Runnable {

    private boolean running = true;
    private boolean stopping = false;
    private Tickable target;
    private int intervalMs;

    public Ticker(Tickable target, int intervalMs) {
        this.target = target;
        this.intervalMs = intervalMs;
    }

    /**
     * Calls toggleBlink on the target every intervalMs until stopped. Exceptions are printed and the
     * loop keeps going.
     */
    public final void run() {
        while (running) {
            try {

                this.target.toggleBlink();
                Thread.sleep(this.intervalMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void start() {
        this.running = false;
        this.running = true;
        this.stopping = false;
        new Thread(this).start();
    }

    /**
     * Only clears the flag. The thread ends after its current sleep.
     */
    public final void stop() {
        this.running = false;
    }
}
