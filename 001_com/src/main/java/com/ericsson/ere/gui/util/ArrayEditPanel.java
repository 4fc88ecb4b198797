package com.ericsson.ere.gui.util;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.RowIndexRenderer;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * A panel for editing arrays and value lists.
 */
public class ArrayEditPanel extends JPanel implements MouseWheelListener, ListSelectionListener
{
    /** Maximum width for the name column in an enumeration. */
    private static final int ENUM_NAME_MAX_WIDTH = 50;

    /** Toolbar for add, delete and insert array row. */
    private JToolBar myToolbar;

    private static final String ACTION_ADD = "Add";
    private static final String ACTION_INSERT = "Insert";
    private static final String ACTION_DELETE = "Delete";
    private static final String ACTION_COMMIT = "Commit";
    private static final String ACTION_CANCEL = "Cancel";

    /** Format string for the label displaying the current edit. */
    private static final String LBL_EDIT_VALUE_FMT = "Editing row #%s:";

    private static final String LBL_EDIT_ENTRY = "Editing entry";

    private static final String[] VALUE_LIST_COLUMN_NAMES = new String[] {"Index", "Value"};

    private static final String[] ENUM_COLUMN_NAMES = new String[] {"Name", "Value"};

    //
    // Actions used for array editing.
    //
    private Action myAddAction = new AddAction();
    private Action myInsertAction = new InsertAction();
    private Action myDeleteAction = new DeleteAction();
    private Action myCommitAction = new CommitEditAction();
    private Action myCancelAction = new CancelEditAction();

    /** Scroll wrapper panel with our table inside. */
    private JScrollPane myScrollWrapperPanel;

    /** Edit mode. See comment by the method setEditMode. */
    private ArrayVariable.EditMode myEditMode = ArrayVariable.EditMode.ALLOW_EDIT;

    private JLabel myEditorLabel;

    /** Row index of the row being edited or -1 if no row is being edited. */
    private int myEditingRowIndex = -1;

    /** Minimum size of the array table. */
    private Dimension myMinSize = new Dimension( 200, 100 );

    /** Array table component. */
    private JTable myArrayTable;

    private Component myFocusOwner;

    /** Value resolver for the data type of the array component. */
    private ValueResolver myValueResolver;

    /** Range of rows to protect in some edit modes. */
    private int myProtectedRangeHigh;

    private JLabel myEditModeLabel;

    private Variable myEditorVariable;

    private Object myDefaultVariableValue;

    /** Key input field, for enumerations and sets with ascending indexing. */
    private JTextField myKeyField;

    private JPanel myValueEditorPanel;

    private KeyRestriction myKeyRestriction;

    private Mode myMode;

    private final VariableProducer myVariableProducer;

    /**
     * Button used in place of the inline editor when the editor component is
     * large. Pressing it opens the editor in a detached dialog.
     */
    private Component myAliasEditComponent;


    /**
     * An enum pertaining to how the panel works.
     * <ul>
     * <li>SINGLE  The default mode for a normal value list.
     * <li>SINGLE_SET  Like SINGLE but does not allow duplicated values.
     * <li>ENUM  The panel is working as a panel editor for enumerations.
     * <li>ASCENDING_INDEX  Array of sequence with missing indices allowed.
     * </ul>
     */
    public enum Mode
    {
        SINGEL, SINGLE_SET, ENUM, ASCENDING_INDEX
    }

    /**
     * Constructor.
     */
    @Deprecated
    public ArrayEditPanel( ArrayModel model, String dataType, Component focusOwner )
    {
        this( model, DataType.lookup( dataType ), focusOwner );
    }


    /**
     * Constructor.
     */
    @Deprecated
    public ArrayEditPanel( ArrayModel model, DataType dataType, Component focusOwner )
    {
        this( model, dataType );
        myFocusOwner = focusOwner;
    }

    /** Constructor. */
    @Deprecated
    public ArrayEditPanel( ArrayModel model, String dataType )
    {
        this( model, DataType.lookup( dataType ) );
    }

    /** Constructor. */
    @Deprecated
    public ArrayEditPanel( ArrayModel model, DataType dataType )
    {
        this( model, dataType, false ); // delegate to other constructor
    }

    /** Constructor. */
    public ArrayEditPanel( ArrayModel model, ValueResolver valueResolver,
            boolean forceEditArray )
    {
        this( model, valueResolver, forceEditArray, null, null );
    }

    /** Constructor. */
    public ArrayEditPanel( ArrayModel model, ValueResolver valueResolver,
            boolean forceEditArray, VariableProducer varProducer,
            ArrayVariable.ObjectLabeler objectLabeler )
    {
        this( ArrayEditPanelBuilder
            .useModel( model )
            .withValueResolver( valueResolver )
            .withObjectLabeler( objectLabeler )
            .forceArrayEdit( forceEditArray )
            .withVariableProducer( varProducer ) );
    }

    /** Constructor using a builder. */
    ArrayEditPanel( ArrayEditPanelBuilder creator )
    {
        super( new GridBagLayout() );
        VariableProducer producer = creator.getVariableProducer();
        if ( producer == null )
        {
            producer = new DefaultVariableProducer( null );
        }
        myVariableProducer = producer;
        myValueResolver = creator.getValueResolver();

        if ( myValueResolver == null )
        {
            throw new IllegalArgumentException( "Missing value resolver, cannot be null." );
        }
        ArrayModel model = creator.getModel();
        // The model must have one or two columns. The mode is decided before setupUI because the
        // column names, the key field and the renderers all depend on it.
        if ( model.getColumnCount() < 1 || model.getColumnCount() > 2 )
        {
            throw new IllegalArgumentException( "Invalid column count in model, expecting 1 or 2." );
        }
        myMode = getKeyMode( model, creator.getForceEditArray(),
                             creator.getActAsSetEditor() );
        setupUI( model );

        model.addTableModelListener( new TableModelListener()
        {
            public void tableChanged( TableModelEvent e )
            {
                myArrayTable.repaint();
            }
        } );
    }

    /**
     * A two-dimensional model becomes ENUM unless array editing is forced, and then it becomes
     * ASCENDING_INDEX. One-dimensional models become SINGLE_SET or SINGEL.
     */
    private Mode getKeyMode( ArrayModel model, boolean forceEditArray,
                             boolean actAsSetEditor )
    {
        Mode mode;
        if ( model.getNumberOfDimensions() == 2 )
        {
            if ( forceEditArray )
            {
                // Currently only Integers are supported.
                assert model.getColumnClass( 0 ) == Integer.class;
                mode = Mode.ASCENDING_INDEX;

            }
            else
            {
                mode = Mode.ENUM;
            }

        }
        else if ( actAsSetEditor )
        {
            mode = Mode.SINGLE_SET;

        }
        else
        {
            mode = Mode.SINGEL;
        }
        return mode;
    }


