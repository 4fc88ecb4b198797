/*
 * Set-field modifier for STRING fields that quotes the values it displays.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

@Immutable
public final class SetStringFieldModifier extends AbstractSetFieldModifier<String> {
	
	@SuppressWarnings("deprecation")
	public SetStringFieldModifier(ParseContext ctx){
		super(ctx, DataType.STRING);
	}

	public static  SetStringFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetStringFieldModifier(ctx);
	}
	
	@Override
	protected String makeDisplayableValueString(FieldDefinition associatedField, Object value) {
		String str = super.makeDisplayableValueString(associatedField, value);
		// Quoting happens only when the base result equals the value itself. A String shown as it
		// is gets quoted, while a substituted display text or a value that is not a String stays
		// unquoted.
		if(str.equals(value)){
			str = StringUtil.quote(str);
		}
		return str;
	}	
	
	
	
}
