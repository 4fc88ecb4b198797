package ericsson.vareditor.variable;

import ericsson.ere.gui.log.logtable.NumberListTableModel;
import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 *         Cell editor that checks an edited value with the model's validator
 *         when editing stops, and lets the user either edit the value again
 *         or revert it to the original.
 */
public class TableVariableCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    private TableVariableValidator myValidator;

    private JTextField myInputField;

    private NumberListTableModel myModel; // The edited table's model

    private String myValue; // original value in cell
    /**
     * Set by the Enter key binding and cleared in stopCellEditing, so Enter commits without the
     * confirm dialog.
     */
    private boolean myEnterAction=false;

    /**
     * Constructor
     * 
     * @param model The edited table's model, which also supplies the validator
     */
    public TableVariableCellEditor(NumberListTableModel model) {
        super(new JTextField());
        myModel = model;
        myValidator = myModel.getValidator();
        myInputField = (JTextField) getComponent();

        //add action if Enter is pressed while editing table cell
        //and alter the behaviour of this input field
        myInputField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "check");
        myInputField.getActionMap().put("check", new AbstractAction() {

            private static final long serialVersionUID = 1L;

            /**
             * If the user presses the Enter key, the textfield will post 
             * an action event which activates the stopCellEdit() method.
             * The boolean myEnterAction is set at the moment of the Enter key press.  
             */
            @Override
            public void actionPerformed(ActionEvent e) {
                myEnterAction=true;
                myInputField.postActionEvent();
            }
        });
    }
    
    /**
     * Returns the editor component and remembers the cell's original value.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        JTextField inputField = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row,
                column);
        //store original value 
        myValue=(String) value;
        return inputField;
    }

    public boolean stopCellEditing() {
        // The other entries are the comma separated list without this cell's original value, e.g.
        // "1,2,3" with original "2" gives "1,3", so a value left unchanged is not reported as a
        // duplicate of itself. Only one whole entry equal to the original is removed, and a list
        // of one entry is kept whole.
        String get=myModel.getValueString();
        List<String> entries=new ArrayList<String>(Arrays.asList(get.split(",", -1)));
        if(entries.size()>1){
            entries.remove(myValue);
            get=String.join(",", entries);
        }
        //if the input text and original value is different, check validity
        if (!myValue.equals(myInputField.getText())) {
            //if Enter was not pressed, show confirm dialog to commit changes
            if(!myEnterAction){
                int response = JOptionPane.showConfirmDialog(myInputField,"Commit changes?");
                //if the user doesn't commit change just return original value
                if(response!= JOptionPane.YES_OPTION){
                    myInputField.setText(myValue);
                    return super.stopCellEditing();
                }
                //else check input validation and validation against model content
                if(myValidator.isInputValid(myInputField.getText())){
                    try {
                        // Reports a conflict with the other entries by throwing
                        // TableVariableException, whose message is shown to the user.
                        myValidator.isValueInModelWithInfo(myInputField.getText(), get);
                    } catch (TableVariableException e) {
                        //ask user to either re-enter value or revert changes
                        if(!userSaysRevert(e.getMessage())){
                            //user chooses to re-enter
                            return false;
                        }
                    }
                }else{
                    //input is not valid
                    //ask user to either re-enter value or revert changes
                    if(!userSaysRevert("Input is not valid")){
                        //user chooses to re-enter
                        return false;
                    }
                }
            }else{
                //reset action event
                myEnterAction=false;
                //check input and message validity
                if(myValidator.isInputValid(myInputField.getText())){
                    try {
                        myValidator.isValueInModelWithInfo(myInputField.getText(), get);
                    } catch (TableVariableException e) {
                        //ask user to either re-enter value or revert changes
                        if(!userSaysRevert(e.getMessage())){
                            //user chooses to re-enter
                            return false;
                        }
                    }
                }
                else{
                    //input is not valid
                    //ask user to either re-enter value or revert changes
                    if(!userSaysRevert("Input is not valid")){
                        //user chooses to re-enter
                        return false;
                    }
                }
            }
        }
        // Stops the table cell editing if the return value is true
        return super.stopCellEditing();
    }

    /**
     * Returns true and restores the original text when Revert is chosen; Edit or closing the
     * dialog returns false.
     */
    protected boolean userSaysRevert(String info){
        Object[] options = { "Edit", "Revert" };
        int answer = JOptionPane.showOptionDialog(myInputField, info, "Invalid text entered", 
                JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                null, options, options[0]);
        if(answer==1){
            myInputField.setText(myValue);
            return true;
        }else{
            return false;
        }
    }
}
