package com.ericsson.ere.interfaces;

import com.ericsson.ere.util.Location;

/**
 * An object which may apply to one or several locations.
 * 
 */
public interface LocationDependent {

    /**
     * Determines if an object is applicable in
     * a specific location such as the embedded node.
     * 
     * @param aLocation location to check validity for
     * 
     * @return True if this object applies to this
     *         location, false otherwise.
     */
    public boolean isApplicableIn(Location aLocation);
    
    
    /**
     * Guide only, for display purposes. For actual querying, the isApplicableIn
     * method should be used.
     * 
     * @return A list of locations this object is valid in. 
     */
    public Location[] appliesTo();
    
}
