/*
 * Selection-tree condition that passes when a set-valued field holds one configured value. The
 * constructor looks up the field by key in the class repository and rejects any field that is not
 * a set. It then uses a resolver built for that field to parse the Value text from
 * SetContainsConditionConfiguration into a typed object, and fails if the result is null. At run
 * time the set comes either from a DataSet (by tag when tagIsSet, else by key) or from an
 * ExecutionContext, and a missing set tests false. For tracing, the set is stored before
 * evaluation under a private key, so describeTrace can report whether it existed.
 */
package com.ericsson.ere.selectiontree.conditions.set;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.Set;

/**
 * Condition that checks if a Set field contains a certain value.
 */
@Immutable
public class SetContainsCondition extends ImmutableFieldMappableCondition implements TraceableV2, ContextCondition {

	/**
	 * Key under which setPreTracePointInfo stores the set. It is a fresh private Object, compared
	 * by identity, so no other info key can match it.
	 */
	private static final Object TP_KEY = new Object();

	private final DataType myDataType;
	private final Object myValue;

	private SetContainsCondition(ParseContext ctx) {
		super(ctx);

		ClassRepository classRepository = ctx.getClassRepository();
		FieldDefinition field = classRepository.getFieldDefinitionByName(key);
		// A missing field and a non-set field get the same error, so the condition can never be
		// built on a scalar field.
		if (field == null || !field.isSet()) {
			throw new PluginCreationException("Field with name " + key + " is not a set field.");
		}
		myDataType = field.getTypedDataType();
		SetContainsConditionConfiguration conf = new SetContainsConditionConfiguration(ctx);
		ValueResolver resolver = FieldDefinitionUtil.createValueResolver(classRepository, field);

		// Parsed once, with the resolver for this field, so every test compares set elements
		// against the same typed object rather than the raw string.
		myValue = resolver.parseValueString(conf.getValue());
		if (myValue == null) {
			throw new PluginCreationException("Contains value not found.");
		}
	}

	/**
	 * The children argument is ignored because this condition has no sub-nodes.
	 */
	public static ImmutableCondition create(ParseContext ctx, TariffStructureNode[] children) {
		return new SetContainsCondition(ctx);
	}

	@Override
	public boolean test(DataSet theData) {
		return doTest(getSet(theData));
	}

	@Override
	public boolean test(ExecutionContext exeCtx) {
		// The context value is fetched with a null argument and cast unchecked to a set of
		// objects.
		@SuppressWarnings("unchecked")
		Set<Object> set = (Set<Object>) exeCtx.getValue(null);
		return doTest(set);
	}

	private boolean doTest(Set<?> set) {
		// The null check comes first, so a set absent from the data makes the condition false
		// instead of throwing.
		return set != null && set.contains(myValue);
	}

	@Override
	public String describeTrace(TracePoint tp) {
		// The set contents are never printed: the field value shows "<set>" if a set was recorded
		// before evaluation, and null otherwise.
		String info = tp.getInfo(TP_KEY) != null ? "<set>" : null;
		return doDescribeTrace(key, info, tp.getPostDataSet());
	}

	@Override
	public String describeTrace(TraceContext traceCtx) {
		// In the context variant, an absent trace value is shown as "[VALUE NOT FOUND]" instead of
		// null.
		String info = traceCtx.getTraceValue() != null ? "<set>" : "[VALUE NOT FOUND]";
		return doDescribeTrace(traceCtx.getFieldDescription(), info, TraceDataSet.createPostDataSet(traceCtx.getTracePoint()));
	}

	private String doDescribeTrace(String fieldName, String fieldValue, DataSet dataSet) {
		String value = describeValue(myValue, dataSet);
		return createTraceDescriptionText("SetContainsCondition", fieldName, fieldValue, "contains", value);
	}

	@Override
	public void setTracePointInfo(TracePoint tp) {
		// Nothing
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		// Read from the pre-evaluation data set, so the trace reflects the set the test saw. A
		// missing set is stored as null.
		Set<?> set = getSet(tp.getPreDataSet());
		tp.addInfo(TP_KEY, set);
	}

	private Set<?> getSet(DataSet dataSet) {
		Set<?> set = null;
		try {
			// DataSetValueNotFoundException is swallowed, so an absent field yields null, which
			// doTest treats as false.
			set = tagIsSet ? dataSet.getDataAsSet(tag, myDataType) : dataSet.getDataAsSet(key, myDataType);
		} catch (DataSetValueNotFoundException e) {
		}
		return set;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The superclass hash is combined with the data type and the value using the 31
		// multiplier, matching the fields that equals compares.
		int result = super.hashCodeImpl();
		result = prime * result + ((myDataType == null) ? 0 : myDataType.hashCode());
		result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass() || !super.equalsImpl(obj)) {
			return false;
		}
		SetContainsCondition other = (SetContainsCondition) obj;
		// Data types are compared by reference, not with equals.
		if (myDataType != other.myDataType) {
			return false;
		}
		if (myValue == null) {
			if (other.myValue != null) {
				return false;
			}
		} else if (!myValue.equals(other.myValue)) {
			return false;
		}
		return true;
	}

}
