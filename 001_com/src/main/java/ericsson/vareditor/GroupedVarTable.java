/*
 * Lays out variable editors, or a whole VarTable2, inside a GridBagLayout panel. Each one is added
 * with a single shared constraint that places it at cell (0,0) and stretches it both ways. A focus
 * owner set beforehand is passed on to grouped array editors as they are added, and the two
 * listener callbacks do nothing.
 */
package ericsson.vareditor;

import ericsson.vareditor.components.GroupedArrayPanel;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class GroupedVarTable extends JPanel implements PropertyChangeListener, TableModelListener
{
	 protected boolean myUseSelectable = true; 	
	 private java.awt.Component myFocusOwner;
	
	 /**
	  * Shared by every add call: grid cell (0,0), weights 1 and fill BOTH, so each added component
	  * takes the whole panel.
	  */
	 private GridBagConstraints constraint= new GridBagConstraints(0,0,1,1,1,1,
		   	        GridBagConstraints.NORTHEAST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);
	
			public GroupedVarTable() {

				  super(new java.awt.GridBagLayout());
			      
			      
			}
	
	
			public GroupedVarTable(boolean useSelectable) {

				  super(new java.awt.GridBagLayout());
			      myUseSelectable = useSelectable;
			      
			}
			
			/**
			 * Takes effect only for fillTable calls made after it; editors already added were
			 * given the owner set at that time.
			 */
			public void setFocusOwner(java.awt.Component focusOwner){
				myFocusOwner = focusOwner;
			}
	

			public void useSelectable( boolean use ) {
			    myUseSelectable = use;
			}
		
			 // METHODS FULFILLING THE PropertyChangeListener INTERFACE
		      public void propertyChange(PropertyChangeEvent event) {


		      }
		      
		      // METHODS FULFILLING THE TableModelListener INTERFACE
		      public void tableChanged(TableModelEvent event) {	 



			      
		      }
		      
		   public void fillTable(Variable var){
			   GroupedArrayPanel panel =null;
			   if (var instanceof GroupedArrayVariable){
				   panel = (GroupedArrayPanel)var.getEditor();
				   panel.setFocusOwner(myFocusOwner);
			   }
			   add(var.getEditor(),constraint);
			 }
		   
		   public void fillTable(VarTable2 tablePanel){		      
			   add(tablePanel, constraint);
			 }
		  
}
