/*
 * Holds a name, a value and a selected flag for one field of a simulation case. Ordering uses the
 * name alone, while equality and hashing use all three. Two fields with the same name but
 * different values therefore compare as 0 yet are not equal.
 */
package com.ericsson.ere.gui.simulator;

/**
 * One field of a simulation case: its name, its value and whether it is selected for the
 * simulation. Fields sort by name.
 */
public class SimulationField implements Comparable<SimulationField> {
    private String myName;
    private Object myValueObject;
    private boolean myIsSelected;

    public SimulationField(String name, Object value, boolean isSelected) {
        myName = name;
        myValueObject = value;
        myIsSelected = isSelected;
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public Object getValueObject() {
        return myValueObject;
    }

    public void setValueObject(Object value) {
        myValueObject = value;
    }

    public boolean getSelected() {
        return myIsSelected;
    }

    /**
     * Both names must be non-null; a sorted set keeps only one field for each name.
     */
    public int compareTo(SimulationField other) {
        return getName().compareTo(other.getName());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Name and value can change after creation, and that changes the hash, so change them only
        // while the field is outside hash-based collections.
        result = prime * result + ((myName == null) ? 0 : myName.hashCode());
        result = prime * result + ((myValueObject == null) ? 0 : myValueObject.hashCode());
        result = prime * result + (myIsSelected ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SimulationField other = (SimulationField) obj;
        return (myName == null ? other.myName == null : myName.equals(other.myName))
            && (myValueObject == null ? other.myValueObject == null : myValueObject.equals(other.myValueObject))
            && myIsSelected == other.myIsSelected;
    }

    @Override
    public String toString() {
        // The name alone, which is what lists and trees show.
        return getName();
    }
}
