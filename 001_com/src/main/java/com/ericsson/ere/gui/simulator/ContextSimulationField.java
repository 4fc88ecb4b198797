/*
 * Simulation field qualified by a context name. The stored name stays bare, while getName reports
 * it as context, delimiter and name. setName accepts either form, so a name read back from getName
 * can be written again without doubling the prefix. Equality and hashing add the context name to
 * the superclass rules.
 */
package com.ericsson.ere.gui.simulator;

public class ContextSimulationField extends SimulationField {
    public static final String CONTEXT_DELIMITER = "%";
    private String myContextName;

    public ContextSimulationField(String contextName, String fieldName, Object value, boolean isSelected) {
        super(fieldName, value, isSelected);
        myContextName = contextName;
    }
    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.SimulationField#setName(java.lang.String)
     */
    @Override
    public void setName(String name) {
        // With context "Ctx" the prefix is "Ctx%", so setName("Ctx%Speed") stores "Speed", while
        // "Other%Speed" is stored whole.
        String prefix = myContextName + CONTEXT_DELIMITER;
        if (name.startsWith(prefix)) {
            super.setName(name.substring(prefix.length()));
        } else {
            super.setName(name);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.SimulationField#getName()
     */
    @Override
    public String getName() {
        return myContextName + CONTEXT_DELIMITER + super.getName();
    }

    public String getContextName() {
        return myContextName;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.SimulationField#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds the context into the superclass hash with the multiplier 31. A null context adds
        // 0, matching the null handling in equals.
        result = prime * result + ((myContextName == null) ? 0 : myContextName.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see com.ericsson.ere.gui.simulator.SimulationField#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Requires the same runtime class, so a plain SimulationField never equals a
        // ContextSimulationField.
        if (getClass() != obj.getClass())
            return false;
        ContextSimulationField other = (ContextSimulationField) obj;
        if (myContextName == null) {
            if (other.myContextName != null)
                return false;
        } else if (!myContextName.equals(other.myContextName))
            return false;
        return true;
    }
    
    
}
