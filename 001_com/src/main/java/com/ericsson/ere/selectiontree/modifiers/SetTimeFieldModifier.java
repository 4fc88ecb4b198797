/*
 * Set-field modifier for TIME fields that can take its value from the data set's current time or
 * start time instead of from a field. The constructor reads the CopyFrom text once and sets one of
 * two flags. fetchSpecialValue, shallCopyFromField, the display and source descriptions, equality
 * and pre-trace info all branch on those flags, and fall back to the base behaviour when neither
 * is set.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;

@Immutable
public final class SetTimeFieldModifier extends AbstractSetFieldModifier<ERETime>{
	
	/**
	 * CopyFrom texts that select a built-in time; any other text names an ordinary source field.
	 */
	private static final String BUILTINFLD_CURRENTTIME = "CurrentTime()";
	private static final String BUILTINFLD_STARTTIME = "StartTime()";
	
	private final boolean myUseStartTime;
	private final boolean myUseCurrentTime;
	

	private SetTimeFieldModifier(ParseContext ctx){
		super(ctx, DataType.TIME);
		Element copyFromElement = XMLUtil.getNamedElement(SetFieldModifier.TAG_COPYFROM, ctx.getXMLNode().getChildNodes());
		// Without a CopyFrom element the name stays empty, so both flags end false; the two
		// constants differ, so at most one flag is ever true.
		String sourceFieldName = "";
		if(copyFromElement != null){
			sourceFieldName = XMLUtil.getFirstTextContent(copyFromElement);
		}
		myUseCurrentTime = (BUILTINFLD_CURRENTTIME.equals(sourceFieldName)); 
		myUseStartTime = (BUILTINFLD_STARTTIME.equals(sourceFieldName));
	}

	public static  SetTimeFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed) {
		return new SetTimeFieldModifier(ctx);	
	}

	@Override
	protected ERETime fetchSpecialValue(DataSet dataSet) {
		// Returns null when neither flag is set; the time is read from the data set at each call,
		// not fixed at parse time.
		ERETime value = null;
		if(myUseCurrentTime){
			value = ERETimeFactory.createFromCalendar(dataSet.getCurrentTime());
		}else if(myUseStartTime){
			value = ERETimeFactory.createFromCalendar(dataSet.getStartTime());
		}
		return value;
	}

	@Override
	public boolean shallCopyFromField(){
		// Built-in sources count as copying, so they take the copy path even though no field is
		// named.
		return super.shallCopyFromField() || myUseCurrentTime || myUseStartTime;
	}

	@Override
    protected String makeDisplayableValueString(FieldDefinition associatedField, Object value) {
		if(myUseCurrentTime || myUseStartTime){
			return DataType.TIME.makeDisplayString(value);
		}else{
			return super.makeDisplayableValueString(associatedField, value);
		}
    
    }
	
	@Override
	protected String describeSourceField(DataSet dataset, DataSetField field, FieldIndexKeyContainer index){
		String name;
		if(myUseCurrentTime){
			name = BUILTINFLD_CURRENTTIME; 
		}else if(myUseStartTime){
			name = BUILTINFLD_STARTTIME;
		}else{
			name = super.describeSourceField(dataset, field, index);
		}
		return name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (myUseCurrentTime ? 1231 : 1237);
		result = prime * result + (myUseStartTime ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// The class check guarantees the cast below succeeds.
		if (getClass() != obj.getClass())
			return false;
		SetTimeFieldModifier other = (SetTimeFieldModifier) obj;
		if (myUseCurrentTime != other.myUseCurrentTime)
			return false;
		if (myUseStartTime != other.myUseStartTime)
			return false;
		return true;
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp){
		super.setPreTracePointInfo(tp);
		
		// Only the current time is stored as pre-data; a start-time source records nothing extra.
		if(myUseCurrentTime){
			PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
		}
	}
}
