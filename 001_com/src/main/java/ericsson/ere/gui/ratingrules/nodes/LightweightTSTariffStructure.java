package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.defs.ClassRepository;

/**
 * Much like the TSTariffStructure class, this class points
 * to a ClassProfile and represents a tariff structure element
 * in a Time-slot structure.
 * The difference from the TSTariffStructure class is that
 * this class is lightweight: it will not load in a
 * ClassProfile, or include any other references that are
 * heavyweight. This means there is a chance this node
 * will not be able to present all of its properties.
 * */
public class LightweightTSTariffStructure extends TSTariffStructure {
         public LightweightTSTariffStructure(ClassRepository rep) {
		super(rep);
	}

        /**
         * Always true, telling the TSTariffStructure code this node carries no loaded ClassProfile
         * and may lack properties.
         */
        protected  boolean  isInLightState() {
	   return true;
	}
}
