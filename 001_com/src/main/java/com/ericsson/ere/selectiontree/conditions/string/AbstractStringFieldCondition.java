package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.AbstractCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldArraySupport;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexSupport;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

/**
 * Abstract base class for string comparison condition plugins. Subclasses can
 * customize its logic by:
 * <ul>
 * <li>overriding the getStringValue method, which allows for example using a
 * substring of the field value.
 * <li>implementing the abstract test method and any of the describeTrace
 * methods
 * </ul>
 * 
 * @deprecated
 * StringFieldConditions are based on a key and an index, which makes
 * them stateful. Derive from AbstractImmutableStringCondition instead.
 */
@Deprecated
public abstract class AbstractStringFieldCondition extends AbstractCondition
		implements
			FieldMappable,
			FieldKeyIndexSupport,
			FieldArraySupport {

	protected FieldIndexKeyContainer myKeyContainer;

	@Override
	protected int hashCodeImpl() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((myKeyContainer == null) ? 0 : myKeyContainer.hashCode());
		return result;
	}

	@Override
	protected boolean equalsImpl(Object obj) {
		if (this == obj) {
			return true;
		}
		// Superclass state is compared before the class check, unlike the immutable variant.
		if (obj == null || !super.equalsImpl(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AbstractStringFieldCondition other = (AbstractStringFieldCondition) obj;
		if (myKeyContainer == null){
			if (other.myKeyContainer != null) {
				return false;
			}
		} else if (myKeyContainer != other.myKeyContainer) {
			return false;
		}
		return true;
	}

	private String getStringFromArray(DataSet theData) {

		Object fieldValue;
		if(tagIsSet)
			fieldValue = theData.getDataAsTypedObjectForKey(tag,myKeyContainer.getFirstKey(theData), null);
		else
			fieldValue = theData.getDataAsTypedObjectForKey(key, myKeyContainer.getFirstKey(theData), null);

		// Throws if no value exists for the first key, since the lookup result is not
		// null-checked.
		return fieldValue.toString();
	}

	/**
	 * Get string value from DataSet.
	 *
	 * @param theData DataSet used to get value.
	 * @return String that corresponds to field we check against.
	 */
	protected String getStringValue(DataSet theData) {
		// Without a key container the whole field is read; with one, only the element at the first
		// key.
		if (myKeyContainer == null){
			if (tagIsSet) {
				return theData.getDataAsString(tag);
			}
			return theData.getDataAsString(key);
		}else
			return getStringFromArray(theData);
	}

	@Deprecated
	@Override
	public void setIndex(int index) {
		String strIndex = String.valueOf(index);
		// The index becomes a fixed value-list key, replacing any earlier key container.
		myKeyContainer = new FieldIndexKeyContainer(new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, strIndex), FieldIndexKeyContainer.KeyType.VALUE_LIST, null);
	}

	@Override
	public void setKeyIndex(FieldIndexKeyContainer keyContainer) {
		myKeyContainer = keyContainer;
	}

}
