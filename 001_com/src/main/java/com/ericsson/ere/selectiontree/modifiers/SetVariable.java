/*
 * Chooses the modifier for a SetVariable element when the tree is built. It reads the ValueType
 * text, looks up its DataType identifier and returns the matching typed Set*FieldModifier from
 * that type's create factory in place of itself. Only an empty ValueType yields an instance of
 * this class; that instance changes nothing and says so in its trace. The tag constants are shared
 * with SetVariableProfile, which writes and reads the same element names.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

/**
 *
 * When the SetVariable node is accessed in the selection tree, a modifier 
 * based on the ValueType is created.
 *
 */


@Immutable
public final class SetVariable extends ImmutableModifier {
    static final String TAG_VALUE_TYPE = "ValueType";
    static final String TAG_FIELD_NAME = "FieldName";
    static final String TAG_VALUE = "Value";

    /**
     * Creates a SetVariable object.
     */
    private SetVariable() {
        // Passes null to the base constructor; this constructor is called only from create() when
        // the ValueType text is empty.
        super(null);
    }


	/* Since the first child (ValueType) is static, the decision is checked during the creation of the Node.
 	 * When the SetVariable node is accessed in the selection tree, a modifier based on the ValueType is created.
 	 * 
	 */
	public static TariffStructureNode create(
			final ParseContext ctx,
			final TariffStructureNode[] ignoredChildren) {
		final String fieldName;
		final int dataType;
 		// Despite its name, fieldName holds the text of the ValueType child; the FieldName and
 		// Value children are not read by this method.
 		fieldName = XMLUtil.getFirstTextContent( XMLUtil.getNamedElement( TAG_VALUE_TYPE, ctx.getXMLNode().getChildNodes() ) );

        // Only an exact empty string picks the no-op modifier; a null text skips this branch and
        // goes on to DataType.lookup.
        if (fieldName != null && fieldName.equals("")) {
            return new SetVariable();
        } else {
            dataType = DataType.lookup(fieldName).getTypeIdentifier();
            // Each identifier maps to one typed factory, called with the same context and a null
            // children array; e.g. identifier 1 yields SetUnsignedInt16FieldModifier.
            switch (dataType) {
                case 0:
                    return SetUnsignedInt32FieldModifier.create(ctx, null);
                case 1:
                    return SetUnsignedInt16FieldModifier.create(ctx, null);
                case 2:
                    return SetUnsignedInt8FieldModifier.create(ctx, null);
                case 3:
                    return SetMonetaryUnitsFieldModifier.create(ctx, null);
                case 4:
                    return SetDecimalFieldModifier.create(ctx, null);
                case 5:
                    return SetTimeFieldModifier.create(ctx, null);
                case 6:
                    return SetStringFieldModifier.create(ctx, null);
                case 7:
                    return SetBcdStringFieldModifier.create(ctx, null);
                case 8:
                    return SetOctetStringFieldModifier.create(ctx, null);
                case 9:
                    return SetShortFieldModifier.create(ctx, null);
                case 10:
                    return SetIntegerFieldModifier.create(ctx, null);
                case 11:
                    return SetLongFieldModifier.create(ctx, null);
                case 12:
                    return SetDoubleFieldModifier.create(ctx, null);
                case 13:
                    return SetBooleanFieldModifier.create(ctx, null);
                case 14:
                    return SetDateFieldModifier.create(ctx, null);
                case 15:
                    return SetUShortFieldModifier.create(ctx, null);
                case 16:
                    return SetUIntegerFieldModifier.create(ctx, null);
                case 17:
                    return SetULongFieldModifier.create(ctx, null);
                case 20:
                    return SetRatingDecimalFieldModifier.create(ctx, null);
                // Identifiers 18, 19 and any other unlisted value make create return null instead
                // of a modifier.
                default:
                    return null;
            }
        }
    }



	/* (non-Javadoc)
	 * @see com.ericsson.ere.selectiontree.Modifier#perform(com.ericsson.ere.dataset.DataSet)
	 */
	@Override
	public void perform(DataSet theData) {
	}

    @Override
    public String describeTrace( final TracePoint tp ) {
    	// myTypename comes from the base class; the message matches perform, which has an empty
    	// body.
    	return myTypename +
    		   " : This modifier does not set any fields.";
    }

    /**
     * Adds nothing to the trace point, because this modifier sets no field.
     */
    @Override
    public void setTracePointInfo(final TracePoint tp) {
    }

}
