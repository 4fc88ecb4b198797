package ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceFieldException;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextKey;
import ericsson.ere.management.FieldContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Definition of a specialized decorator on top of a field repository, which hides every context fields that
 * are not referenced by the specified context.
 * </p><p>
 * Instances of this class are just built around an already-existing field repository.
 * </p><p>
 * A field context is not considered a priori; instead, a {@link FieldContext field context instance} must
 * explicitly be provided, and the field repository only considers the exact list of context fields that are
 * referenced by the latter keys.
 * </p><p>
 * In case such a field context is not provided when the instance is rebuilt, then every context field is
 * hidden.
 * </p>
 */
public class FieldRepositoryWithContext implements CompoundFieldRepository {

	/**
	 * Specifies the wrapped repository.
	 */
	private final CompoundFieldRepository myBaseFieldRepository;

	/**
	 * Specifies the context of field referenced by this instance.
	 */
	private final FieldContext myContext;

	/**
	 * Gives direct access to the service provider context fields that are returned by this instance.
	 * Beware that these fields will be only returned by the getFieldByName method if they are not overridden
	 * by a field with the same name in the set of rating plan context fields taken from <code>myRatingPlanContextFields</code>.
	 */
	private final Map<String, FieldHierarchyNode> myServiceProviderContextFields;

	/**
	 * Gives direct access to the rating plan context fields that are returned by this instance.
	 * Beware that these ones have precedence: their field override possible service provider context
	 * fields with the same name.
	 */
	private final Map<String, FieldHierarchyNode> myRatingPlanContextFields;

	/**
	 * Creates a new decorator of a complete repository of fields.
	 * The set of contextual fields returned by the getAllFieldNames and getAllFields methods depends on the
	 * provided context instance.
	 * @param repository a non-<code>null</code> instance of field repository.
	 * @param context the specified context instance, to be applied on the provided repository.
	 * If this argument is <code>null</code>, then only the fields of the wrapped repository are returned
	 * through the getAllFieldNames and getAllFields methods.
	 */
	public FieldRepositoryWithContext(CompoundFieldRepository repository, FieldContext context) {
		super();

		if (repository == null) {
			throw new IllegalArgumentException("Repository attribute must not be null.");
		}

		myBaseFieldRepository = repository;
		myContext = context;

		if (context != null) {
			Map<String, FieldHierarchyNode> serviceProviderContextFields = myBaseFieldRepository.getServiceProviderContextFields(context.getServiceProviderContextKey());
			// A missing map for the service provider key is treated as empty, so lookups never
			// need a null check.
			myServiceProviderContextFields = (serviceProviderContextFields != null ? serviceProviderContextFields : Collections.<String, FieldHierarchyNode>emptyMap());
			Map<String, FieldHierarchyNode> ratingPlanContextFields = myBaseFieldRepository.getRatingPlanContextFields(context.getRatingPlanContextKey());
			myRatingPlanContextFields = (ratingPlanContextFields != null ? ratingPlanContextFields : Collections.<String, FieldHierarchyNode>emptyMap());
		}
		else {
			myServiceProviderContextFields = Collections.emptyMap();
			myRatingPlanContextFields = Collections.emptyMap();
		}
	}

	@Override
	public String getSeparator() {
		return myBaseFieldRepository.getSeparator();
	}

