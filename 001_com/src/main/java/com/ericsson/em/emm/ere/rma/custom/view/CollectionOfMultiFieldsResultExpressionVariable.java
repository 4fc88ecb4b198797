package com.ericsson.em.emm.ere.rma.custom.view;

import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;

import ericsson.vareditor.variable.InfoVariable;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * This class is to display the result of the expressions entered.
 *
 */
public class CollectionOfMultiFieldsResultExpressionVariable extends InfoVariable {
    private final CollectionOfMultiFieldsModel model;
    private final String initialExpression;

    /**
     * Construct an CollectionOfMultiFieldsResultExpressionVariable Object.
     *
     * @param label             Label of the Variable.
     * @param value             The initial value that the user would see when the GUI is launched.
     * @param initialExpression The expression entered.
     * @param model             The current model definition.
     */
    public CollectionOfMultiFieldsResultExpressionVariable(final String label, final String value, final String initialExpression,
                                                           final CollectionOfMultiFieldsModel model) {
        // The value is the text shown at first; initialExpression is kept apart so callers can
        // still read the original expression.
        super(label, value);
        this.model = model;
        this.initialExpression = initialExpression;

        // Assumes the InfoVariable editor is a Swing JComponent; any other type makes this cast
        // fail.
        final JComponent editor = (JComponent) getEditor();
        editor.setFont(new Font("Monospaced", Font.BOLD, 12));
        final Border margin = BorderFactory.createEmptyBorder(3, 3, 2, 3);
        final Border bottomLine = BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black);
        // The bottom line is drawn outside the margin, so the three-pixel spacing stays inside the
        // underline.
        final Border border = BorderFactory.createCompoundBorder(bottomLine, margin);
        editor.setBorder(border);
    }

    /**
     * To get the model definition.
     *
     * @return The current model definition.
     */
    @Override
    public CollectionOfMultiFieldsModel getModel() {
        return model;
    }

    /**
     * To get the existing expression.
     *
     * @return Initial expression.
     */
    public String getInitialExpression() {
        return initialExpression;
    }
}
