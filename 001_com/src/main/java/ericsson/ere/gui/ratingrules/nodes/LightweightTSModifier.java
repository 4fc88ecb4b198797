package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;

/**
 * Much like the TSModifier class, this class points
 * to a ClassProfile and represents a modifier element
 * in a Time-slot structure.
 * The difference from the TSModifier class is that
 * this class is lightweight: it will not load in a
 * ClassProfile, or include any other references that are
 * heavyweight. This means there is a chance this node
 * will not be able to present all of its properties.
 * */
public class LightweightTSModifier extends TSModifier {
	public LightweightTSModifier(ClassRepository rep) {
		super(rep);
		
	}
	
        /**
         * Always true, telling the TSModifier code this node carries no loaded ClassProfile and
         * may lack properties.
         */
        protected  boolean  isInLightState() {
	   return true;
	}
}
