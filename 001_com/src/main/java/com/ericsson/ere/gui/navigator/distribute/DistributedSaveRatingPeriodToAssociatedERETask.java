package com.ericsson.ere.gui.navigator.distribute;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;

import org.w3c.dom.Element;

/**
 * Implements the distribute operation for rating rating periods to an associated ere.
 *
 */
public class DistributedSaveRatingPeriodToAssociatedERETask extends DistributedSaveRatingPeriodTask{

   /**
    * Create a new distributed save rating period to associated ere task.
    * @param ere, the ere.
    * @param source, the source.
    * @param sourceStructure, the source tree.
    */
   public DistributedSaveRatingPeriodToAssociatedERETask(EreProxy ere, AbstractEreProxy source, Element sourceStructure) {
      super(ere, source, sourceStructure);
   }
   
   /**
    * Get performOnAssociatedERE.
    * @return the distribution makes sense or not.
    */
	public static boolean performOnAssociatedERE(){
		return true;
	}
}
