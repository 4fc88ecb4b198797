package com.ericsson.ere.selectiontree.interfaces;

/**
 * Marker interface for nodes that use field key indexes.
 * 
 */
public interface FieldKeyIndexUser
{
}
