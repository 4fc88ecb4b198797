// Stand-in for the application container's timer service (the container is a host program, not in the tree):
// each registered listener fires at the minutes its cron pattern ("minute hour day month weekday", with *, lists,
// ranges and steps) names; in the host's one-node cluster ALL_NODES and ANY_NODE timers fire once, on this node.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.timer.TimerRegistration;
import com.ericsson.lwac.timer.TimerService;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInTimers implements TimerService {

    private static final Logger logger = LoggerFactory.getLogger(StandInTimers.class);

    private final List<TimerRegistration> registrations = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService scheduler;

    @Override
    public synchronized void registerTimerListener(final TimerRegistration registration) {
        registrations.add(registration);
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                final Thread thread = new Thread(runnable, "stand-in-timers");
                thread.setDaemon(true);
                return thread;
            });
            final LocalDateTime now = LocalDateTime.now();
            final long delay = ChronoUnit.MILLIS.between(now, now.truncatedTo(ChronoUnit.MINUTES).plusMinutes(1));
            scheduler.scheduleAtFixedRate(() -> fire(LocalDateTime.now()), delay, TimeUnit.MINUTES.toMillis(1), TimeUnit.MILLISECONDS);
        }
    }

    /** Fires the timers whose pattern matches the given minute, as the host does each minute. */
    public void fire(final LocalDateTime minute) {
        for (final TimerRegistration registration : registrations) {
            if (matches(registration.getPattern(), minute)) {
                try {
                    registration.getTimerListener().onTimeout();
                } catch (final RuntimeException e) {
                    logger.warn("Timer of {} failed", registration.getBeanId(), e);
                }
            }
        }
    }

    /** Fires every registered timer now, whatever its pattern. */
    public void fireAll() {
        registrations.forEach(registration -> registration.getTimerListener().onTimeout());
    }

    static boolean matches(final String pattern, final LocalDateTime time) {
        final String[] fields = pattern.trim().split("\\s+");
        final int[] values = { time.getMinute(), time.getHour(), time.getDayOfMonth(), time.getMonthValue(),
            time.getDayOfWeek().getValue() % 7 };
        final int[] firsts = { 0, 0, 1, 1, 0 };
        for (int i = 0; i < values.length; i++) {
            if (!matchesField(fields[i], values[i], firsts[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesField(final String field, final int value, final int first) {
        for (final String part : field.split(",")) {
            final String[] rangeAndStep = part.split("/");
            final int step = rangeAndStep.length > 1 ? Integer.parseInt(rangeAndStep[1]) : 1;
            final String range = rangeAndStep[0];
            final int low;
            final int high;
            if (range.equals("*")) {
                low = first;
                high = Integer.MAX_VALUE;
            } else if (range.contains("-")) {
                low = Integer.parseInt(range.substring(0, range.indexOf('-')));
                high = Integer.parseInt(range.substring(range.indexOf('-') + 1));
            } else {
                low = Integer.parseInt(range);
                high = rangeAndStep.length > 1 ? Integer.MAX_VALUE : low;
            }
            if (value >= low && value <= high && (value - low) % step == 0) {
                return true;
            }
        }
        return false;
    }
}
