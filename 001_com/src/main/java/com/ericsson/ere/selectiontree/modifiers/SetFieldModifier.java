/*
 * Builds the set-field modifier for one tree node from its XML. The text of the TreeDefinedField
 * child names the field, the class repository supplies that field's DataType, and the switch hands
 * the context to the matching type-specific create method. An empty field name instead yields an
 * instance of this class, whose perform and trace hooks do nothing and whose description reports
 * that no field is set. The two deprecated helpers repeat the name and type lookups without
 * turning NullPointerException into PluginCreationException.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.SupersededBy;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

@SuppressWarnings("deprecation")
@SupersededBy(SetFieldModifier2.class)
@Immutable
public class SetFieldModifier extends ImmutableModifier {

	/**
	 * Names of child elements under the node's XML element; TreeDefinedField is read here and
	 * CopyFrom is read by SetTimeFieldModifier.
	 */
	public static final String TAG_TREE_DEFINED_FIELD = "TreeDefinedField";
	public static final String TAG_VALUE = "Value";
	public static final String TAG_COPYFROM = "CopyFrom";

	//------------------------------------------------------------------------------------------------------------------

	public SetFieldModifier() {
		// default constructor
		super(null);
	}

	/**
	 * Plug-in entry point: the node array is ignored and no value reader is passed, whereas
	 * SetFieldModifier2 passes the default reader.
	 */
	public static  TariffStructureNode create(ParseContext ctx, TariffStructureNode[] notUsed){
		return SetFieldModifier.create(ctx, (DataSetValueReader)null);
	}

	protected static  TariffStructureNode create(ParseContext ctx, DataSetValueReader reader){
		String fieldName = extractFieldName(ctx);
		// The null check lets a null name fall through to the repository lookup; only an
		// explicitly empty name short-circuits to the no-op modifier.
		if (fieldName != null && fieldName.equals("")){
			return new SetFieldModifier();
		}
		
		DataType dataType = extractDataType(fieldName, ctx);  
		// The reader travels inside the wrapped parse context, so the type-specific create
		// methods, which all get a null node array, receive it from there.
		return createSpecificModifier(new AbstractSetFieldModifier.SetFieldParseContext(ctx, reader), dataType);
	}

	private static String extractFieldName(ParseContext ctx){
		try{
			// A missing TreeDefinedField element or XML node surfaces as a NullPointerException
			// and is reported as a plug-in creation failure tied to the XML node.
			return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_TREE_DEFINED_FIELD, ctx.getXMLNode().getChildNodes()));
		}catch(NullPointerException e){
			throw new PluginCreationException(ctx.getXMLNode());		
		}
	}

	private static DataType extractDataType(String fieldName, ParseContext ctx){
		try{
			// If any step of this chain yields null, the resulting NullPointerException is
			// rethrown as PluginCreationException wrapping the cause.
			return ctx.getClassRepository().getFieldDefinitionByName(fieldName).getTypedDataType();
		}catch(NullPointerException e){
			throw new PluginCreationException(e);
		}
	}
	protected static TariffStructureNode createSpecificModifier(ParseContext ctx, DataType dataType) {
		switch (dataType) {
		case UNSIGNEDINT8:
			return SetUnsignedInt8FieldModifier.create(ctx, null);
		case UNSIGNEDINT16:
			return SetUnsignedInt16FieldModifier.create(ctx, null);
		case UNSIGNEDINT32:
			return SetUnsignedInt32FieldModifier.create(ctx, null);
		case MONETARYUNITS:
			return SetMonetaryUnitsFieldModifier.create(ctx, null);
		case DECIMAL:
			return SetDecimalFieldModifier.create(ctx, null);
		case STRING:
			return SetStringFieldModifier.create(ctx, null);
		case BCDSTRING:
			return SetBcdStringFieldModifier.create(ctx, null);
		case OCTETSTRING:
			return SetOctetStringFieldModifier.create(ctx, null);
		case UNSIGNEDSHORT:
			return SetUShortFieldModifier.create(ctx, null);
		case SHORT:
			return SetShortFieldModifier.create(ctx, null);
		case UNSIGNEDINT:
			return SetUIntegerFieldModifier.create(ctx, null);
		case INTEGER:
			return SetIntegerFieldModifier.create(ctx, null);
		case UNSIGNEDLONG:
			return SetULongFieldModifier.create(ctx, null);
		case LONG:
			return SetLongFieldModifier.create(ctx, null);
		case DOUBLE:
			return SetDoubleFieldModifier.create(ctx, null);
		case BOOLEAN:
			return SetBooleanFieldModifier.create(ctx, null);
		case DATE:
			return SetDateFieldModifier.create(ctx, null);
		case TIME:
			return SetTimeFieldModifier.create(ctx, null);
		case AMOUNT:
			return SetAmountFieldModifier.create(ctx, null);
		case RATINGDECIMAL:
			return SetRatingDecimalFieldModifier.create(ctx, null);
	    case OBJECT:
	    	return SetObjectFieldModifier.create(ctx, null);
			
			
		
		default:
			// you get here because the data type is not supported or there is a programming error.
			return null;
		}
	}
	
	@Override
	public void perform(DataSet theData) {
		// do nothing
	}
	
	@Override
	public String describeTrace(TracePoint tp) {
		return myTypename + " : This modifier does not set any fields."; 
	}

	@Override
	public void setTracePointInfo(TracePoint tp){
		// do nothing
	}

	@Deprecated
	protected static DataType extractDataTypeForFieldFromRepository(String fieldName, ParseContext ctx){
		// Resolves the type through its integer identifier and DataType.lookup rather than through
		// getTypedDataType.
		int dataTypeIdentifier = ctx.getClassRepository().getFieldDefinitionByName(fieldName).getDatatype();
		return DataType.lookup(dataTypeIdentifier);
	}
	
	@Deprecated
	protected static String extractFieldNameFromParseContext(ParseContext ctx){
		return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement(TAG_TREE_DEFINED_FIELD, ctx.getXMLNode().getChildNodes()));
	}	
}
