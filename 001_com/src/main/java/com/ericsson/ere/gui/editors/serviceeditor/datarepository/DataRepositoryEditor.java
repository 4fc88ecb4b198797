/*
 * Assembles the data repository editor. A sorted list model over the DataRepositoryModel feeds a
 * list panel on the left side of a split pane, with the edit panel on the right. Two presenters
 * are constructed to link the list view, the edit view and the list model. The editor counts as
 * modified when either the model reports a change or the edit panel holds uncommitted edits.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;

import ericsson.ere.defs.ClassRepository;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.w3c.dom.Element;

public class DataRepositoryEditor extends JPanel{
    
    private ClassRepository myClassRepository;
    private DataRepositoryModel myDataRepositoryModel;
    private DataRepositoryEditPanel myEditView;
    
    public DataRepositoryEditor(ClassRepository classRepository ,DataRepositoryModel dataModel) {       
        myClassRepository = classRepository;
        myDataRepositoryModel = dataModel;
        initComponents();
    }
    
    private void initComponents(){
            
        setLayout(new GridBagLayout());
        
        DataRepositorySortedListModel listModel = new DataRepositorySortedListModelImpl(myDataRepositoryModel);
        DataRepositoryListPanel listView = new DataRepositoryListPanel(listModel);
        myEditView = new DataRepositoryEditPanel(); 
        
        // The presenters are created only for what their constructors set up and are not stored;
        // both use the same list model and views.
        new DataRepositoryListPresenter(listView, myEditView, listModel);
        new DataRepositoryEditPresenter(myEditView, listView, listModel, myClassRepository);
        
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listView, myEditView);
        splitPane.setDividerSize(8);
        // The divider starts 200 pixels from the left edge, which sets the list's initial width.
        splitPane.setDividerLocation(200);
        
        add(splitPane,new GridBagConstraints(0,0,1,1,0.5,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
       
        setVisible(true);
    }
    
    
    /**
     * Pending uncommitted edits count as a modification even when the model itself is unchanged.
     */
    public boolean isModified() {
        return myDataRepositoryModel.isModified() || !myEditView.isCommitted();
    }
    
    public boolean isCommitted() {    	
    	return myEditView.isCommitted();
    }
    
    /**
     * Only the model's flag is reset; uncommitted edits in the edit panel still make isModified
     * return true.
     */
    public void resetModified() {
    	myDataRepositoryModel.resetModified();
    }
    
    public Element getRepositoryElement() {
        return myDataRepositoryModel.getRepositoryElement();
    }
}
