package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.VariablePanelListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.PrintWriter;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.w3c.dom.Node;

/** Simplified version of a bitpattern editor, shows decimal value on a textarea
 *  and with a options button that shows the real recipient bitpattern editor
*/

public class SimpleBitPatternVariablePanel extends AbstractPanelVariableEditor implements ActionListener {






    /**
     * the decimal representation value of a bitpattern
     */
    private JTextField myDecimalTF;

    /**
     * this editor panel is used to edit a bitpattern.
     */
    protected BitPatternPanel myEditPanel;

    /**
     * this dialog is used to edit a bitpattern.
     */
    protected JDialog myEditDialog;

    /**
     *  The button that act as a call for the real bitpattern editor dialog
     */
    private JButton editButton = new JButton("Edit");

    /**
     * action is used to edit a bitpattern value
     */
    private static SimpleBitPatternEditAction editAction = null;

    /**
     * the icon used on the edit button
     */
    public static final String EDIT_ICON_FILE = "new_edit.gif";


    /**
     * the title of the dialog used to edit a bitpattern
     */
    protected static final String LBL_DIALOG_TITLE = "Bit pattern value";

    /**
     * the data type of the bitpattern
     */
    private DataType myDataType;




    /** Simple bitpattern editor using only a decimal representation of the value and
     *  button enabling the real bitpattern editor to edit the value
     *
     *  @param dataType is the format for the bitpattern editor
     */
    public SimpleBitPatternVariablePanel(DataType dataType) {
        super();
        this.myDataType=dataType;
        init();
    }


    /** Simple bitpattern editor using only a decimal representation of the value and
     *  button enabling the real bitpattern editor to edit the value
     *
     *  @param value is the initial value to set
     *  @param dataType is the format for the bitpattern editor
     */

    public SimpleBitPatternVariablePanel(String value, DataType dataType) {
        this(dataType);
        myDecimalTF.setText(value);
    }





    /**
     * The modal dialog and its full editor are built once per panel and reused for each edit, and
     * the panel is reset after each close.
     */
    private void init() {
        Frame frame = GuiServiceCenter.getInstance().getMainWindow();
        myEditDialog=new JDialog(frame, LBL_DIALOG_TITLE, true);
        myEditDialog.setMinimumSize(new Dimension(600,285));
        buildPanel();
        setVisible(true);
        myEditPanel = new BitPatternPanel("0", myDataType, false);
        myEditPanel.addOkActionListener(this);
        myEditPanel.addCancelActionListener(this);
        myEditDialog.getContentPane().add(myEditPanel);
        myEditDialog.pack();
    }

    private void buildPanel() {


        setLayout(new GridBagLayout());

        // Create the decimal text field
        createDecimalTextField();

        // Create the button to open the real bitpattern editor
        createEditButton();

        // Set the border
        setBorder(BorderFactory.createLineBorder(Color.GRAY));

    }

    private void createDecimalTextField() {

                 // Instantiate the text field to show the decimal representation to the user
       myDecimalTF  =  new JTextField() {


           // Override the method so the user can't manually change the text field
           @Override
            public boolean isEditable() {
                return false;
            }
        };
        myDecimalTF.setColumns(25);
        myDecimalTF.setHorizontalAlignment(JTextField.RIGHT);
        myDecimalTF.setBackground(Color.WHITE);
        add(myDecimalTF,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0), 0, 0));
    }

    private void createEditButton() {
        initActions();
        editButton.setIcon(RmaDefs.getImageIcon(EDIT_ICON_FILE));
        editButton.addActionListener(editAction);
        editButton.setToolTipText("Edit the Bit pattern value");
        add(editButton,
            new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                   GridBagConstraints.NORTH,
                                   GridBagConstraints.NONE,
                                   new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * method used to setup listeners for the panel
     */
    private void initActions() {
        // editAction is static, so each new panel replaces the action that earlier panels' buttons
        // and key bindings still hold.
        editAction = new SimpleBitPatternEditAction();

        //add listeners
        InputMap input = this.getInputMap();
        ActionMap action = getActionMap();

        // Ctrl+E opens the editor while focus is anywhere inside this panel.
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK), "edit");
        action.put("edit", editAction);

        //setup listeters for this page.
        this.setInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, input);
        this.setActionMap(action);

    }


    ///////////////////////////////////////////////////////////////////////////
    // ==============[ Implementation of ActionListener interface ]===============//



    /**
	 * Handle the buttons actions after
	 * the user has pushed a button
	 * in the edit bitpattern dialog
	 *
	 * @param e The event caused by pushing a button.
     */

	public void actionPerformed(ActionEvent e) {

            // Only OK copies the edited value back and notifies listeners; any other command just
            // closes the dialog.
            if (e.getActionCommand().equals("OK")){
                myDecimalTF.setText(myEditPanel.getValue());
                fireDataChanged();
            }
            myEditDialog.setVisible(false);
            // The editor is reset after closing so the next open starts from a clean state before
            // the current text is loaded.
            myEditPanel.setFirstComponentFocus();
            myEditPanel.reset();

	}

    /////////////////////////////////////////////////////////////////////////
    //========================[ XML read/write utilities ]==========================

    public void writeXML(PrintWriter out) {
        out.print("<Value>");
        out.print(getValueString());
        out.print("</Value>");
    }

    public void initFromXml(Node node, String value) {
        // No need to use the node as we only have one value to fetch.
        setValue(value);
    }


     ///////////////////////////////////////////////////////////////////////////////////
    // ==============[ Implementation of AbstractPanelVariableEditor functionality ]================//

    public  String getValueString() {
        return myDecimalTF.getText();
    }

    public Object getValueObject() {
        return myDecimalTF.getText();
    }

    public boolean isValueValid() {
        // There's no way to tell if value in the decimal text field is valid.
        // The return value is always true
        return true;
    }

    /**
     * Parsing is chosen by type: SHORT and INTEGER use their own ranges, while every other type,
     * including the unsigned ones, is checked against the signed long range.
     */
    public boolean isValueValid(String value) {
		try {
            if (myDataType.equals(DataType.SHORT)) {
                Short.parseShort(value);
            } else if (myDataType.equals(DataType.INTEGER)) {
                Integer.parseInt(value);
            } else {
                Long.parseLong(value);
            }
			return true;
		} catch(NumberFormatException e) {
			return false;
		}
    }

    public void setValue(String values) {
        myDecimalTF.setText(values);
    }


    public void setEditorListener(VariablePanelListener parListener) {
        super.setEditorListener(parListener);
    }

    @Override
    public boolean isEditorValueValid() {
        return isValueValid();
    }

    @Override
    public Object getEditorValue() {
        return getValueString();
    }

    @Override
    public Component getEditorComponent(Variable parVariable) {
        setValue(parVariable.getValueString());
        return super.getEditorComponent(parVariable);
    }



      ///////////////////////////////////////////////////////////////////////////////////
    // =================[ Inner Classes ]==================//

    public class SimpleBitPatternEditAction extends AbstractAction {
        public SimpleBitPatternEditAction() {
            super("Edit value");
        }
        public void actionPerformed(ActionEvent e) {
            // The components are filled and the modal dialog shown in finished, on the event
            // thread; the modal setVisible there blocks until the dialog closes.
            SwingWorker worker = new SwingWorker() {

                public Object construct() {
                    return new Object();
                }
                @Override
                public void finished() {
                    myEditPanel.reset();
                    myEditPanel.setValue(myDecimalTF.getText());
                    myEditDialog.setTitle(LBL_DIALOG_TITLE + " - Edit");
                    myEditDialog.setVisible(true);
                }
            };
            worker.start();
        }
    }
}
