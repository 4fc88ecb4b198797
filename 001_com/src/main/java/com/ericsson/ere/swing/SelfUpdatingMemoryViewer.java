package com.ericsson.ere.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * A bar showing the heap in use against the heap the VM may take, updated every given number of
 * seconds once started.
 */
public class SelfUpdatingMemoryViewer extends JProgressBar {

    private static final long MEGABYTE = 1024L * 1024L;

    private final Timer myTimer;

    public SelfUpdatingMemoryViewer(int updateIntervalSeconds) {
        setStringPainted(true);
        // The interval is given in seconds and Timer takes milliseconds, e.g. 5 gives 5000.
        myTimer = new Timer(updateIntervalSeconds * 1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                update();
            }
        });
        // Filled in once right away, so the bar is correct before the timer starts.
        update();
    }

    /** Starts the periodic update. */
    public void startSelfUpdate() {
        myTimer.start();
    }

    private void update() {
        Runtime runtime = Runtime.getRuntime();
        // Whole megabytes, rounded down; e.g. 1572864 bytes shows as 1M.
        long used = (runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE;
        long max = runtime.maxMemory() / MEGABYTE;
        // The maximum is set before the value, so the value is not clamped to an old maximum.
        setMaximum((int) max);
        setValue((int) used);
        setString(used + "M of " + max + "M");
    }
}
