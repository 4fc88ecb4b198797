package com.ericsson.ere.dataset.jump;

import ericsson.ere.management.RatingPlan;

import java.util.List;

/**
 * Interface for supporting features for cases where there may be multiple service providers. Most importantly, the interface support jumping
 * between Selection Trees.
 * 
 */
public interface JumperSupport {
        
    /**
     * Gets all SelectionTreeDestination instances that represent the Selection Trees of all configured Rating Plans for the specified service.
     * 
     * 
     * @param nameOfService the name of the service for which to list instances
     * @return a list of SelectionTreeDestination instances
     */
    List<SelectionTreeDestination> getSelectionTreeDestinationsForService(String nameOfService);
    
    /**
     * Gets an instance representing a Rating Plan specified by another instance.
     * 
     * 
     * @param wantedRatingPlan the instance representing the Rating Plan for which to get a Rating Plan instance
     * @return the wanted Rating Plan instance or null if the referenced plan does not exist
     */
    RatingPlan getRatingPlan(SelectionTreeDestination wantedRatingPlan);
    
    /**
     * Returns the value of myself.
     * 
     * @return the my service provider
     */
    SelectionTreeDestination getMyself();

    /**
     * Sets the value of myself.
     * 
     * @param destination The my service provider to set
     */
    void setMyself(SelectionTreeDestination destination);
      
    /** 
     * Sets the jump context for this instance, enabling shared access to some information.
     * 
     * @param jumpContext the jump context to set
     */
    void setJumpContext(final JumpContext jumpContext);

    /** 
     * Gets the jump context for this instance. <p>This method should not be called until the context has been set using setJumpContext().
     * 
     * @return the current jump context or null if currently no context exists
     */
    JumpContext getJumpContext();


}
