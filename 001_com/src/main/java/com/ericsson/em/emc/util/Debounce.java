/*
 * Collapses repeated calls that carry equal argument lists within a delay window, so only the last
 * scheduled one runs its callback and every caller for those arguments shares one future.
 * Debounce.of builds an instance with its own single-thread daemon scheduler; arguments(...)
 * starts a DebounceCall, withTransaction optionally wraps it, and call(...) schedules it. Under
 * one mutex, invoke bumps a per-argument counter and schedules a task. When the task fires, it
 * acts only if the counter still matches the value it captured; that latest task clears the map
 * entries and completes the shared future. With a zero delay each call gets its own future and
 * always runs.
 */
package com.ericsson.em.emc.util;

import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import jakarta.annotation.Nullable;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class Debounce {
  /**
   * Static, so once set it replaces the scheduler of every Debounce instance; getExecutorService
   * reads it at each invoke.
   */
  private static ScheduledExecutorService fakedExecutor;

  private final long delay;
  private final TimeUnit delayTimeUnit;
  /**
   * Calls per argument key since the key was last cleared; scheduled tasks capture the
   * AtomicInteger and compare its count.
   */
  private final Map<MethodCallArguments, AtomicInteger> debouncedCalls = Maps.newHashMap();
  /**
   * Future shared by calls with equal arguments, typed as Object so one map fits any RET; invoke
   * casts it back.
   */
  private final Map<MethodCallArguments, CompletableFuture<Object>> debouncedFutures = Maps.newHashMap();
  /**
   * Guards both maps; it is taken both when scheduling and when a scheduled task fires.
   */
  private final Object mutex = new Object();
  private final ScheduledExecutorService executorService;

  /**
   * Numbers thread names across instances, so the first instance's thread is "debounce-1".
   */
  private static final AtomicLong debounceSequence = new AtomicLong();
  
  private Debounce(long delay, TimeUnit delayTimeUnit) {
    this.delay = delay;
    this.delayTimeUnit = delayTimeUnit;
    this.executorService =  Executors.newSingleThreadScheduledExecutor(
        new ThreadFactoryBuilder().setDaemon(true).setNameFormat("debounce-" + debounceSequence.incrementAndGet()).build()
    );
  }

  /**
   * Each call creates a fresh DebounceCall bound to this instance's maps and scheduler.
   */
  public DebounceCall arguments(Object... arguments) {
    return new DebounceCall().arguments(arguments);
  }

  @VisibleForTesting
  public static void setFakeExecutorForTesting(ScheduledExecutorService fake){
    fakedExecutor = fake;
  }

  public static Debounce of(long delay, TimeUnit delayTimeUnit) {
    return new Debounce(delay, delayTimeUnit);
  }

  public class DebounceCall {
    private Object[] arguments = new Object[0];
    @Nullable private TransactionManager transactionManager;

    private DebounceCall arguments(Object... arguments) {
      this.arguments = arguments;
      return this;
    }

    public DebounceCall withTransaction(TransactionManager transactionManager){
      this.transactionManager = transactionManager;
      return this;
    }

    public <RET> CompletableFuture<RET> call(Callable<RET> callback) {
      return invoke(callback);
    }

    public CompletableFuture<Void> call(Runnable callback) {
      // Adapts the Runnable into a Callable returning null, so both overloads share invoke.
      return invoke(() -> {
        callback.run();
        return null;
      });
    }

    private ScheduledExecutorService getExecutorService(){
      return fakedExecutor != null ? fakedExecutor : executorService;
    }

    private <RET> CompletableFuture<RET> invoke(Callable<RET> callback) {
      // The key clones the array at call time, so later writes to the caller's array do not move
      // the key; the clone is shallow.
      MethodCallArguments argumentKey = new MethodCallArguments(arguments);
      CompletableFuture<RET> debouncedFuture;
      synchronized (mutex) {
        // For example, delay 0 in any unit gives 0 nanoseconds and takes the no-delay path.
        boolean noDelay = delayTimeUnit.toNanos(delay) == 0;
        AtomicInteger callCount = debouncedCalls.computeIfAbsent(argumentKey,
            it -> new AtomicInteger(0));
        // Trace with a 10 ms delay: calls at t=0 and t=5 with equal arguments share one future and
        // get counts 1 and 2; the first task at t=10 sees 2 and returns, the second at t=15 sees
        // 2, runs the callback and completes the future both callers hold.
        debouncedFuture =  noDelay ?  new CompletableFuture<>() :
            (CompletableFuture<RET>) debouncedFutures.computeIfAbsent(argumentKey,
                it -> new CompletableFuture<>());
        // The count this call's task will compare against when it fires.
        int callCountBefore = callCount.incrementAndGet();
        getExecutorService().schedule(()-> {
          synchronized (mutex) {
            int callCountAfter = callCount.get();
            // a newer call with the same arguments was scheduled; let that one run instead
            if(callCountAfter != callCountBefore && !noDelay) {
              return null;
            }
            // Clearing both entries under the mutex makes the next call with these arguments start
            // a new count and a new future.
            debouncedCalls.remove(argumentKey);
            debouncedFutures.remove(argumentKey);
          }
          // The callback runs outside the mutex, so other calls can schedule meanwhile; a call
          // arriving now gets a new future.
          try {
            if (transactionManager != null){
              debouncedFuture.complete(transactionManager.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), callback::call));
            } else {
              debouncedFuture.complete(callback.call());
            }
          }catch (Exception e){
            debouncedFuture.completeExceptionally(e);
          }
          return null;
        }, delay, delayTimeUnit);
      }
      return debouncedFuture;
    }
  }

  /**
   * Map key equal when the argument arrays match element by element through Arrays.equals; nested
   * arrays compare by identity.
   */
  private static class MethodCallArguments {
    private final Object[] arguments;
    private MethodCallArguments(Object[] arguments) {
      this.arguments = arguments.clone();
    }

    @Override public boolean equals(Object o) {
      if (this == o)
        return true;
      if (o == null || getClass() != o.getClass())
        return false;
      MethodCallArguments that = (MethodCallArguments) o;
      return Arrays.equals(this.arguments, that.arguments);
    }

    @Override public int hashCode() {
      return Arrays.hashCode(this.arguments);
    }
  }
}
