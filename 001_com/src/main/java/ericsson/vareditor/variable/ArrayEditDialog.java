package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ArrayEditPanel;
import com.ericsson.ere.gui.util.ArrayEditPanelBuilder;

import ericsson.ere.datatype.DataType;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Dialog box for editing Simple Array's.
 * <P>
 * The ArrayEditDialog displays a modal dialog (no other 
 * functions are possible without first closing the dialog) with
 * an ArrayEditPanel as the content.  This modal dialog is used
 * to allow editing of the arrays data.
 *
 */
public class ArrayEditDialog extends JDialog {

	static final String ACTION_CLOSE = "Done";

	private ArrayEditPanel myEditPanel;

	/**
	 * Constructor for an Edit Dialog.
	 * <P>
	 * @param owner    
	 *   The parent window for this dialog.
	 * @param array    
	 *   The ArrayVariable to be edit.
	 */
	public ArrayEditDialog( Window owner, ArrayVariable array ){
		this(owner, array, DataType.STRING);
	}


	/**
	 * Constructor for an Edit Dialog.
	 * <P>
	 * @param owner    
	 *   The parent window for this dialog.
	 *   
	 * @param array    
	 *   The ArrayVariable to be edited.
	 *   
	 * @param valueResolver  
	 *   The resolver for the element values, e.g. DataType.STRING.
	 */
	public ArrayEditDialog( Window owner, ArrayVariable array, ValueResolver valueResolver){
		this(owner, array, valueResolver, false);
	}

	/**
	 * Constructor for an Edit Dialog.
	 * <P>
	 * @param owner   
	 *   The parent window for this dialog.
	 *   
	 * @param array   
	 *   The ArrayVariable to be modified.
	 *   
	 * @param valueResolver 
	 *   The resolver for the element values, e.g. DataType.STRING.
	 *   
	 * @param forceEditArray
	 *   EditPanel forces for the edit of the entire array as one object.
	 */
	public ArrayEditDialog( Window owner, ArrayVariable array, ValueResolver valueResolver, boolean forceEditArray){
		this(owner, "Array Edit for " + array.getLabel(), ArrayEditPanelBuilder
				.useModel(array.getModel())
				.withValueResolver(valueResolver)
				.withVariableProducer(array.getVariableProducer())
				.withObjectLabeler(array.getObjectLabeler())
				.forceArrayEdit(forceEditArray));
	}
	
	public ArrayEditDialog( Window owner, String panelTitle, ArrayEditPanelBuilder panelBuilder){
		
		// Default modality blocks the owner window until the dialog closes.
		super( owner, panelTitle, JDialog.DEFAULT_MODALITY_TYPE );

		this.setResizable(true);
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e){
				// Closing by the window frame tidies the model the same way as the Done button.
				validateInputOnClose();
			}
		});

		// Create a close button at the bottom of the panel
		JButton closeButton = new JButton( new CloseAction() );
		closeButton.setName("ArrayEditDialog.JButton.CloseButton");
		JPanel btnPanel = new JPanel();
		btnPanel.add( closeButton );

		myEditPanel = panelBuilder.createPanel();


		//
		// Create an action for ESC key and register it with the
		// ArrayEditPanel with WHEN_IN_FOCUSED_WINDOW, so it is
		// trapped even when focus is in the JTable.
		//
		myEditPanel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW ).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "_escape" );
		// Escape hides the dialog after tidying the model, but unlike Done it does not dispose it.
		myEditPanel.getActionMap().put("_escape", new AbstractAction(){
			@Override
			public void actionPerformed(ActionEvent ev){
				validateInputOnClose();
			}
		} );

		JPanel thePanel = new JPanel( new BorderLayout() );
		thePanel.add( myEditPanel, BorderLayout.CENTER );
		thePanel.add( btnPanel, BorderLayout.SOUTH );

		// Set the content of the window to the panel
		this.getContentPane().add( thePanel );

		// Make the close button the default button of the dialog
		this.getRootPane().setDefaultButton( closeButton );

		// Pack the dialog components together
		this.pack();

		this.setName("ArrayEditDialog");
	}

	/**
	 * Retrieve the Editor's table within the panel.
	 * <P>
	 * Allows access to the underlying table.
	 *
	 * @return The table containing the data being edited.
	 */
	public JTable getTable() { return myEditPanel.getTable(); }


	/**
	 * Set the Edit panel into a specific edit mode.
	 * <P>
	 * @param modeToSet   
	 *    the new edit mode
	 */
	public void setEditMode( ArrayVariable.EditMode modeToSet ){
		myEditPanel.setEditMode(modeToSet);
	}

	ArrayEditPanel getEditPanel() { return myEditPanel; }
        
	class CloseAction extends AbstractAction {
		CloseAction() {
			super( ACTION_CLOSE );
			putValue( ACTION_COMMAND_KEY, ACTION_CLOSE );
			putValue( SHORT_DESCRIPTION, "Stop editing" );
		}
		public void actionPerformed(ActionEvent e) {
			validateInputOnClose();
			// Dispose after validation, since validation reads the table model.
			ArrayEditDialog.this.dispose();
		}
	}

	@Override
	public void setVisible( boolean show ) {
		// The panel is reset each time the dialog is shown, so earlier edit state is not carried
		// over.
		if( show && myEditPanel != null )
			myEditPanel.setInitialState();

		super.setVisible(show);
	}

	protected void validateInputOnClose() {
		// The table model is assumed to be an ArrayModel; another model type fails the cast.
		ArrayModel model = (ArrayModel) this.myEditPanel.getTable().getModel();
		myEditPanel.cleanupModel(model);
		setVisible(false);
	}

}
