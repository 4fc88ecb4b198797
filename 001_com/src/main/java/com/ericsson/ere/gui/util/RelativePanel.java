/*
 * Shows a relative date or time expression as read-only text next to a button that opens the
 * subclass's RelativeDialog. The raw, parseable expression is kept in myExpression and is the
 * editor value. The text field shows a display form with date constants replaced. Because the
 * dialog is modal, actionPerformed blocks until it closes, and only then are the expression, the
 * text and the listeners updated.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.ere.expression.parser.ExpressionParser;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Panel usable as a variable editor, used for relative date and time editing. 
 */
public abstract class RelativePanel extends AbstractPanelVariableEditor implements ActionListener 
{

    private static final long serialVersionUID = 8408292951419948149L;

    protected JTextField myTextField;

    protected JButton myButton;

    protected List<FieldDefinition> myApplicableFields;

    protected String myExpression;

    protected ClassRepository myRep;

    private DataType myType;
    
    protected FieldDefinition myField;
    
    public RelativePanel(DataType aType, String anExpression, List<FieldDefinition> applicableFields, ClassRepository aRep, 
            ValueClassFactory aFactory, FieldDefinition field)
    {
        myField = field;
        myType = aType;
        myRep = aRep;
        myExpression = anExpression;
        myApplicableFields = applicableFields;
        // Called from the constructor, so an override runs before any subclass field initializers.
        initPanel();
    }
    
    protected void initPanel()
    {
        setName("Relative" + myType.getTypeName() + "Panel");
        setLayout(new GridBagLayout());

        myTextField = new JTextField();
        myTextField.setName("Relative" + myType.getTypeName() + "InputTextField");
        myTextField.setHorizontalAlignment(JTextField.RIGHT);
        // Not editable: the expression can only change through the dialog, which keeps the text
        // and myExpression consistent.
        myTextField.setEditable(false);
        
        // Converts the stored parseable expression to display text, then replaces date constants
        // according to the field definition.
        String expressionString = ExpressionParser.convertExpressionToDisplayableString(myExpression, myRep);
        expressionString = ExpressionParser.replaceDateConstants(myField, expressionString);
        
        myTextField.setText(expressionString);

        add(myTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        myButton = new JButton(RmaDefs.getImageIcon("date-time16.png"));
        myButton.setName("RelativeDateButton");
        myButton.setPreferredSize(new Dimension(24, 24));
        myButton.setSize(new Dimension(24, 24));
        myButton.setMaximumSize(new Dimension(24, 24));
        myButton.addActionListener(this);
        add(myButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.EAST,
                GridBagConstraints.VERTICAL, new Insets(0, 1, 0, 1), 0, 0));
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.AbstractPanelVariableEditor#getEditorValue()
     */
    @Override
    public Object getEditorValue()
    {
        return myExpression;
    }

    /*
     * (non-Javadoc)
     * 
     * @see ericsson.vareditor.variable.AbstractPanelVariableEditor#isEditorValueValid()
     */
    @Override
    public boolean isEditorValueValid()
    {
        // Always reports valid; any checks happen inside the dialog before OK is accepted.
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Window owner = GuiUtil.getClosestWindowParent(this);
        // The dialog gets an empty field list when no applicable fields were given.
        String[] theArray = new String[0];
        if (myApplicableFields != null)
        {
            theArray = FieldDefinitionHelper.extractFieldNameList(myApplicableFields).toArray(new String[0]);
        }
        RelativeDialog dialog = createRelativeDialog(owner, theArray);
        // Blocks here until the modal dialog is disposed, so isChanged reflects the user's final
        // choice.
        dialog.setVisible(true);
        if (dialog.isChanged())
        {
            myExpression = dialog.getExpression();
            String expressionString = ExpressionParser.convertExpressionToDisplayableString(myExpression, myRep);
            expressionString = ExpressionParser.replaceDateConstants(myField, expressionString);
            myTextField.setText(expressionString);
            // Listeners are notified only when OK produced a new expression; Cancel leaves
            // everything unchanged.
            fireDataChanged();
        }

    }

    public abstract RelativeDialog createRelativeDialog(Window owner, String[] array);

    /**
     * A null background makes Swing use the parent's background, which restores the normal look
     * after a red invalid marking.
     */
    public void setEditorBackground(boolean valid)
    {
        if (valid)
        {
            myTextField.setBackground(null);
        }
        else
        {
            myTextField.setBackground(Color.RED);
        }
    }
    
    /**
     * Overwrites only the displayed text; myExpression is unchanged, and the next successful
     * dialog replaces the message.
     */
    public void setTextIndication(String message)
    {
        myTextField.setText(message);
    }
}
