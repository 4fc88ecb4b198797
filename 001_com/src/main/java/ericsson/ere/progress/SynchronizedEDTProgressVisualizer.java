/*
 * Wraps a ProgressVisualizer so that display updates from any thread run on the Swing event
 * dispatch thread, with the caller blocked until each update has run. The four display setters go
 * through invokeAndWait. isCanceled and setConfirmBeforeExit call the wrapped visualizer directly
 * on the calling thread. The static factories build a ProgressIndicatorHandler around such a
 * wrapper and return its indicator.
 */
package ericsson.ere.progress;

import com.ericsson.ere.exception.UncheckedInterruptedException;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public final class SynchronizedEDTProgressVisualizer implements ProgressVisualizer {

    private ProgressVisualizer myVisualizer;

    public SynchronizedEDTProgressVisualizer(ProgressVisualizer visualizer) {
        myVisualizer = visualizer;
    }

    /**
     * Returns the indicator of a ProgressIndicatorHandler built over a new wrapper around
     * visualizer; the overload below also passes the goal to the handler.
     */
    public static ProgressIndicator createThreadSafeProgressIndicator(ProgressVisualizer visualizer) {
    	final ProgressIndicatorHandler handler =
    		new ProgressIndicatorHandler(new SynchronizedEDTProgressVisualizer(visualizer));
    	return handler.getProgressIndicator();
    }

    public static ProgressIndicator createThreadSafeProgressIndicator(ProgressVisualizer visualizer, int goal) {
    	final ProgressIndicatorHandler handler =
    		new ProgressIndicatorHandler(goal,new SynchronizedEDTProgressVisualizer(visualizer));
    	return handler.getProgressIndicator();
    }

    /**
     * This call is not moved to the dispatch thread: the wrapped visualizer is queried on
     * whichever thread calls it.
     */
    @Override
    public boolean isCanceled() {
        return myVisualizer.isCanceled();
    }

    @Override
    public void setConfirmBeforeExit() {
        myVisualizer.setConfirmBeforeExit();
    }

    @Override
    public void setInfoText(final String text) {
        invokeAndWait(new Runnable() {
            @Override
            public void run() {
                myVisualizer.setInfoText(text);
            }
        });
    }

    @Override
    public void setProgressGoal(final int goal) {
        invokeAndWait(new Runnable() {
            @Override
            public void run() {
                myVisualizer.setProgressGoal(goal);
            }
        });
    }

    @Override
    public void setValue(final int value) {
        invokeAndWait(new Runnable() {
            @Override
            public void run() {
                myVisualizer.setValue(value);
            }
        });
    }

    @Override
    public void showAdditionalInfo(final String text) {
        invokeAndWait(new Runnable() {
            @Override
            public void run() {
                myVisualizer.showAdditionalInfo(text);
            }
        });
    }

    /**
     * The update runs inline when the caller is already on the dispatch thread, because
     * SwingUtilities.invokeAndWait throws an Error if called from that thread. A RuntimeException
     * thrown by the update is rethrown unchanged. Any other Throwable from it, whether a checked
     * exception or an Error, surfaces wrapped in an AssertionError. An interrupted wait becomes an
     * UncheckedInterruptedException.
     */
    private void invokeAndWait(Runnable r) {
        try {
            if (EventQueue.isDispatchThread()) {
                r.run();
            } else {
                SwingUtilities.invokeAndWait(r);
            }
        } catch (InterruptedException ex) {
            throw new UncheckedInterruptedException(ex);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();

            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw new AssertionError(cause);
            }
        }
    }
}
