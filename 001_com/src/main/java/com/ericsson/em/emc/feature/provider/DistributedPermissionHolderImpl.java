/*
 * Keeps this node's active permission set as one unmodifiable snapshot in an AtomicReference,
 * which readers get without locking and without touching the database. PermissionRefresh rebuilds
 * the snapshot by asking PermissionFactory.fill for a new set and swapping it in. go() loads the
 * snapshot once and then reloads it every five minutes. refresh() reloads locally and then casts a
 * FeatureRefreshMessage on the cluster channel. Receiver handles that message by submitting the
 * same reload as a job. Every reload path ends by writing a structured log line with the status of
 * each feature and the cause of the reload.
 */
package com.ericsson.em.emc.feature.provider;

import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterMessage;
import com.ericsson.lwac.cluster.ClusterMessageListener;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.deployer.BeanId;
import com.ericsson.lwac.feature.Feature;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.jobs.JobRejectedException;
import com.ericsson.lwac.logging.LogManager;
import com.ericsson.lwac.logging.StructuredLogger;
import com.google.common.collect.ImmutableMap;

import java.io.NotSerializableException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Core implementation of the DistributedPermissionHolder
 * 
 * 
 */
public final class DistributedPermissionHolderImpl implements DistributedPermissionHolder {

	private static final Logger logger = LoggerFactory.getLogger(DistributedPermissionHolderImpl.class);
	/**
	 * Starts as the empty set, so getPermissions returns an empty set rather than null until the
	 * first reload finishes.
	 */
	private final AtomicReference<Set<String>> permissionCache = new AtomicReference<Set<String>>(Collections.<String> emptySet());
	private final ClusterService clusterService;
	private final PermissionRefresh permissionRefresher;
	private final JobExecutorService jobExecutorService;
	private final FeatureStatusUpdateLogger featureStatusUpdateLogger;

	private final ClusterChannel channel;
	private final BeanId beanId;

	/**
	 * Used only as the label in the log line written after a reload.
	 */
	private enum RefreshCause {
		TimeoutReread, StartUp, StatusChange, ReceiverUpdate
	}

	/**
	 * Initializes the component in a not running state
	 * 
	 * @param beanId
	 *            id
	 * @param clusterService
	 *            the cluster service
	 * @param permissionFactory
	 *            the factory
	 * @param jobExecutorService
	 *            the execution service
	 * @param logmanager
	 * @return a distributedpermissionHolder instance
	 * @throws ClusterException
	 *             on cluster exception
	 */
	public static DistributedPermissionHolder create(final BeanId beanId, final ClusterService clusterService,
			final PermissionFeatureService permissionFactory, final JobExecutorService jobExecutorService, final LogManager logmanager)
					throws ClusterException {

		// Each call to create registers a "feature" logger with the given LogManager.
		final StructuredLogger logger = logmanager.registerLogger("feature");
		return new DistributedPermissionHolderImpl(beanId, clusterService, permissionFactory, jobExecutorService, logger);

	}

	/**
	 * Creates Spawns from a supplied {@link ClusterService}
	 * 
	 * @param clusterService
	 *            the cluster service
	 * @param beanId
	 * @param permissionFactory
	 * @throws ClusterException
	 */
	private DistributedPermissionHolderImpl(final BeanId beanId, final ClusterService clusterService, final PermissionFeatureService permissionFactory,
			final JobExecutorService jobExecutorService, final StructuredLogger logger) throws ClusterException {
		this.clusterService = clusterService;
		// The cast needs the supplied PermissionFeatureService to also implement
		// PermissionFactory, or construction fails with ClassCastException;
		// PermissionFeatureServiceBean passes itself and implements both.
		this.permissionRefresher = new PermissionRefresh(this.permissionCache, (PermissionFactory) permissionFactory);
		this.jobExecutorService = jobExecutorService;
		this.featureStatusUpdateLogger = new FeatureStatusUpdateLogger(permissionFactory, logger);

		// The listener is registered during construction, so refresh messages can be handled
		// before go() has run. The returned channel is the one castRefreshEvent sends on.
		this.channel = clusterService
				.registerMessageListener(beanId, new Receiver(this.jobExecutorService, this.permissionRefresher, this.featureStatusUpdateLogger));

		this.beanId = beanId;

	}

	@Override
	public Set<String> getPermissions() {
		return this.permissionCache.get();

	}

	@Override
	public void go() throws Exception {

		// This first load runs synchronously because the scheduled task first fires after five
		// minutes. If fill throws, go() exits before the schedule is set up.
		this.permissionRefresher.call();

		// Initial delay and period are both five minutes: a node started at minute 0 reloads at
		// minutes 5, 10, 15 and so on.
		this.jobExecutorService.scheduleAtFixedRate(this.beanId, "Refresh Permission Cache ", this.permissionRefresher, 5L, 5L, TimeUnit.MINUTES);

		this.featureStatusUpdateLogger.log(RefreshCause.StartUp);
	}

