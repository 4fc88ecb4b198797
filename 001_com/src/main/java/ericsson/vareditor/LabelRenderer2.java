/*
 * Draws a variable table's title cell as a panel in one of two forms: a lone bold label for plain
 * text, or a check box beside a label tied to a Variable. In the variable form the check box is
 * registered with the variable as a selected action listener, and its ticks are written back
 * through setSelected on the variable. setSelected and setDeselected switch the label and panel
 * between selection colours from a default JList and the plain JLabel colours. The title comes
 * from the variable when there is one.
 */
package ericsson.vareditor;

import com.ericsson.ere.naming.AbstractSwingComponentNamer;
import com.ericsson.ere.naming.ComponentNamer;
import com.ericsson.vareditor.TitleRenderer;

import ericsson.vareditor.border.SingleSidedBorder;
import ericsson.vareditor.variable.BaseVariable;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * Use to render the first column of the JTable where variable labels are shown.
 * 
 * <P>
 * Try to maintain the look of the standard JTable cell renderer impl.
 * 
 */
public class LabelRenderer2 extends JPanel implements TitleRenderer {
	private static final long serialVersionUID = 1L;

	/**
	 * Taken once, when the class loads, from a fresh JList and JLabel, so they follow the look and
	 * feel active at that time.
	 */
	public static final Color SELECTED_BG_COLOR = new javax.swing.JList()
			.getSelectionBackground();
	public static final Color SELECTED_FG_COLOR = new javax.swing.JList()
			.getSelectionForeground();
	public static final Color UNSELECTED_BG_COLOR = new javax.swing.JLabel()
			.getBackground();
	public static final Color UNSELECTED_FG_COLOR = new javax.swing.JLabel()
			.getForeground();

	private Variable myVar;

	/**
	 * Per-instance colours initialised from the constants; setSelected and setDeselected read only
	 * these.
	 */
	private Color mySelectedBackground = SELECTED_BG_COLOR;

	private Color mySelectedForeGround = SELECTED_FG_COLOR;

	private Color myUnSelectedBackground = UNSELECTED_BG_COLOR;

	private Color myUnSelectedForeGround = UNSELECTED_FG_COLOR;

	public final JCheckBox check = new JCheckBox();
	private JLabel myLabel;

	Font selected, deselected;

	/**
	 * Names the label from its normalised text; the inner class below stops naming at the
	 * component itself rather than its children.
	 */
	private final ComponentNamer myComponentNamer = new LabelRenderer2ComponentNamer();

	/**
	 * Creates a panel containing only a label
	 */
	public LabelRenderer2(final String text, final boolean allowEdit) {
		// Text-only form: myVar stays null, so getTitle returns the label text, and the check box
		// is not added to the panel.
		super();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		final SingleSidedBorder border = new SingleSidedBorder(3);
		border.setInsets(new Insets(4, 4, 4, 4));
		setBorder(border);

		myLabel = new JLabel(text);
		Font f = myLabel.getFont();
		deselected = f.deriveFont(Font.PLAIN);
		selected = f.deriveFont(Font.BOLD);
		myLabel.setFont(selected);
		myLabel.setEnabled(allowEdit);
		myComponentNamer.setComponentName(myLabel, myComponentNamer.normalizeName(text), 0);
		add(myLabel);
	}

	/**
	 * Creates a panel containing a check box and a label
	 */
	public LabelRenderer2(final Variable var, boolean allowEdit) {
		super(new GridBagLayout());

		myVar = var;
		((BaseVariable) var).addSelectedActionListener(check);
		check.setOpaque(false);
		// Set before the item listener is attached below, so this initial sync does not call back
		// into the variable.
		check.setSelected(myVar.isSelected());

		check.setEnabled(true);

		// Check box in column 0 with no horizontal weight; the label in column 1 gets weight 1 and
		// horizontal fill, so it takes the spare width.
		add(check, new GridBagConstraints(0, 0, 1, 1, 0.0d, 1.0d,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(3, 0, 0, 0), 0, 0));

		check.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				myVar.setSelected(check.isSelected());
			}

		});

		// Expandable kinds are marked, e.g. a label "Ports" shows as "+ Ports...".
		if ((var instanceof GroupedArrayVariable)
				|| (var instanceof BitPatternInputVariable)
				|| (var instanceof GroupedObjectArrayVariable))
			myLabel = new JLabel("+ " + var.getLabel() + "...");
		else
			myLabel = new JLabel(var.getLabel());

		ImageIcon variableIcon = var.getIcon();
		if (variableIcon != null) {
			myLabel.setIcon(variableIcon);
		}

		Font f = myLabel.getFont();
		deselected = f.deriveFont(Font.PLAIN);
		selected = f.deriveFont(Font.BOLD);
		myLabel.setFont(selected);
		// Only the label follows allowEdit; the check box stays enabled.
		myLabel.setEnabled(allowEdit);

		myLabel.setBackground(myUnSelectedBackground);
		myLabel.setForeground(myUnSelectedForeGround);

		setBackground(myUnSelectedBackground);
		setForeground(myUnSelectedForeGround);

		add(myLabel, new GridBagConstraints(1, 0, 1, 1, 1.0d, 1.0d,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
	}

	public void setLabelText(String text) {
		myLabel.setText(text);
	}

	@Deprecated
	public void setLabel(String text) {
		setLabelText(text);
	}

	public String getLabelText() {
		return myLabel.getText();
	}

	/* (non-Javadoc)
	 * @see com.ericsson.vareditor.TitleRenderer#getLabel()
	 */
	public JLabel getLabel() {
		return myLabel;
	}

	/* (non-Javadoc)
	 * @see com.ericsson.vareditor.TitleRenderer#getTitle()
	 */
	public String getTitle() {
		// Prefers the variable's own label, so the decorated "+ Ports..." text is returned as
		// "Ports".
		if(myVar!=null){
			return myVar.getLabel();
		}
		return myLabel.getText();
	}

	@Deprecated
	public String getVarText() {
		return getTitle();
	}

	/**
	 * Changes colours only; the check box and the variable's selected flag are left as they are.
	 */
	public void setSelected()
	{
		myLabel.setBackground(mySelectedBackground);
		myLabel.setForeground(mySelectedForeGround);
		setBackground(mySelectedBackground);
		setForeground(mySelectedForeGround);

	}

	public void setDeselected() {
		myLabel.setBackground(myUnSelectedBackground);
		myLabel.setForeground(myUnSelectedForeGround);
		setBackground(myUnSelectedBackground);
		setForeground(myUnSelectedForeGround);

	}

	/* (non-Javadoc)
	 * @see com.ericsson.vareditor.TitleRenderer#getComponent()
	 */
	public JComponent getComponent() {
		return this;
	}

	private class LabelRenderer2ComponentNamer extends
			AbstractSwingComponentNamer {
		@Override
		protected boolean shouldTraverseComponentChildren(final Component c) {
			return false;
		}
	}
}
