package com.ericsson.ere.selectiontree.util;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link AvailableFieldListBuilder} whose list also holds the field a plug-in was stored with
 * (its legacy field), even where the filters no longer allow it, so that the stored choice can
 * still be shown; and fields given in addition to those of the repository.
 * {@link #filtersAllow(FieldHierarchyNode)} still tells whether the filters allow a field.
 */
public class FieldListBuilderWithLegacySupport extends AvailableFieldListBuilder {

	private FieldHierarchyNode myLegacyField;
	private final List<FieldHierarchyNode> myAdditionalFields = new ArrayList<FieldHierarchyNode>();

	public FieldListBuilderWithLegacySupport(ClassRepository repository) {
		super(repository);
		// The check follows the super call, which Java requires to come first.
		if (repository == null) {
			throw new IllegalArgumentException("Repository argument must not be null.");
		}
	}

	/** @param field the stored field; null for none */
	public FieldListBuilderWithLegacySupport withLegacyField(FieldHierarchyNode field) {
		myLegacyField = field;
		return this;
	}

	/** @param fields fields listed after those of the repository, whatever the filters say */
	public FieldListBuilderWithLegacySupport withAdditionalFields(List<? extends FieldHierarchyNode> fields) {
		// Fields add up over calls; a null list throws NullPointerException.
		myAdditionalFields.addAll(fields);
		return this;
	}

	@Override
	public List<FieldHierarchyNode> buildList() {
		List<FieldHierarchyNode> list = new ArrayList<FieldHierarchyNode>(super.buildList());
		for (FieldHierarchyNode field : myAdditionalFields) {
			// An additional field that is already listed is not added twice.
			if (!list.contains(field)) {
				list.add(field);
			}
		}
		if (myLegacyField != null && !list.contains(myLegacyField)) {
			// The legacy field goes first so the stored choice leads the list, and only if no
			// other source listed it.
			list.add(0, myLegacyField);
		}
		return list;
	}
}
