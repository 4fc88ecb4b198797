package com.ericsson.ere.selectiontree;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.util.FieldDefinitionUtil;
import com.ericsson.ere.util.Location;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.variable.BitPatternVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.Variable;

/**
 * Condition profile whose field name may be mapped through the class repository; it needs the
 * repository, so setClassRepository must be called before any field lookup.
 */
public abstract class AbstractBaseConditionProfile extends AbstractConditionProfileV2
{
    /** Reference to the class repository. This is needed to convert a mapped
     * condition field name to a real class/field name. */
    protected ClassRepository myRepository;

    /**
     * Looks up the field definition with the current field name.
     * @return The field definition, or null if the reference could not be
     * resolved.
     */
    protected FieldDefinition getFieldDefinition() {
        // Holds only once setClassRepository has run; with assertions disabled a null repository
        // fails with a NullPointerException on the next line.
        assert (myRepository != null);
        // Resolves the field name each call, so a mapped name follows the current repository
        // contents.
        return myRepository.getFieldDefinitionByName(
                getFieldName());
    }

    /**
     * Creates an input variable based on the field definition referenced by
     * this condition profile.
     * @param label         Label of the variable.
     * @param key           Key for the variable.
     * @param defaultValue  Default value for the variable.
     * @param dataType      Data type for the variable.
     * @return The created variable. If an exception is raised, a
     * NotAllowedVariable holding an error message is returned.
     */
    protected Variable createInputVariable(String label,
                                           String key,
                                           String defaultValue,
                                           DataType dataType)
    {
        Variable ret;

        try {
            // Any exception here or in the factory, including a failed lookup, is caught below and
            // turned into a NotAllowedVariable.
            FieldDefinition fdef = getFieldDefinition();
            assert (fdef != null);           
            ret = VariableFactory.createInputVariable(label, key,
                    getFieldDefinition(), myRepository, defaultValue,
                    Location.SELECTION_TREE, dataType);
        }
        catch (Exception ex)
        {
            // The variable could not be created, e.g. because the field
            // definition was not found; report it in the variable instead.
            long errno = ExceptionUtil.handleException(ex,
                    "ratingRuleFrame", 1,
                    "The base condition profile failed to create variables.",
                    false);
            String msg = String.format(
                    "Failed to create variable. Please see log entry %d for more information.",
                    errno);
            // The error is shown in place of the input, so callers always get a variable back and
            // never an exception.
            ret = new NotAllowedVariable(label, msg);
        }
        return ret;
    }

    @Override
    public String getFieldName()
    {
        String ret;

        // Mapped profiles take their field name from the repository by profile name, which needs
        // myRepository to be set.
        if (isMapped())
        {
            ret = myRepository.getConditionFieldName(getName());
        }
        else
        {
            // Not mapped, use the base implementation.
            ret = super.getFieldName();
        }
        return ret;
    }

    @Override
    public void setClassRepository(ClassRepository repo) {
        // Both the base class and this class keep the repository; dropping either call leaves one
        // of them without it.
        super.setClassRepository(repo);
        myRepository = repo;
    }

    @Override
    public boolean needsRepository() {
        // True so that the caller supplies a repository before field names are resolved.
        return true;
    }

    /**
     * For some variable types, inequality (</<=/>=/>) operators are not
     * allowed, hence the function name.
     * @return True for variable types where these operators make sense.
     */
    protected boolean supportsInequalityOperators(Variable inputVariable) {
        // Drop-down and bit pattern values have no ordering for comparison; every other variable
        // type allows the inequality operators.
        return !((inputVariable instanceof DropDownVariable) ||
                 (inputVariable instanceof BitPatternVariable));
    }

    /**
     * Creates a display string fro the specified value.
     * @param value     String representation for the value. Will be converted
     *                  to an object by the data type.
     * @param dataType  Data type used to convert the string to an object.
     * @return Display string generated by the DefaultDataDescriber.
     */
    protected String makeDisplayString(String value, DataType dataType) {
        Object valueObject = null;
        // Without a data type the value is parsed through the field definition, which then must
        // resolve.
        if (dataType == null) {
            // Try to parse the value by the field definition.
            ValueResolver resolver = FieldDefinitionUtil
                    .createValueResolver(myRepository, getFieldDefinition());
            valueObject = resolver.parseValueString(value);
        } else {
            valueObject = dataType.parseValue(value);
        }
        DataDescriber desc = new DefaultDataDescriber();
        FieldDefinition def = getFieldDefinition();
        // A known field definition takes precedence for describing the value, even when a data
        // type was given.
        return def != null ? desc.describeObject(valueObject, def)
                : desc.describeObject(valueObject, dataType);
    }
}
