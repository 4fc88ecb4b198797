/*
 * Displays branch search results in a table and links each cell to the rating rule tree held by
 * the UI context. A mouse press on a cell first warns through the CommonView if the element's path
 * to the root contains duplicates, then selects the matching node in the tree; a double click also
 * brings the owner frame forward. Row-based mode wraps the current model in a
 * TransposingTableModel, and column-based mode unwraps it again. Each time the model or its
 * structure changes, the header, grid lines and renderers are set up again for the current mode.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.ere.gui.search.view.CommonView;
import com.ericsson.ere.selectiontree.search.BranchTreeElement;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;
import com.ericsson.ere.swing.TableColumnResizer;
import com.ericsson.ere.swing.TableRowResizer;
import com.ericsson.ere.swing.TransposingTableModel;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.RatingRuleTree;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

public class BranchSearchResultTable extends JTable {
	private BranchSearchUIContext myContext;
	private CommonView myView;
	
	public BranchSearchResultTable( BranchSearchUIContext ctx, CommonView view ) {
		myContext = ctx;
		myView = view;
		init();
	}

	private void init() {
		setName("BranchSearch.ResultPanel.ResultTable");
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		Color defaultGray = new Color(238,238,238);
		setBackground(defaultGray);
		setGridColor(Color.black);
		
		setCellSelectionEnabled(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		setRowHeight(50);
		// With reordering disabled and no sorter, view indices equal model indices, so rowAtPoint
		// and columnAtPoint can be passed straight to getModel().getValueAt.
		getTableHeader().setReorderingAllowed(false);
		
		// The resizers are constructed only for their effect on this table; no reference to them
		// is kept.
		new TableColumnResizer(this, 130, Integer.MAX_VALUE, 50);
		new TableRowResizer(this, 50, Integer.MAX_VALUE);
		
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				Point p = e.getPoint();
				int row = rowAtPoint(p);
				int column = columnAtPoint(p);
				// The path check runs for any press on a row, including right clicks, so the
				// message line always reflects the pressed cell.
				if( row != -1 ) {
					checkIfElementPathIsUnique(row, column) ;
					if( e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e) ) {
						showSelectedElement( row, column, false );
					} else if( e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) ) {
						showSelectedElement( row, column, true );
					}
				}
			}
		});	
	}
	
	/**
	 * Builds the element's path to the root, unwraps any view wrappers, then asks TSLink for a
	 * duplicate starting at index 0. A non-null id means a duplicate was found and triggers the
	 * warning; any other outcome, or a cell that is not a BranchTreeElement, clears the message.
	 */
	private void checkIfElementPathIsUnique(int row, int column) {
		Object cellData = getModel().getValueAt(row, column);
		if( cellData instanceof BranchTreeElement ) {
			BranchTreeElement data = (BranchTreeElement) getModel().getValueAt(row, column);
			Object[] pathToRoot = DAGUtil.getPathToRoot((DAGNode) data).getPath();
			replaceViewWrappers(pathToRoot);
			String nodeId = TSLink.checkDuplicatesInPath(pathToRoot, 0, new int[1]);
			if( nodeId != null ) {
				myView.handleError(null, "Selected element has an ambiguous path, selecting path in the tree may fail.");
			} else {
				myView.handleError(null, "");
			}
		} else {
			myView.handleError(null, "");
		}
	}

	/**
	 * Changes the array in place: each node carrying ELEMENT_CHILD_LEVEL data is replaced by its
	 * wrapped element, so the duplicate check compares the underlying elements.
	 */
	private void replaceViewWrappers(Object[] pathToRoot) {
		for ( int i = 0; i < pathToRoot.length ; i++) {
			TariffStructureNode elem = (TariffStructureNode) pathToRoot[i];
			Integer level = SelectionTreeUtil.getElementData(elem, 
					BranchSearchTableModelImpl.ELEMENT_CHILD_LEVEL,
					Integer.class);
			if( level != null ) {
				pathToRoot[i] = ((BranchTreeElement)elem).getElement();
			}
		}
	}

	/**
	 * Converts the result path to a string and resolves it against the live tree root, so the
	 * selection uses the tree's own nodes. A duplicate in the path is why the earlier warning says
	 * this may fail.
	 */
	private void showSelectedElement(int row, int column, boolean selectRuleFrame) {
		Object cellData = getModel().getValueAt(row, column);
		if( cellData instanceof BranchTreeElement ) {
			BranchTreeElement data = (BranchTreeElement) getModel().getValueAt(row, column);
			TreePath tempPath = DAGUtil.getPathToRoot((DAGNode) data);
			String pathString = DAGUtil.getTreePathToString(tempPath);
			RatingRuleTree tree = myContext.getTree();
			TariffStructureNode treeRoot = (TariffStructureNode) tree.getModel().getRoot();
			TreePath path = DAGUtil.getStringToTreePath(pathString, treeRoot);
			tree.scrollPathToVisible(path);
			tree.setSelectionPath(path);
			// On a double click, deselects the search frame, restores the owner frame from its
			// icon and selects it.
			if( selectRuleFrame ) {
				GuiServiceCenter.setSelectedNoVeto(myContext.getSearchFrame(), false);
				GuiUtil.setIconIgnoringException(myContext.getOwnerFrame(), false);
				GuiServiceCenter.setSelectedNoVeto(myContext.getOwnerFrame(), true);
			}
		}
	}
	
	/**
	 * In row-based mode the header is hidden, only horizontal lines are drawn, and column 0 uses
	 * the header renderer to show the transposed headings. In column-based mode the header is
	 * visible and vertical lines separate the branches. Every other column gets a branch renderer
	 * and a width of 130.
	 */
	private void configureTableForModel() {
		boolean isRowBased = isRowBasedModel();
		
		JTableHeader header = getTableHeader();
		if( header != null ) {
			header.setVisible(!isRowBased);
		}
		setShowVerticalLines(!isRowBased);
		setShowHorizontalLines(isRowBased);
		
		for( int i = 0 ; i < getColumnCount() ; i++ ) {
			TableColumn col = getColumn(getColumnName(i));
			if( i == 0 && isRowBased ) {
				col.setCellRenderer(new TransposingTableModel.HeaderColumnRenderer(this));
			} else {
				col.setCellRenderer(new BranchElementCellRenderer(isRowBased));
				col.setPreferredWidth(130);
			}
		}
	}
		
	@Override
	public void setModel(TableModel model) {
		super.setModel(model);
		configureTableForModel();
	}
	
	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		// HEADER_ROW signals that the structure changed, so JTable may have rebuilt its columns
		// and the renderers must be attached again.
		if( e.getFirstRow() == TableModelEvent.HEADER_ROW ) { // Some major change in the structure was done
			configureTableForModel();
		}
	}
	
	/**
	 * Does nothing if the table is already in the requested mode. The unwrap cast is valid because
	 * isRowBasedModel has just confirmed that the model is a TransposingTableModel.
	 */
	public void setRowBased( boolean rowBased ) {
		TableModel model = getModel();
		if( rowBased != isRowBasedModel() ) {
			if( rowBased ) {
				TableModel newModel = new TransposingTableModel(model);
				setModel(newModel);
			} else {
				TableModel inner = ((TransposingTableModel)model).getInnerModel();
				setModel( inner );
			}
		}
	}
	
	private boolean isRowBasedModel() {
		return getModel() instanceof TransposingTableModel; 
	}
}
