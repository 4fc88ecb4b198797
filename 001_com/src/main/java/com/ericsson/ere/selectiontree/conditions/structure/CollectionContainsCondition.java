/*
 * Builds, from XML configuration, a condition on a hierarchical field whose sub-conditions each
 * test one direct child of that field, and evaluates it against a data set. The constructor
 * resolves the field from the parse context and reads the SubCondition elements through
 * CollectionContainsConditionConfiguration. It builds each one as a field selection condition and
 * groups them by child field in configuration order. test reads the field's value and branches on
 * its complex type. A plain structure matches only when every sub-condition passes, while an
 * array, set or map matches when at least one element passes all of them. The trace methods pass
 * trace points on to the sub-conditions and describe them with a placeholder value.
 */
package com.ericsson.ere.selectiontree.conditions.structure;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.ComplexKey;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.dataset.ValueContainer;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.field.FieldSelectionCondition;
import com.ericsson.ere.selectiontree.conditions.field.FieldSelectionParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Condition used to check whether elements in an array, set or map have values matching a collection of Context Conditions.
 */
@Immutable
public final class CollectionContainsCondition extends ImmutableCondition implements FieldMappable, TraceableV2 {
	// == Member attributes ======================
	// ===========================================
    private final FieldStructure myField;
    /**
     * Keyed by child field in insertion order, so sub-conditions are tested and traced in
     * configuration order; it is filled only through addSubCondition during construction.
     */
    private final Map<FieldDefinition, List<ContextCondition>> myFieldToConditionsMap = new LinkedHashMap<>();
	
	
	// == Constructors ===========================
	// ===========================================
	
	private CollectionContainsCondition(ParseContext ctx) {
	    // The field name is taken from the parse context only when it is a
	    // FieldSelectionParseContext; for any other context null is passed to the superclass.
	    super(ctx, getFieldNameFromFieldSelectionParseContext(ctx));
	    ClassRepository repository = ctx.getClassRepository();
	    FieldHierarchyNode configuredField = repository.getFieldRepository().getFieldByName(key);
        
	    // A missing or leaf field throws PluginCreationException, so the cast to FieldStructure
	    // below is reached only for a non-leaf node.
	    check((configuredField != null && !configuredField.isLeaf()),
	            "Faulty condition configuration - mapped field must be a hierachical field.");
	    myField = (FieldStructure) configuredField;
	    
	    CollectionContainsConditionConfiguration config = new CollectionContainsConditionConfiguration(ctx);
	    List<Element> subConditionConfigs = config.getSubConditionConfigs();
	    // At least one SubCondition element is required, so the per-element tests never run with
	    // an empty condition map.
	    check(!subConditionConfigs.isEmpty(), "Faulty condition configuration - Missing sub conditions.");
	    
	    for (Element conditionXml : subConditionConfigs) {
	        ContextCondition subCondition = createContextSubCondition(repository, conditionXml);
	        String subConditionFieldName = 
	                XMLUtil.getFirstElementNamed("Field", conditionXml).getAttribute("field");
	        FieldDefinition subConditionField = repository.getFieldDefinitionByName(subConditionFieldName);
	        
	        // This is a reference comparison: the child's parent must be this same node instance,
	        // so grandchildren or fields of another structure are rejected.
	        check(subConditionField.getParent() == myField,
	                "Faulty condition configuration - field connected to sub condition "
	                        + "is not a child of the configured field.");
	        // Several sub-conditions on the same child field are collected into one list and
	        // combined with AND.
	        addSubCondition(subConditionField, subCondition);
	    }
	}
	
	/**
	 * Method that implements the parse context factory method contract.
	 * 
	 * @param context  the parse context
	 * @param notused  sub-conditions are ignored, use XML structure instead.
	 * @return  an instance of the condition built using the parse context.
	 */
	public static TariffStructureNode create(ParseContext context, TariffStructureNode[] notused) {
		// The supplied child nodes are ignored; the sub-conditions are built from the XML under
		// the parse context instead.
		return new CollectionContainsCondition(context);
	}
	
	
	// == Methods ================================
	// ===========================================
	
	// -- Implements Condition --
	// --------------------------

