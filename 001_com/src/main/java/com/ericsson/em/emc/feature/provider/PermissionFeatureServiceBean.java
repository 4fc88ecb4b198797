/*
 * A container-managed service that keeps the registered feature definitions and stores activation
 * as rows in ActiveFeatureDAO, where a row means the feature is active. It answers per-feature
 * status through a 15-second cache and serves as the PermissionFactory behind a
 * DistributedPermissionHolder. postConstruct registers with FeatureService and creates the holder.
 * start() then activates default-active features and calls holder.go(). activate and deactivate
 * change rows inside a transaction and then call refresh(), which clears the status cache and
 * makes the holder rebuild and broadcast. Lookups by permission string read the holder's snapshot,
 * while group and per-feature lookups go through the definitions.
 */
package com.ericsson.em.emc.feature.provider;

import com.ericsson.em.emc.feature.persistence.ActiveFeatureDAO;
import com.ericsson.em.emc.feature.persistence.FeatureEntity;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.crypto.securitymodule.persistence.SecurityModuleDAOService;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.BeanId;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.deployer.service.ServiceStopException;
import com.ericsson.lwac.feature.Feature;
import com.ericsson.lwac.feature.FeatureDefinition;
import com.ericsson.lwac.feature.FeatureSPI;
import com.ericsson.lwac.feature.FeatureService;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.logging.LogManager;
import com.ericsson.lwac.transaction.TransactionCommitException;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.TransactionRollbackException;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Local;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the Feature service to deal with the activation and deactivation of features.
 * 
 */
@Local({ PermissionFeatureService.class })
@Service
public class PermissionFeatureServiceBean implements PermissionFeatureService, ServiceLifecycle, FeatureSPI, PermissionFactory {

	private static final Logger logger = LoggerFactory.getLogger(PermissionFeatureServiceBean.class);

	// A copy-on-write list lets fill, define and the other loops iterate while register adds to
	// it, without ConcurrentModificationException.
	private final List<FeatureDefinition> features = new CopyOnWriteArrayList<>();
	// Entries expire 15 seconds after they are written, so a direct isActive call can report a
	// status up to that old.
	private final Cache<FeatureDefinition, Boolean> featuresStatusCache = CacheBuilder.newBuilder().expireAfterWrite(15, TimeUnit.SECONDS).build();

	@Resource
	private SecurityModuleDAOService securityModuleDAOService;

	@Resource
	private FeatureService featureService;

	@Resource
	private JobExecutorService jobExecutorService;

	@EJB
	private ActiveFeatureDAO featureDAO;

	@Resource
	private ClusterService clusterService;

	@Resource
	private ApplicationContext applicationContext;

	@Resource
	private TransactionManager transactionManager;

	@Resource
	private LogManager logManager;

	// Volatile because it is assigned in postConstruct and read by request, job and scheduler
	// threads.
	private volatile DistributedPermissionHolder holder;

	@PostConstruct
	private void postConstruct() throws ClusterException, IOException {
		featureService.register(this);
		final BeanId beanId = applicationContext.getBeanId();
		this.holder = DistributedPermissionHolderImpl.create(beanId, this.clusterService, this, this.jobExecutorService, this.logManager);

	}

	@Override
	public void start() throws ServiceStartException {
		// Default-active features get a DAO row if they lack one. The returned was-active flag is
		// ignored here.
		for (final FeatureDefinition feature : features) {
			if (feature.isDefaultActive()) {
				doActivate(feature);
			}
		}
		try {
			// A failure of the holder's first load, or of scheduling, is wrapped in
			// ServiceStartException.
			this.holder.go();
		} catch (final Exception e) {
			throw new ServiceStartException("Failed to Start", e);
		}
	}

	@Override
	public void stop() throws ServiceStopException {

	}

	@Override
	public void register(final FeatureDefinition feature) {
		// contains relies on FeatureDefinition equality, while define matches by name. A duplicate
		// is logged with a stack trace but still added, and define then returns the first entry
		// with that name.
		if (features.contains(feature)) {
			logger.error(String.format("Duplicate features detected '%s'", feature.getName()), new Exception());

		}
		features.add(feature);
	}

