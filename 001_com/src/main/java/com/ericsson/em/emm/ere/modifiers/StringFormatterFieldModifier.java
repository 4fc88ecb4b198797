package com.ericsson.em.emm.ere.modifiers;

import com.ericsson.em.emm.ere.instruction.InstructionExecutor;
import com.ericsson.em.emm.ere.instruction.string.SimpleStringInstruction;
import com.ericsson.em.emm.ere.instruction.string.StringInstructionBuilder;
import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.modifiers.ImmutableModifier;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Formats a String from the content of a field. The format is a string where
 * the variables to be replaced are written between '${' and '}'.
 */
@Immutable
@ConfigurationClass(StringFormatterFieldConfiguration.class)
public class StringFormatterFieldModifier extends ImmutableModifier {
    protected final String myFormat;
    protected final String myFieldName;
    protected final InstructionExecutor<String, DataSet> myExecutor;
    protected final DataSetField myFieldDataSetField;

    /**
     * Constructor
     * 
     * @param ctx
     *            Parse context in which we find the xml node we use to create
     *            our modifier
     */
    protected StringFormatterFieldModifier(ParseContext ctx) {
        super(ctx);
        // Field name and format are read through the configuration so both use the same XML
        // layout.
        final StringFormatterFieldConfiguration conf = StringFormatterFieldConfiguration.create(ctx);
        myFormat = conf.getFormat();
        myFieldName = conf.getFieldName();
        // Do these lookups at parse time
        myFieldDataSetField = createDataSetField(myFieldName, ctx);
        // Must follow the assignment of myFormat, which buildInstructions() parses.
        myExecutor = buildInstructions(ctx);
    }

    /**
     * Convenience method to handle the parsing of the string and building the
     * executor to operate on a {@link DataSet} instance.
     * 
     * @param ctx
     *            the parse context to get all data needed.
     * @return the newly built instruction executor.
     */
    private InstructionExecutor<String, DataSet> buildInstructions(ParseContext ctx) {
        final StringInstructionBuilder<DataSet> sib = new StringInstructionBuilder<DataSet>();

        int position = 0;
        int start = -1;
        int end = -1;
        while (true) {
            // Example: with "a${x}b", start is 1, end is 4, and the pieces are "a", the value of
            // x, then "b".
            start = myFormat.indexOf("${", position);
            // No placeholder remains after position.
            if (start == -1) {
                //The Varstring didn't have a variable in the end
                if (position != myFormat.length()) {
                    // Appends any trailing literal text, such as "b" in "a${x}b".
                    sib.addInstruction(new SimpleStringInstruction<DataSet>(myFormat.substring(position, myFormat.length())));
                }
                //Done with processing
                break;
            }
            // We found the format specifier
            end = myFormat.indexOf('}', start);
            // There is no closing brace after this "${".
            if (end == -1) {
                //Open '{' in the format without matching '}'
                //Add string from position up to, but not including, the "${"
                sib.addInstruction(new SimpleStringInstruction<DataSet>(myFormat.substring(position, start)));
                //And set position to 1 character after the operator prefix "${" in the string
                position = start + 2;
                // Skips past the "${"; the two characters themselves are dropped from the output.
                continue;

            } else if (end == start + 2) {
                //variable string between the '{' and '}' is zero-length,
                // continue from the '}'.
                position = end;
                // For "${}", position moves to the '}', so that brace is kept as literal text.
                continue;
            }
            // We got here so we found variable operator and name.

            sib.addInstruction(new SimpleStringInstruction<DataSet>(myFormat.substring(position, start)));

            // Add the variable, first extract the name
            final String variableName = myFormat.substring(start + 2, end);
            // A name with no field definition throws NullPointerException in createDataSetField()
            // and never returns null.
            final DataSetField dataSetField = createDataSetField(variableName, ctx);

            // add if we have it
            if (dataSetField != null) {
                // Only a non-null field adds an instruction; otherwise the placeholder produces no
                // output.
                sib.addInstruction(new EreDataFieldStringInstruction(dataSetField));
            }

            //Add the rest of the varstring
            position = end + 1;
        }

        // The executor joins the pieces in the order they were added.
        return sib.getExecutor();
    }

    /**
     * Convenience method to create the {@link DataSetField} that's needed by
     * the modifier and it's executors.
     * 
     * @param key
     *            the key in the data set for the field.
     * @param ctx
     *            the parse context.
     * @return the newly created data set field.
     */
    private static DataSetField createDataSetField(String key, ParseContext ctx) {
        // A name with no definition gives a null def, and the next line then throws.
        final FieldDefinition def = ctx.getClassRepository().getFieldDefinitionByName(key);
        return new DataSetField(def, def.getTypedDataType());
    }

    /**
     * Creates a new StringFormatterFieldModifier instance from the given
     * ParseContext.
     * 
     * @param ctx
     *            {@link ParseContext} that the node resides in
     * @param children
     *            The child nodes of this {@link TariffStructureNode}
     * @return A new StringFormatterFieldModifier instance
     */
    public static StringFormatterFieldModifier create(final ParseContext ctx, TariffStructureNode[] children) {
        // The children are ignored; everything is taken from the parse context.
        return new StringFormatterFieldModifier(ctx);
    }

    @Override
    public void setTracePointInfo(TracePoint theTracePoint) {
        // Nothing to do here

    }

    @Override
    public String describeTrace(TracePoint tp) {
        // This modifier adds no text to traces.
        return "";
    }

    @Override
    public void perform(final DataSet theData) {
        // The formatted string replaces the value of the configured target field.
        final String actual = myExecutor.execute(theData);
        myFieldDataSetField.setValueInDataSet(theData, actual);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // Format and field name are added, not combined in order, so swapping the two values gives
        // the same hash.
        result = prime * result + ((myFormat == null) ? 0 : myFormat.hashCode())
                + ((myFieldName == null) ? 0 : myFieldName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Base-class state must match before these fields are compared.
        if (super.equalsImpl(obj) == false) {
            return false;
        }
        // Instances of different classes, including subclasses, are never equal.
        if (getClass() != obj.getClass())
            return false;
        final StringFormatterFieldModifier other = (StringFormatterFieldModifier) obj;
        if (myFormat == null) {
            if (other.myFormat != null)
                return false;
        } else if (!myFormat.equals(other.myFormat))
            return false;
        if (myFieldName == null) {
            if (other.myFieldName != null)
                return false;
        } else if (!myFieldName.equals(other.myFieldName))
            return false;
        return true;
    }

}
