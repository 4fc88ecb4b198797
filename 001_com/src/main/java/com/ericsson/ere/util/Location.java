package com.ericsson.ere.util;

/**
 * An enumeration of the locations in the application that the components
 * of a {@link View} can be rendered in.
 */
public final class Location {
    /**
     * A location, which is meant for components that can be displayed anywhere.
     */
    public static final Location EVERYWHERE = new Location();
    /**
     * The location of the selection tree.
     */
    public static final Location SELECTION_TREE = new Location();
    /**
     * The location of the simulation panel.
     */
    public static final Location SIMULATION_PANEL = new Location();

    /**
     * Private, so these three instances are the only ones, and == compares them.
     */
    private Location() { }
}
