/*
 * Provides the view for editing one data repository element: a VarTable2 above a toolbar with
 * Commit and Cancel buttons, which is swapped for a hint panel when nothing is selected. The
 * buttons come from EventSource objects, so subscribers to commitEvent and cancelEvent receive the
 * clicks. setCommitted enables both buttons only while changes are uncommitted and records the
 * state that isCommitted reports. Both child panels are built once in the constructor and
 * exchanged by showEditView.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.gui.mvp.AbstractViewPanel;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class DataRepositoryEditPanel extends AbstractViewPanel implements DataRepositoryEditView{

    private EventSource myCommitEvent = new EventSource();
    private EventSource myCancelEvent = new EventSource();
    
    private JButton myCommitButton;
    private JButton myCancelButton;
    
    private VarTable2 myVarTable;
    private JPanel myDataPanel;
    private JPanel myEmptyPanel;
    /**
     * Starts true, so a fresh panel reports nothing pending until setCommitted(false) is called.
     */
    private boolean isCommitted = true;
    /**
     * Starts true so that the constructor's showEditView(false) passes the change check and
     * installs the empty panel.
     */
    private boolean isEditVisible = true;
    
    public DataRepositoryEditPanel() {
        super(new GridBagLayout(), "Element edit", "service");
        myDataPanel = initEditPanel();
        myEmptyPanel = initEmptyPanel();
        
        showEditView(false);
    }
    

    private JPanel initEditPanel() {   
        JPanel panel = new JPanel(new GridBagLayout());
        myVarTable = new VarTable2();
        
        myCommitButton = myCommitEvent.createButton("Commit", RmaDefs.getImageIcon("commit_edit.png"), "Commit changes");
        myCancelButton = myCancelEvent.createButton("Cancel", RmaDefs.getImageIcon("cancel_edit.png"), "Cancel changes");
        
        // The table takes all extra space; the toolbar row below has zero weight and keeps its
        // preferred height.
        panel.add(myVarTable, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,5,0),0,0));
        panel.add(buildButtonToolBar(), new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
        return panel;                  
    }
    
    private JToolBar buildButtonToolBar() {
        JToolBar buttonToolbar = new JToolBar();
        buttonToolbar.setFloatable(false);
        
        // The horizontal glue pushes both buttons to the right end of the toolbar.
        buttonToolbar.add(Box.createHorizontalGlue());
        buttonToolbar.add(myCommitButton);
        buttonToolbar.add(myCancelButton);
        
        return buttonToolbar;
    }
    
    private JPanel initEmptyPanel() {
        JPanel panel = new JPanel();
        panel.add(new JLabel("Select a data element in the list to view or edit it."));
        return panel;
    }
    
    @Override
    public EventSource commitEvent() {
        return myCommitEvent;
    }

    @Override
    public EventSource cancelEvent() {
        return myCancelEvent;
    }

    @Override
    public void setCommitted(boolean committed) {
        // Passing true disables both buttons and passing false enables them, so they are usable
        // only while there is something to commit or cancel.
        myCommitButton.setEnabled(!committed);
        myCancelButton.setEnabled(!committed);
        isCommitted = committed;
        
    }

    @Override
    public boolean isCommitted() {
        return isCommitted;
    }

    @Override
    public void setVarTableModel(VarTableModel model) {
        myVarTable.setTableModel(model);        
    }

    @Override
    public void showEditView(boolean visible) {
        // A call that repeats the current state does nothing, which avoids removing a panel that
        // is not added or adding one twice.
        if (isEditVisible != visible) {

            if (visible) {
                remove(myEmptyPanel);
                add(myDataPanel,  new GridBagConstraints(0,0,1,1,0.5,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));         
            }
            else { 
                remove(myDataPanel);
                add(myEmptyPanel);
            }
            
            // Children change while the panel may already be on screen, so the layout is
            // recomputed and the panel redrawn.
            revalidate();
            repaint();
            
            isEditVisible = visible;
        }
    }
}