	/**
	 * @see com.ericsson.em.emc.feature.provider.PermissionFeatureService#activate(com.ericsson.lwac.feature.Feature)
	 */
	@Override
	public Feature activate(final Feature feature) throws ExecutionException {
		try {
			// The lambda returns the status read before any row is created, boxed as Boolean for
			// the transaction manager.
			final boolean wasActive = (Boolean) transactionManager.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
				return doActivate(feature);
			});
			// This exception is thrown inside the try, so the finally refresh runs before it
			// reaches the caller. A transaction failure is instead only logged, and the feature is
			// returned.
			if (wasActive) {
				throw new ExecutionException(String.format("Feature '%s' is already active.", feature.getName()));
			}
		} catch (TransactionRollbackException | TransactionCommitException e) {
			logger.warn("Activate failed", e);
			return feature;
		} finally {
			refresh();
		}
		return feature;
	}

	/**
	 * @see com.ericsson.em.emc.feature.provider.PermissionFeatureService#deactivate(com.ericsson.lwac.feature.Feature)
	 */
	@Override
	public Feature deactivate(final Feature feature) throws ExecutionException {

		// define returns null for an unknown feature, which the isActive check then reports as
		// inactive.
		final FeatureDefinition definition = define(feature);
		if (definition != null && definition.isDefaultActive()) {
			throw new ExecutionException(String.format("Feature '%s' can not be deactivated.", feature.getName()));
		}
		// This check can rely on a cached status up to 15 seconds old.
		if (!isActive(feature)) {
			throw new ExecutionException(String.format("Feature '%s' is already inactive.", feature.getName()));
		}
		try {
			transactionManager.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
				doDeactivate(feature);
				return null;
			});
		} catch (TransactionRollbackException | TransactionCommitException e) {
			logger.warn("Deactivate failed", e);
			return feature;
		} finally {
			refresh();
		}
		return feature;
	}

	private void doDeactivate(final Feature feature) {
		final FeatureDefinition definition = define(feature);
		if (definition != null) {
			// Default-active features are never deleted, even though deactivate already rejects
			// them before this point.
			if (!definition.isDefaultActive()) {
				featureDAO.delete(new FeatureEntity(feature));
			}
		}
	}

	private boolean doActivate(final Feature feature) {
		final boolean wasActive = isActive(feature);
		// A row is created only if none exists, so activating twice never duplicates it.
		// Default-active features always report as already active, so activate() throws for them
		// even if this creates a row.
		if (featureDAO.find(feature) == null) {
			featureDAO.create(new FeatureEntity(feature));
		}
		return wasActive;
	}

	// A linear search by name that returns the first match. An unknown name logs an error with a
	// stack trace and returns null.
	private FeatureDefinition define(final Feature feature) {
		for (final FeatureDefinition current : features) {
			if (current.getName().equals(feature.getName())) {
				return current;
			}
		}
		logger.error(String.format("Feature %s was not found.", feature.getName()), new Exception());
		return null;
	}

	@Override
	public boolean isActive(final String permission) {
		// Reads only the holder's snapshot, with no cache or DAO access.
		return this.holder.getPermissions().contains(permission);
	}

	@Override
	public Set<String> getPermissions() {
		return this.holder.getPermissions();
	}

	@Override
	public Set<String> getPermissions(final String group) {
		// Returns a new mutable set on each call, holding the group's permissions from active
		// features only. Definitions with no permissions for the group return null and are
		// skipped.
		final HashSet<String> result = new HashSet<>();
		for (final FeatureDefinition fd : this.features) {
			if (this.isActive(fd)) {
				final Set<String> groupedPermissions = fd.getPermissions(group);
				if (groupedPermissions != null) {
					result.addAll(groupedPermissions);
				}
			}
		}
		return result;
	}

	@Override
	public int getPriority() {
		return 10;
	}

	@Override
	public List<Feature> getFeatures() {
		// Returns the live list itself rather than a copy, so later registrations show through it.
		return (List<Feature>) (List<?>) features;
	}

	@Override
	public boolean isActive(final Feature feature) {
		// The order matters: an unknown feature is inactive, a default-active one is active
		// without a DAO read, and otherwise the cache is used before the DAO. For example, a
		// non-default feature with no row is reported false and cached that way for 15 seconds.
		final FeatureDefinition featureDefinition = define(feature);
		if (featureDefinition == null) {
			return false;
		}
		if (featureDefinition.isDefaultActive()) {
			return true;
		}
		final Boolean currentStatus = featuresStatusCache.getIfPresent(featureDefinition);
		if (currentStatus == null) {
			final FeatureEntity entity = featureDAO.find(feature);
			final boolean newStatus = entity != null;
			featuresStatusCache.put(featureDefinition, newStatus);
			return newStatus;

		} else {
			return currentStatus.booleanValue();
		}
	}

	@Override
	public Set<String> getPermissions(final Feature feature) {
		return define(feature).getPermissions();
	}

	/**
	 * Fills the permission set with the flat list
	 * 
	 * @param permissions
	 */
	@Override
	public void fill(final Set<String> permissions) {
		// The cache is cleared first so each snapshot rebuild reads the current DAO rows rather
		// than statuses up to 15 seconds old.
		featuresStatusCache.invalidateAll();
		for (final FeatureDefinition feature : this.features) {
			if (isActive(feature)) {
				permissions.addAll(feature.getPermissions());
			}
		}

	}

	@VisibleForTesting
	public void resetCache() {
		featuresStatusCache.invalidateAll();
	}

	private void refresh() {
		// Clearing here lets isActive calls on this node see the new row at once. Exceptions from
		// the holder are logged and swallowed, so activate and deactivate finish normally.
		featuresStatusCache.invalidateAll();
		try {
			this.holder.refresh();
		} catch (final Exception e) {
			logger.error("Failed to refresh features", e);
		}

	}

	@Override
	public List<String> getInactivePermissions() {
		// Collects every feature's permissions in a list and then removes every occurrence of
		// those FeatureService reports. For example, features {x, y} and {y, z} with {y} reported
		// gives [x, z].
		final List<String> permissions = new ArrayList<>();
		for (final FeatureDefinition feature : this.features) {
			permissions.addAll(feature.getPermissions());
		}
		permissions.removeAll(this.featureService.getPermissions());
		return permissions;
	}

}
