package ericsson.vareditor;

import com.ericsson.ere.naming.AbstractSwingComponentNamer;
import com.ericsson.ere.naming.ComponentNamer;
import com.ericsson.vareditor.TitleRenderer;

import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Provides a parameter list with two columns - the parameter name, and the parameter value.
 */
public class VarTable2 extends JPanel implements FocusListener, PropertyChangeListener,
		TableModelListener, MouseWheelListener {

	/**
	 * Keeps one scroll bar at the same relative position as another bar's model. It is installed
	 * in both directions, so the pair settles only when a setValue leaves the value unchanged.
	 */
	static class ScrollBarSynchronizer implements ChangeListener {
		private JScrollBar msbScrollBar;

		public ScrollBarSynchronizer(JScrollBar destScroll) {
			this.msbScrollBar = destScroll;
		}

		public void stateChanged(ChangeEvent e) {

			BoundedRangeModel sourceScroll = (BoundedRangeModel) e.getSource();

			int iSMin = sourceScroll.getMinimum();
			int iSMax = sourceScroll.getMaximum();
			int iSDiff = iSMax - iSMin;
			int iSVal = sourceScroll.getValue();

			int iDMin = msbScrollBar.getMinimum();
			int iDMax = msbScrollBar.getMaximum();
			int iDDiff = iDMax - iDMin;

			int iDVal;

			// An empty source range has no position to scale, so the target goes to its minimum.
			if (iSDiff != 0) {
				// Equal ranges copy the value directly, which avoids rounding drift between the
				// two bars.
				if (iSDiff == iDDiff) {
					iDVal = iSVal;
				} else {
					// Integer scaling truncates. For example, source range 200 with value 50 and
					// target range 400 gives 400 * 50 / 200 = 100.
					iDVal = iDDiff * iSVal / iSDiff;
				}
			} else {
				iDVal = 0;
			}

			msbScrollBar.setValue(iDMin + iDVal);
		}
	}

	/**
	 * TableTitleGenerator implements generating returning the titles for a given Variable. The
	 * default implementation will return LabelRenderer2 Swing JComponents.
	 * 
	 */
	public interface TableTitleGenerator {
		/**
		 * Returns the table title component for the given Variable
		 * 
		 * @param var
		 *            the Variable to get the title for
		 * @param isSelectable
		 *            whether or not it will be selectable
		 * @return the table title component
		 */
		TitleRenderer getTitleFor(Variable var, boolean isSelectable);
	}

	/**
	 * Selectable titles are built from the Variable itself. Plain titles get only its label text.
	 */
	private static class LegacyTitleGenerator implements TableTitleGenerator {

		public TitleRenderer getTitleFor(Variable var, boolean isSelectable) {
			LabelRenderer2 label;
			if (isSelectable) {
				label = new LabelRenderer2(var, var.isAllowEdit());
			} else {
				label = new LabelRenderer2(var.getLabel(), var.isAllowEdit());

			}

			return label;

		}

	}

	/**
	 * Create a new 'empty' (without a model) VarTable. Selectable label renderers are not used.
	 */
	public VarTable2() {
		this(null, false, null);
	}

	/**
	 * Create a new 'empty' (without a model) VarTable. Selectable label renderers are not used.
	 * 
	 * @param titleGenerator
	 *            the table's title generator
	 * @see TableTitleGenerator
	 * 
	 */
	public VarTable2(TableTitleGenerator titleGenerator) {
		this(null, false, titleGenerator);
	}

	/**
	 * Create a new VarTable using the given model. Selectable label renderers are not used.
	 * 
	 * @param model
	 *            the table model to use
	 */
	public VarTable2(VarTableModel model) {
		this(model, false, null);
	}

	/**
	 * Create a new VarTable using the given model. Selectable label renderers are not used.
	 * 
	 * @param model
	 *            the table model to use
	 * @param titleGenerator
	 *            the tables title generator
	 * @see TableTitleGenerator
	 * 
	 */
	public VarTable2(VarTableModel model, TableTitleGenerator titleGenerator) {
		this(model, false, titleGenerator);
	}

	/**
	 * Create a new VarTable using the given model.
	 * 
	 * @param model
	 *            the table model to use
	 * @param useSelectable
	 *            indicates whether the table should use selectable label renderers. true indicates
	 *            to use selectable label renderers, false indicates to use plain labels.
	 */
	public VarTable2(VarTableModel model, boolean useSelectable) {
		this(model, useSelectable, null);
	}

	/**
	 * Create a new VarTable using the given model.
	 * 
	 * @param model
	 *            the table model to use
	 * @param useSelectable
	 *            indicates whether the table should use selectable label renderers. true indicates
	 *            to use selectable label renderers, false indicates to use plain labels.
	 * @param titleGenerator
	 *            the table's title generator
	 * @see TableTitleGenerator
	 * 
	 */
	public VarTable2(VarTableModel model, boolean useSelectable, TableTitleGenerator titleGenerator) {
		// setupUI must run before the model is set, because updateTable needs both panels and the
		// split pane.
		super(new BorderLayout());
		this.myUseSelectable = useSelectable;
		// A null generator falls back to LegacyTitleGenerator, so myTableTitleGenerator is never
		// null.
		myTableTitleGenerator = titleGenerator != null ? titleGenerator : new LegacyTitleGenerator();

		setupUI();

		if (model != null) {
			setTableModelImpl(model);
		}
		// Editor names include this panel's name as a prefix, so they are rebuilt whenever the
		// name changes.
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("name")) {
					updateComponentNames();
				}
			}
		});

	}

	/**
	 * Prepare the main UI
	 */
	private void setupUI() {
		mySplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
		mySplitPane.setDividerSize(3);
		mySplitPane.setDividerLocation(150);
		mySplitPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		mySplitPane.setResizeWeight(0.1);
		add(mySplitPane, BorderLayout.CENTER);

		// The left side shows no scroll bars. Its vertical bar model is still driven by the right
		// one, and that keeps the labels level with the values.
		myLeftScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		myLeftScroller.setName("VarTable2.JScrollPane.LeftScroller");
		myRightScroller = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		myRightScroller.setName("VarTable2.JScrollPane.RightScroller");
		myLeftScroller.setBorder(new EmptyBorder(0, 1, 0, 0));
		myRightScroller.setBorder(new EmptyBorder(0, 0, 0, 0));

		myLeftScroller.addMouseWheelListener(this);
		myRightScroller.addMouseWheelListener(this);

		JScrollBar sb1 = myLeftScroller.getVerticalScrollBar();
		JScrollBar sb2 = myRightScroller.getVerticalScrollBar();
		sb1.setUnitIncrement(10);
		sb2.setUnitIncrement(10);

		sb2.getModel().addChangeListener(new ScrollBarSynchronizer(sb1));
		sb1.getModel().addChangeListener(new ScrollBarSynchronizer(sb2));

		mySplitPane.setLeftComponent(myLeftScroller);
		mySplitPane.setRightComponent(myRightScroller);

		myValuePanel = new JPanel();
		// With false, the value panel reports a preferred width of only 10, while the label
		// panel's width is capped at 150.
		myValuePanel.setLayout(new VarTableLayout(false));
		myRightScroller.setViewportView(myValuePanel);
		myViewport = myRightScroller.getViewport();

		myLabelPanel = new JPanel();
		myLabelPanel.setLayout(new VarTableLayout());
		myLeftScroller.setViewportView(myLabelPanel);

		// The divider is set again after both sides and their views are installed.
		mySplitPane.setDividerLocation(150);
	}

	/**
	 * Sets the table model to use. If the model was previous set, it is removed as a listener and
	 * replaced After being set, the table is updated to reflect the new model
	 * 
	 * @param model
	 *            the new model to use.
	 */
	public void setTableModel(VarTableModel model) {
		// Setting the same model again does nothing. An old model is unhooked first so its events
		// no longer rebuild this table. The new model must not be null.
		if (this.myModel != model) {
			if (this.myModel != null) {
				this.myModel.removeTableModelListener(this);
			}

			setTableModelImpl(model);
		}
	}

	private void setTableModelImpl(VarTableModel model) {
		this.myModel = model;
		this.myModel.addTableModelListener(this);

		// Not forced, so rows are built now only if the panel is showing. Otherwise the row-count
		// check in doLayout or getPreferredSize builds them later.
		updateTable(false, false);
	}

	/**
	 * Get the currently used table model
	 * 
	 * @return the table model
	 */
	public VarTableModel getTableModel() {
		return myModel;
	}

	/**
	 * Force an update of the table, letting the table model set the values.
	 */
	public void updateTable() {
		updateTable(true, false);
	}

	/**
	 * Both panels are always cleared. They are refilled only when showing or forced, and only with
	 * a model. Labels and editors are added in model order, so index i in either panel is row i of
	 * the model. Row heights, names and getActualPreferredSize all rely on that.
	 */
	private void updateTable(boolean force, boolean suppressRepaint) {
		boolean showing = this.isShowing();
		try {
			myIsUpdatingTable = true;

			// remove all components
			myLabelPanel.removeAll();

			// Listeners are taken off the old editors before removal, so editors that are added
			// again do not collect duplicate listeners.
			removeListeners(myValuePanel);
			myValuePanel.removeAll();

			if ((showing || force) && myModel != null) {

				int position = 0;

				List<Variable> vars = myModel.getData();

				for (Variable v : vars) {
					v.setFocusListenerForEditor(this);
					JComponent label = myTableTitleGenerator.getTitleFor(v, myUseSelectable).getComponent();
					myLabelPanel.add(label);
					Component editor = v.getEditor();

					addContainerListenerIfPossible(editor);
					addResizeListener(editor);
					myValuePanel.add(editor);
					position = Math.max(position, label.getPreferredSize().width);
				}

				// The divider goes just past the widest label. For example, a widest label of 140
				// puts it at 150.
				mySplitPane.setDividerLocation(position + 10);
				updateComponentNames();
			}
		} finally {
			// Reset in finally so that invalidate() works again even if a Variable throws during
			// the rebuild.
			myIsUpdatingTable = false;
			// When called from layout code the repaint is suppressed, because a layout pass is
			// already running.
			if (showing && !suppressRepaint) {
				revalidate();
				repaint();
			}
		}
	}

	/**
	 * Only counts are compared, so replacing rows without changing their number does not trigger a
	 * rebuild.
	 */
	private boolean tableNeedsUpdating() {
		// A very quick check in this case to see whether the labels and the model rows are
		// the same number.
		int cc = myLabelPanel.getComponentCount();
		return myModel != null && myModel.getRowCount() != cc;
	}

	private void addResizeListener(Component editor) {
		editor.addComponentListener(myResizeListener);
	}

	private void removeListeners(Container container) {

		for (Component c : container.getComponents()) {
			if (c instanceof Container) {
				((Container) c).removeContainerListener(myContainerNameUpdater);
			}
			c.removeComponentListener(myResizeListener);
		}
	}

	private void addContainerListenerIfPossible(Component c) {
		if (c instanceof Container) {
			((Container) c).addContainerListener(myContainerNameUpdater);
		}
	}

	/**
	 * Stacks visible rows at full width. Both panels take row heights from the value panel by
	 * index, so label rows line up with editor rows. The label panel must not hold more components
	 * than the value panel.
	 */
	class VarTableLayout implements LayoutManager {
		public static final int GAP = 6;

		private boolean usePreferredSize = true;

		public VarTableLayout() {
		}

		public VarTableLayout(boolean sizePreference) {
			this.usePreferredSize = sizePreference;
		}

		public void addLayoutComponent(String name, Component component) {
		}

		public void layoutContainer(Container target) {
			synchronized (target.getTreeLock()) {
				Insets insets = target.getInsets();

				int maxwidth = target.getSize().width - (insets.left + insets.right);
				int nmembers = target.getComponentCount();

				int x = insets.left;
				int y = insets.top;

				for (int i = 0; i < nmembers; i++) {
					Component m = target.getComponent(i);

					if (isComponentVisible(i)) {
						int height = getComponentHeight(i);
						// Each row is its editor's preferred height plus GAP. For example, a
						// 20-pixel editor gets a 26-pixel row, and the next row starts 26 lower.
						m.setBounds(x, y, maxwidth, height + GAP);
						y += height + GAP;
					}
				}
			}
		}

		public Dimension minimumLayoutSize(Container target) {
			return layoutSize(target, false);
		}

		public Dimension preferredLayoutSize(Container target) {
			return layoutSize(target, true);
		}

		private Dimension layoutSize(Container target, boolean pref) {
			Dimension dim;
			synchronized (target.getTreeLock()) {
				dim = new Dimension(0, 0);
				int nmembers = target.getComponentCount();

				for (int i = 0; i < nmembers; i++) {
					Component m = target.getComponent(i);
					if (isComponentVisible(i)) {
						Dimension d = pref ? m.getPreferredSize() : m.getMinimumSize();
						int height = getComponentHeight(i);

						dim.height += height + GAP;
						dim.width = Math.max(dim.width, d.width);

					}
				}
				Insets insets = target.getInsets();
				dim.height += insets.top + insets.bottom;

				// The value side asks for almost no width so the right scroller never widens the
				// table. Labels ask for at most 150.
				if (!usePreferredSize) {
					dim.width = 10;
				} else if (dim.width > 150) {
					dim.width = 150;
				}
			}
			return dim;
		}

		public void removeLayoutComponent(Component component) {
		}
	}

	/**
	 * Every editor must be a JComponent, otherwise this cast throws.
	 */
	private int getComponentHeight(int i) {
		JComponent c = (JComponent) myValuePanel.getComponent(i);
		return c.getPreferredSize().height;
	}

	protected boolean isComponentVisible(int i) {
		JComponent c = (JComponent) myValuePanel.getComponent(i);
		return c.isVisible();
	}

	private ContainerNameUpdater myContainerNameUpdater = new ContainerNameUpdater();

	private class ContainerNameUpdater extends ContainerAdapter {
		@Override
		public void componentAdded(ContainerEvent e) {
			updateComponentNames();
		}
	}

	/**
	 * Relies on value panel index i matching model row i. Names become "tableName.key", or just
	 * the normalized key when the table has no name.
	 */
	private void updateComponentNames() {
		if (myValuePanel.getComponentCount() == 0) {
			return;
		}

		int count = myValuePanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			String key = myModel.getData().get(i).getKey();
			Component c = myValuePanel.getComponent(i);
			String prefix = getName();
			prefix = prefix != null ? prefix + "." : "";
			prefix += myComponentNamer.normalizeName(key);
			myComponentNamer.setComponentName(c, prefix, 0);
		}
	}

	private ResizeListener myResizeListener = new ResizeListener();

	/**
	 * Label row heights follow the editors, so the label panel is laid out again whenever an
	 * editor resizes.
	 */
	private class ResizeListener extends ComponentAdapter {
		@Override
		public void componentResized(ComponentEvent e) {
			myLabelPanel.revalidate();
			myLabelPanel.repaint();
		}
	}

	/**
	 * Expects a Component as the new value. It climbs to the direct child of the value panel and
	 * handles it as a focus gain. Components outside the value panel are ignored.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		// Depending on the look and feel, a lot of deep layouts seems to be getting focus events
		// so we need to find the panel child of the value panel
		Component comp = (Component) e.getNewValue();

		if (comp != null) {
			Container parent = comp.getParent();
			Container child = (Container) comp;
			while (parent != null && parent != myValuePanel) {
				child = parent;
				parent = child.getParent();
			}

			if (parent != null) {
				FocusEvent f = new FocusEvent(child, FocusEvent.FOCUS_GAINED);
				focusGained(f);
			}
		}
	}

	/**
	 * If the focused component is not inside the value panel, the loop ends at null and nothing
	 * happens.
	 */
	public void focusGained(FocusEvent focusEvent) {
		Component c;

		// Depending on the look and feel, a lot of deep layouts seems to be getting focus events
		// so we need to find the panel child of the value panel
		for (c = focusEvent.getComponent(); c != null && c.getParent() != myValuePanel; c = c.getParent()) {
			;
		}

		if (c instanceof JComponent) {
			JComponent jc = (JComponent) c;
			Point pc = myViewport.getViewPosition(); // current point (upper left hand corner)
			Point pn = jc.getLocation(); // new point

			int dy = pc.y - pn.y;

			Dimension dc = myViewport.getSize();
			Dimension dn = jc.getSize();

			int dhy = pc.y + dc.height - (pn.y + dn.height);

			// Scrolls just enough to show the focused row. A row above the view is aligned to the
			// top. For a row below the view, take a view at y 100 with height 200 and a row at y
			// 250 with height 80: dhy is -30, so the view moves to 130.
			if (dy != 0) {
				if (dy > 0)// Current is lower
				{
					pc.y = pn.y;
					myViewport.setViewPosition(pc);
				} else {
					if (dhy < 0)// New is higher
					{
						int ty = pc.y - dhy;
						// A row taller than the view is aligned to its top instead of its bottom.
						// For example, a row at 250 with height 300 puts the view at 250.
						if (ty - pn.y > 0) {
							pc.y = pn.y;
						} else {
							pc.y -= dhy;
						}
						myViewport.setViewPosition(pc);
					}
				}
			}

			// Label rows share y positions with value rows, so the label at the row's location
			// belongs to the same variable.
			Component lc = myLabelPanel.getComponentAt(pn);
			if (lc instanceof LabelRenderer2) {
				if (mySelection != null) {
					mySelection.setDeselected();
				}
				mySelection = (LabelRenderer2) lc;
				mySelection.setSelected();
			}
		}
	}

	public void focusLost(FocusEvent focusEvent) {
	}

	/**
	 * Any model event rebuilds every row, and only while the table is showing.
	 */
	public void tableChanged(TableModelEvent e) {
		updateTable(false, false);
	}

	/**
	 * Set to use selectable components, true implies to use shaded label components. False
	 * implies to use plain labels.
	 * 
	 * @param use
	 *            whether to use selectable label components
	 */
	@Deprecated
	public void useSelectable(boolean use) {
		setSelectable(use);
	}

	/**
	 * Set to use selectable components, true implies to use shaded label components. False
	 * implies to use plain labels.
	 * 
	 * @param selectable
	 *            whether to use selectable label components
	 */
	public void setSelectable(boolean selectable) {
		// A rebuild happens only on an actual change, because every title component is recreated.
		if (selectable != this.myUseSelectable) {
			this.myUseSelectable = selectable;
			if (myModel != null) {
				updateTable(false, false);
			}
		}
	}

	/**
	 * Returns true if the table is using selectable label components. false otherwise.
	 * 
	 * @return true if the table is using selectable label components. false otherwise.
	 * 
	 */
	public boolean isSelectable() {
		return myUseSelectable;
	}

	public void setFocusOwner(Component owner) {
		myFocusOwner = owner;
	}

	/**
	 * The wheel event is dispatched to this panel once for each scroller, with myFocusOwner as the
	 * new source. That component is set through setFocusOwner.
	 */
	public void mouseWheelMoved(MouseWheelEvent me) {
		dispatchEvent(SwingUtilities.convertMouseEvent(myLeftScroller, me, myFocusOwner));
		dispatchEvent(SwingUtilities.convertMouseEvent(myRightScroller, me, myFocusOwner));
	}

	protected VarTableModel myModel = null;

	protected JViewport myViewport;

	protected JSplitPane mySplitPane;

	protected JPanel myLabelPanel;

	protected JPanel myValuePanel;

	protected LabelRenderer2 mySelection;

	protected boolean myUseSelectable = false;

	private JScrollPane myLeftScroller;

	private JScrollPane myRightScroller;

	private Component myFocusOwner;

	private TableTitleGenerator myTableTitleGenerator;

	private transient ComponentNamer myComponentNamer = new VarTable2ComponentNamer();

	private boolean myIsUpdatingTable = false;

	/**
	 * Does not descend into nested VarTable2 panels, so each table names only its own editors.
	 */
	private class VarTable2ComponentNamer extends AbstractSwingComponentNamer {

		@Override
		protected boolean shouldTraverseComponentChildren(Component c) {
			return !(c instanceof VarTable2);
		}

	}

	/**
	 * Invalidating this panel also invalidates both row panels, because their row heights depend
	 * on the editors.
	 */
	public void invalidate() {
		// While the table is being rebuilt, the sub panels are not invalidated on every call.
		if (!myIsUpdatingTable) {
			myLabelPanel.invalidate();
			myValuePanel.invalidate();
		}
		super.invalidate();
	};

	VarTableFocusTraversalPolicy varTableFocusTraversalPolicy = new VarTableFocusTraversalPolicy();

	/**
	 * Moves through the variables' default focusable editors in model order and skips disabled
	 * ones. Every variable must be a BaseVariable. At the ends, focus wraps only if the component
	 * on the other end is enabled, and otherwise stays put.
	 */
	protected class VarTableFocusTraversalPolicy extends FocusTraversalPolicy {

		public Component getComponentAfter(Container aContainer, Component aComponent) {

			if (aComponent == getLastComponent(aContainer)) {

				if (getFirstComponent(aContainer).isEnabled()) {
					return getFirstComponent(aContainer);
				}
				return aComponent;
			} else {
				List<Variable> vars = myModel.getData();
				int index = 0;

				for (; index < vars.size(); index++) {
					if (((BaseVariable) vars.get(index)).getDefaultFocusableEditor() == aComponent) {
						break;
					}
				}

				// If aComponent is not a row editor, index ends past the last row and focus stays
				// on aComponent.
				index++;

				for (; index < vars.size(); index++) {
					Component nextEditor = ((BaseVariable) vars.get(index)).getDefaultFocusableEditor();
					if (nextEditor.isEnabled()) {
						return nextEditor;
					}
				}

				return aComponent;

			}
		}

		public Component getComponentBefore(Container aContainer, Component aComponent) {
			if (aComponent == getFirstComponent(aContainer)) {
				// Return the lastcomponent
				if (getLastComponent(aContainer).isEnabled()) {
					return getLastComponent(aContainer);
				}
				return aComponent;
			} else {
				List<Variable> vars = myModel.getData();
				int index = 0;

				for (; index < vars.size(); index++) {
					if (((BaseVariable) vars.get(index)).getDefaultFocusableEditor() == aComponent) {
						break;
					}
				}
				// If aComponent is not a row editor, the search starts from the last row.
				index--;

				for (; index >= 0; index--) {
					Component nextEditor = ((BaseVariable) vars.get(index)).getDefaultFocusableEditor();

					if (nextEditor.isEnabled()) {
						return nextEditor;
					}
				}

				return aComponent;
			}
		}

		public Component getDefaultComponent(Container aContainer) {
			return getFirstComponent(aContainer);

		}

		public Component getFirstComponent(Container aContainer) {
			List<Variable> vars = myModel.getData();
			if (vars.size() > 0) {

				return ((BaseVariable) vars.get(0)).getDefaultFocusableEditor();
			}

			return null;
		}

		public Component getLastComponent(Container aContainer) {
			List<Variable> vars = myModel.getData();
			if (vars.size() > 0) {

				return ((BaseVariable) vars.get(vars.size() - 1)).getDefaultFocusableEditor();
			}

			return null;
		}
	}

	/**
	 * Rows are rebuilt lazily here when the row count changed. Repaint is suppressed because the
	 * call comes from layout or size code.
	 */
	@Override
	public void doLayout() {
		updateTableIfNecessary();
		super.doLayout();
	}

	@Override
	public Dimension getPreferredSize() {
		updateTableIfNecessary();
		return super.getPreferredSize();
	}

	private void updateTableIfNecessary() {
		if (tableNeedsUpdating()) {
			updateTable(true, true);
		}
	}

	/**
	 * Calculates the actual preferred size of the component
	 * 
	 * @return the preferred size of the labels and values together
	 */
	public Dimension getActualPreferredSize() {
		// Forces a rebuild and a validate so both panels hold current rows. Each row counts as the
		// taller of its label and editor, with no GAP. The width is the widest label plus the
		// widest editor plus 10. For example, 120 + 200 + 10 = 330.
		updateTableIfNecessary();
		validate();

		Dimension valueDimension = new Dimension();
		Dimension labelDimension = new Dimension();

		Component[] valueComponents = myValuePanel.getComponents();
		Component[] labelComponents = myLabelPanel.getComponents();

		assert valueComponents.length == labelComponents.length;

		for (int i = 0; i < valueComponents.length; i++) {
			Dimension valueComponentPreferredSize = valueComponents[i].getPreferredSize();
			Dimension labelComponentPreferredSize = labelComponents[i].getPreferredSize();

			valueDimension.width = Math.max(valueDimension.width, valueComponentPreferredSize.width);
			labelDimension.width = Math.max(labelDimension.width, labelComponentPreferredSize.width);

			valueDimension.height += Math.max(valueComponentPreferredSize.height,
					labelComponentPreferredSize.height);
		}

		// 10 is a magic number - From VarTableLayout
		valueDimension.width += labelDimension.width + 10;

		return valueDimension;
	}
}
