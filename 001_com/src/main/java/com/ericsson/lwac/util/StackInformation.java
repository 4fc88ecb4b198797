/*
 * Captures one thread's stack trace as a filtered list of frames plus an MD5 hex checksum of those
 * frames, so repeated call paths can be recognised and counted. The static create method filters
 * the raw trace, hashes each kept frame and wraps the result. Callers then raise the invocation
 * count on a matching instance with increaseInvocations. Ordering, equality and hashing depend
 * only on that mutable count, and toString renders the frames in a thread-dump style, adding a
 * parking line for waiting threads.
 */
package com.ericsson.lwac.util;

import com.google.common.collect.ObjectArrays;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents the stacks for a {@link Thread}.
 */
public final class StackInformation implements Comparable<StackInformation>
{
    private static final Logger logger = LoggerFactory.getLogger(StackInformation.class);
    /**
     * Package prefixes matched with startsWith against each frame's class name while filtering, so
     * "java.lang" also drops frames from "java.lang.reflect" or "java.lang.invoke".
     */
    private static final String[] excludes = new String[] { "java.lang", "com.ericsson.lwac.transaction",
                    "com.ericsson.lwac.monitoring", "org.eclipse.jetty"
    };

    private final Thread thread;
    private final String checksum;
    /**
     * Starts at 1 because the capture that created the instance counts as the first occurrence.
     */
    private int invocations = 1;
    private final List<StackTraceElement> stacks;

    public StackInformation(final Thread thread, final String checksum, final List<StackTraceElement> stacks)
    {
        this.thread = thread;
        this.stacks = stacks;
        this.checksum = checksum;
    }

    public void increaseInvocations()
    {
        invocations++;
    }

    public Thread getThread()
    {
        return thread;
    }

    public int getInvocations()
    {
        return invocations;
    }

    public List<StackTraceElement> getStacks()
    {
        return stacks;
    }

    public String getChecksum()
    {
        return checksum;
    }

    @Override
    public int compareTo(final StackInformation other)
    {
        Objects.requireNonNull(other);
        // Orders by ascending invocation count, e.g. counts 3 and 5 give -2, so a sort puts the
        // least frequent stacks first.
        return this.invocations - other.invocations;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final StackInformation that = (StackInformation) o;
        // Only the invocation count is compared; thread, checksum and frames are ignored, and
        // hashCode uses the same single field to stay consistent with this.
        return invocations == that.invocations;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(invocations);
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder(1024);
        for (final StackTraceElement element : this.getStacks())
        {

            // The thread's state is read when formatting, not when the trace was captured, so the
            // parking line reflects the thread as it is now.
            switch (this.getThread().getState())
            {
            case BLOCKED:
            case WAITING:
            case TIMED_WAITING:
                // For a blocked or waiting thread, each LockSupport frame gets a line with the
                // blocker's identity hash and class before it; with no blocker nothing extra is
                // printed.
                if (element.getClassName().equals(LockSupport.class.getName()))
                {
                    final Object blocker = LockSupport.getBlocker(this.getThread());
                    if (blocker != null)
                    {
                        builder.append(String.format("- parking to wait for  <%s> (a %s)%n",
                                System.identityHashCode(blocker),
                                blocker.getClass()
                                        .getName()));
                    }
                }
                break;
            default:
            }

            if (element.isNativeMethod())
            {
                builder.append(
                        String.format("%s.%s(Native Method)%n",
                                element.getClassName(),
                                element.getMethodName()));
            }
            else if (element.getFileName() == null && element.getLineNumber() == -1)
            {
                builder.append(String.format("%s.%s(Unknown Source)%n",
                        element.getClassName(),
                        element.getMethodName()));
            }
            else
            {
                builder.append(
                        String.format("%s.%s(%s:%d)%n",
                                element.getClassName(),
                                element.getMethodName(),
                                element.getFileName(),
                                element.getLineNumber()));
            }
        }

        return builder.toString();
    }

    /**
     * Creates a {@link StackInformation} object from the given arguments.
     *
     * @param thread the thread that will be associated with the created {@link StackInformation} object
     * @param stackTrace the stack trace that will be associated with the created {@link StackInformation} object
     * @param filter true if irrelevant stack trace elements should be filtered
     * @param extraExcludes additional exclude patterns to filter the stack trace
     * @return the created {@link StackInformation} or empty if it was impossible to create the
     * {@link StackInformation} object
     */
    public static Optional<StackInformation> create(final Thread thread, final StackTraceElement[] stackTrace,
            final boolean filter, final String... extraExcludes)
    {
        try
        {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            // While quiet is true frames are dropped. A sun.reflect frame starts the run and is
            // dropped itself; a com.ericsson.lwac.remote frame ends it and is kept if no exclude
            // matches; a com.sun.proxy frame ends it and is dropped. For example sun.reflect,
            // foo.Bar, com.sun.proxy, app.Main keeps only app.Main.
            boolean quiet = false;
            final List<StackTraceElement> filteredStacktraceElements = new LinkedList<>();
            for (final StackTraceElement element : stackTrace)
            {
                final String className = element.getClassName();

                if (filter)
                {
                    if (className.startsWith("sun.reflect") && !quiet)
                    {
                        quiet = true;
                        continue;
                    }
                    else if (className.startsWith("com.ericsson.lwac.remote") && quiet)
                    {
                        quiet = false;
                    }
                    else if (className.startsWith("com.sun.proxy") && quiet)
                    {
                        quiet = false;
                        continue;
                    }
                    else if (quiet)
                    {
                        continue;
                    }

                    boolean skip = false;
                    // The built-in and extra prefixes are merged for every frame; any match drops
                    // the frame from both the list and the checksum.
                    for (final String excluded : ObjectArrays.concat(excludes, extraExcludes, String.class))
                    {
                        if (className.startsWith(excluded))
                        {
                            skip = true;
                            break;
                        }
                    }

                    if (skip)
                    {
                        continue;
                    }
                }

                filteredStacktraceElements.add(element);

                // Only kept frames feed the digest, so with filtering on, traces that differ only
                // in dropped frames share one checksum. getBytes with a charset name is what can
                // throw the caught IOException.
                md.update(
                        String.format("%s_%s_%s_%d", className, element.getMethodName(), element.getFileName(),
                                element.getLineNumber())
                                .getBytes("UTF-8"));
            }

            // Signum 1 makes the digest a non-negative number, and toString(16) drops leading
            // zeros, so a digest whose first byte is 0x0a yields 31 hex characters rather than 32.
            // An empty trace still gets a checksum, with an empty frame list.
            final BigInteger number = new BigInteger(1, md.digest());
            final String checkSum = number.toString(16);

            return Optional.of(new StackInformation(thread, checkSum, filteredStacktraceElements));
        }
        catch (IOException | NoSuchAlgorithmException e)
        {
            // Failures are logged only at trace level and surface as an empty Optional instead of
            // an exception.
            logger.trace("Could not get connection stack", e);
            return Optional.empty();
        }
    }
}
