package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Each write gets its own copy so later changes to the source do not reach this field.
 */
@Immutable
public final class SetOctetStringFieldModifier extends AbstractSetFieldModifier<OctetString> {

	private SetOctetStringFieldModifier(ParseContext ctx){
		super(ctx, DataType.OCTETSTRING);
	}

	
	public static SetOctetStringFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetOctetStringFieldModifier(ctx);	
	}

	/**
	 * Prepares the value for storage into the field.
	 * @param theData
	 * @return A copy of the prepared value, so the field does not share the instance with its source.
	 */
	@Override
	protected OctetString prepareValue(Object obj, DataSet theData) {
		OctetString useValue = super.prepareValue(obj, theData);
		try {
			// The cast assumes clone returns an OctetString; a CloneNotSupportedException is
			// treated as impossible.
			return (OctetString) useValue.clone();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
	}
	
}
