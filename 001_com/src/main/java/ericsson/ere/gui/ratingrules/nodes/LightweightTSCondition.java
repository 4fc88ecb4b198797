package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;

/**
 * Much like the TSCondition class, this class points
 * to a ClassProfile and represents a condition element
 * in a Time-slot structure.
 * The difference from the TSCondition class is that
 * this class is lightweight: it will not load in a
 * ClassProfile, or include any other references that are
 * heavyweight. This means there is a chance this node
 * will not be able to present all of its properties.
 * */
public class LightweightTSCondition extends TSCondition {
	public LightweightTSCondition(ClassRepository rep) {
		super(rep);
	}

	/**
	 * Always true, telling the TSCondition code this node carries no loaded ClassProfile and may
	 * lack properties.
	 */
	protected boolean isInLightState() {
		return true;  
	}
}