    /** Create and assemble the UI components. */
    private void setupUI( final ArrayModel model )
    {
        // Setup column names and data types for ArrayModel.
        model.setColumnNames( (myMode == Mode.ENUM) ? ENUM_COLUMN_NAMES : VALUE_LIST_COLUMN_NAMES );
        myEditingRowIndex = -1;

        myScrollWrapperPanel = new JScrollPane( createArrayTable( model ) );
        myScrollWrapperPanel.addMouseWheelListener( this );

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        // Fixed-length models get no add, insert or delete toolbar. The editor row stays at the
        // same grid row either way, because gridy is always incremented.
        if ( !model.isFixedLength() )
        {
            add( initToolbar(), gbc );
        }
        ++gbc.gridy;
        add( createEditorPanel( model ), gbc );
        ++gbc.gridy;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.weighty = 1;
        add( myScrollWrapperPanel, gbc );

        // A label that is hidden only if edit mode is ALLOW_EDIT.
        myEditModeLabel = new JLabel( "" );
        myEditModeLabel.setName( "ArrayEditPanel.JLabel.ModeLabel" );
        myEditModeLabel.setVisible( false );
        ++gbc.gridy;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add( myEditModeLabel, gbc );

        // At start no row is selected, so Insert and Delete begin disabled. Add follows the edit
        // mode.
        updateActions( -1 );
    }


    /** Enable/disable UI components depending on selected index. */
    private void updateActions( int row )
    {
        boolean canEdit = canEditRow( row );
        myInsertAction.setEnabled( row >= 0 && canEdit );
        myDeleteAction.setEnabled( row >= 0 && canEdit );
        myAddAction.setEnabled( myEditMode != ArrayVariable.EditMode.READ_ONLY );
    }

