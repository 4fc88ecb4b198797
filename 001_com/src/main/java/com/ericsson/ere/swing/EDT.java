package com.ericsson.ere.swing;

import com.ericsson.ere.exception.UncheckedInterruptedException;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * EDT class to interface with when working with Swing operations which requires execution on the single EDT thread.
 * Holds static methods to make it easy to add tasks to and run on the EDT.
 */
public final class EDT {

    /**
     * Declares the EDT class as non instantiable.
     */
    private EDT() {}

    /**
     * Runs the desired runnable on the EDT asynchronously (at some given point in the future).
     *
     * @param runnable runnable to run.
     */
    public static void runLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }

    /**
     * Runs a runnable synchronously on the EDT thread, blocking the caller until it completes.
     * Handles any {@link InterruptedException} as wells as any executing code on the EDT.
     *
     * @param runnable runnable to run.
     */
    public static void runAndWait(final Runnable runnable) {
        // Runs inline on the EDT, since invokeAndWait would throw when called from the dispatch
        // thread.
        if (EventQueue.isDispatchThread()) {
            runnable.run();
        }
        else {
            try {
                SwingUtilities.invokeAndWait(runnable);
            }
            catch (InterruptedException ex) {
                throw new UncheckedInterruptedException(ex);
            }
            catch (InvocationTargetException ex) {

                // Extract original throwable and throw it. We assume that the exception was properly
                // tagged as a runtime exception.

                Throwable t = ex.getCause();
                if (t instanceof Error) {
                    throw (Error)t;
                }
                else {
                    // A checked exception cannot come from Runnable.run, so the cause is an Error
                    // or a RuntimeException here.
                    throw (RuntimeException)t;
                }
            }
        }
    }

    /**
     * Runs a callable synchronously on the EDT thread, blocking the caller until it completes and it returns a value
     * (which is passed to the caller).
     * Handles any {@link InterruptedException} as wells as any executing code on the EDT.
     *
     * @param <T> value type to be returned by the callable.
     * @param callable callable to run.
     * @return the return value of the callable.
     * @exception Exception thrown by the callable.
     */
    public static <T> T runAndWait(final Callable<T> callable) throws Exception {
        T retVal;

        if (EventQueue.isDispatchThread()) {
            retVal = callable.call();
        }
        else {
            try {
                // InterruptedException passes through unchanged, as this method is declared to
                // throw Exception.
                retVal = callSynchronouslyAsRunnable(callable);
            }
            catch (InvocationTargetException ex) {
                Throwable t = ex.getCause();
                if (t instanceof Error) {
                    throw (Error)t;
                }
                // The cause was unwrapped from UncheckedWrapper, so it is the callable's original
                // exception.
                throw (Exception)t;
            }
        }
        return retVal;
    }

    /**
     * Runs a runnable synchronously on the EDT thread, blocking the caller until it completes and it returns a value
     * (which is passed to the caller). Checked exceptions are not allowed to thrown prior to the value call; hence
     * the only "permitted" exceptions are the unchecked ones.
     * Handles any {@link InterruptedException} as wells as any executing code on the EDT.
     *
     * @param <T> value type to be returned by the callable.
     * @param runner ValueRunnable to run.
     * @return the return value of the runner.
     * @exception RuntimeException thrown by the runner, should the runner have failed.
     */
    public static <T> T runAndWait(final ValueRunnable<T> runner) {
        T retVal;

        if (EventQueue.isDispatchThread()) {
            retVal = runner.run();
        }
        else {
            try {
                retVal = callSynchronouslyAsRunnable(new Callable<T>() {
                    public T call() throws Exception {
                        return runner.run();
                    }
                });
            }
            catch (InterruptedException ex) {
                throw new UncheckedInterruptedException(ex);
            }
            catch (InvocationTargetException ex) {
                Throwable t = ex.getCause();
                // ValueRunnable.run declares no checked exceptions, so only unchecked causes can
                // arrive.
                assert t instanceof RuntimeException;
                throw (RuntimeException)t;
            }
        }
        return retVal;
    }

    /**
     * Only runs a callable as runnable. Useful to implement {@link #runAndWait(Callable)}, relying on
     * {@link SwingUtilities#invokeAndWait(Runnable)}.
     *
     * @param <T> value type.
     * @param c callable to run.
     * @return result from running at the EDT.
     * @throws InterruptedException if the thread was interrupted while waiting for runnable to complete at the EDT.
     * @throws InvocationTargetException if callable throw some exception. Wrapped, reported via
     * {@link InvocationTargetException#getCause()}
     */
    private static <T> T callSynchronouslyAsRunnable(final Callable<T> c) throws InterruptedException, InvocationTargetException {

        // A one-element array is used to extract the result of the runnable call into this thread.
        @SuppressWarnings("unchecked")
        final T[] arr = (T[])(new Object[1]);

        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        arr[0] = c.call();
                    }
                    catch (Exception e) {
                        // Runnable.run cannot throw checked exceptions, so they travel wrapped and
                        // are unwrapped below.
                        throw new UncheckedWrapper(e);
                    }
                }
            });
        }
        catch (InvocationTargetException e) {
            // We need to unwrap the exception propagated through our own runnable.
            if (e.getCause() instanceof UncheckedWrapper) {
                // Rewrapping the original cause makes callers see the callable's exception, not
                // the wrapper.
                throw new InvocationTargetException(e.getCause().getCause());
            }
            // Any other thing, and we assume it comes from Swing.
            else {
                throw e;
            }
        }

        // Safe to read after invokeAndWait returns, because that call waits for the runnable to
        // finish.
        return arr[0];
    }

    /**
     * Designates a runnable that returns a value to the caller.
     * Checked exceptions are not allowed to thrown prior to the value call; hence the only
     * "permitted" exceptions are the unchecked ones.
     *
     * @param <T> type returned by run().
     */
    public interface ValueRunnable<T> {

        /**
         * Method to implement to run actions at EDT thread synchronously, and at the end of it, returning
         * some kind of object status back to the object which started the execution.
         *
         * @return value.
         */
        T run();
    }

    /**
     * Little support for unchecked exception wrapping.
     */
    private static class UncheckedWrapper extends RuntimeException {

        public UncheckedWrapper(Throwable t) {
            super(t);
        }
    }
}
