package com.ericsson.ere.gui.util;

import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.util.ValidItemList;
import com.ericsson.ere.variable.VariableList;
import com.ericsson.vareditor.TitleRenderer;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;

public class ClosableVarPanel extends JPanel {

    /**
     * property change name fpr changing if panel is valid
     */
    private static final String PANEL_VALID_PROP = "_panelValid";
    private static final long serialVersionUID = 1L;
    /**
     * Used when panel should be folded
     */
    private static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder();
    /**
     * Means that panel is folded
     */
    private boolean myIsFoldedState = false;
    /**
     * True if with the panel variable array is associated
     */
    private boolean myIsVarArray = false;
    /**
     * Variables with borders represented by ClosableVarPanel
     */
    protected List<? extends JComponent> myComponents;
    /**
     * Panel which holds remaining components and is bordered and opaque
     */
    protected JPanel myBorderPanel;

    /**
     * Border for array
     */
    private Border myArrayBorder;

    /**
     * GridBagConstraints which is used for inner layout
     */
    private GridBagConstraints constraints = new GridBagConstraints();

    private boolean myValidStatus = true;

    /**
     * Renderer which represents a title
     */
    protected TitleRenderer myTitleRenderer;

    /**
     * Partial constructor: fields are set but init, updateFoldedState and addListeners are not
     * called, so a subclass must set myComponents and then call all three in that order.
     */
    protected ClosableVarPanel(String groupName, boolean folded) {
        super(new GridBagLayout());
        myTitleRenderer = new DefaultTitleRenderer(groupName);
        // Stored inverted on purpose, because the constructor's later call to updateFoldedState
        // flips it, leaving the requested folded value in place.
        myIsFoldedState = !folded;
        // not initialized everything should be initialized in subclass.
    }

    /**
     * @param folded is true if panel should be folded(e.g. + Group)
     * @param componentList List of components which face will change (e.g.
     *        VarTables, JLabels and so on)
     * 
     */
    public ClosableVarPanel(String groupName, boolean folded, List<? extends JComponent> componentList) {
        this(new DefaultTitleRenderer(groupName), folded, componentList, false);
    }

    public ClosableVarPanel(TitleRenderer rend, boolean folded, List<? extends JComponent> componentList, boolean array) {
        super(new GridBagLayout());
        myComponents = componentList;
        myTitleRenderer = rend;
        myIsVarArray = array;
        // Inverted here so that updateFoldedState below flips it back to the requested value and,
        // through setFoldedState, applies label, border and visibility.
        myIsFoldedState = !folded;
        // init must run before updateFoldedState, which needs myBorderPanel and myArrayBorder
        // created by setupContentPanel.
        init();
        updateFoldedState();
        addListeners();
    }

    /**
     * Should ONLY be called when initialization is done.
     */
    protected void addListeners() {
        List<VarTable2> varTables = findComponents(VarTable2.class);
        List<ClosableVarPanel> nestedPanels = findComponents(ClosableVarPanel.class);
        // The handler registers itself on the variable and nested panel lists in its constructor,
        // so the instance needs no reference kept here.
        new ChildChangeHandler(varTables, nestedPanels);
    }

    protected void init() {
        // underline label in title
        myTitleRenderer.getLabel().setUI(new UnderlineLabelUI(true));
        // Extra title components are added only to the default renderer; a custom TitleRenderer is
        // used as given, although getAdditionalTitleComponents is still called on that path only.
        if (myTitleRenderer instanceof DefaultTitleRenderer) {
            for (JComponent comp : getAdditionalTitleComponents()) {
                myTitleRenderer.getComponent().add(comp);
            }
        }
        updateLabelText();
        setupContentPanel();
    }

    protected List<? extends JComponent> getAdditionalTitleComponents() {
        return Collections.emptyList();
    }