    /**
     * Construct the array table with its custom renderer. The ArrayModel is
     * used directly as the table model.
     */
    private JTable createArrayTable( final ArrayModel model )
    {
        myArrayTable = new JTable( model )
        {
            // Cells are never edited in place. All editing goes through the editor row above the
            // table.
            public boolean isCellEditable( int x, int y )
            {
                return false;
            }
        };
        myArrayTable.setName( "ArrayEditPanel.JTable.ArrayTable" );
        // The inherited Escape binding is removed from the parent input map, so the table does not
        // use Escape for its own purposes.
        KeyStroke ks = KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0, false );
        myArrayTable.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT )
                    .getParent().remove( ks );
        myArrayTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        myArrayTable.setPreferredScrollableViewportSize( myMinSize );
        myArrayTable.getSelectionModel().addListSelectionListener( this );

        myArrayTable.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked( MouseEvent e )
            {
                // A click on the row that is already selected does not fire valueChanged. This
                // handler makes that click reopen an edit after a commit or cancel.
                int row = myArrayTable.rowAtPoint( e.getPoint() );

                // When user selects a row already selected, we want to try to edit it.
                if ( row == myArrayTable.getSelectedRow() && !isEditing() &&
                     canEditRow( row ) )
                {
                    beginNewEdit( row );
                }
            }
        } );

        // Do column configuration.
        configureTableColumns();
        return myArrayTable;
    }

    /**
     * In SINGLE_SET mode, the index column is collapsed to zero width, so only values show. In
     * ENUM mode, column 0 keeps its default renderer and shows names. The value column always gets
     * the custom renderer, which assumes the model has two columns.
     */
    private void configureTableColumns()
    {
        if ( ( myMode == Mode.SINGLE_SET ) )
        {
            // Remove the first column showing row index.
            TableColumn column = myArrayTable.getColumnModel().getColumn( 0 );
            column.setMinWidth( 0 );
            column.setMaxWidth( 0 );
            column.setResizable( false );

            setRendererAsRowCounter();

        }
        else if ( myMode != Mode.ENUM )
        {
            // Set fixed width of row index column.
            myArrayTable.getColumnModel().getColumn( 0 ).setPreferredWidth( 5 );

            setRendererAsRowCounter();
        }

        // Set values column with custom renderer.
        myArrayTable.getColumnModel().getColumn( 1 ).setCellRenderer( new CustomRenderer() );
    }

    public boolean isEditing()
    {
        return myEditingRowIndex >= 0;
    }

    public void setInitialState()
    {
        cancelOngoingEdit();
        myArrayTable.clearSelection();
        createOrUpdateEditorPanel();
    }

    public Component getFocusOwner()
    {
        return myFocusOwner;
    }

    public void setFocusOwner( Component c )
    {
        myFocusOwner = c;
    }

    /**
     * Create the panel used for editing a single row.
     * The editor panel consists of a label, an input component and buttons
     * for committing and canceling the edit.
     */
    private JComponent createEditorPanel( final ArrayModel model )
    {
        JPanel editorPanel = new JPanel();
        editorPanel.setLayout( new BoxLayout( editorPanel, BoxLayout.LINE_AXIS ) );

        myEditorLabel = new JLabel( createEditLabelText( "-" ) );
        myEditorLabel.setName( "ArrayEditPanel.JLabel.editlabel" );

        editorPanel.add( Box.createHorizontalStrut( 5 ) );
        editorPanel.add( myEditorLabel );

        editorPanel.add( Box.createHorizontalStrut( 5 ) );
        if ( myMode == Mode.ENUM || myMode == Mode.ASCENDING_INDEX )
        {
            myKeyField = new JTextField();
            myKeyField.setName( "ArrayEditPanel.Component.keyField" );
            myKeyField.addFocusListener( new InputFocusListener() );
            // Add validation rules for enumeration or array index.
            if ( myMode == Mode.ENUM )
            {
                myKeyRestriction = new MandatoryUniqueKeyRestriction();

            }
            else
            {
                // ASCENDING_INDEX
                myKeyField.setDocument( new OnlyDigitsDocument() );
                myKeyRestriction = new NumberAscendingIndexRestriction();
            }

            // Add key listener to scroll with UP and DOWN arrow in table.
            myKeyField.addKeyListener( new KeyAdapter()
            {
                public void keyPressed( KeyEvent e )
                {
                    switch ( e.getKeyCode() )
                    {
                    case KeyEvent.VK_UP:
                    case KeyEvent.VK_DOWN:
                        // Forward the key event to the table for scrolling.
                        myArrayTable.dispatchEvent( e );
                        e.consume();
                        break;
                    default:
                        break;
                    }
                }
            } );

            editorPanel.add( myKeyField );
        }

        createOrUpdateEditorPanel();
        editorPanel.add( myValueEditorPanel );

        editorPanel.add( Box.createHorizontalStrut( 4 ) );
        editorPanel.add( createButtonToolBarForValueEditor() );

        editorPanel.add( Box.createHorizontalStrut( 1 ) );
        ActionMap am = editorPanel.getActionMap();
        InputMap im = editorPanel.getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
        final String enterKey = "enter_pressed";
        im.put( KeyStroke.getKeyStroke( "ENTER" ), enterKey );
        am.put( enterKey, new AbstractAction()
        {
            public void actionPerformed( ActionEvent e )
            {
                // If the commit fails, the selection does not move and the edit stays open. On
                // success, the next row is selected, and a new row is appended first when the
                // edited row was the last one.
                if ( commitOngoingEdit() )
                {
                    int newRow = myArrayTable.getSelectedRow() + 1;
                    boolean selectNext = true;
                    if ( newRow >= myArrayTable.getRowCount() )
                    {
                        // addNewRow returns false when the row limit is reached, and then nothing
                        // is selected because newRow would be out of range.
                        selectNext = addNewRow();
                    }

                    if ( selectNext )
                    {
                        // Changing the selection fires valueChanged, which starts editing the
                        // newly selected row.
                        myArrayTable.setRowSelectionInterval( newRow, newRow );
                    }
                }
            }
        } );

        disableEditorPanel();
        return editorPanel;
    }


    private JToolBar createButtonToolBarForValueEditor()
    {
        JToolBar buttonBar = new JToolBar();
        buttonBar.setFloatable( false );
        buttonBar.setBorderPainted( false );
        buttonBar.setBorder( BorderFactory.createEmptyBorder() );
        buttonBar.setOpaque( false );

        // The inline commit and cancel buttons are hidden when a detached editor exists, because
        // the dialog has its own buttons.
        boolean commitCancelShouldBeVisible = myAliasEditComponent == null;

        JButton commitButton = buttonBar.add( myCommitAction );
        commitButton.setName( "ArrayEditPanel.JButton.commit" );
        commitButton.setVisible( commitCancelShouldBeVisible );

        JButton cancelButton = buttonBar.add( myCancelAction );
        cancelButton.setName( "ArrayEditPanel.JButton.cancel" );
        cancelButton.setVisible( commitCancelShouldBeVisible );

        return buttonBar;
    }

    private void createOrUpdateEditorPanel()
    {
        // Create variable based on value resolver's DataType and UI component.
        myEditorVariable = myVariableProducer.produceVariable( myValueResolver.getDataType(), null );

        // A default object is needed in some cases when cancelling an edit or adding new row.
        myDefaultVariableValue = myEditorVariable.getValueObject();

        // Fall back to a default instance from the value resolver.
        if ( myDefaultVariableValue == null )
        {
            myDefaultVariableValue = myValueResolver.createDefaultInstance();
        }

        Component editorComponent = myEditorVariable.getEditor();
        editorComponent.setName( "ArrayEditPanel.Component.inputField" );

        // If component is large, then a detached editor will be created.
        Dimension editorPrefSize = editorComponent.getPreferredSize();
        // An editor taller than 30 pixels is replaced inline by a button that opens a modal
        // dialog. The buttons on line 531 read the reference set here, which is why this method
        // must run before createButtonToolBarForValueEditor.
        if ( editorPrefSize.getHeight() > 30 )
        {
            editorComponent = createLargeEditorOpenButton( myEditorVariable );
            myAliasEditComponent = editorComponent;
        }

        // Add key listener to scroll with UP and DOWN arrow in table.
        editorComponent.addKeyListener( new KeyAdapter()
        {
            public void keyPressed( KeyEvent e )
            {
                switch ( e.getKeyCode() )
                {
                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                    // Forward the key event to the table for scrolling.
                    myArrayTable.dispatchEvent( e );
                    e.consume();
                    break;
                default:
                    break;
                }
            }
        } );

        if ( myValueEditorPanel == null )
        {
            myValueEditorPanel = new JPanel();
            myValueEditorPanel.setLayout( new BoxLayout( myValueEditorPanel, BoxLayout.X_AXIS ) );

        }
        else
        {
            // Panel already exists, just recreate its components.
            myValueEditorPanel.removeAll();
        }
        myValueEditorPanel.add( editorComponent );
        // The editor always starts disabled. It is enabled only by beginNewEdit.
        setEditorPanelEnabled( false );
    }

    /**
     * Creates a button that will launch the editor.
     * @param editorVariable The variable that contains the component of the
     * editor. This variable is used to create the editor that is opened when
     * the button is pressed.
     */
    private JButton createLargeEditorOpenButton( final Variable editorVariable )
    {
        final JButton editorButton = new JButton( "Click to edit" );
        editorButton.setName( "ArrayEditPanel.JButton.editButton" );
        editorButton.setIcon( RmaDefs.getImageIcon( "new_edit.gif" ) );
        editorButton.addActionListener( new AbstractAction()
        {
            public void actionPerformed( ActionEvent e )
            {
                // The dialog shows the variable's real editor component. Adding it to the dialog
                // moves it out of any container it was in before.
                JDialog editorDialog = createLargeEditorDialog( editorVariable.getEditor() );
                editorDialog.setLocationRelativeTo( editorButton );
                editorDialog.setVisible( true );
            }
        } );

        editorButton.setToolTipText( "Open detached editor" );

        return editorButton;
    }

    /**
     * The dialog is application-modal, so setVisible(true) on line 620 blocks until it is closed.
     * Closing the window counts as a cancel.
     */
    private JDialog createLargeEditorDialog( Component editorComponent )
    {
        JDialog editorDialog = new JDialog( GuiUtil.getClosestWindowParent( myArrayTable ),
                                            "Edit value",
                                            Dialog.ModalityType.APPLICATION_MODAL );
        editorDialog.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
        editorDialog.addWindowListener( new WindowAdapter()
        {
            public void windowClosing( WindowEvent e )
            {
                myCancelAction.actionPerformed( new ActionEvent( editorDialog, 0, "" ) );
            }
        } );

        editorDialog.setLayout( new BorderLayout() );
        editorDialog.getContentPane().add( editorComponent, BorderLayout.CENTER );
        editorDialog.getContentPane().add( createButtonToolBarForDetachedEditor( editorDialog ), BorderLayout.SOUTH );

        editorDialog.pack();
        editorDialog.setMinimumSize( new Dimension( editorDialog.getWidth(), editorDialog.getHeight() ) );

        return editorDialog;
    }

    /**
     * The buttons will be wrapped in a action wrapper to make sure the dialog is disposed of.
     * @return A toolbar with the commit and cancel buttons.
     */
    private JToolBar createButtonToolBarForDetachedEditor( JDialog editorDialog )
    {
        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable( false );
        toolbar.setBorderPainted( false );
        toolbar.setBorder( BorderFactory.createEmptyBorder() );

        toolbar.setOpaque( false );

        // Align buttons to the right of the editor.
        toolbar.add( Box.createHorizontalGlue() );

        JButton commitButton = toolbar.add( new ActionWrapper( myCommitAction, editorDialog ) );
        commitButton.setName( "DetachedEditPanel.JButton.commit" );
        JButton cancelButton = toolbar.add( new ActionWrapper( myCancelAction, editorDialog ) );
        cancelButton.setName( "DetachedEditPanel.JButton.cancel" );

        return toolbar;
    }

    /** Used to disable edit panel initially. */
    private void disableEditorPanel()
    {
        setEditorPanelEnabled( false );
    }


    /** Used to enable edit panel when starting ongoing edit. */
    private void enableEditorPanel()
    {
        setEditorPanelEnabled( true );
    }

    private void setEditorPanelEnabled( boolean b )
    {
        myEditorLabel.setEnabled( b );
        if ( !b )
        {
            // When disabling set empty value with -.
            myEditorLabel.setText( createEditLabelText( "-" ) );
        }

        // When no row is being edited the key field is disabled so the user
        // cannot change it.
        if ( myKeyField != null )
        {
            myKeyField.setEnabled( b );
        }
        myEditorVariable.setEnabled( b );

        myCommitAction.setEnabled( b );
        myCancelAction.setEnabled( b );

        if ( myAliasEditComponent != null )
        {
            myAliasEditComponent.setEnabled( b );
        }
    }

    public JTable getTable()
    {
        return myArrayTable;
    }

    @Deprecated
    public JPanel getTablePanel()
    {
        return this;
    }


    /**
     * Method for setting the edit mode. Different edit modes allow for using
     * the value list in specific ways.
     * <ul>
     * <li>ALLOW_EDIT  The default mode that allows all actions.
     * <li>READ_ONLY  In this mode the user is not allowed to make any changes
     * to the value list.
     * <li>PROTECT_OLD  In this mode the user is allowed to add new entries but
     * not change or remove existing lines.
     * </ul>
     */
    public void setEditMode( ArrayVariable.EditMode mode )
    {
        // Setting the current mode again does nothing. In particular, PROTECT_OLD keeps its
        // original protected range and does not grow it.
        if ( mode != myEditMode )
        {
            myEditMode = mode;
            // The edit is cancelled and the selection cleared before the mode changes, so no edit
            // stays open for a row that may now be protected.
            cancelOngoingEdit();
            myArrayTable.getSelectionModel().clearSelection();
            updateActions( -1 );
            ( (ArrayModel) myArrayTable.getModel() ).
                setReadOnly( mode == ArrayVariable.EditMode.READ_ONLY );

            switch ( myEditMode )
            {
            case READ_ONLY:
                myEditModeLabel.setText( "Read only mode, no editing is allowed." );
                myEditModeLabel.setVisible( true );
                break;
            case PROTECT_OLD:
                // Rows are protected up to the last row that existed when the mode was entered.
                // Example: with 4 rows, indices 0-3 are protected. The bound is not recomputed
                // when rows are inserted or deleted later.
                myProtectedRangeHigh = myArrayTable.getModel().getRowCount() - 1;
                myEditModeLabel.setText( "Limited edit mode, only new values can be added and edited." );
                myEditModeLabel.setVisible( true );
                break;
            default:  // ALLOW_EDIT
                myEditModeLabel.setVisible( false );
                break;
            }
        }
    }


    /**
     * This method cancels an ongoing editing action. All unsaved changes will
     * be discarded when editing is aborted.
     */
    private void cancelOngoingEdit()
    {
        // The key field and editor are reset only when an edit is ongoing. Otherwise this call
        // only returns.
        if ( !isEditing() )
        {
            return;
        }

        myEditingRowIndex = -1;
        if ( myKeyField != null )
        {
            myKeyField.setText( "" );
        }
        // The editor is reset to the stored default, so the next edit does not start from stale
        // content.
        myEditorVariable.setValue( myDefaultVariableValue );
        disableEditorPanel();

        if ( myMode == Mode.ENUM || myMode == Mode.ASCENDING_INDEX )
        {
            myKeyField.setBackground( UIManager.getColor( "TextField.background" ) );
        }

        setStatusBarMessage( "" );
    }


    /**
     * This method is used to commit changes to the row being edited.
     * Comitting an edit will update the value of the current row with the new
     * (temporary) value.
     * @return true if committed the edit, false otherwise.
     */
    private boolean commitOngoingEdit()
    {
        boolean commitOk;

        if ( !isEditing() )
        {
            // No ongoing edits, go ahead and commit.
            commitOk = true;

        }
        else if ( !checkKeyValidityAndUpdateStatus() )
        {
            // Key field is not ok, report error.
            commitOk = false;

        }
        else if ( !myEditorVariable.isValueValid() )
        {
            // Value of this object is not valid.
            commitOk = false;

        }
        else
        {
            ArrayModel model = (ArrayModel) myArrayTable.getModel();

            // Update key value in the model if used.
            if ( myMode == Mode.ENUM )
            {
                // The row's name is replaced only after the key restriction has accepted it.
                model.setValueAt( myKeyField.getText(), myEditingRowIndex, 0 );
                myKeyField.setText( "" );

            }
            else if ( myMode == Mode.ASCENDING_INDEX )
            {
                // This parse assumes the key already passed the ascending check. After the commit,
                // the key field is reset to "0" rather than left empty.
                model.setValueAt( Integer.valueOf( myKeyField.getText() ), myEditingRowIndex, 0 );
                myKeyField.setText( "0" );
            }

            // Then update value in the model.
            Object value = myEditorVariable.getValueObject();
            model.setValueAt( value, myEditingRowIndex, 1 );

            // Set the default value again.
            myEditorVariable.setValue( myDefaultVariableValue );
            disableEditorPanel();
            myEditingRowIndex = -1;
            commitOk = true;
        }
        return commitOk;
    }


    /** Begin editing a new row. */
    private void beginNewEdit( int rowIndex )
    {
        enableEditorPanel();

        myEditingRowIndex = rowIndex;

        myEditorLabel.setText( createEditLabelText( rowIndex ) );

        if ( myMode == Mode.ENUM || myMode == Mode.ASCENDING_INDEX )
        {
            Object key = myArrayTable.getValueAt( rowIndex, 0 );
            String strKey = key == null ? "" : String.valueOf( key );
            myKeyField.setText( strKey );
        }

        Object value = myArrayTable.getValueAt( rowIndex, 1 );

        if ( value == null )
        {
            value = myDefaultVariableValue;
        }
        myEditorVariable.setValue( value );

        // Set focus.
        setFocusOnInputEditor();
    }

    private void setFocusOnInputEditor()
    {
        SwingUtilities.invokeLater( new Runnable()
        {
            public void run()
            {
                KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                kfm.clearGlobalFocusOwner();
                // In ENUM mode, focus goes to the name field. In every other mode it goes to the
                // value editor, including ASCENDING_INDEX, which also has a key field.
                if ( myMode == Mode.ENUM )
                {
                    myKeyField.requestFocusInWindow();

                }
                else
                {
                    myValueEditorPanel.requestFocusInWindow();
                }
            }
        } );
    }


    /**
     * Adds an empty row at the end of the model.
     * @return false if the maximum number of rows has been reached.
     */
    private boolean addNewRow()
    {
        // Any unsaved edit is discarded before the row is added, so isEditing() is false just
        // after this call and the scroll branch below is the one normally taken.
        cancelOngoingEdit();
        ArrayModel model = (ArrayModel) myArrayTable.getModel();

        // Check if max value not yet reached.
        if ( model.getMaxNumberOfRows() > 0 &&
             model.getRowCount() >= model.getMaxNumberOfRows() )
        {
            DialogFactory.getErrorDialog( "Limited number of rows", "Max number of rows allowed " +
                                          model.getMaxNumberOfRows() );
            return false;
        }

        // The new row is filled from getProtoRow, so in ASCENDING_INDEX mode it gets one past the
        // last key.
        model.addRow( getProtoRow( model ) );

        if ( !isEditing() )
        {
            scrollToRow( myArrayTable.getRowCount() - 1 );
        }
        else
        {
            setFocusOnInputEditor();
        }

        return true;
    }


    /** Commit action. */
    private class CommitEditAction extends AbstractAction
    {
        public CommitEditAction()
        {
            super( ArrayEditPanel.ACTION_COMMIT,
                   RmaDefs.getImageIcon( "commit_edit.png" ) );
            putValue( Action.ACTION_COMMAND_KEY, ArrayEditPanel.ACTION_COMMIT );
            putValue( Action.SHORT_DESCRIPTION, "Commit the value" );
        }

        public void actionPerformed( ActionEvent e )
        {
            commitOngoingEdit();
        }
    }


    /** Cancel action. */
    private class CancelEditAction extends AbstractAction
    {
        public CancelEditAction()
        {
            super( ArrayEditPanel.ACTION_CANCEL, RmaDefs.getImageIcon( "cancel_edit.png" ) );
            putValue( Action.ACTION_COMMAND_KEY, ArrayEditPanel.ACTION_CANCEL );
            putValue( Action.SHORT_DESCRIPTION, "Cancel editing" );
        }

        public void actionPerformed( ActionEvent e )
        {
            cancelOngoingEdit();
        }
    }


     /** Add action. */
    private class AddAction extends AbstractAction
    {
        AddAction()
        {
            super( ArrayEditPanel.ACTION_ADD,
                   RmaDefs.getImageIcon( "new_tableAddRowBelow.gif" ) );
            putValue( Action.ACTION_COMMAND_KEY, ArrayEditPanel.ACTION_ADD );
            putValue( Action.SHORT_DESCRIPTION, "Add an empty row" );
        }

        public void actionPerformed( ActionEvent e )
        {
            addNewRow();
        }

    }


     /** Insert action. */
    private class InsertAction extends AbstractAction
    {
        InsertAction()
        {
            super( ArrayEditPanel.ACTION_INSERT,
                   RmaDefs.getImageIcon( "new_tableAddRowAbove.gif" ) );
            putValue( Action.ACTION_COMMAND_KEY, ArrayEditPanel.ACTION_INSERT );
            putValue( Action.SHORT_DESCRIPTION,
                      "Insert an empty row before selected row" );
        }

        public void actionPerformed( ActionEvent e )
        {
            int selectedRow = myArrayTable.getSelectedRow();
            if ( selectedRow >= 0 && canEditRow( selectedRow ) )
            {
                ArrayModel model = ( (ArrayModel) myArrayTable.getModel() );

                // Check if max value not yet reached.
                if ( model.getMaxNumberOfRows() > 0 &&
                     model.getRowCount() >= model.getMaxNumberOfRows() )
                {
                    DialogFactory.getErrorDialog( "Limited number of rows",
                                                  "Max number of rows allowed is " +
                                                  model.getMaxNumberOfRows() );
                    return;
                }

                // "-1" means there is no free index before the selected row.
                if ( myMode == Mode.ASCENDING_INDEX &&
                     myKeyRestriction.getDefaultInsertKey( selectedRow ).
                     equals( "-1" ) )
                {
                    setStatusBarMessage( "Not allowed in insert row here" );
                    return;
                }

                Object[] obj;
                if ( myMode == Mode.ASCENDING_INDEX )
                {
                    // The inserted row takes the free index just below the selected row's key,
                    // which keeps the keys ascending.
                    String defaultKey = myKeyRestriction.getDefaultInsertKey( selectedRow );
                    Integer index = Integer.valueOf( defaultKey );
                    obj = new Object[] {index, myDefaultVariableValue};

                }
                else
                {
                    obj = getProtoRow( model );
                }

                // insertRow puts the new row at the selected position and pushes the selected row
                // down by one.
                model.insertRow( selectedRow, obj );
                scrollToRow( selectedRow );
            }
        }

    }


     /** Delete action. */
    private class DeleteAction extends AbstractAction
    {
        DeleteAction()
        {
            super( ArrayEditPanel.ACTION_DELETE,
                   RmaDefs.getImageIcon( "new_tableDeleteRow.gif" ) );
            putValue( Action.ACTION_COMMAND_KEY, ArrayEditPanel.ACTION_DELETE );
            putValue( Action.SHORT_DESCRIPTION, "Delete the selected row" );
        }

        public void actionPerformed( ActionEvent e )
        {
            ArrayModel model = (ArrayModel) myArrayTable.getModel();
            int selectedRow = myArrayTable.getSelectedRow();
            if ( selectedRow >= 0 && canEditRow( selectedRow ) )
            {
                model.removeRow( selectedRow );
                // After deleting the last row, the selection moves to the new last row. When the
                // table is empty, it stays at -1 and nothing is selected.
                if ( selectedRow >= myArrayTable.getRowCount() )
                {
                    selectedRow = myArrayTable.getRowCount() - 1;
                }
                if ( selectedRow != -1 )
                {
                    // There are still rows left after deleting a row
                    scrollToRow( selectedRow );
                }
            }
        }
    }


    /**
     * Get an array of objects equal to the prototype row of this variable. The
     * returned objects are not guaranteed to have the correct type. This is
     * used by add and insert operations in the array table.
     */
    private Object[] getProtoRow( ArrayModel model )
    {
        // Only one- and two-dimensional models are supported. Two-dimensional rows use the
        // restriction's default key, so myKeyRestriction must be set in those modes.
        Object defaultValue = myDefaultVariableValue;
        Object[] retVal;
        switch ( model.getNumberOfDimensions() )
        {
        case 1:
            retVal = new Object[] {defaultValue};
            break;
        case 2:
            // array of sequence
            retVal = new Object[] {myKeyRestriction.getDefaultKey(), defaultValue};
            break;
        default:
            throw new AssertionError( "Wrong number of dimensions in array." );
        }
        return retVal;
    }


    /**
     * Initialize the toolbar (with add, insert and delete buttons).
     */
    private JComponent initToolbar()
    {
        myToolbar = new JToolBar();
        myToolbar.setFloatable( false );
        myToolbar.add( myAddAction ).setName( "ArrayEditPanel.JButton.add" );

        JButton insertButton = myToolbar.add( myInsertAction );
        insertButton.setName( "ArrayEditPanel.JButton.insert" );
        // Insert is hidden in SINGLE_SET mode, because the order of a set's entries is not
        // meaningful.
        insertButton.setVisible( myMode != Mode.SINGLE_SET );

        myToolbar.add( myDeleteAction ).setName( "ArrayEditPanel.JButton.delete" );
        return myToolbar;
    }

