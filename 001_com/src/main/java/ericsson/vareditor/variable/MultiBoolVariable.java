/*
 * Shows an enum list variable as a row of toggle buttons: check boxes when multiple selection is
 * on, otherwise radio buttons joined in one ButtonGroup. The editor is built lazily in getEditor
 * and registered as a change listener. A click adds or removes its button's index in the shared
 * ListSelectionModel taken from getModel. Change events are copied back to the buttons on the
 * event dispatch thread, and the panel turns red while the value is invalid.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class MultiBoolVariable<T extends Enum<T>> extends ListVariable<T> {

	/**
	 * Read once from the look and feel; used as the background for a valid value.
	 */
	private static final Color BACKGROUND_COLOR = UIManager.getColor("Panel.background");

	private MultiBoolEditor myEditor;
	private boolean myEnableMultiSelect;

	public MultiBoolVariable(String label, T[] items, T[] selected) {
		// By default multiple selection is on and a selection is required.
		this(label, items, selected, true, true);
	}

	public MultiBoolVariable(String label, T[] items, T[] selected, boolean enableMultiSelect, boolean mustHaveSelection) {
		super(label, items, selected, enableMultiSelect, mustHaveSelection);
		// Kept here because the editor uses it to choose the button type and whether to group the
		// buttons.
		myEnableMultiSelect = enableMultiSelect;
	}

	@Override
	public Component getEditor() {
		// The listener is registered only when the editor is first built, so repeated calls add no
		// duplicate listeners.
		if (null == myEditor) {
			// Make a new listener based editor
			myEditor = new MultiBoolEditor();
			addVariableChangeListener(myEditor);
		}
		return myEditor;
	}

	@Override
	protected boolean editorHasBeenCreated() {
		return (null != myEditor);
	}

	@SuppressWarnings("serial")
	private class MultiBoolEditor extends JPanel implements VariableChangeListener {
		private final JToggleButton[] mySelections;
		private final ListSelectionModel myModel;
		private ButtonGroup myButtonGroup = null;

		public MultiBoolEditor() {
			// Button i stands for item i and for index i in the selection model.
			mySelections = new JToggleButton[getItems().length];
			myModel = (ListSelectionModel) getModel();
			initPanel();
		}

		private void initPanel() {
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
			for (int i = 0; i < getItems().length; i++) {
				String label = getItems()[i].toString();
				// Each button's starting state is read from the model, not from the constructor's
				// selected array.
				boolean selected = myModel.isSelectedIndex(i);
				mySelections[i] = createToggleButton(label, selected);
				mySelections[i].addActionListener(new ToggleButtonActionListener(i));
				mySelections[i].setOpaque(false);
				mySelections[i].setName(label);
				add(mySelections[i]);
				add(Box.createRigidArea(new Dimension(2, 0)));
			}
			// The ButtonGroup makes the radio buttons mutually exclusive in single-select mode.
			if (!myEnableMultiSelect) {
				myButtonGroup = new ButtonGroup();
				for (JToggleButton button : mySelections) {
					myButtonGroup.add(button);
				}
			}
			add(Box.createHorizontalGlue());
			setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
			updateEditorBackground(isValueValid());
		}

		private JToggleButton createToggleButton(String label, boolean selected) {
			return myEnableMultiSelect ? new JCheckBox(label, selected) : new JRadioButton(label, selected);
		}

		@Override
		public void valueChanged(final VariableChangeEvent event) {
			// Swing components are updated only on the event dispatch thread, and the caller waits
			// until the update is done.
			EDT.runAndWait(new Runnable() {
				@Override
				public void run() {
					updateToggleButtonSelectionFromModel();
					updateEditorBackground(event.isValueValid());
				}
			});
		}

		private void updateEditorBackground(boolean valid) {
			setBackground(valid ? BACKGROUND_COLOR : Color.red);
		}

		private void updateToggleButtonSelectionFromModel() {
			// A button inside a ButtonGroup cannot be cleared with setSelected(false), so an empty
			// model needs clearSelection to deselect the radio buttons.
			if (myModel.isSelectionEmpty() && !myEnableMultiSelect) {
				myButtonGroup.clearSelection();
			} else {
				for (int i = 0; i < mySelections.length; i++) {
					boolean selectedInModel = myModel.isSelectedIndex(i);
					// Only buttons whose state differs from the model are changed.
					if (selectedInModel != mySelections[i].isSelected()) {
						mySelections[i].setSelected(selectedInModel);
					}
				}
			}
		}

		private class ToggleButtonActionListener implements ActionListener {
			private final int myIndex;

			ToggleButtonActionListener(int index) {
				myIndex = index;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				JToggleButton source = (JToggleButton) e.getSource();
				// The button's state after the click decides whether its index is added to the
				// model or removed from it.
				if (source.isSelected()) {
					myModel.addSelectionInterval(myIndex, myIndex);
				} else {
					myModel.removeSelectionInterval(myIndex, myIndex);
				}
			}
		}
	}

}
