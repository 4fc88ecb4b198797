/*
 * Implements a selection-tree condition that tests whether a named field has a value in a DataSet,
 * optionally at an index key computed from that same DataSet. The private constructor, reached
 * through create, reads the field name from the Field element of the parsed XML and an optional
 * Index element. It resolves the field in the class repository and, when every used field is a
 * top-level leaf, prepares a DataSetField for a faster check. test then takes either that fast
 * path or the generic accessor path. The trace methods describe the check and record field values
 * or keys before evaluation.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.EreXmlException;
import ericsson.ere.xml.XMLUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

@Immutable
public final class DoesFieldExistCondition extends ImmutableCondition implements TraceableV2 {

	public static final String TAG_FIELD = "Field";
	private final ClassRepository myRepository;

	/**
	 * Null means the field is checked without an index key, and test and describeTrace branch on
	 * that.
	 */
	private final FieldIndexKeyContainer myKeyContainer;

	/**
	 * Resolved by name from the field repository; the constructor checks it for null before
	 * casting it to FieldDefinition.
	 */
	private final FieldHierarchyNode myFieldHierarchyNode;

	// The following is used to increase the performance when the DataField used do not involve any hierarchical
	// data. If this is not null then the DataSetField will be used in the test,
	// If it is null then it's to the slower generic method the test method will be used
	private final DataSetField myPlainField;

	private DoesFieldExistCondition(ParseContext ctx) {
		// The field name is read through a static helper because the super call must come first;
		// the same Field element is read again just below.
		super(ctx, getFieldNameToUse(ctx));

		myRepository = ctx.getClassRepository();
		Element fieldElement = getConditionSettingsElement(ctx);

		String fieldName = XMLUtil.getFirstTextContent(fieldElement);

		myFieldHierarchyNode = myRepository.getFieldRepository().getFieldByName(fieldName);

		try {
			Element indexElement = XMLUtil.getFirstElementNamed("Index", fieldElement);
			myKeyContainer = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(indexElement, myRepository,
					myFieldHierarchyNode);
		}
		catch (IllegalArgumentException iae) {
			// this means that there is some kind of error using index keys and fields
			throw new PluginCreationException(iae);
		}

		// Must run after myKeyContainer is assigned, because getUsedFields adds the key
		// container's fields to the set being checked.
		FieldOrientedPluginUtil.checkMissingFields(this, myRepository);

		// The cast is reached only when every used field is a leaf without a parent and the node
		// was found; otherwise myPlainField stays null and test falls back to the accessor.
		if (usesOnlyNonHierarchicalFields() && myFieldHierarchyNode != null) {
			myPlainField = new DataSetField((FieldDefinition) myFieldHierarchyNode);
		}
		else {
			myPlainField = null;
		}
	}

	/**
	 * Walks getUsedFields, which includes index key fields, and stops at the first node that is
	 * not a leaf or has a parent. An empty set yields true.
	 */
	private boolean usesOnlyNonHierarchicalFields() {
		boolean retVal = true;
		for (String usedField : getUsedFields()) {
			FieldHierarchyNode def = myRepository.getFieldRepository().getFieldByName(usedField);
			// the faster DataSetField path is only possible if there is no hierarchical field involved
			if (!def.isLeaf() || def.getParent() != null) {
				retVal = false;
				break;
			}
		}
		return retVal;
	}

	private static String getFieldNameToUse(ParseContext ctx) {
		return XMLUtil.getFirstTextContent(getConditionSettingsElement(ctx));
	}

	/**
	 * Throws EreXmlException when the condition XML has no Field child; the context node is cast
	 * to Element without a check.
	 */
	private static Element getConditionSettingsElement(ParseContext ctx) {
		Node configNode = ctx.getXMLNode();
		Element fieldElement = XMLUtil.getFirstElementNamed(DoesFieldExistCondition.TAG_FIELD, (Element) configNode);

		if (fieldElement == null) {
			throw new EreXmlException("The tag " + DoesFieldExistCondition.TAG_FIELD + " is missing");
		}
		return fieldElement;
	}

	@Override
	public boolean test(DataSet theData) {
		boolean retVal;
		// Fast path: with a key container, only the single key that extractFirstKeyFromSet takes
		// from the set computed for this DataSet is checked.
		if (myPlainField != null) {
			if (myKeyContainer != null) {
				retVal = myPlainField.doesDataExistInDataSet(theData,
						FieldOrientedPluginUtil.extractFirstKeyFromSet(myKeyContainer.getKeySet(theData)));
			}
			else {
				retVal = myPlainField.doesDataExistInDataSet(theData);
			}
		}
		else {
			// Generic path: a null list asks the accessor about the field without an index;
			// otherwise a one-element list holds the same single extracted key.
			List<Key> list = myKeyContainer == null ? null : Arrays.asList(new Key[] {
					FieldOrientedPluginUtil.extractFirstKeyFromSet(myKeyContainer.getKeySet(theData)) });
			retVal = theData.getAccessor().hasValue(myFieldHierarchyNode, list);
		}
		return retVal;

	}

	/**
	 * The children array is not used; every call builds a new condition from the context.
	 */
	public static DoesFieldExistCondition create(ParseContext ctx, TariffStructureNode[] children) {
		return new DoesFieldExistCondition(ctx);
	}

	@Override
	public int hashCode() {
		// Mixes the superclass hash with the same four fields that equals compares, in the same
		// order, using 0 for null fields.
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result
				+ ((myFieldHierarchyNode == null) ? 0 : myFieldHierarchyNode.hashCode());
		result = prime * result + ((myKeyContainer == null) ? 0 : myKeyContainer.hashCode());
		result = prime * result + ((myRepository == null) ? 0 : myRepository.hashCode());
		result = prime * result + ((myPlainField == null) ? 0 : myPlainField.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The superclass comparison runs before the class check, so it must accept any object
		// type.
		if (obj == null || !(super.equalsImpl(obj))) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		DoesFieldExistCondition other = (DoesFieldExistCondition) obj;
		if (myFieldHierarchyNode == null) {
			if (other.myFieldHierarchyNode != null) {
				return false;
			}
		}
		else if (!myFieldHierarchyNode.equals(other.myFieldHierarchyNode)) {
			return false;
		}
		if (myKeyContainer == null) {
			if (other.myKeyContainer != null) {
				return false;
			}
		}
		else if (!myKeyContainer.equals(other.myKeyContainer)) {
			return false;
		}
		if (myRepository == null) {
			if (other.myRepository != null) {
				return false;
			}
		}
		else if (!myRepository.equals(other.myRepository)) {
			return false;
		}
		if (myPlainField == null) {
			if (other.myPlainField != null) {
				return false;
			}
		}
		else if (!myPlainField.equals(other.myPlainField)) {
			return false;
		}
		return true;
	}

	@Override
	public String describeTrace(TracePoint tp) {
		DataSet dataSet = TraceDataSet.createPreDataSet(tp);
		StringBuilder buf = new StringBuilder();
		buf.append("DoesFieldExist : ");
		// Produces text such as "DoesFieldExist : <key> exists", adding key details from the
		// pre-evaluation DataSet rebuilt from the trace point when an index is configured.
		buf.append((myKeyContainer == null ? this.getKey() : FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(
				getKey(), myKeyContainer, dataSet)));
		buf.append(" exists");
		return buf.toString();
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		// A leaf field records its value as pre-data, while a non-leaf node records only the index
		// keys.
		if (myFieldHierarchyNode.isLeaf()) {
			PluginTraceHelper.addFieldValueAsPreDataInTracePoint(new DataSetField((FieldDefinition) myFieldHierarchyNode),
					myKeyContainer, tp);
		}
		else {
			PluginTraceHelper.addFieldKeysAsPreDataInTracePoint(myKeyContainer, tp);
		}
	}

	@Override
	public void setTracePointInfo(TracePoint tp) {
		// do nothing
	}

	@Override
	public Set<String> getUsedFields() {
		// Adds the key container's fields to the set returned by the superclass, so index fields
		// also count as used.
		Set<String> list = super.getUsedFields();

		if (myKeyContainer != null) {
			list.addAll(myKeyContainer.getUsedFields());
		}

		return list;
	}

}
