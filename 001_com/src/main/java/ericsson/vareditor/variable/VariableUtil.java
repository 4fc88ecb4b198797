package ericsson.vareditor.variable;

import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class VariableUtil {
    /**
     * This method creates a ListCellRenderer whose background is set to the
     * given color when its combo box is disabled and the variable value is
     * invalid.
     * 
     * @param var
     *            the variable to use for the validity lookup
     * @param invalidColor
     *            the background color to use when the variable value is
     *            invalid
     * @return a ListCellRenderer with a conditional background color based on
     *         the current value of the variable
     */
    public static ListCellRenderer createDropDownRenderer(final Variable var, final Color invalidColor) {
        ListCellRenderer renderer = new BasicComboBoxRenderer() {
            @Override
            public void paint(Graphics g) {
                // The renderer is painted both in the list and in the closed box, so the colour
                // applies only when it sits inside a combo box.
                JComboBox combo = GuiUtil.getClosestParentOfClass(this, JComboBox.class);
                // The invalid colour is shown only while the combo is disabled; when enabled the
                // normal background is kept.
                if (combo != null && !combo.isEnabled() && !var.isValueValid()) {
                    this.setBackground(invalidColor);
                }
                super.paint(g);
            }
        };

        return renderer;
    }

    /**
     * Checks if the field in the current value of the variable is TDF.
     * 
     * @param rep
     *            class repository
     * @param var
     *            variable object to check.
     * @return true if the field is TDF.
     */
    public static boolean currentValueIsTreeDefinedField(ClassRepository rep, Variable var) {
        boolean tdf;
        String field;
        if (var == null) {
            tdf = false;
        } else if (var instanceof ValueFieldVariable) {
            ValueFieldVariable vfv = (ValueFieldVariable) var;
            if (vfv.inFieldMode()) {
                ValueFieldCompositeObject vfco = (ValueFieldCompositeObject) vfv.getValueObject();
                String fieldName = vfco.getFieldOrValueAsString();
                tdf = isTDF(rep, fieldName);
            } else {
                tdf = false;
            }
        } else {
            // Other variables are treated as holding the field name directly in their value
            // string.
            field = var.getValueString();
            tdf = isTDF(rep, field);
        }
        return tdf;
    }

    /**
     * Compares the properties of two variables. In particular, compares the
     * runtime class, label and value of the variables.
     * 
     * @param var1
     *            the first variable
     * @param var2
     *            the second variable
     * @return a boolean specifying if the variables are equal or not.
     */
    public static boolean areVariablesEqual(Variable var1, Variable var2) {
        // Nulls are rejected rather than treated as equal.
        if (var1 == null || var2 == null) {
            throw new IllegalArgumentException("Parameter must not be null");
        }
        boolean variablesAreEqual = true;

        // Variables of different runtime classes are never equal, even with the same label and
        // value.
        if (!var1.getClass().equals(var2.getClass())) {
            variablesAreEqual = false;
        } else if (!var1.getLabel().equals(var2.getLabel())) {
            variablesAreEqual = false;
        } else {
            String var1ValueString = var1.getValueString();
            String var2ValueString = var2.getValueString();

            if (var1 instanceof MultiplierSelectEditorVariable && var2 instanceof MultiplierSelectEditorVariable) {
                // Special handling for this variable type, which does not report
                // it "value" with getValueString().
                var1ValueString = var1.getMultipleSelectValueString();
                var2ValueString = var2.getMultipleSelectValueString();
            }

            // Two null values count as equal; null against non-null does not.
            if (var1ValueString == null) {
                var1ValueString = var2ValueString;
                variablesAreEqual = var1ValueString == null;
            } else {
                variablesAreEqual = var1ValueString.equals(var2ValueString);
            }
        }

        return variablesAreEqual;
    }

    /**
     * Check if the field is marked as TDF.
     * 
     * @param rep
     * @param field
     * @return true if the field is tdf.
     */
    private static boolean isTDF(ClassRepository rep, String field) {
        FieldDefinition fd = rep.getFieldDefinitionByName(field);
        // A field counts as TDF only when it is known to the repository and its parameter type is
        // "INTERNAL".
        return fd != null && "INTERNAL".equals(fd.getParameterType());
    }
}
