package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is a default implementation of the DataSetAccessor interface, used to access values in the data set
 * container.
 *
 */
public class DefaultDataSetAccessor implements DataSetAccessor {

	/** The attached DataSet. */
	protected AbstractDataSet myDataSet;

	/** The root value container for the data set. */
    private ValueContainer myRoot;

	/**
	 * Creates a new instance of DefaultDataSetAccessor that is attached to the given AbstractDataSet.
	 * @param aSet the AbstractDataSet to which this DataSetAccessor is to be attached.
	 */
	public DefaultDataSetAccessor(AbstractDataSet aSet) {
		this.myDataSet = aSet;
        // The root container wraps the data set, so every new-style path resolved through
        // locateContainerFor ends in storage backed by aSet; a null aSet gives a detached empty
        // root instead.
        this.myRoot = createContainer(aSet);
	}

	/**
     * Creates a data value container around the given data set.
     * @param dataSet The data set in which this data value container is to be created, or null if this container should not be attached
     *                to a data set.
     * @return A ValueContainer, wrapping the provided data set, or a default-initialized empty value container if the provided data set is null.
     */
    protected ValueContainer createContainer(AbstractDataSet dataSet) {
        ValueContainer ret;
        if (dataSet != null) {
            ret = new DefaultValueContainer(dataSet);
        }
        else {
            ret = new DefaultValueContainer();
        }

        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue(FieldHierarchyNode field, List<Key> keys,
                                       DataType type) {

		T retVal = null;

		// Only a leaf with no parent takes the old-style path, which reads through DataSetField
		// and uses at most the first key.
		if (isOldStyleField(field)) {
            retVal = (T)getOldStyleValue(field, keys, type);
        }
		else {
            // The copy is consumed key by key while navigating, so the caller's list is left
            // intact; a null list becomes an empty one.
            List<Key> keyListCopy = copyKeyList(keys);

            /* Do not allow access of a single element in a set */
            checkSet(field);

            /* Find the data value container that represents the value for the given field and key list */
            ValueContainer cont = locateContainerFor(field, keyListCopy, null, false);

			// The original keys are passed here because keyListCopy has been emptied by
			// locateContainerFor by this point.
			if (!field.isLeaf() && pointsToValueContainer(field, keys)) {
                /* If the user is trying to retrieve a ValueContainer in Proteus 2, and we really have one, then return it. */
                retVal = (T)cont;
            }
            else {
                /* Otherwise, return the value described by the field, using the type if it is non-null */
                retVal = (T)cont.getData(field, type);
            }

		}

		return retVal;
	}

    @Override
    public <T> void setValue(FieldHierarchyNode field, List<Key> keys,
                                          DataType type, T value) {

        Object convertedValue = value;

		// Null is rejected before conversion and before any container is created, so a failed set
		// never leaves empty containers behind.
		check(value != null, "Setting null values not allowed. If you intended to remove a value, use removeValue() instead.");

		// Conversion applies only to leaves; a non-leaf value is a container or collection and is
		// checked later against the field shape instead.
		if (type != null && field.isLeaf()) {
            convertedValue = DefaultDataSet.convertValue(value, type);
        }

		if (isOldStyleField(field)) {
            setOldStyleValue(field, keys, type, convertedValue);
        }
		else {
            // Entries are removed from this copy during navigation, while
            // checkAndConvertValueAgainstTargetField reads it first, before it is consumed.
            List<Key> keyListCopy = copyKeyList(keys);

            /* Do not allow access of a single element in a set */
            checkSet(field);

            /* Check the value we're given against the target field to make sure it is of the correct type.
             * Return the converted value to store. */
            convertedValue = checkAndConvertValueAgainstTargetField(field, keyListCopy, convertedValue);

            /* Find the data value container that should hold the value for the given field and key list */
            ValueContainer cont = locateContainerFor(field, keyListCopy, convertedValue, true);

			/* Skip setting the value if the located container is the value itself. */
			if(cont != convertedValue){
				/* Set the data on the value container, supplying some type information. */
		        cont.setData(field, convertedValue, type);
			}

        }
    }

	@Override
	public boolean hasValue(FieldHierarchyNode field, List<Key> keys){
		boolean has = false;
		try{
			// Presence is tested by a full read; only a not-found exception means absent, so an
			// IllegalArgumentException from checkSet still propagates.
			getValue(field, keys, null);
			has = true;
		}
		catch(DataSetValueNotFoundException e){
			// fall through as has boolean should be false.
		}
		return has;
	}

    @SuppressWarnings("unchecked")
    @Override
    public <T> T removeValue(FieldHierarchyNode field, List<Key> keys,
            DataType dataType) {

    	T retVal = null;

    	try{

	    	// Any DataSetValueNotFoundException raised below, including the per-key variant if it
	    	// is a subclass, makes the removal return null rather than fail.
	    	if (isOldStyleField(field)) {
	            retVal = (T)removeOldStyleValue(field, keys);
	        }
	    	else {
	            List<Key> keyListCopy = copyKeyList(keys);

	            /* Do not allow access of a single element in a set */
	            checkSet(field);

				// A path ending on a data value is removed from its holding container; a path
				// ending on a whole entry or struct must be removed from the collection one level
				// up.
				if(!pointsToValueContainer(field, keys)){
					ValueContainer cont = locateContainerFor(field, keyListCopy, null, false);
		    		retVal = (T) cont.removeData(field, dataType);
				}
				else{

					/* We are trying to delete a whole container, need to go up a level
					 * to find the map to remove it from.
					 */
					ValueContainer parentCont = null;
					if(field.getParent() != null){
						// keyListCopy is still full here, and navigating to the parent consumes
						// only the parent's keys, so the last element left is this field's own
						// key.
						parentCont = locateContainerFor(field.getParent(), keyListCopy, null, false);
					}
					else{
						parentCont = myRoot;
					}

					switch(field.getComplexType()){
					case MAP:
					case ARRAY:
						// The last key selects the entry, e.g. keys [k1, k2] for a map nested in a
						// map removes k2 from the inner map.
						Key key = keyListCopy.get(keyListCopy.size()-1);
						Map<Key, ValueContainer> map = (Map<Key, ValueContainer>) parentCont.getData(field, null);
						retVal = (T) map.remove(key);
						break;

					case SET:
						Key key2 = keyListCopy.get(keyListCopy.size()-1);
						Set<ValueContainer> set = (Set<ValueContainer>) parentCont.getData(field, null);
						// Set entries are found by equality, so an equal container is rebuilt from
						// the key and the stored one is removed only if it matches.
						ValueContainer entry = keyToContainer(field, key2);
						retVal = (T) (set.remove(entry)?entry:null);
						break;

					case NONE:
	    			default:
						retVal = (T) parentCont.removeData(field, null);
						break;
					}
				}
	    	}
    	}
    	catch(DataSetValueNotFoundException e){
    		retVal = null;
    	}

		return retVal;
    }

	@Override
	public ValueContainer entryOf(FieldStructure parent, Object[] values) {
		ValueContainer cont = createContainer(null);

        List<FieldHierarchyNode> children = parent.getChildren();
		List<FieldHierarchyNode> valueChildren = children;
		int numValues = children.size();
		// Key children of a map are stored as the map key, not inside the entry, so only non-key
		// children take positional values.
		if(parent.getComplexType() == FieldHierarchyNode.ComplexType.MAP){
			valueChildren = new ArrayList<FieldHierarchyNode>();
			numValues = 0;
			for(FieldHierarchyNode child:children){
				if(!child.isKey()){
					numValues++;
					valueChildren.add(child);
				}
			}
		}

		// Values are matched to value fields by position, e.g. a map with children key, a, b needs
		// exactly two values for a and b.
		check(numValues == values.length, "Number of value fields must match number of values");

		for(int i=0;i<numValues;i++){
			FieldHierarchyNode child = valueChildren.get(i);
			// A null value leaves that field unset in the entry rather than storing null.
			if(values[i] != null){
				cont.setData(child, values[i], null);
			}
		}

		return cont;
	}

    /******* Internal Methods Follow *******/

    /**
     * Copies a list of keys to allow local modification
     * @param original The original list to copy
     * @return A copy of the original list
     */
    private List<Key> copyKeyList(List<Key> original) {
        return (original == null) ? new ArrayList<Key>(0) : new ArrayList<Key>(original);
    }

    /**
     * Finds the ValueContainer that holds data or acts as a holder of data for a particular field and key list.
     * @param field The field for which we want to find the relevant data container
     * @param keys The key list for the given field, which can be used to navigate within containers for this field.
     * @param value The value which will be stored for the data value container we provide (or null if this is only a getter call).
     * It is only used if we expect to get a ValueContainer rather than a data value for the field.
     * @param createIfNeeded If true, we create/attach containers as needed to navigate the key hierarchy; otherwise,
     * we throw a DataSetValueNotFoundException when trying to access a non-existent container.
     * @return The data value container corresponding to this field/key combination
     */
    private <T> ValueContainer locateContainerFor(FieldHierarchyNode field, List<Key> keys, T value, boolean createIfNeeded) {

        /* Use a recursive algorithm, getting the containers needed to navigate to the parent of this field,
         * then using that parent container to navigate within the actual requested field.
         */
        ValueContainer parentCont = null;

        /* Navigate to parent field, using null for value, since we expect to receive a container corresponding to the parent in this case. */
        if (field.getParent() != null) {
            // Parents are resolved first, each consuming its own key from the front of the shared
            // list, so keys must be ordered from the outermost collection inward.
            parentCont = locateContainerFor(field.getParent(), keys, null, createIfNeeded);
        }
        else {
            /* We're at the top of the tree, so return the root container */
            parentCont = this.myRoot;
        }

        /* Navigate one level down for the given field */
        return getOrCreateContainerForFieldIn(parentCont, field, keys, value, createIfNeeded);
    }

    /**
     * Given a data value container representing the holder of data for a particular parent field, this method will return the data value
     * container used to hold the data for the given field.
     * @param parentCont The parent data value container.
     * @param field The field to be navigated into (i.e. from parent container, our goal is to get the container for this field).
     * @param keys The list of keys for the provided field parameter.
     * @param value The value for which we are trying to get a container, or null if we're just getting an existing one.
     * @param createIfNeeded If true, we create/attach containers as needed to navigate the key hierarchy; otherwise,
     * we throw a DataSetValueNotFoundException when trying to access a non-existent container.
     * @return The data value container for the given field.
     */
    private <T> ValueContainer getOrCreateContainerForFieldIn(ValueContainer parentCont, FieldHierarchyNode field, List<Key> keys, T value, boolean createIfNeeded) {

        ValueContainer cont = null;

        if (field.getComplexType() == FieldHierarchyNode.ComplexType.NONE) {
            /* Not a collection, so store and check leaf fields directly in the container */
            if (field.isLeaf()) {
                /* Set/get value directly in supplied container, do nothing here. */
                cont = parentCont;
            } else {
                /* If a container is supplied as the value, replace the value at this location with it. */
            	if(value instanceof ValueContainer){
            		// A supplied container replaces any existing one at this struct field before
            		// the lookup below, so the lookup then returns the supplied container itself.
            		parentCont.setData(field, value, null);
            	}

            	if (!parentCont.hasData(field)) {
                    if (createIfNeeded) {
                        /* Need to create new container and put in this field */
                        cont = createContainer(null);
                        parentCont.setData(field, cont, null);
                    } else {
                        /* No container, and not allowed to create one. */
                        throw new DataSetValueNotFoundException(field.getCanonicalName());
                    }
                } else {
                    /* Existing container that we can retrieve */
                    cont = (ValueContainer) parentCont.getData(field, null);
                }
            }
        }
        else {
            // With no keys left the path names the collection as a whole, which lives in the
            // parent container under this field.
            if(field.isLeaf() || keys.isEmpty()){
                cont = parentCont;
            }
            else{
                cont = getOrCreateContainerForEntryIn(parentCont, field, keys, value, createIfNeeded);
            }
        }

        return cont;
    }

    /**
     * Given a parent container and the field in question, return the data value container for the given Map, Array or Set entry.
     * We also take an action of adding the retrieved or created container to the parent container, as we may need to create
     * a collection field to store within the parent container.
     * @param parentCont The container holding the parent data under which the field/key list pair exist.
     * @param field The field which points to a Map, Array or Set object, for which we want to retrieve the ValueContainer for the relevant key(s).
     * @param keys The list of keys to traverse.
     * @param value The value which will be stored in the container under the particular field entry, or null if retrieval only.
     * @param createIfNeeded If true, we create/attach containers as needed to navigate the key hierarchy; otherwise,
     * we throw a DataSetValueNotFoundException when trying to access a non-existent container.
     * @return The value container for the given field/entry combination.
     */
    @SuppressWarnings("unchecked")
    private <T> ValueContainer getOrCreateContainerForEntryIn(ValueContainer parentCont, FieldHierarchyNode field, List<Key> keys, T value, boolean createIfNeeded) {

        ValueContainer cont = null;

        // Fail before removing a key so a missing collection reports the field, not a key.
        if(!parentCont.hasData(field) && !createIfNeeded){
        	throw new DataSetValueNotFoundException(field.getCanonicalName());
        }

        // Consumes this level's key; deeper levels see only the remaining keys.
        Key key = keys.remove(0);

        switch(field.getComplexType()){

        case MAP:
        case ARRAY:
        	cont = getOrCreateContainerForEntryInMapOrArray(parentCont, field, value, createIfNeeded, key);
        	break;

        case SET:
        	cont = getOrCreateContainerForEntryInSet(parentCont, field, value, createIfNeeded, key);
        	break;

    	default:
        	// Reached only for NONE, which getOrCreateContainerForFieldIn never routes here.
        	throw new AssertionError("Should never get here.");
        }

        return cont;
    }

    /**
     * Helper method to get or create a container for a key in a field that is a Set.
     * @param parentCont The value container that holds the set for the given field.
     * @param field The field which should contain the set.
     * @param value The value which may be the entry for the set, which we store in parentCont to be the container we return.
     * @param createIfNeeded If true, we will create containers for the given field.
     * @param key The key to look for inside the set.
     * @return The relevant container; a DataSetValueForKeyNotFoundException is thrown if it is missing and may not be created.
     */
    @SuppressWarnings("unchecked")
	private <T> ValueContainer getOrCreateContainerForEntryInSet(ValueContainer parentCont, FieldHierarchyNode field, T value,
                                                                 boolean createIfNeeded, Key key) {

        ValueContainer cont;
        Set<ValueContainer> set;

        if(parentCont.hasData(field)){
        	set = (Set<ValueContainer>) parentCont.getData(field, null);
        }
        else{
        	/* Create set and store in parent container */
        	set = new HashSet<ValueContainer>();
        	// The empty set is attached even on a read, but on a read the entry is then not found
        	// and an exception follows.
        	parentCont.setData(field, set, null);
        }

        /* Build the entry container from the key. If it doesn't exist in the set, add it
         * to the set.
         */
        cont = keyToContainer(field, key);
        // When a value is supplied, it must equal the entry built from the key, and the supplied
        // instance is what is stored and returned.
        if(value != null){
        	/* If we have a value provided, we are setting the value in the set.
        	 * Check it against the key to ensure they match.
        	 */
        	check(cont.equals(value), "Key does not match value when accessing entry for field " +
        			field.getCanonicalName() + ".");
        	cont = (ValueContainer)value;
        }
        // Membership relies on ValueContainer equality, since cont is a fresh container built from
        // the key.
        if(!set.contains(cont)){
        	if(createIfNeeded){
        		set.add(cont);
        	}
        	else{
        		throw new DataSetValueForKeyNotFoundException(field.getCanonicalName(), key);
        	}
        }


        return cont;
    }

    /**
     * Helper method to get or create the value container for a given key in a map or array field.
     * @param parentCont The parent container for the Map/array field.
     * @param field The map/array field in which containers are to be found or created.
     * @param value The value to store in the map for the entry, or null if we're just doing getter style logic.
     * @param createIfNeeded If true, we will create containers for the given field.
     * @param key The key to access or create for the given field.
     * @return The value container for the given key; a DataSetValueForKeyNotFoundException is thrown if it is missing and may not be created.
     */
    @SuppressWarnings("unchecked")
	private <T> ValueContainer getOrCreateContainerForEntryInMapOrArray(ValueContainer parentCont, FieldHierarchyNode field, T value,
                                                                        boolean createIfNeeded, Key key) {

    	ValueContainer cont;
        Map<Key, ValueContainer> map;

        if(parentCont.hasData(field)){
        	map = (Map<Key, ValueContainer>) parentCont.getData(field, null);
        }
        else{
        	/* Create map and store in parent container */
        	map = new HashMap<Key, ValueContainer>();
        	parentCont.setData(field, map, null);
        }

        if(value != null){
        	// A supplied entry overwrites any existing one for this key, which setValue relies on
        	// when it skips calling setData.
        	map.put(key, (ValueContainer) value);
        }

        cont = map.get(key);
        // On a read a missing key throws; on a write an empty container is created so deeper
        // fields can be filled in.
        if(cont == null){
        	if(createIfNeeded){
        		/* Create new container, put it in map */
        		cont = createContainer(null);
        		map.put(key, cont);
        	}
        	else{
        		throw new DataSetValueForKeyNotFoundException(field.getCanonicalName(), key);
        	}
        }

        return cont;
    }


    /**
     * Determines if a given field/key combination points to a ValueContainer representing a collection or struct.
     * @param field The field to check.
     * @param keys The keys used to access the field.
     * @return true if the field/key combination is described by a set of keys that lead to a ValueContainer representing
     * a collection or struct, rather than a data object.
     */
    private boolean pointsToValueContainer(FieldHierarchyNode field, List<Key> keys){
        boolean result = false;
		if(!field.isLeaf()){
			/* Figure out how many keys are needed to reach an entry of this field */
            int keysNeeded = 0;
            int keysSupplied = (keys == null) ? 0 : keys.size();

            // One key is needed for each collection on the path up to the root, e.g. a struct
            // inside a map inside a set needs two keys.
            for (FieldHierarchyNode current = field; current != null; current = current.getParent()) {
                if(current.getComplexType() != FieldHierarchyNode.ComplexType.NONE){
                    keysNeeded++;
                }
            }
            // Fewer keys than needed means the path names a whole collection; exactly enough means
            // it names one entry or struct.
            result = (keysNeeded == keysSupplied);
		}

		return result;
	}

    /**
     * Gets a value using the old style format.
     * @param field The field in question.
     * @param keys The list of keys to be applied to the field.
     * @param type The data type to use for this field.
     * @return The field's value.
     */
    @SuppressWarnings("unchecked")
	private <T> T getOldStyleValue(FieldHierarchyNode field, List<Key> keys, DataType type) {

    	DataSetField dsf = new DataSetField((FieldDefinition)field, type);

        T retVal;
        if(keys != null && keys.size() > 0){
            retVal = (T)dsf.getValueFromDataSet(this.myDataSet, keys.get(0));
        }
        else{
            retVal = (T)dsf.getValueFromDataSet(this.myDataSet);
        }

		return retVal;
	}

    /**
     * Sets a value using the old style format.
     * @param field The field in question.
     * @param keys The list of keys to be applied to the field.
     * @param type The data type to use for this field.
     * @param value The value to be stored in the field.
     */
	private <T> void setOldStyleValue(FieldHierarchyNode field, List<Key> keys, DataType type, T value){

    	DataSetField dsf = new DataSetField((FieldDefinition)field, type);
        if(keys != null && keys.size() > 0){
			dsf.setValueInDataSet(this.myDataSet, keys.get(0), value);
		}
		else{
			dsf.setValueInDataSet(this.myDataSet, value);
		}
	}

	/**
	 * Determines if this is an "old-style" field, or a new-style Proteus 2 field, having a parent field.
	 * @param field The field to check.
	 * @return true if the field is a leaf field with no parent.
	 */
	private boolean isOldStyleField(FieldHierarchyNode field){
		return field.isLeaf() && (field.getParent() == null);
	}

	/**
	 * Determines if the supplied field belongs to a set and throws an exception if so. A Proteus 2 DataSet cannot retrieve
	 * individual elements from a Set collection.
	 * @param field The field to check to make sure it is <b>not</b> a member of a Set collection.
	 */
	private void checkSet(FieldHierarchyNode field){
		// Fields directly under a SET make up the set entry as a whole, so reading or writing one
		// of them alone is refused.
		check(field.getParent() == null || field.getParent().getComplexType() != FieldHierarchyNode.ComplexType.SET,
			"Cannot access single values within a SET.");
	}

	/**
	 * Checks whether the given type of the object matches the type of the target field on a set.
	 * An array of ValueContainers supplied for an Array field is converted into a Map keyed by index.
	 * @param field The field whose type we will check against the given object, and possible transform the object into a different type.
	 * @param keys The keys used to access the field.
	 * @param obj The object to check.
	 * @return A converted version of obj, based on the type of field, or obj if no conversion is necessary.
	 */
	private Object checkAndConvertValueAgainstTargetField(FieldHierarchyNode field, List<Key> keys, Object obj){
		Object retVal = obj;
		if(field.isLeaf()){
			/* Check types between field and object */
			switch(field.getComplexType()){
			case MAP:
				check(obj instanceof Map,
						"Target field is a Map, but the supplied value is not a map.");
				break;
			case ARRAY:
				// Leaf collections are only checked, not converted; an array stays an array.
				check(obj.getClass().isArray(),
						"Target field is an Array, but the supplied value is not an array.");
				break;
			case SET:
				check(obj instanceof Set,
						"Target field is a Set, but the supplied value is not a set.");
				break;
			case NONE:
			default:
				/* Do nothing */
				break;
			}
		}
		else{
			switch(field.getComplexType()){
			case MAP:
				if(pointsToValueContainer(field, keys)){
					check(obj instanceof ValueContainer, "Target field is an indexed entry in a Map collection, but the supplied value is not a ValueContainer.");
				} else{
	                check(obj instanceof Map,
	                    "Target field is a Map, but the supplied value is not a Map");
				}
                break;
            case ARRAY:
                if(pointsToValueContainer(field, keys)){
                    check(obj instanceof ValueContainer, "Target field is an indexed entry in an Array collection, but the supplied value is not a ValueContainer.");
                }
                else{
	                // A non-leaf array is stored as a map keyed by index, e.g. containers [c0, c1]
	                // become {index 0: c0, index 1: c1}.
	                if(! (obj instanceof Map)){
	                    /* Convert object to a Map if it is a ValueContainer[] */
	                    check(obj instanceof ValueContainer[],
	                        "Target field is a Map, but the supplied value is neither a Map nor an array of ValueContainers");

	                    ValueContainer[] arr = (ValueContainer[]) obj;
	                    Map<Key, ValueContainer> map = new HashMap<Key, ValueContainer>();
	                    for(int i=0;i<arr.length;i++){
	                        map.put(Key.asIndex(i), arr[i]);
	                    }
	                    retVal = map;
	                }
                }
                break;
            case SET:
                if(pointsToValueContainer(field, keys)){
                    check(obj instanceof ValueContainer, "Target field is an indexed entry in a Set collection, but the supplied value is not a ValueContainer.");
                }
                else{
	                check(obj instanceof Set,
                            "Target field is a Set, but the supplied value is not a Set.");
                }
                break;
            case NONE:
			default:
                /* Struct case */
                check(field.isLeaf() || (obj instanceof ValueContainer),
                    "Target field is a struct, but the supplied value is not a ValueContainer.");
            	break;
			}
		}

		return retVal;
	}

	/**
     * Removes a value based on the supplied field/key list using the old-style field format.
     * @param field The field in question.
     * @param keys The list of keys to apply to the field.
     * @return The removed value, or null if <code>keys</code> does not point to a value within this data set.
     */
    @SuppressWarnings("unchecked")
	private <T> T removeOldStyleValue(FieldHierarchyNode field, List<Key> keys) {


    	int tag = field.getTagNumber();
        // A tag of -1 or below means the field has no tag, so it is addressed by canonical name.
        boolean useTag = (tag > -1);

        AbstractDataSet set = this.myDataSet;
        T retVal;
        if(useTag){
            if(keys != null && !keys.isEmpty()){
                // The value is read before clearing so it can be returned; only the first key is
                // used for old-style fields.
                retVal = (T) set.getDataAsTypedObjectForKey(tag, keys.get(0), null);
                set.clearDataForKey(tag, keys.get(0));
            }
            else{
                retVal = (T) set.getDataAsObject(tag);
                set.clearData(tag);
            }
        }
        else{
            if(keys != null && !keys.isEmpty()){
                retVal = (T) set.getDataAsTypedObjectForKey(field.getCanonicalName(), keys.get(0), null);
                set.clearDataForKey(field.getCanonicalName(), keys.get(0));
            }
            else{
                retVal = (T) set.getDataAsObject(field.getCanonicalName());
                set.clearData(field.getCanonicalName());
            }
        }

		return retVal;
	}

    /**
     * Checks a condition, throwing IllegalArgumentException with the given message if false.
     * @param condition The condition to check.
     * @param exceptionStringIfFalse The message to put in the exception if the condition is false.
     */
	private static void check(boolean condition, String exceptionStringIfFalse){
		if(!condition){
            throw new IllegalArgumentException(exceptionStringIfFalse);
        }
	}

    /**
     * Creates a ValueContainer for a Set entry, holding either a raw key or the parts of a complex key, one per child field.
     */
    public ValueContainer keyToContainer(FieldHierarchyNode field, Key key){

        ValueContainer cont = createContainer(null);
        check(field != null, "Field cannot be null.");

        List<FieldHierarchyNode> children = field.getChildren();
        int numChildren = children.size();

        check(field.getComplexType() == FieldHierarchyNode.ComplexType.SET,
            "Field " + field.getCanonicalName() + " must be a set.");

        check(key != null, "Key cannot be null.");

        // A plain key counts as one part; a ComplexKey supplies one part per child field of the
        // set, in child order.
        int numKeys = (key.getKey() instanceof ComplexKey) ? ((ComplexKey)key.getKey()).getKeyLength() : 1;

        check(numKeys == numChildren, "Invalid number of keys given for accessing " +
            field.getCanonicalName() + ", expected " + numChildren + " keys but got " + numKeys + ".");

        if(numChildren > 1){
            ComplexKey complexKey = (ComplexKey) key.getKey();
            for(int i=0;i<numChildren;i++){
                cont.setData(children.get(i), complexKey.getKeyObjectForIndex(i), null);
            }
        }
        else{
            // With one child, the raw key object itself is stored in that child field.
            cont.setData(field.getChildren().get(0), key.getKey(), null);
        }

        return cont;
    }
}