//////////////// Event listeners


    /** Used to dispatch mouse wheel events for the array table. */
    public void mouseWheelMoved( MouseWheelEvent e )
    {
        JScrollBar scrollBar = myScrollWrapperPanel.getVerticalScrollBar();
        if ( ( scrollBar == null || !scrollBar.isVisible() ) &&
             myFocusOwner != null )
        {
            // The event is converted into the focus owner's coordinate space but is dispatched on
            // this panel.
            dispatchEvent( SwingUtilities.convertMouseEvent( myScrollWrapperPanel, e, myFocusOwner ) );
        }
    }


    /** Update status bar with the specified message. */
    private void setStatusBarMessage( String message )
    {
        StatusPanel.getInstance().setStatusMsg( message );
    }


    /** Can edit the specified row. */
    private boolean canEditRow( int row )
    {
        switch ( myEditMode )
        {
        case READ_ONLY:
            return false;
        case PROTECT_OLD:
            // Only rows after the protected range can be edited.
            return row > myProtectedRangeHigh;
        case ALLOW_EDIT:
            return true;
        default:
            return false;
        }
    }


    /** Remove leftover empty rows. */
    public void cleanupModel( ArrayModel model )
    {
        DataType dt = myValueResolver.getDataType();
        // Empty values are only kept when the value type's class name ends with "String". For all
        // other types, empty rows are removed silently.
        boolean allowEmptyRows = dt.getMainTypeClass().getName().endsWith( "String" );
        boolean keepEmptyValueListRows = false;

        boolean userForcedDeletion = false;

        // The loop walks backwards so that removeRow(i) does not shift the rows that are still to
        // be visited.
        for ( int i = model.getRowCount() - 1; i >= 0; i-- )
        {
            Object name = model.getValueAt( i, 0 );
            Object value = model.getValueAt( i, 1 );
            // A null or "" value, or in ENUM mode a null or "" name, marks a row as empty. Column
            // 0 holds the row index in the single-column modes, so there the name check on line
            // 1189 normally fails.
            if ( isEmptyString( value ) ||
                 ( myMode == Mode.ENUM && isEmptyString( name ) ) )
            {
                if ( myMode == Mode.ENUM || myMode == Mode.ASCENDING_INDEX )
                {
                    // Reset the key input field.
                    myKeyField.setText( "" );
                    myKeyField.setBackground( UIManager.getColor( "TextField.background" ) );
                }

                // A row with an empty key is removed, whatever the value type.
                if ( isEmptyString( name ) )
                {
                    // Rows with an empty key are always deleted.
                    model.removeRow( i );
                    continue;
                }
                else if ( !allowEmptyRows || userForcedDeletion )
                {
                    model.removeRow( i );
                    continue;
                }
                else if ( myMode == Mode.ENUM || keepEmptyValueListRows )
                {
                    // Empty values are kept.
                }
                else
                {
                    // Ask the user whether empty rows should be kept.
                    if ( DialogFactory.getQuestionDialogCustomButtons( this,
                                                                       "Value list contains empty rows", "<html>Your value list " +
                                                                       "contains empty rows.<P>Do you want to keep the empty rows?",
                                                                       "Yes", "No" ) )
                    {
                        keepEmptyValueListRows = true;
                    }
                    else
                    {
                        userForcedDeletion = true;
                        model.removeRow( i );
                    }
                    continue;
                }
            }

            // In SINGLE_SET mode, a row whose value also appears in another row is removed. Going
            // backwards, the earliest copy is the last one checked.
            if ( myMode == Mode.SINGLE_SET )
            {
                if ( model.rowHasDuplicateInColumn( i, 1 ) )
                {
                    model.removeRow( i ); // No duplicates allowed
                }
            }
        }
    }


    /**
     * Returns true if the parameter object is an empty String or null.
     */
    private boolean isEmptyString( Object o )
    {
        return o == null || "".equals( o );
    }


    /** React when the user changes selected row in the table. */
    public void valueChanged( ListSelectionEvent e )
    {
        int selRow = myArrayTable.getSelectedRow();
        if ( !e.getValueIsAdjusting() )
        {
            updateActions( selRow );
            if ( selRow >= 0 && canEditRow( selRow ) )
            {
                // The selection is read again here, though the value equals selRow because nothing
                // changes in between.
                beginNewEdit( myArrayTable.getSelectedRow() );

            }
            else
            {
                // If a row was being edited, cancel it now.
                cancelOngoingEdit();
            }
        }
    }