	@Override
	public FieldHierarchyNode getFieldByName(String name) {
		// Lookup order gives precedence: rating plan context fields first, then service provider
		// context fields, then the wrapped repository.
		FieldHierarchyNode fieldHierarchyNode = myRatingPlanContextFields.get(name);
		if (fieldHierarchyNode == null) {
			fieldHierarchyNode = myServiceProviderContextFields.get(name);
		}

		return (fieldHierarchyNode == null ? myBaseFieldRepository.getFieldByName(name) : fieldHierarchyNode);
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<String> getAllFieldNames() {
		// A set merges names present in several sources, so each name appears once; the resulting
		// order is not defined.
		Set<String> allFieldNames = new HashSet<String>();
		allFieldNames.addAll(myRatingPlanContextFields.keySet());
		allFieldNames.addAll(myServiceProviderContextFields.keySet());
		allFieldNames.addAll(myBaseFieldRepository.getAllFieldNames());

		return new ArrayList<String>(allFieldNames);
	}

	@Override
	public List<FieldHierarchyNode> getAllFields() {
		// Entries are keyed by canonical name and only added when absent, so a rating plan field
		// shadows a service provider or base field of the same name.
		Map<String, FieldHierarchyNode> allFields = new HashMap<String, FieldHierarchyNode>();
		for (FieldHierarchyNode node : myRatingPlanContextFields.values()) {
			allFields.put(node.getCanonicalName(), node);
		}

		for (FieldHierarchyNode node : myServiceProviderContextFields.values()) {
			if (!allFields.containsKey(node.getCanonicalName()))
				allFields.put(node.getCanonicalName(), node);
		}

		for (FieldHierarchyNode node : myBaseFieldRepository.getAllFields()) {
			if (!allFields.containsKey(node.getCanonicalName()))
				allFields.put(node.getCanonicalName(), node);
		}

		return new ArrayList<FieldHierarchyNode>(allFields.values());
	}

	@Override
	public List<FieldHierarchyNode> getTopLevelFields() {
		Map<String, FieldHierarchyNode> topLevelFields = new HashMap<String, FieldHierarchyNode>();

		// Only context fields without a parent count as top level; nested context fields are
		// skipped here.
		for (FieldHierarchyNode node : myRatingPlanContextFields.values()) {
			if (isTopLevelField(node))
				topLevelFields.put(node.getCanonicalName(), node);
		}

		for (FieldHierarchyNode node : myServiceProviderContextFields.values()) {
			if (isTopLevelField(node) && !topLevelFields.containsKey(node.getCanonicalName())) {
				topLevelFields.put(node.getCanonicalName(), node);
			}
		}

		// Base top-level fields are taken as returned, with no parent check, and only when no
		// context field already holds the canonical name.
		for (FieldHierarchyNode node : myBaseFieldRepository.getTopLevelFields()) {
			if (!topLevelFields.containsKey(node.getCanonicalName()))
				topLevelFields.put(node.getCanonicalName(), node);
		}

		return new ArrayList<FieldHierarchyNode>(topLevelFields.values());
	}

	/**
	 * This decorator exposes only the context it was built with, so per-key context lookups are
	 * not available on it.
	 */
	@Override
	public Map<String, FieldHierarchyNode> getServiceProviderContextFields(ContextKey key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Map<String, FieldHierarchyNode> getRatingPlanContextFields(ContextKey key) {
		throw new UnsupportedOperationException();
	}

	@Override
	public FieldRepositoryCloner getCloner() {
		// Each call returns a fresh cloner whose result is rewrapped with this instance's context.
		return new RepositoryModifyingClonerWithContext();
	}

	@Override
	public List<FieldContextField> getFieldContextFields() {
		return myBaseFieldRepository.getFieldContextFields();
	}

	@Override
	public FieldHierarchyNode getTopLevelFieldByName(String name) {
		FieldHierarchyNode fieldHierarchyNode = myRatingPlanContextFields.get(name);
		// A name that maps to a nested context field is treated as absent here, so the lookup
		// falls through to the next source.
		fieldHierarchyNode = (isTopLevelField(fieldHierarchyNode) ? fieldHierarchyNode : null);
		if (fieldHierarchyNode == null) {
			fieldHierarchyNode = myServiceProviderContextFields.get(name);
			fieldHierarchyNode = (isTopLevelField(fieldHierarchyNode) ? fieldHierarchyNode : null);
		}

		return (fieldHierarchyNode == null ? myBaseFieldRepository.getTopLevelFieldByName(name) : fieldHierarchyNode);
	}

	@Override
	public List<FieldDefinition> getTopLevelFieldDefinitions() {
		Map<String, FieldDefinition> allTopLevelFieldDefinitions = new HashMap<String, FieldDefinition>();

		for (FieldHierarchyNode node : myRatingPlanContextFields.values()) {
			if (isTopLevelField(node))
				allTopLevelFieldDefinitions.put(node.getCanonicalName(), (FieldDefinition) node);
		}

		for (FieldHierarchyNode node : myServiceProviderContextFields.values()) {
			if (isTopLevelField(node) && !allTopLevelFieldDefinitions.containsKey(node.getCanonicalName())) {
				allTopLevelFieldDefinitions.put(node.getCanonicalName(), (FieldDefinition) node);
			}
		}

		for (FieldDefinition field : myBaseFieldRepository.getTopLevelFieldDefinitions()) {
			if (!allTopLevelFieldDefinitions.containsKey(field.getCanonicalName())) {
				allTopLevelFieldDefinitions.put(field.getCanonicalName(), field);
			}
		}

		return new ArrayList<FieldDefinition>(allTopLevelFieldDefinitions.values());
	}

	@Override
	public List<FieldDefinition> getWorkingParameterFields() {
		return myBaseFieldRepository.getWorkingParameterFields();
	}

	private boolean isTopLevelField(FieldHierarchyNode node) {
		return (node != null && node.getParent() == null);
	}

	private class RepositoryModifyingClonerWithContext implements FieldRepositoryCloner {

		private FieldRepositoryCloner myBaseCloner;

		private RepositoryModifyingClonerWithContext() {
			super();
			// All modifications are delegated to the base cloner, so the context is reapplied only
			// when the clone is made.
			myBaseCloner = FieldRepositoryWithContext.this.myBaseFieldRepository.getCloner();
		}

		@Override
		public FieldRepositoryCloner andAdd(List<FieldHierarchyNode> nodeList) {
			myBaseCloner.andAdd(nodeList);
			return this;
		}

		@Override
		public FieldRepositoryCloner andAddContextFields(List<FieldContextField> fieldList) {
			myBaseCloner.andAddContextFields(fieldList);
			return this;
		}

		@Override
		public FieldRepositoryCloner andRemove(List<FieldHierarchyNode> nodeList) {
			myBaseCloner.andRemove(nodeList);
			return this;
		}

		@Override
		public FieldRepositoryCloner andRemoveContextFields(List<FieldContextField> fieldList) {
			myBaseCloner.andRemoveContextFields(fieldList);
			return this;
		}

		@Override
		public synchronized CompoundFieldRepository makeClone() throws ServiceFieldException {
			CompoundFieldRepository fieldRepository = myBaseCloner.makeClone();
			// The clone re-reads the context fields from the new base repository, so added or
			// removed context fields show up in the result.
			return new FieldRepositoryWithContext(fieldRepository, FieldRepositoryWithContext.this.myContext);
		}
	}
}