	@edu.umd.cs.findbugs.annotations.SuppressWarnings("RV_RETURN_VALUE_IGNORED_BAD_PRACTICE")
	@Override
	public void refresh() throws Exception {
		try {
			// The finally block still broadcasts and logs if the local rebuild throws, and the
			// exception then leaves refresh().
			this.permissionRefresher.call();
		} finally {
			castRefreshEvent();
			this.featureStatusUpdateLogger.log(RefreshCause.StatusChange);

		}

	}

	/**
	 * Tells all other nodes to refresh their features to be in sync with this node.
	 */
	private void castRefreshEvent() {
		final FeatureRefreshMessage message = new FeatureRefreshMessage();
		try {
			// Serialization and cluster errors are only logged, so the caller's refresh completes
			// even if other nodes are not told.
			this.clusterService.castMessage(this.channel, message, ClusterService.CastOption.ASYNC);

		} catch (final NotSerializableException | ClusterException e) {
			logger.warn(e.getMessage(), e);
		}
	}

	/**
	 * Listens for cluster messages for feature refresh requirements.
	 * 
	 **/
	private static class Receiver implements ClusterMessageListener {
		private final JobExecutorService jobExecutorService;
		private final PermissionRefresh permissionRefresh;
		private final FeatureStatusUpdateLogger featureStatusUpdateLogger;

		public Receiver(final JobExecutorService jobExecutorService, final PermissionRefresh permissionRefresh,
				final FeatureStatusUpdateLogger featureStatusUpdateLogger) {
			this.jobExecutorService = jobExecutorService;
			this.permissionRefresh = permissionRefresh;
			this.featureStatusUpdateLogger = featureStatusUpdateLogger;
		}

		@Override
		@edu.umd.cs.findbugs.annotations.SuppressWarnings("RV_RETURN_VALUE_IGNORED_BAD_PRACTICE")
		public Object handle(final ClusterMessage message) {
			// Any other payload is ignored, and null is returned in both cases.
			if (message.getPayload() instanceof FeatureRefreshMessage) {
				try {
					// The reload runs as a job rather than on the listener's thread. If the job is
					// rejected, this node keeps its old snapshot until the next five-minute
					// reload.
					this.jobExecutorService.submit(new Callable<Void>() {

						@Override
						public Void call() throws Exception {
							Receiver.this.permissionRefresh.call();
							Receiver.this.featureStatusUpdateLogger.log(RefreshCause.ReceiverUpdate);
							return null;
						}

					});
				} catch (final JobRejectedException e) {
					logger.warn("Could not submit festure refersh task", e);
				}

			}

			return null;
		}

	}

	/**
	 * Runnable is used by the scheduler, and Callable is used by the direct calls and by
	 * Receiver's submitted job.
	 */
	private static class PermissionRefresh implements Runnable, Callable<Void> {
		private final Lock refreshLock = new ReentrantLock();
		private final AtomicReference<Set<String>> permissionCache;
		private final PermissionFactory permissionFactory;

		/**
		 * @param permissionCache
		 * @param permissionFactory
		 */
		PermissionRefresh(final AtomicReference<Set<String>> permissionCache, final PermissionFactory permissionFactory) {
			super();
			this.permissionCache = permissionCache;
			this.permissionFactory = permissionFactory;
		}

		@Override
		public Void call() {
			// The lock serializes reloads coming from the scheduler, local refreshes and received
			// messages. Each reload fills a fresh set and replaces the reference in one step, so
			// readers never see a half-filled set.
			this.refreshLock.lock();
			try {
				this.permissionCache.set(createPermissions());
			} finally {
				this.refreshLock.unlock();
			}
			return null;
		}

		private Set<String> createPermissions() {
			final Set<String> permissions = new HashSet<>();
			this.permissionFactory.fill(permissions);
			// Wrapping the set keeps callers of getPermissions from changing the shared snapshot.
			return Collections.unmodifiableSet(permissions);
		}

		@Override
		public void run() {
			call();
		}

	}

	private static class FeatureStatusUpdateLogger {
		private final PermissionFeatureService permissionFeatureService;
		private final StructuredLogger logger;

		FeatureStatusUpdateLogger(final PermissionFeatureService permissionFeatureService, final StructuredLogger logger) {
			super();
			this.permissionFeatureService = permissionFeatureService;
			this.logger = logger;
		}

		/**
		 * Builds one multi-line message: a header naming the cause, then one indented line per
		 * feature. Each line calls isActive, which in the bean may query the cache or the DAO.
		 */
		public void log(final RefreshCause statuschange) {
			final StringBuilder sb = new StringBuilder(1024);
			sb.append(String.format("Feature status refreshed, trigged by %s%n", statuschange));
			for (final Feature feature : this.permissionFeatureService.getFeatures()) {
				sb.append("    ").append("Feature '").append(feature.getName()).append("'").append(" is ")
						.append(this.permissionFeatureService.isActive(feature) ? "Active" : "Inactive").append("\n");

			}

			this.logger.write(ImmutableMap.of("message", sb.toString()));

		}

	}

}
