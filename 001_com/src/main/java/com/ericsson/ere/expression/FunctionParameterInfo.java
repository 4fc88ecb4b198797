package com.ericsson.ere.expression;

import ericsson.ere.datatype.DataType;

/**
 * Represents a function parameter.
 *
 */
public final class FunctionParameterInfo
{
    /**
     * The fields are set only by the factory methods, so an instance never changes after creation.
     */
    private String myName;
    private String myDesc;
    private boolean myIsMandatory;
    private boolean myIsVarArg;
    private DataType myType;
    private Object myDefaultValue;

    private FunctionParameterInfo(
        String name,
        String description,
        DataType type,
        Object defaultValue,
        boolean isMandatory,
        boolean isVarArg) {
        myName = name;
        myDesc = description;
        myIsMandatory = isMandatory;
        myIsVarArg    = isVarArg;
        myType = type;
        myDefaultValue = defaultValue;
    }

    /**
     * Creates a mandatory function parameter.
     *
     * @param name The name of the parameter.
     * @param description An optional description of the parameter.
     * @param type The expected type of the parameter.
     * @param isVarArg If <code>true</code>, indicates that the parameter
     * is variable in size.
     *
     * @return The newly created parameter info object.
     */
    public static FunctionParameterInfo mandatoryParameter(
        String    name,
        String    description,
        DataType  type,
        boolean   isVarArg)
    {
        return new FunctionParameterInfo(name, description, type, null, true, isVarArg);
    }

    /**
     * Creates an optional function parameter.
     *
     * @param name The name of the parameter.
     * @param description An optional description of the parameter.
     * @param type The expected type of the parameter.
     * @param defaultValue The default value for the parameter.
     * @param isVarArg If <code>true</code>, indicates that the parameter
     * is variable in size.
     *
     * @return The newly created parameter info object.
     */
    public static FunctionParameterInfo optionalParameter(
        String    name,
        String    description,
        DataType  type,
        Object    defaultValue,
        boolean   isVarArg)
    {
        return new FunctionParameterInfo(name, description, type, defaultValue, false, isVarArg);
    }

    /**
     * This is always null for parameters created with mandatoryParameter.
     */
    public Object getDefaultValue(){
        return myDefaultValue;
    }

    public DataType getType() {
        return myType;
    }

    public String getDescription() {
        return myDesc;
    }

    public String getName() {
        return myName;
    }

    /**
     * Function counts leading mandatory parameters for its minimum, so a mandatory parameter after
     * an optional one does not raise that minimum.
     */
    public boolean isMandatory() {
        return myIsMandatory;
    }

    /**
     * Function treats only the last parameter's flag as varargs, both for the maximum count and
     * for the "..." in the signature.
     */
    public boolean isVarArg() {
        return myIsVarArg;
    }
}
