package com.ericsson.ere.interfaces;

/**
 * Check if the class profile contains a name.
 * 
 * 
 */
public interface NamedClassProfile {

    /**
     * @return The name defined in the profile. Null if there's no name defined.
     */
    public String getName();
    
    /**
     * @param name The new name.
     */
    public void setName(String name);
}
