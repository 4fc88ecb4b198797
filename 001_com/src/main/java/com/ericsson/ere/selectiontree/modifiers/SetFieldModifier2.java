package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class SetFieldModifier2 extends SetFieldModifier {

	/**
	 * Exists only to block instantiation; the class is used through its static factory.
	 */
	private SetFieldModifier2(){
		// prevent instantiation.
	}

	public static  TariffStructureNode create(ParseContext ctx, TariffStructureNode[] notUsed){
		// same as the superseded factory, but values are read through the default reader
		return SetFieldModifier.create(ctx, DefaultDataSetValueReader.INSTANCE);
	}
	

}
