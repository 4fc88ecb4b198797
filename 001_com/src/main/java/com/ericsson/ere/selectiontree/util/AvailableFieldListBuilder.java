/*
 * Fluent builder that produces the list of fields offered for selection. It is obtained from the
 * static factory with a non-null repository and configured by with calls before one of the build
 * methods runs. A build starts from the top-level fields, or from all fields when hierarchical
 * fields are allowed. It optionally narrows them through ConstraintService using a profile or a
 * constrainable, then passes them through FieldOrientedPluginProfileUtil.getSupportedFields with a
 * filter array assembled afresh each time. withConstraints and withContext are each guarded
 * against being set twice. Because the filter list is copied per build, the same builder can build
 * repeatedly with the same result.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class that help building a list of field definitions with a constraint
 * service.
 * 
 */
public class AvailableFieldListBuilder {

	private ClassRepository myRepository;
	/**
	 * Both options default to false and can only be switched on, never back off.
	 */
	private boolean myAllowHFs = false;
	private boolean myAllowSetSubfields = false;
	private List<HierarchicalFieldFilter> myHierarchicalFilterList;
	private List<FieldFilter> myFilterList;

	private ClassProfile myProfile;
	private Constrainable myConstrainable;
	private ConstraintContext myConstraintContext;
	private HierarchicalFieldFilter myContextFilter;

	/**
	 * The constructor does not check its argument; the null check lives in
	 * createAvailableFieldListBuilder.
	 */
	protected AvailableFieldListBuilder(ClassRepository repository) {
		myRepository = repository;
		myHierarchicalFilterList = new ArrayList<HierarchicalFieldFilter>();
		myFilterList = new ArrayList<FieldFilter>();
	}

	public ClassRepository getClassRepository() {
		return myRepository;
	}

	public static AvailableFieldListBuilder createAvailableFieldListBuilder(
			ClassRepository repository) {
		if (repository == null) {
			throw new IllegalArgumentException(
					"Repository argument must not be null.");
		}

		return new AvailableFieldListBuilder(repository);
	}

	/**
	 * This switches the starting list to getAllFields, and it also lets non-leaf nodes pass each
	 * DefaultHierarchicalFieldFilter built in buildWithStartingList.
	 */
	public AvailableFieldListBuilder withHierarchicalFields() {
		myAllowHFs = true;
		return this;
	}

	/**
	 * Setting this option will include set subfields in field list.
	 */
	public AvailableFieldListBuilder withSetSubFields() {
		myAllowSetSubfields = true;
		return this;
	}

	public AvailableFieldListBuilder withFilter(HierarchicalFieldFilter filter) {
		if (filter == null) {
			throw new IllegalArgumentException(
					"Filter argument must not be null.");
		}

		myHierarchicalFilterList.add(filter);
		return this;
	}

	public AvailableFieldListBuilder withFilter(FieldFilter filter) {
		if (filter == null) {
			throw new IllegalArgumentException(
					"Filter argument must not be null.");
		}

		myFilterList.add(filter);
		return this;
	}

	/**
	 * "ALL fields" leaves no context filter. "Non context field" keeps only fields with no context
	 * names. Any other string keeps fields whose context names contain it exactly. The once-only
	 * guard checks only myContextFilter, so a call with "ALL fields" does not block a later
	 * withContext call.
	 */
	public AvailableFieldListBuilder withContext(String context) {
		if (StringUtil.isEmptyString(context)) {
			throw new IllegalArgumentException(
					"context argument must not be null or empty.");
		}
		checkIfContextFilterSet();
		if ("ALL fields".equals(context)) {
			// do nothing
		} else if ("Non context field".equals(context)) {
			myContextFilter = new NonContextFieldFilter();
		} else {
			myContextFilter = new ContextFieldFilter(context);
		}

		return this;
	}

	public AvailableFieldListBuilder withConstraints(ClassProfile profile,
			ConstraintContext context) {
		if (profile == null) {
			throw new IllegalArgumentException(
					"Profile argument must not be null.");
		}
		// A profile and a constrainable exclude each other: a second call to either overload
		// throws IllegalStateException.
		checkIfConstraintsSet();
		myProfile = profile;
		// A null context is replaced by one built with no options, so the constraint calls always
		// receive a non-null context.
		myConstraintContext = context != null ? context
				: new ConstraintContext.Builder().build();
		return this;
	}

	public AvailableFieldListBuilder withConstraints(
			Constrainable constrainable, ConstraintContext context) {
		if (constrainable == null) {
			throw new IllegalArgumentException(
					"Constrainable argument must not be null.");
		}
		checkIfConstraintsSet();
		myConstrainable = constrainable;
		myConstraintContext = context != null ? context
				: new ConstraintContext.Builder().build();
		return this;
	}

	public List<FieldHierarchyNode> buildList() {
		FieldRepository fieldRepo = myRepository.getFieldRepository();
		List<FieldHierarchyNode> fieldList = (myAllowHFs ? fieldRepo
				.getAllFields() : fieldRepo.getTopLevelFields());

		return buildWithStartingList(fieldList);
	}

	/**
	 * The whole pipeline runs on a one-element list, so the field is allowed only if it survives
	 * every constraint and filter; null gives false without building.
	 */
	public boolean filtersAllow(FieldHierarchyNode field) {
		return field != null
				&& (buildWithStartingList(Arrays.asList(field)).size() > 0);
	}

