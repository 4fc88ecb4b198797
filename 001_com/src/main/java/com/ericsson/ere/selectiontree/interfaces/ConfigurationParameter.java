/*
 * Describes one named configuration parameter, its value type, owner class and read-only flag.
 */
package com.ericsson.ere.selectiontree.interfaces;

public interface ConfigurationParameter
{
    public String getName();
    public String getDisplayName();
    public boolean isReadOnly();
    public Class<?> getType();
    public Class<?> getOwnerClass();
}