	@Override
	public boolean test(DataSet theData) {
		boolean retValue = false;
		try {
            // If the data set has no value for the field, DataSetValueNotFoundException is
            // swallowed and test returns false rather than failing. Any other exception, including
            // a cast failure in doTest, still propagates.
            Object data = theData.getAccessor().getValue(myField, null, null);
            retValue = doTest(data, theData);
		} catch(DataSetValueNotFoundException e) {
		    // Never mind, return false.
		}
		return retValue;
	}

	
	// -- Implements TraceableV2 --
	// ----------------------------

    @Override
    public String describeTrace(TracePoint tp) {
        // Each sub-condition is described against its child field's canonical name with "..." as
        // the value, because no concrete element value is bound when a trace is described.
        List<String> traces = new ArrayList<>();
        for (Map.Entry<FieldDefinition, List<ContextCondition>> fieldConditionEntry : myFieldToConditionsMap.entrySet()) {
            FieldDefinition subField = fieldConditionEntry.getKey();
            List<ContextCondition> conditions = fieldConditionEntry.getValue();
            TraceContext traceCtx = new FixedValueTraceContext(subField.getCanonicalName(), "...", tp);
            for (ContextCondition condition : conditions) {
                traces.add(condition.describeTrace(traceCtx));
            }
        }
        
        // The result looks like "CollectionContainsCondition: <field>, tested the following
        // sub-conditions:" followed by one indented line per sub-condition.
        StringBuilder sb = new StringBuilder("CollectionContainsCondition: ");
        sb.append(getFieldStructureDescription()).append(", tested the following sub-conditions:\n");
        for (String trace : traces) {
            sb.append("   ").append(trace).append("\n");
        }
        return sb.toString();
    }
    
    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Only sub-conditions that implement TraceableV2 receive the pre-trace point, whereas
        // setTracePointInfo below reaches every sub-condition.
        for (ContextCondition cond : getAllConditions()) {
            if (cond instanceof TraceableV2) {
                ((TraceableV2)cond).setPreTracePointInfo(tp);
            }
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        for (ContextCondition cond : getAllConditions()) {
            cond.setTracePointInfo(tp);
        }
    }

	
	// -- Overrides ImmutableCondition --
	// ------------------------------------
	
	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
	        return true;
	    // The superclass comparison runs first. After that, the field and the whole map must be
	    // equal.
	    if (!(obj != null && super.equalsImpl(obj)))
	        return false;
	    if (getClass() != obj.getClass())
	        return false;
	    CollectionContainsCondition other = (CollectionContainsCondition) obj;
	    if (myField == null) {
	        if (other.myField != null)
	            return false;
	    } else if (!myField.equals(other.myField))
	        return false;
	    // Map equality ignores the order of child fields but compares each field's sub-condition
	    // list in order. The same sub-conditions listed in a different order under one field
	    // therefore make two conditions unequal.
	    if (myFieldToConditionsMap == null) {
	        if (other.myFieldToConditionsMap != null)
	            return false;
	    } else if (!myFieldToConditionsMap.equals(other.myFieldToConditionsMap))
	        return false;
	    return true;
	}

	@Override
	public int hashCode() {
	    final int prime = 31;
	    // Built from the superclass hash, the field and the map, so it agrees with equals.
	    int result = super.hashCodeImpl();
	    result = prime * result + ((myField == null) ? 0 : myField.hashCode());
	    return prime * result + ((myFieldToConditionsMap == null) ? 0 : myFieldToConditionsMap.hashCode());
	}
	
	@Override
	public Set<String> getUsedFields() {
	    // Adds the canonical name of every child field with sub-conditions to the set the
	    // superclass returns.
	    Set<String> set = super.getUsedFields();
	    for (FieldDefinition subField : myFieldToConditionsMap.keySet()) {
	        set.add(subField.getCanonicalName());
	    }
	    return set;
	}

	
	// -- Private methods --
	// ----------------------
	
	private void check(boolean isValid, String exceptionMessage) throws PluginCreationException {
	    // Turns a failed validation into PluginCreationException, which aborts construction of the
	    // condition.
	    if (!isValid) {
	        throw new PluginCreationException(exceptionMessage);
	    }
	}
	
	private ContextCondition createContextSubCondition(ClassRepository repository, Element conditionXml) {
	    // The cloned element, renamed to Condition by the configuration class, is parsed as a
	    // standalone field selection condition.
	    TariffStructureNode subCondition =
                FieldSelectionCondition.create(
                        new ParseContextAdapter(repository, conditionXml, null), null);
	    // The serialized XML is used only in the error messages below.
	    String subConditionString = DomWriter.elementToString(conditionXml);
        // Requires the @Immutable annotation on the sub-condition's class, so this @Immutable
        // condition holds only immutable parts.
        check(subCondition.getClass().isAnnotationPresent(Immutable.class),
                "Sub-condition is not immutable: " + subConditionString);
        // Must be a ContextCondition, because sub-conditions are evaluated against an
        // ExecutionContext rather than the DataSet.
        check((subCondition instanceof ContextCondition),
                "Sub-condition is not a Context Condition: " + subConditionString);
        return (ContextCondition) subCondition;
	}
	
	private void addSubCondition(FieldDefinition subConditionField, ContextCondition subCondition) {
	    List<ContextCondition> conditionList = myFieldToConditionsMap.get(subConditionField);
	    // The list for a child field is created the first time that field is seen.
	    if (conditionList == null) {
	        conditionList = new ArrayList<>();
	        myFieldToConditionsMap.put(subConditionField, conditionList);
	    }
	    conditionList.add(subCondition);
	}

    private boolean doTest(Object data, DataSet dataSet) {
        boolean retValue = false;
        // The casts are unchecked: the value read from the data set must have the shape that
        // matches the field's complex type. Any unlisted type yields false.
        switch (myField.getComplexType()) {
            case NONE:
                retValue = testStructure((ValueContainer)data, dataSet);
                break;
            case ARRAY:
                retValue = testArray((Map<Key,ValueContainer>)data, dataSet);
                break;
            case MAP:
                retValue = testMap((Map<Key,ValueContainer>)data, dataSet);
                break;
            case SET:
                retValue = testSet((Set<ValueContainer>)data, dataSet);
                break;
            default:
                break;
        }
        return retValue;
    }
    
    private boolean testStructure(ValueContainer data, DataSet dataSet) {
        // AND across child fields, stopping at the first field whose sub-conditions fail. For
        // example, with fields A and B, a false result on A returns false without testing B.
        boolean retValue = true;
        for (Map.Entry<FieldDefinition, List<ContextCondition>> fieldConditionEntry : myFieldToConditionsMap.entrySet()) {
            FieldDefinition subField = fieldConditionEntry.getKey();
            ExecutionContext exeCtx = new ValueContainerExecutionContext(data, subField, dataSet);
            retValue = testSubConditions(fieldConditionEntry.getValue(), exeCtx);
            if (!retValue) {
                break;
            }
        }
        return retValue;
    }
    
    private boolean testArray(Map<Key,ValueContainer> arrayData, DataSet dataSet) {
        // An empty array returns false; the element keys are ignored and the first element that
        // fully matches ends the loop with true.
        boolean retValue = false;
        for (ValueContainer data : arrayData.values()) {
            retValue = testStructure(data, dataSet);
            if (retValue) {
                break; // Match on at least one element.
            }
        }
        return retValue;
    }
    
    private boolean testSet(Set<ValueContainer> setData, DataSet dataSet) {
        boolean retValue = false;
        // Same any-element rule as testArray, applied in the set's iteration order.
        for (ValueContainer data : setData) {
            retValue = testStructure(data, dataSet);
            if (retValue) {
                break; // Match on at least one element.
            }
        }
        return retValue;
    }
    
    private boolean testMap(Map<Key,ValueContainer> mapData, DataSet dataSet) {
        boolean retValue = false;
        // Each entry is tested like a structure, except that key child fields read their value
        // from the map key. The inner loop stops on the first failing field, and the first fully
        // matching entry returns true. An empty map returns false.
        for (Map.Entry<Key,ValueContainer> mapEntry : mapData.entrySet()) {
            for (Map.Entry<FieldDefinition, List<ContextCondition>> fieldConditionEntry : myFieldToConditionsMap.entrySet()) {
                FieldDefinition subField = fieldConditionEntry.getKey();
                ExecutionContext exeCtx = createExecutionContextForMapStructure(subField, mapEntry.getKey(), 
                                                                                mapEntry.getValue(), dataSet);
                retValue = testSubConditions(fieldConditionEntry.getValue(), exeCtx);
                if (!retValue) {
                    break;
                }
            }
            if (retValue) {
                return retValue; // Match on at least one element.
            }
        }
        return retValue;
    }
	
    private ExecutionContext createExecutionContextForMapStructure(
            FieldDefinition subField, Key key, ValueContainer vc, DataSet dataSet) {
        ExecutionContext retExeCtx;
        // A key child field takes its value from the entry key. For a ComplexKey, the component at
        // the field's key index is used. Non-key fields are read from the entry's value container.
        if (subField.isKey()) {
            Object data = key.getKey();
            if (data instanceof ComplexKey) {
                int fieldKeyIndex = FieldDefinitionHelper.getFieldKeyIndex(subField);
                data = ((ComplexKey)data).getKeyObjectForIndex(fieldKeyIndex);
            }
            retExeCtx = new FixedValueExecutionContext(data, dataSet);
        } else {
            retExeCtx = new ValueContainerExecutionContext(vc, subField, dataSet);
        }
        return retExeCtx;
    }
    
    private boolean testSubConditions(List<ContextCondition> conditions, ExecutionContext exeCtx) {
        // AND with short-circuit; an empty list would return true, but lists here always hold at
        // least one sub-condition.
        boolean retValue = true;
        for (ContextCondition subCondition : conditions) {
            retValue =  subCondition.test(exeCtx);
            if (!retValue) {
                break;
            }
        }
        return retValue;
    }
	
	private String getFieldStructureDescription() {
	    // Plain structures are described by field name, collections by the field's own string
	    // form.
	    return (myField.getComplexType() == FieldHierarchyNode.ComplexType.NONE)
	            ? myField.getFieldName()
	            : myField.toString();
	}
	
	private List<ContextCondition> getAllConditions() {
	    // Flattens every sub-condition in map order, so the trace point methods reach each one
	    // exactly once.
	    List<ContextCondition> conditions = new ArrayList<>();
	    for (Map.Entry<FieldDefinition, List<ContextCondition>> fieldConditionEntry : myFieldToConditionsMap.entrySet()) {
            for (ContextCondition condition : fieldConditionEntry.getValue()) {
                conditions.add(condition);
            }
	    }
	    return conditions;
	}
	
	/**
	 * Static, because it must run inside the super call before the instance exists.
	 */
	private static String getFieldNameFromFieldSelectionParseContext(ParseContext ctx) {
	    String fieldName = null;
	    if (ctx instanceof FieldSelectionParseContext) {
	        fieldName = ((FieldSelectionParseContext)ctx).getFieldName();
	    }
	    return fieldName;
	}
	
	
	// == Inner Classes ==========================
	// ===========================================
	
	private static class FixedValueExecutionContext extends ExecutionContext {
	    /**
	     * Holds a map key or key component and converts it to the requested type on every getValue
	     * call.
	     */
	    private final Object myValue;
	    private final DataSet myDataSet;
	    
	    private FixedValueExecutionContext(Object value, DataSet dataSet) {
	        myValue = value;
	        myDataSet = dataSet;
	    }

        @Override
        public Object getValue(DataType dataType) {
            return DefaultDataSet.convertValue(myValue, dataType);
        }

        @Override
        public DataSet getDataSet() {
            return myDataSet;
        }
	}
	
	private static class ValueContainerExecutionContext extends ExecutionContext {
	    private final ValueContainer myData;
	    private final FieldHierarchyNode myField;
	    private final DataSet myDataSet;
	    
	    private ValueContainerExecutionContext(ValueContainer data, FieldHierarchyNode field, DataSet dataSet) {
	        myData = data;
	        myField = field;
	        myDataSet = dataSet;
	    }

        @Override
        public Object getValue(DataType dataType) {
            // Any exception while reading the child field yields null, so the sub-condition sees a
            // missing value instead of the test failing.
            Object data = null;
            try {
                data = myData.getData(myField, dataType);
            } catch (Exception e) {
                // Never mind, data will be null.
            }
            return data;
        }

        @Override
        public DataSet getDataSet() {
            return myDataSet;
        }
	}
	
	/**
	 * Supplies a fixed field description and trace value, used by describeTrace when no real
	 * element is at hand.
	 */
	private static class FixedValueTraceContext extends TraceContext {
	    private final String myFieldName;
	    private final String myTraceValue;
	    private final TracePoint myTracePoint;
	    
	    private FixedValueTraceContext(String fieldName, String traceValue, TracePoint tp) {
            myFieldName = fieldName;
            myTraceValue = traceValue;
            myTracePoint = tp;
        }

        @Override
        public String getFieldDescription() {
            return myFieldName;
        }

        @Override
        public String getTraceValue() {
            return myTraceValue;
        }

        @Override
        public TracePoint getTracePoint() {
            return myTracePoint;
        }
	}
}