	private List<FieldHierarchyNode> buildWithStartingList(
			List<FieldHierarchyNode> startList) {
		List<FieldHierarchyNode> fieldList = startList;
		// A profile is used when present, otherwise a constrainable; with neither, the starting
		// list goes to filtering unconstrained.
		if (myProfile != null) {
			fieldList = ConstraintService.constrainFieldDefinitions(myProfile,
					myConstraintContext, myRepository, fieldList);
		} else {
			if (myConstrainable != null) {
				fieldList = ConstraintService.constrainFieldDefinitions(
						myConstrainable, myConstraintContext, myRepository,
						fieldList);
			}
		}

		// Work on a copy so repeated builds do not accumulate filters
		List<HierarchicalFieldFilter> filters = new ArrayList<HierarchicalFieldFilter>(
				myHierarchicalFilterList);
		// Filters are appended in this order: caller-supplied hierarchical filters, the
		// unmapped-context filter, the visibility filter, the wrapped plain field filters, the
		// context filter, then the set-subfield filter.
		filters.add(new UnmappedContextFieldFilter(myRepository));
		filters.add(new DefaultHierarchicalFieldFilter(
				new ClassRepositoryHelper.VisibleFieldFilter(myRepository),
				myAllowHFs));

		for (FieldFilter filter : myFilterList) {
			filters.add(new DefaultHierarchicalFieldFilter(
					filter, myAllowHFs));
		}

		if (myContextFilter != null) {
			filters.add(myContextFilter);
		}

		if (!myAllowSetSubfields) {
			filters.add(new SetSubFieldFilter());
		}

		fieldList = FieldOrientedPluginProfileUtil.getSupportedFields(
				fieldList,
				filters.toArray(new HierarchicalFieldFilter[0]));

		return fieldList;
	}

	public List<FieldDefinition> buildFieldDefinitionList() {
		List<FieldDefinition> fdList = new ArrayList<FieldDefinition>();
		for (FieldHierarchyNode node : buildList()) {
			// Only leaf nodes are cast to FieldDefinition; non-leaf nodes in the built list are
			// skipped.
			if (node.isLeaf()) {
				fdList.add((FieldDefinition) node);
			}
		}
		return fdList;
	}

	public List<String> buildFieldNameList() {
		List<String> fieldNames = new ArrayList<String>();
		for (FieldHierarchyNode field : buildList()) {
			// Unlike buildFieldDefinitionList, every node in the built list contributes its
			// canonical name, leaf or not.
			fieldNames.add(field.getCanonicalName());
		}
		return fieldNames;
	}

	private void checkIfConstraintsSet() {
		if (myProfile != null || myConstrainable != null) {
			throw new IllegalStateException(
					"Not allowed to run \"withConstraints\"-method more than once.");
		}
	}

	private void checkIfContextFilterSet() {
		if (myContextFilter != null) {
			throw new IllegalStateException(
					"Not allowed to run \"withContext\"-method more than once.");
		}
	}

	private class ContextFieldFilter implements HierarchicalFieldFilter {

		private String myContext;

		ContextFieldFilter(String context) {
			myContext = context;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			// The context must appear exactly as given among the field's context names.
			return field.getContextNames().contains(myContext);
		}
	}

	private class NonContextFieldFilter implements HierarchicalFieldFilter {

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			return field.getContextNames().isEmpty();
		}
	}

	private class SetSubFieldFilter implements HierarchicalFieldFilter {

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			return !isSetDescendant(field);
		}

		/**
		 * Only ancestors are checked, never the field itself. The walk climbs parents until one
		 * has ComplexType SET or the root is passed, so a field under a struct inside a SET is
		 * excluded while the SET itself is kept.
		 */
		private boolean isSetDescendant(FieldHierarchyNode field) {
			boolean isSetDescendant = false;
			FieldHierarchyNode currentField = field.getParent();
			while (currentField != null) {
				if (currentField.getComplexType() == FieldHierarchyNode.ComplexType.SET) {
					isSetDescendant = true;
					break;
				}
				currentField = currentField.getParent();
			}
			return isSetDescendant;
		}
	}

	private class UnmappedContextFieldFilter implements HierarchicalFieldFilter {

		/**
		 * This field is set from the enclosing builder's repository when the filter is created in
		 * buildWithStartingList.
		 */
		private final ClassRepository myRepository;

		private UnmappedContextFieldFilter(ClassRepository repository) {
			myRepository = repository;
		}

		@Override
		public boolean isAllowed(FieldHierarchyNode field) {
			// A context field with no context names is rejected unless its field name equals the
			// repository's context field identifier; every other field passes.
			return fieldIsContextIdentifier(field, myRepository)
					|| !fieldIsUnmappedContextfield(field);
		}

		private boolean fieldIsContextIdentifier(FieldHierarchyNode field,
				ClassRepository repository) {
			return field.getFieldName().equals(
					repository.getContextFieldIdentifier());
		}

		private boolean fieldIsUnmappedContextfield(FieldHierarchyNode field) {
			return field.isContextField() && field.getContextNames().isEmpty();
		}

	}
}
