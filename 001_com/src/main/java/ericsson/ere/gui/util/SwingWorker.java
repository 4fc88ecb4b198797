package ericsson.ere.gui.util;

import javax.swing.SwingUtilities;

/**
 * Runs {@link #construct()} on a thread of its own and then {@link #finished()} on the event
 * dispatch thread. {@link #get()} waits for construct to end and gives its value.
 */
public abstract class SwingWorker {

    private Object myValue;
    private Thread myThread;

    /** The work done off the event thread; its value is handed out by {@link #get()}. */
    public abstract Object construct();

    /** Called on the event dispatch thread once {@link #construct()} has returned. */
    public void finished() {
    }

    /** Starts the worker thread. */
    public synchronized void start() {
        myThread = new Thread(new Runnable() {
            public void run() {
                try {
                    // If construct throws, the value stays as it was and the exception ends this
                    // thread.
                    setValue(construct());
                } finally {
                    // This is in finally, so finished runs on the event thread even when construct
                    // fails.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            finished();
                        }
                    });
                }
            }
        }, "SwingWorker");
        myThread.start();
    }

    /**
     * Waits for {@link #construct()} to end and returns its value; null if the waiting thread is
     * interrupted or the worker was never started.
     */
    public Object get() {
        Thread thread;
        // Read under the same lock that start writes it under. A second start replaces the thread,
        // and get then waits for the latest one.
        synchronized (this) {
            thread = myThread;
        }
        if (thread == null) {
            return null;
        }
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
            return null;
        }
        return getValue();
    }

    private synchronized Object getValue() {
        return myValue;
    }

    private synchronized void setValue(Object value) {
        myValue = value;
    }
}