//////////////// Helpers

    private class CustomRenderer extends DefaultTableCellRenderer
        implements TableCellRenderer
    {
        protected TableCellRenderer myInnerRenderer;

        CustomRenderer()
        {
            // The inner renderer is chosen by the default value's runtime class, or by the type's
            // main class when there is no default. The text is then replaced with the resolver's
            // display string.
            Object templateObject = myDefaultVariableValue;
            Class<?> clazz = ( templateObject != null ) ? templateObject.getClass() :
                myValueResolver.getDataType().getMainTypeClass();
            myInnerRenderer = myArrayTable.getDefaultRenderer( clazz );
        }

        public Component getTableCellRendererComponent( JTable table, Object value,
                                                        boolean isSelected,
                                                        boolean hasFocus, int row, int column )
        {
            // The inner renderer may be a shared component. This code sets its background only in
            // SINGLE_SET mode and its text in every mode.
            Component c = ( myInnerRenderer != null ) ?
                myInnerRenderer.getTableCellRendererComponent( table, value, isSelected,
                                                               hasFocus, row, column ) :
                super.getTableCellRendererComponent( table, value, isSelected,
                                                     hasFocus, row, column );

            String displayString = myValueResolver.makeDisplayString( value );
            if ( c instanceof JLabel )
            {
                ( (JLabel) c ).setText( displayString );
            }
            else if ( c instanceof JTextComponent )
            {
                ( (JTextComponent) c ).setText( displayString );
            }

            // In SINGLE_SET mode, rows whose value also appears elsewhere are highlighted. Every
            // time a cell is painted, the whole column is scanned.
            if ( myMode == Mode.SINGLE_SET )
            {
                // NOTE: This scans the whole table each time the renderer is called.
                ArrayModel model = (ArrayModel) table.getModel();
                if ( model.rowHasDuplicateInColumn( row, 1 ) )
                {
                    c.setBackground( isSelected ? Color.ORANGE : Color.YELLOW );

                }
                else
                {
                    c.setBackground( isSelected ? UIManager.getColor( "Table.selectionBackground" ) :
                                     UIManager.getColor( "Table.background" ) );
                }
            }
            return c;
        }
    }


    /**
     * Used for changing the table model and updating the UI.
     */
    public void updatePanelWithModel( ArrayModel newModel )
    {
        // After a model change, the column setup must be reapplied because JTable rebuilds its
        // columns. The mode and any ongoing edit are not reset.
        myArrayTable.setModel( newModel );
        configureTableColumns();
    }


    private void setRendererAsRowCounter()
    {
        TableColumn labelCol = myArrayTable.getColumnModel().getColumn( 0 );
        labelCol.setCellRenderer( new RowIndexRenderer( myMode == Mode.SINGEL ||
                                                        myMode == Mode.SINGLE_SET ) );
        int width = GuiUtil.getMaxPreferredWidth( myArrayTable, 0 );
        labelCol.setMinWidth( 10 );
        labelCol.setPreferredWidth( width );
    }


    private boolean checkKeyValidityAndUpdateStatus()
    {
        if ( myKeyField == null )
        {
            // OK, this is not an ENUM or ASCENDING_INDEX.
            return true;
        }

        String key = myKeyField.getText();
        boolean valid = myKeyRestriction.isStringValid( key );
        if ( !valid )
        {
            setStatusBarMessage( myKeyRestriction.getInvalidMessage() );
            myKeyField.setBackground( Color.RED );

        }
        else
        {
            setStatusBarMessage( "" );
            myKeyField.setBackground( UIManager.getColor( "TextField.background" ) );
        }

        return valid;
    }


    private void scrollToRow( int row )
    {
        Rectangle rect = myArrayTable.getCellRect( row, 0, true );
        myArrayTable.scrollRectToVisible( rect );
        myArrayTable.setRowSelectionInterval( row, row );
    }

    /**
     * Used to make the status bar displaying the default message and also to
     * validate value when focus is lost.
     */
    private class InputFocusListener implements FocusListener
    {
        public void focusGained( FocusEvent e )
        {
            // Remove any message regarding the input field.
            setStatusBarMessage( "" );
            myKeyField.setBackground( UIManager.getColor( "TextField.background" ) );
        }

        /**
         * When focus moves to the table or a button, the key is not checked here. The commit or
         * selection handling deals with it instead.
         */
        public void focusLost( FocusEvent e )
        {
            if ( e.getOppositeComponent() instanceof JTable ||
                 e.getOppositeComponent() instanceof JButton )
            {
                // Do nothing
                return;
            }
            checkInputValidityAndUpdateStatus();
        }

        private void checkInputValidityAndUpdateStatus()
        {
            if ( !isEditing() )
            {
                // No row is being edited, just reset the status.
                setStatusBarMessage( "" );
                myKeyField.setBackground( UIManager.getColor( "TextField.background" ) );
                return;
            }

            checkKeyValidityAndUpdateStatus();
        }
    }

    private JTable getArrayTable()
    {
        return myArrayTable;
    }

    private int getEditingRowIndex()
    {
        return myEditingRowIndex;
    }

    private String createEditLabelText( Object o )
    {
        String lableText;
        if ( myMode == Mode.SINGLE_SET )
        {
            lableText = LBL_EDIT_ENTRY;

        }
        else
        {
            // Example: for row 3, the label reads "Editing row #3:". Sets always show the same
            // label with no index.
            lableText = String.format( LBL_EDIT_VALUE_FMT, String.valueOf( o ) );
        }
        return lableText;
    }



    /**
     * A restriction on keys of array of sequences. This can be a mandatory
     * restriction, as for ENUM restrictions, or a non-mandatory restriction as
     * for ASCENDING_INDEX restrictions.
     */
    private interface KeyRestriction
    {
        /**
         * True if the key should be accepted, otherwise false if it should not,
         * for example if it breaks a constraint.
         */
        boolean isStringValid( String str );

        /**
         * @return Message describing what is wrong if the string should not be
         *         accepted.
         */
        String getInvalidMessage();

        /** Get a key value that is acceptable in the array table model. */
        Object getDefaultKey();

        /**
         * Get a key value that is acceptable in the array table model for
         * inserting a new row before the row with the specified index, if it
         * is possible. Otherwise "-1" is returned.
         */
        String getDefaultInsertKey( int row );

    }


    /**
     * KeyRestriction for enumerations; keys must be unique, non-empty and at
     * most ENUM_NAME_MAX_WIDTH characters long.
     */
    private class MandatoryUniqueKeyRestriction implements KeyRestriction
    {
        public String getInvalidMessage()
        {
            return "The enum constant name must be non-empty, unique, and at most "
                + ENUM_NAME_MAX_WIDTH + " characters long.";
        }

        public boolean isStringValid( String str )
        {
            // isEditing() is part of validity, so an ENUM key is never accepted while no row is
            // being edited.
            boolean isValid = str != null && !"".equals( str ) && isEditing() &&
                              str.length() <= ENUM_NAME_MAX_WIDTH &&
                              !doesValueExistsInModel( str );

            return isValid;
        }

        /** Check if value already exists in another row of the model. */
        private boolean doesValueExistsInModel( Object value )
        {
            for ( int r = 0; r < myArrayTable.getRowCount(); r++ )
            {
                Object current = myArrayTable.getValueAt( r, 0 );
                if ( current != null && current.equals( value ) )
                {
                    // Matching the editing row itself is ignored on purpose, so re-committing an
                    // unchanged name stays valid.
                    if ( r != myEditingRowIndex )
                    {
                        return true;
                    }
                }
            }

            return false;
        }

        public Object getDefaultKey()
        {
            return "";
        }


        public String getDefaultInsertKey( int row )
        {
            return "0";
        }
    }


    /**
     * KeyRestriction for ascending indexed arrays; keys must be non-negative
     * and lie between the indices of the neighbouring rows.
     */
    protected class NumberAscendingIndexRestriction implements KeyRestriction
    {
        private String myInvalidMessage = "";

        public boolean isStringValid( String str )
        {
            int row;

            try
            {
                row = Integer.parseInt( str );

            }
            catch ( NumberFormatException ex )
            {
                myInvalidMessage = "Input is not a number";
                return false;
            }

            if ( row < 0 )
            {
                myInvalidMessage = "Index must not be less than 0";
                return false;
            }

            boolean isValid;

            JTable arrayTable = getArrayTable();
            int editingRow = getEditingRowIndex();

            // Keys must rise strictly down the table. The first row is bounded only by the next
            // row's key, the last only by the previous one, and a middle row by both. Example:
            // with neighbours 3 and 7, the allowed range is 4-6.
            if ( editingRow == 0 )
            {
                // This branch is reached when the edited row is the only row, so there is no
                // neighbour to compare against and any non-negative number is accepted.
                if ( ( arrayTable.getRowCount() - 1 ) <= editingRow )
                {
                    // Short path when only one row exists.
                    return true;
                }

                // Neighbour keys are re-parsed from their string form, so every key cell in column
                // 0 must hold something whose toString is an integer.
                int valueToCheckTowards =
                    Integer.parseInt( arrayTable.getValueAt( editingRow + 1, 0 ).toString() );

                if ( row < valueToCheckTowards )
                {
                    isValid = true;

                }
                else
                {
                    myInvalidMessage = "Index must be smaller than " + valueToCheckTowards;
                    isValid = false;
                }

            }
            else if ( editingRow == arrayTable.getRowCount() - 1 )
            {
                // Last row
                int valueToCheckTowards =
                    Integer.parseInt( arrayTable.getValueAt( editingRow - 1, 0 ).toString() );

                if ( row > valueToCheckTowards )
                {
                    isValid = true;

                }
                else
                {
                    myInvalidMessage = "Index must be greater than " + valueToCheckTowards;
                    isValid = false;
                }

            }
            else
            {
                // Row in between.

                int previousRowNumber =
                    Integer.parseInt( arrayTable.getValueAt( editingRow - 1, 0 ).toString() );

                int nextRowNumber =
                    Integer.parseInt( arrayTable.getValueAt( editingRow + 1, 0 ).toString() );

                if ( ( row > previousRowNumber ) && ( row < nextRowNumber ) )
                {
                    isValid = true;

                }
                else
                {
                    myInvalidMessage = "Index must be in range " + ( previousRowNumber + 1 ) + "-" +
                                       ( nextRowNumber - 1 );

                    isValid = false;

                    // When only one value fits between the neighbours, the message names that
                    // value instead of a one-element range. Example: with neighbours 4 and 6, the
                    // message becomes "Index must be 5".
                    if ( previousRowNumber + 1 == ( nextRowNumber - 1 ) )
                    {
                        myInvalidMessage = "Index must be " + ( previousRowNumber + 1 );
                    }
                }

            }
            return isValid;
        }

        public String getInvalidMessage()
        {
            return myInvalidMessage;
        }

        /**
         * The default key is one past the last row's key, or 0 for an empty table. Example: if the
         * last key is 9, the default is 10. Because this restriction is only created in
         * ASCENDING_INDEX mode, the Integer branch is the one taken.
         */
        public Object getDefaultKey()
        {
            JTable arrayTable = getArrayTable();
            int rowsInModel = arrayTable.getRowCount();

            Object defaultValue;

            if ( rowsInModel == 0 )
            {
                defaultValue = ( myMode == Mode.ASCENDING_INDEX ) ?
                    Integer.valueOf( 0 ) : "0";

            }
            else
            {
                int lastValue =
                    Integer.parseInt( arrayTable.getValueAt( rowsInModel - 1, 0 ).toString() );

                defaultValue = ( myMode == Mode.ASCENDING_INDEX ) ?
                    Integer.valueOf( lastValue + 1 ) : String.valueOf( lastValue + 1 );
            }

            return defaultValue;
        }

        /**
         * The result is the value just below the selected row's key, or "-1" when the previous
         * row's key is exactly one less and there is no gap. Example: with previous key 2 and
         * selected key 5, the result is "4". On row 0 the result is always key - 1, which is "-1"
         * when the first key is 0.
         */
        public String getDefaultInsertKey( int row )
        {
            JTable arrayTable = getArrayTable();
            String valueToReturn;

            int nextRowNumber =
                Integer.parseInt( arrayTable.getValueAt( row, 0 ).toString() );

            if ( row > 0 )
            {
                int previousRowNumber =
                    Integer.parseInt( arrayTable.getValueAt( row - 1, 0 ).toString() );

                if ( ( previousRowNumber + 1 ) != nextRowNumber )
                {
                    valueToReturn = "" + ( nextRowNumber - 1 );

                }
                else
                {
                    valueToReturn = "-1";
                }
            }
            else
            {
                // With no previous row, the result is key - 1, so a first key of 0 gives "-1" and
                // insertion is refused.
                valueToReturn = "" + ( nextRowNumber - 1 );
            }
            return valueToReturn;
        }
    }


    /**
     * Document that verifies user inserts. The character filter accepts
     * digits and, in addition, the characters '-', ' ' and ':'.
     */
    private static class OnlyDigitsDocument extends PlainDocument
    {
        /** Inserts a string checking for non-digits char by char. */
        public void insertString( int offs, String str, AttributeSet a )
            throws BadLocationException
        {
            // Any single disallowed character rejects the whole insert, and a paste is
            // all-or-nothing. '-', ' ' and ':' also pass this filter, so the text can still fail
            // Integer.parseInt at commit time.
            for ( int i = 0; i < str.length(); i++ )
            {
                char s = str.charAt( i );
                if ( !Character.isDigit( s ) && s != '-' && s != ' ' && s != ':' )
                {
                    StatusPanel.getInstance().setStatusMsg( "Only digits 0-9 allowed" );
                    return;
                }
            }

            StatusPanel.getInstance().setStatusMsg( "" );
            super.insertString( offs, str, a );
        }
    }

    private static class ActionWrapper extends AbstractAction
    {
        private final Action myWrappedAction;
        private final JDialog myDialog;

        private ActionWrapper( Action action, JDialog dialog )
        {
            // The name and icon are copied once when the wrapper is created. The wrapper does not
            // follow the enabled state of the wrapped action.
            super( (String)action.getValue( Action.NAME ), (Icon)action.getValue( Action.SMALL_ICON ) );
            myWrappedAction = action;
            myDialog = dialog;
        }

        /** {@inheritDoc} */
        @Override
        public void actionPerformed( ActionEvent e )
        {
            // The wrapped commit or cancel runs first, and then the dialog is disposed. The dialog
            // closes even when the commit fails validation.
            myWrappedAction.actionPerformed( e );
            myDialog.dispose();
        }
    }
}