    protected void setupContentPanel() {
        // add empty border to make layout similar to non array one
        Border arrayEdge = BorderFactory.createEmptyBorder(2, 1, 5, 1);
        setBorder(arrayEdge);
        setOpaque(false);

        Component renderer = myTitleRenderer.getComponent();
        // The renderer height becomes the top inset of the array border, so the contents start
        // below the title that overlaps the border.
        int rendererHeight = (int) renderer.getPreferredSize().getHeight();
        // create compound border for array
        Border border = new CustomArrayBorder((int) myTitleRenderer.getComponent().getPreferredSize().getWidth());
        myArrayBorder = BorderFactory.createCompoundBorder(border, BorderFactory.createEmptyBorder(rendererHeight, 0, 0, 0));

        // add list with variables
        myBorderPanel = new JPanel(new GridBagLayout());
        myBorderPanel.setBorder(myArrayBorder);
        // make panel opaque to see its border, title will overlap border
        // (that`s why opaque border is drown after title)
        myBorderPanel.setOpaque(false);
        JLabel label = myTitleRenderer.getLabel();
        if (label.getName() == null) {
            label.setName("ClosableVarPanel.JLabel.TitleLabel");
        }
        label.addMouseListener(new MouseInputAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                // Check that mouse event was performed on a label,
                // not on additional components in title
                // ClosableVarSelectionPanel is an example
                Point p = e.getPoint();
                // Clicks on extra title components, such as a combo box, fall inside the renderer
                // but outside the label, and must not toggle folding.
                if (label != null && !label.contains(p)) {
                    return;
                }
                onTitleClicked(e);
            }

        });

        // constraints needed for table
        constraints.gridx = 0;
        constraints.gridy = 0;
        // user could re-size dialog,so it is better to fill all free
        // space

        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1;
        constraints.weighty = 1;
        addComponentsToPanel(myBorderPanel);
        // The border panel and the title share cell 0,0; the title is added second so it is
        // painted over the top edge of the border.
        add(myBorderPanel, constraints);
        // add name panel (except for JTable (IMM commands) - name panel
        // is already in
        // title)
        // after table layout = none, then anchor to NORTHWEST
        constraints.gridy = 0;
        constraints.insets = new Insets(2, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weighty = 0;
        // Later calls to setFoldedState add the renderer again with these shared constraints;
        // re-adding a component that is already a child only moves it, so it stays a single child.
        add(renderer, constraints);
    }

    /**
     * Add all from myComponents to panel
     * 
     * @param panel is a panel to add components.
     */
    protected void addComponentsToPanel(JPanel panel) {
        // Add components to the panel
        GridBagConstraints con = new GridBagConstraints();
        con.gridx = 0;
        // Starts at -1 so the first increment in the loop puts the first component in row 0.
        con.gridy = -1;
        con.gridwidth = 1;
        con.fill = GridBagConstraints.BOTH;
        con.anchor = GridBagConstraints.NORTHEAST;
        con.weightx = 1;
        con.weighty = 0;
        con.insets = new Insets(0, 10, 3, 0);
        int len = myComponents.size();
        for (int i = 0; i < len; i++) {
            JComponent component = myComponents.get(i);
            con.gridy++;
            // Only the last row takes vertical weight, so spare height goes below the last
            // component and the rows above keep their preferred height. With an empty list no row
            // takes weight.
            if (i == len - 1) {
                con.weighty = 1;
            }
            panel.add(component, con);
        }
    }

    /**
     * Set and update fields concerning state of this component. This method
     * will be invoked when mouse is pressed on the title.
     * 
     * @param e is mouse event
     */
    protected void onTitleClicked(MouseEvent e) {
        updateFoldedState();
    }

    protected void updateFoldedState() {
        // Toggles rather than sets: the constructors depend on this to turn the pre-inverted flag
        // back into the requested state.
        setFoldedState(!myIsFoldedState);
    }

    public void setFoldedState(boolean folded) {
        myIsFoldedState = folded;
        updateLabelText();
        // If the component is folded, insets is not needed
        constraints.insets = new Insets(0, myIsFoldedState ? 0 : 10, 0, 0);
        add(myTitleRenderer.getComponent(), constraints);
        myBorderPanel.setBorder(myIsFoldedState ? EMPTY_BORDER : myArrayBorder);

        for (JComponent component : myComponents) {
            component.setVisible(!myIsFoldedState);
        }
    }

    public boolean isFolded() {
        return myIsFoldedState;
    }

    /**
     * Update text of myLabel Adds prefix. If panel is folded : prefix is "+ "
     * else "- "
     */
    protected void updateLabelText() {
        String text = (myIsFoldedState ? "+ " : "- ") + myTitleRenderer.getTitle();
        // The trailing "..." is shown only for a folded array panel, for example "+ Items...".
        myTitleRenderer.setLabelText(text + (myIsFoldedState && myIsVarArray ? "..." : ""));
    }

    /**
     * get Attribute myGroupName
     * 
     * @return groupName <CODE>String</CODE> decription
     */
    public String getGroupName() {
        return myTitleRenderer.getTitle();
    }

    /**
     * Path to the table contains path to the container. This path is bad and
     * will be changed in future. Bad implementation, in future container will
     * contains table containers.
     * 
     * @return VarTableModel <CODE>VarTableModel</CODE> description
     */
    @Deprecated
    public VarTableModel getVarTableModel() {
        // Looks only in the first component and only at its direct children; a nested VarTable2 or
        // an empty list gives null.
        if (myComponents.size() > 0) {
            JComponent first = myComponents.get(0);
            for (int ii = 0; ii < first.getComponentCount(); ii++) {
                Component c = first.getComponent(ii);
                if (c instanceof VarTable2) {
                    return ((VarTable2) c).getTableModel();
                }
            }
        }
        return null;
    }

    private <T extends Component> List<T> findComponents(Class<T> typeClass) {
        List<T> list = new ArrayList<>();
        for (JComponent c : myComponents) {
            findComponents(c, typeClass, list);
        }
        return list;
    }

    private <T extends Component> void findComponents(Component c, Class<T> typeClass, List<T> list) {
        if (typeClass.isInstance(c)) {
            list.add(typeClass.cast(c));
        } else if (!(c instanceof ClosableVarPanel) && c instanceof Container) {
            Container cont = (Container) c;
            int cc = cont.getComponentCount();
            for (int i = 0; i < cc; i++) {
                findComponents(cont.getComponent(i), typeClass, list);
            }
        }
    }

    public void setGroupColorValid() {
        // Blocks the calling thread until the colour change is done on the Swing event thread.
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                myTitleRenderer.getLabel().setForeground(Color.BLACK);
            }
        });
    }

    public void setGroupColorInvalid() {
        EDT.runAndWait(new Runnable() {
            @Override
            public void run() {
                myTitleRenderer.getLabel().setForeground(Color.RED);
                myTitleRenderer.getLabel().setBackground(Color.RED);
            }
        });
    }

    public void setGroupValid(boolean valid) {
        // Fires and recolours only on a real change, so repeated identical updates produce no
        // events.
        if (myValidStatus != valid) {
            boolean old = myValidStatus;
            myValidStatus = valid;
            firePropertyChange(PANEL_VALID_PROP, old, valid);
            if (valid) {
                setGroupColorValid();
            } else {
                setGroupColorInvalid();
            }
        }
    }

    public boolean getGroupValid() {
        return myValidStatus;
    }

    public List<JComponent> getClosableComponents() {
        // Unchecked cast; the returned list is the live myComponents list, not a copy.
        return (List<JComponent>) myComponents;
    }

    public static class DefaultTitleRenderer extends JPanel implements TitleRenderer {

        private static final long serialVersionUID = 1L;

        private JLabel myLabel;
        private String myTitle;

        public DefaultTitleRenderer(String title) {
            super(new FlowLayout(FlowLayout.LEFT, 5, 0));
            myTitle = title;
            myLabel = new JLabel(title);
            add(myLabel);
        }

        @Override
        public JComponent getComponent() {
            return this;
        }

        @Override
        public JLabel getLabel() {
            return myLabel;
        }

        @Override
        public String getLabelText() {
            return myLabel.getText();
        }

        @Override
        public String getTitle() {
            return myTitle;
        }

        @Override
        public void setLabelText(String text) {
            myLabel.setText(text);
        }

    }

    private class ChildChangeHandler implements PropertyChangeListener {

        private VariableList myVarList = new VariableList();
        private ClosableVarPanelList myPanelList = new ClosableVarPanelList();

        ChildChangeHandler(List<VarTable2> varTables, List<ClosableVarPanel> nestedPanels) {
            for (VarTable2 vt2 : varTables) {
                for (Variable v : vt2.getTableModel().getData()) {
                    myVarList.add(v);
                }
            }
            myVarList.addPropertyChangeListener("valid", this);
            myPanelList.addAll(nestedPanels);
            myPanelList.addPropertyChangeListener("valid", this);
            // Sets the initial state at once, because no event arrives for children that were
            // already invalid when registered.
            updateValidState();
        }

        private void updateValidState() {
            // The group is valid only when every variable and every nested panel is valid.
            boolean isValid = myVarList.isValid() && myPanelList.isValid();
            setGroupValid(isValid);
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            assert "valid".equals(evt.getPropertyName()) : "Wrong property name!";
            updateValidState();
        }
    }

    private static class ClosableVarPanelList extends ValidItemList<ClosableVarPanel> implements PropertyChangeListener {

        @Override
        protected boolean isValid(ClosableVarPanel item) {
            return item.getGroupValid();
        }

        @Override
        protected void registerValidStateChangeListener(ClosableVarPanel item) {
            item.addPropertyChangeListener(PANEL_VALID_PROP, this);
        }

        @Override
        protected void unregisterValidStateChangeListener(ClosableVarPanel item) {
            item.removePropertyChangeListener(PANEL_VALID_PROP, this);
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            assert PANEL_VALID_PROP.equals(evt.getPropertyName()) : "Wrong property name!";
            ClosableVarPanel panel = (ClosableVarPanel) evt.getSource();
            // The cast assumes the event carries a Boolean new value, as firePropertyChange in
            // setGroupValid sends.
            boolean isValid = (Boolean) evt.getNewValue();
            validStateChanged(panel, isValid);
        }
    }
}
