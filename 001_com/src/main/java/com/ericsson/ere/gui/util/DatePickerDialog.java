/*
 * A modal Swing dialog that lets the user pick a date, a time of day, both, or a relative duration
 * in hours, minutes and seconds, with optional mutually exclusive check boxes for
 * beginning-of-time and end-of-time constants. All widgets share one DatePickerModel built from a
 * clone of the caller's calendar. Edits in a widget are pushed into the model, and the model fires
 * action events with commands such as "MONTH", "YEAR", "HOUR" or "ALL", which each widget's
 * listener uses to refresh itself. Components are created lazily by their getters and assembled
 * through initialize and getContentPanel. The input mode and the constant texts must be stored
 * before that happens. The caller shows the dialog, then reads getDialogFinishState together with
 * the selected calendar or the check box states.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.charging.common.documents.NumberRangeDocument;
import com.ericsson.ere.gui.util.datepicker.models.DatePickerModel;
import com.ericsson.ere.gui.util.datepicker.models.DatePickerTableModel;
import com.ericsson.ere.gui.util.datepicker.models.MonthComboBoxModel;
import com.ericsson.ere.gui.util.datepicker.renderers.DatePickerCellRendere;

import ericsson.ere.management.DateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.DefaultFormatter;

public class DatePickerDialog extends JDialog {

	/**
	 * How the dialog was closed: OK only when the OK button was pressed; CANCEL otherwise,
	 * including closing the window, because CANCEL is the initial value.
	 */
	public enum DIALOG_FINISH {
		OK, CANCEL
	};

	/**
	 * Chooses the layout. DATE shows month, year and day grid; TIME shows only the hour, minute
	 * and second fields; DATE_AND_TIME shows both. RELATIVE shows the time fields with an hour
	 * value that may exceed 23, the extra days being kept in the calendar's day of year.
	 */
	public enum DIALOG_INPUT {
		DATE, DATE_AND_TIME, TIME, RELATIVE
	};

	// State variables
	private DIALOG_FINISH dialogFinishState = DIALOG_FINISH.CANCEL;

	/**
	 * Fixed once in createDatePickerDialog, before any component is built, because the panel and
	 * field getters branch on it.
	 */
	private DIALOG_INPUT dialogInputMode = DIALOG_INPUT.DATE;

	// UI Elements
	private JPanel dateSelectionPanel = null;

	private JLabel monthLabel = null;

	private JComboBox monthComboBox = null;

	private JLabel yearLabel = null;

	private JSpinner yearSpinner = null;

	private JButton todayButton = null;

	private JPanel okCancelButtonPanel = null;

	private JButton okButton = null;

	private JPanel datePanel = null;

	private JButton cancelButton = null;

	private JPanel timeInputPanel = null;

	private JLabel timeFormatLabel = null;

	private JTextField hourTextField = null;

	private JTextField minuteTextField = null;

	private JTextField secondTextField = null;

	private JTable calendarTable = null;

	private JPanel todayButtonPanel = null;

	private JPanel contentPanel = null;

	/**
	 * Single source of truth for the selection; every widget writes to it and listens to it, and
	 * the public getters read from it.
	 */
	private DatePickerModel datePickerModel = null;

	private JScrollPane calendarScrollPane = null;

	/**
	 * Lower bound of the year spinner; the model's year is clamped into MIN_YEAR..MAX_YEAR before
	 * the spinner model is built.
	 */
	private static final int MIN_YEAR = 1;

	private static final int MAX_YEAR = 9999;

	/**
	 * Largest value accepted in the relative hour field; 8759 / 24 + 1 = 365 days with 8759 % 24 =
	 * 23 hours left over.
	 */
	private static final int MAX_RELATIVE_HOURS = 8759;// = 365*24-1

	/**
	 * An empty text means the constant is absent: no check box is shown for it, and its selection
	 * setters do nothing.
	 */
	private String myEOTText = "";

	private String myBOTText = "";

	/**
	 * Created lazily by getBOTBox; myEOTBox follows the same pattern.
	 */
	private JCheckBox myBOTBox = null;

	private JCheckBox myEOTBox = null;

	/**
	 * Stays null when both constant texts are empty, which tells getContentPanel to leave out that
	 * row.
	 */
	private JPanel myDateConstantPanel = null;

	/**
	 * This is the default constructor
	 * 
	 * @param owner
	 *            the owner window of this modal dialog
	 * @param parCalendar
	 *            set the calendar to the given one
	 * @param inputMode
	 *            check the state of {@link DIALOG_INPUT}
	 */
	public DatePickerDialog(Window owner, Calendar parCalendar, DIALOG_INPUT inputMode) {
		// getDialogTitle is static because no instance method may be called inside the super
		// constructor arguments. This constructor leaves both constant texts empty, so no check
		// boxes appear and the date controls keep their default enabled state.
		super(owner, getDialogTitle(inputMode), ModalityType.APPLICATION_MODAL);
		createDatePickerDialog(parCalendar, inputMode);
		pack();
	}

	/**
	 * Creates the dialog with optional beginning and end of time check boxes
	 * 
	 * @param owner
	 *            the owner window of this modal dialog
	 * @param parCalendar
	 *            set the calendar to the given one
	 * @param inputMode
	 *            check the state of {@link DIALOG_INPUT}
	 * @param botText
	 *            a String that represents the name of the beginning of time
	 *            constant.(Shown as a check box with this String's name;
	 *            enabling is handled by the enabling of the check box)
	 * @param eotText
	 *            a String that represents the name of the end of time
	 *            constant.(Shown as a check box with this String's name;
	 *            enabling is handled by the enabling of the check box)
	 * @param botSelected
	 *            the check box for the {@code botText} is selected
	 * @param eotSelected
	 *            the check box for the {@code eotText} is selected
	 */
	public DatePickerDialog(Window owner, Calendar parCalendar, DIALOG_INPUT inputMode, final String botText,
			final String eotText, final boolean botSelected, final boolean eotSelected) {
		super(owner, getDialogTitle(inputMode), ModalityType.APPLICATION_MODAL);
		// The texts must be stored before createDatePickerDialog, since building the content panel
		// reads them to decide whether the constant panel exists. Both must be non-null because
		// isEmpty is called on them.
		myBOTText = botText;
		myEOTText = eotText;
		createDatePickerDialog(parCalendar, inputMode);

		// A selection flag counts only when its text is non-empty, because a selected but absent
		// constant would disable the date controls with no visible box to re-enable them.
		final boolean botIsSelectedAndValid = botSelected && !myBOTText.isEmpty();
		final boolean eotIsSelectedAndValid = eotSelected && !myEOTText.isEmpty();

		if (!botIsSelectedAndValid && !eotIsSelectedAndValid) {
			setDatePanelEnablingStatus(true);
		} else {
			// At least one constant is selected: the check boxes are set to the given flags and
			// the date controls are disabled, matching the state a user click would produce.
			setSelectionOfBOTIfExists(botSelected);
			setSelectionOfEOTIfExists(eotSelected);

			setDatePanelEnablingStatus(false);
		}
		pack();

	}

	/**
	 * Order matters. The mode is stored first and the model second, because initialize builds
	 * every component and they read both. The caller's calendar is cloned so the dialog edits only
	 * its own copy until the caller asks for the result.
	 */
	private final void createDatePickerDialog(Calendar parCalendar, DIALOG_INPUT inputMode) {

		setName("DatePickerDialog");

		dialogInputMode = inputMode;

		datePickerModel = new DatePickerModel((Calendar) parCalendar.clone());
		initialize();
	}

	/**
	 * RELATIVE and TIME show no calendar, so they get a time title; DATE and DATE_AND_TIME get a
	 * date title.
	 */
	private static String getDialogTitle(final DIALOG_INPUT inputMode) {
		String title = null;
		if (inputMode == DIALOG_INPUT.RELATIVE || inputMode == DIALOG_INPUT.TIME) {
			title = "Select Time";
		} else {
			title = "Select Date";
		}

		return title;

	}

	/**
	 * This method initializes calendarScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getCalendarScrollPane() {
		// The fixed preferred and minimum size keep the day grid from collapsing when the dialog
		// is packed.
		if (calendarScrollPane == null) {
			calendarScrollPane = new JScrollPane();
			calendarScrollPane.setPreferredSize(new Dimension(200, 115));
			calendarScrollPane.setMinimumSize(new Dimension(200, 115));
			calendarScrollPane.setViewportView(getCalendarTable());
		}
		return calendarScrollPane;
	}

	/** @return a clone of the selected date as Calendar */
	public Calendar getSelectedDateAsCalendar() {
		// A clone again, so the caller cannot change the model through the returned object.
		return (Calendar) datePickerModel.getCalendar().clone();
	}

	/** @return the time as ISO-String */
	public String getSelectedDateAsISOString() {
		// Formats the same cloned calendar through DateUtil.format.
		return DateUtil.format(getSelectedDateAsCalendar());
	}

	/**
	 * Dialog Finish State after the dialog closed
	 * 
	 * 
	 * @return the dialog finish state
	 */
	public DIALOG_FINISH getDialogFinishState() {
		return dialogFinishState;
	}

	private void initialize() {
		// Fallback so the content can always be built around a model holding the current time.
		if (datePickerModel == null) {
			datePickerModel = new DatePickerModel(Calendar.getInstance());
		}

		setContentPane(getContentPanel());
	}

	/**
	 * Builds up to three rows in a single column. Row 0 is the date panel. The constant check
	 * boxes follow only in date modes and only when a constant text exists. The OK/Cancel row
	 * takes the next free index, 1 or 2, as counted by gridy.
	 */
	private JPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new JPanel();

			contentPanel.setLayout(new GridBagLayout());

			int gridy = 0;

			GridBagConstraints calendarGBConstraints = new GridBagConstraints();
			calendarGBConstraints.gridx = 0;
			calendarGBConstraints.fill = GridBagConstraints.BOTH;
			calendarGBConstraints.anchor = GridBagConstraints.NORTHWEST;
			calendarGBConstraints.weightx = 1.0;
			calendarGBConstraints.weighty = 1.0;
			calendarGBConstraints.insets = new Insets(12, 12, 0, 12);
			calendarGBConstraints.gridy = gridy;

			gridy++;

			contentPanel.add(getDatePanel(), calendarGBConstraints);

			// Constant check boxes only make sense alongside a calendar, so the time-only and
			// relative modes never show them, even with non-empty texts.
			if ((dialogInputMode == DIALOG_INPUT.DATE) || (dialogInputMode == DIALOG_INPUT.DATE_AND_TIME)) {
				final JPanel dateConstantPanel = getDateConstantPanel();
				if (dateConstantPanel != null) {
					GridBagConstraints dateConstantsGBConstraints = new GridBagConstraints();
					dateConstantsGBConstraints.gridx = 0;
					dateConstantsGBConstraints.anchor = GridBagConstraints.NORTHWEST;
					dateConstantsGBConstraints.fill = GridBagConstraints.HORIZONTAL;
					dateConstantsGBConstraints.insets = new Insets(12, 0, 12, 0);
					dateConstantsGBConstraints.weighty = 1.0;
					dateConstantsGBConstraints.weightx = 1.0;
					dateConstantsGBConstraints.gridy = gridy;

					gridy++;

					contentPanel.add(getDateConstantPanel(), dateConstantsGBConstraints);
				}
			}

			GridBagConstraints okCancelButtonsGBConstraints = new GridBagConstraints();
			okCancelButtonsGBConstraints.anchor = GridBagConstraints.NORTHWEST;
			okCancelButtonsGBConstraints.gridx = 0;
			okCancelButtonsGBConstraints.gridy = gridy;
			okCancelButtonsGBConstraints.weightx = 1.0;
			okCancelButtonsGBConstraints.insets = new Insets(12, 12, 12, 12);
			okCancelButtonsGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			contentPanel.add(getOkCancelButtonPanel(), okCancelButtonsGBConstraints);

		}
		return contentPanel;
	}

	/**
	 * Month and year selection for the date
	 * 
	 * @return the JPanel which contains the month and year selection.
	 */
	private JPanel getDateSelectionPanel() {
		// Lays out "Year:" label, year spinner, "Month:" label and month combo in grid columns 0
		// to 3. The left-to-right order comes from gridx, not from the order of the add calls.
		if (dateSelectionPanel == null) {
			GridBagConstraints monthLabelGBConstraints = new GridBagConstraints();
			monthLabelGBConstraints.gridx = 2;
			monthLabelGBConstraints.anchor = GridBagConstraints.WEST;
			monthLabelGBConstraints.fill = GridBagConstraints.NONE;
			monthLabelGBConstraints.insets = new Insets(0, 12, 0, 0);
			monthLabelGBConstraints.gridy = 0;

			GridBagConstraints yearSpinnerGBConstraints = new GridBagConstraints();
			yearSpinnerGBConstraints.gridx = 1;
			yearSpinnerGBConstraints.insets = new Insets(0, 6, 0, 0);
			yearSpinnerGBConstraints.weightx = 1.0;
			yearSpinnerGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			yearSpinnerGBConstraints.anchor = GridBagConstraints.WEST;
			yearSpinnerGBConstraints.gridy = 0;
			GridBagConstraints yearLabelGBConstraints = new GridBagConstraints();
			yearLabelGBConstraints.gridx = 0;
			yearLabelGBConstraints.insets = new Insets(0, 12, 0, 0);
			yearLabelGBConstraints.anchor = GridBagConstraints.WEST;
			yearLabelGBConstraints.gridy = 0;
			GridBagConstraints monthComboGBConstraints = new GridBagConstraints();
			monthComboGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			monthComboGBConstraints.gridy = 0;
			monthComboGBConstraints.weightx = 1.0;
			monthComboGBConstraints.anchor = GridBagConstraints.WEST;
			monthComboGBConstraints.insets = new Insets(0, 6, 0, 12);
			monthComboGBConstraints.gridx = 3;
			yearLabel = new JLabel();
			yearLabel.setText("Year:");
			monthLabel = new JLabel();
			monthLabel.setText("Month:");
			monthLabel.setHorizontalAlignment(SwingConstants.TRAILING);
			monthLabel.setPreferredSize(new Dimension(49, 16));
			dateSelectionPanel = new JPanel();
			dateSelectionPanel.setLayout(new GridBagLayout());
			dateSelectionPanel.add(monthLabel, monthLabelGBConstraints);
			dateSelectionPanel.add(getMonthComboBox(), monthComboGBConstraints);
			dateSelectionPanel.add(yearLabel, yearLabelGBConstraints);
			dateSelectionPanel.add(getYearSpinner(), yearSpinnerGBConstraints);
		}
		return dateSelectionPanel;
	}

	/**
	 * This method initializes monthComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getMonthComboBox() {
		// Two-way binding: this combo pushes its index into the model, and a model listener pulls
		// the month back into the combo when the command is "MONTH" or "ALL".
		if (monthComboBox == null) {
			monthComboBox = new JComboBox();
			monthComboBox.setName("DatePickerDialog.JComboBox.MonthComboBox");
			monthComboBox.setModel(new MonthComboBoxModel(getLocale()));
			monthComboBox.setSelectedIndex(datePickerModel.getSelectedMonth());
			monthComboBox.addActionListener(new java.awt.event.ActionListener() {
				// The day is read before the month changes and then checked against the actual
				// minimum and maximum of the calendar after the change. For example, a stored day
				// 31 with a new maximum of 30 is set to 30.
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					/*
					 * Keep the previously selected day, clamped to the valid
					 * range of days of the newly selected month
					 */
					final int theDayOfMonth = datePickerModel.getSelectedDay();
					datePickerModel.setSelectedMonth(monthComboBox.getSelectedIndex());
					final int theMinDayOfMonth = datePickerModel.getCalendar().getActualMinimum(Calendar.DAY_OF_MONTH);
					final int theMaxDayOfMonth = datePickerModel.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
					if (theDayOfMonth < theMinDayOfMonth) {
						datePickerModel.setSelectedDay(theMinDayOfMonth);
					} else if (theDayOfMonth > theMaxDayOfMonth) {
						datePickerModel.setSelectedDay(theMaxDayOfMonth);
					} else {
						datePickerModel.setSelectedDay(theDayOfMonth);
					}
				}
			});

			datePickerModel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Reacts only to month or full updates, so changes to other fields do not
					// reset the combo.
					if (e.getActionCommand().equals("MONTH") || e.getActionCommand().equals("ALL")) {
						monthComboBox.setSelectedIndex(datePickerModel.getSelectedMonth());
					}
				}

			});
		}
		return monthComboBox;
	}

	/**
	 * This method initializes yearSpinner
	 * 
	 * @return javax.swing.JSpinner
	 */
	private JSpinner getYearSpinner() {
		// Binds the year spinner to the model in both directions and limits it to
		// MIN_YEAR..MAX_YEAR.
		if (yearSpinner == null) {
			yearSpinner = new JSpinner();
			yearSpinner.setName("DatePickerDialog.JSpinner.YearSpinner");

			// Set year min or max
			if (datePickerModel.getSelectedYear() < MIN_YEAR) {
				datePickerModel.setSelectedYear(MIN_YEAR);
			} else if (MAX_YEAR < datePickerModel.getSelectedYear()) {
				datePickerModel.setSelectedYear(MAX_YEAR);
			}

			yearSpinner.setModel(new SpinnerNumberModel(datePickerModel.getSelectedYear(), MIN_YEAR, MAX_YEAR, 1));
			// The "####" pattern shows the year without grouping separators. Disallowing invalid
			// edits and committing on every valid edit sends each accepted keystroke straight to
			// the change listener and so to the model.
			JSpinner.NumberEditor aNumEditor = new JSpinner.NumberEditor(yearSpinner, "####");
			((DefaultFormatter) aNumEditor.getTextField().getFormatter()).setAllowsInvalid(false);
			((DefaultFormatter) aNumEditor.getTextField().getFormatter()).setCommitsOnValidEdit(true);

			yearSpinner.setEditor(aNumEditor);
			yearSpinner.setPreferredSize(new Dimension(50, 25));
			yearSpinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent evt) {
					datePickerModel.setSelectedYear(((Number) yearSpinner.getValue()).intValue());
				}
			});

			datePickerModel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if (e.getActionCommand().equals("YEAR") || e.getActionCommand().equals("ALL")) {
						// Setting the spinner model fires the change listener above, which writes
						// the same year back to the model.
						yearSpinner.getModel().setValue(datePickerModel.getSelectedYear());
					}
				}

			});
		}
		return yearSpinner;
	}

	/**
	 * This method initializes todayButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getTodayButton() {
		if (todayButton == null) {
			todayButton = new JButton();
			todayButton.setName("DatePickerDialog.JButton.todayButton");
			// DATE mode labels the button "Today"; every mode that shows time fields labels it
			// "Now".
			if (dialogInputMode == DIALOG_INPUT.DATE) {
				todayButton.setText("Today");
			} else if ((dialogInputMode == DIALOG_INPUT.DATE_AND_TIME) || (dialogInputMode == DIALOG_INPUT.TIME)
					|| (dialogInputMode == DIALOG_INPUT.RELATIVE)) {
				todayButton.setText("Now");
			}
			todayButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {

					// For RELATIVE the calendar is moved to day 1 of the year 2000, so the hour
					// field's day offset (1 - 1) * 24 is 0. Only the current hour, minute and
					// second are copied, giving a duration under 24 hours. The other modes take
					// the full current date and time.
					if (dialogInputMode == DIALOG_INPUT.RELATIVE) {
						final Calendar calendar = Calendar.getInstance();
						datePickerModel.getCalendar().set(Calendar.YEAR, 2000);
						datePickerModel.getCalendar().set(Calendar.DAY_OF_YEAR, 1);
						datePickerModel.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
						datePickerModel.setSelectedMinute(calendar.get(Calendar.MINUTE));
						datePickerModel.setSelectedSecond(calendar.get(Calendar.SECOND));
					} else {
						datePickerModel.setDate(Calendar.getInstance());
					}
				}
			});
		}
		return todayButton;
	}

	/**
	 * This method initializes okCancelButtonPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOkCancelButtonPanel() {
		if (okCancelButtonPanel == null) {
			GridBagConstraints okGBConstraints = new GridBagConstraints();
			okGBConstraints.gridx = 0;
			okGBConstraints.anchor = GridBagConstraints.NORTHEAST;
			okGBConstraints.fill = GridBagConstraints.NONE;
			okGBConstraints.weightx = 1.0;
			okGBConstraints.insets = new Insets(0, 0, 0, 0);
			okGBConstraints.gridy = 0;
			GridBagConstraints cancelGBConstraints = new GridBagConstraints();
			cancelGBConstraints.gridx = 1;
			cancelGBConstraints.anchor = GridBagConstraints.NORTHEAST;
			cancelGBConstraints.insets = new Insets(0, 12, 0, 0);
			cancelGBConstraints.gridy = 0;
			okCancelButtonPanel = new JPanel();
			okCancelButtonPanel.setLayout(new GridBagLayout());
			okCancelButtonPanel.add(getOkButton(), okGBConstraints);
			okCancelButtonPanel.add(getCancelButton(), cancelGBConstraints);
		}
		return okCancelButtonPanel;
	}

	/**
	 * This method initializes okButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText("OK");
			okButton.setName("DatePickerDialog.JButton.okButton");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The state is set before hiding because hiding a modal dialog returns control
					// to the code that showed it, which then reads this state.
					dialogFinishState = DIALOG_FINISH.OK;
					setVisible(false);
				}
			});
		}
		return okButton;
	}

	/**
	 * This method initializes datePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDatePanel() {
		// Rows: 0 holds month and year, 1 the day grid (both date modes only), 3 the time fields
		// (modes with time) and 4 the today button panel in every mode. Row 2 stays empty, and
		// GridBagLayout gives an empty row no height.
		if (datePanel == null) {
			datePanel = new JPanel();

			datePanel.setLayout(new GridBagLayout());

			datePanel.setBorder(BorderFactory.createTitledBorder(null, "Date", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));

			if ((dialogInputMode == DIALOG_INPUT.DATE) || (dialogInputMode == DIALOG_INPUT.DATE_AND_TIME)) {
				GridBagConstraints dateSelectionGBConstraints = new GridBagConstraints();
				dateSelectionGBConstraints.anchor = GridBagConstraints.NORTHWEST;
				dateSelectionGBConstraints.gridheight = 1;
				dateSelectionGBConstraints.gridwidth = 1;
				dateSelectionGBConstraints.gridx = 0;
				dateSelectionGBConstraints.gridy = 0;
				dateSelectionGBConstraints.weightx = 1.0;
				dateSelectionGBConstraints.insets = new Insets(12, 0, 0, 0);
				dateSelectionGBConstraints.fill = GridBagConstraints.HORIZONTAL;
				GridBagConstraints calendarGBConstraints = new GridBagConstraints();
				calendarGBConstraints.fill = GridBagConstraints.BOTH;
				calendarGBConstraints.gridy = 1;
				calendarGBConstraints.weightx = 1.0;
				// The calendar row gets no vertical weight; the today row below takes the spare
				// height instead.
				calendarGBConstraints.weighty = 0.0;
				calendarGBConstraints.insets = new Insets(12, 12, 0, 12);
				calendarGBConstraints.anchor = GridBagConstraints.NORTHWEST;
				calendarGBConstraints.gridx = 0;
				datePanel.add(getDateSelectionPanel(), dateSelectionGBConstraints);
				datePanel.add(getCalendarScrollPane(), calendarGBConstraints);
			}
			if ((dialogInputMode == DIALOG_INPUT.TIME) || (dialogInputMode == DIALOG_INPUT.DATE_AND_TIME)
					|| (dialogInputMode == DIALOG_INPUT.RELATIVE)) {
				GridBagConstraints timeGBConstraints = new GridBagConstraints();
				timeGBConstraints.anchor = GridBagConstraints.NORTHWEST;
				timeGBConstraints.insets = new Insets(12, 0, 0, 0);
				timeGBConstraints.gridx = 0;
				timeGBConstraints.gridy = 3;
				timeGBConstraints.weightx = 1.0;
				timeGBConstraints.weighty = 0.0;
				timeGBConstraints.fill = GridBagConstraints.HORIZONTAL;
				datePanel.add(getTimeInputPanel(), timeGBConstraints);
			}

			GridBagConstraints todayButtonGBConstraints = new GridBagConstraints();
			todayButtonGBConstraints.gridx = 0;
			todayButtonGBConstraints.anchor = GridBagConstraints.NORTHWEST;
			todayButtonGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			todayButtonGBConstraints.insets = new Insets(12, 0, 12, 0);
			todayButtonGBConstraints.weighty = 1.0;
			todayButtonGBConstraints.weightx = 1.0;
			todayButtonGBConstraints.gridy = 4;

			datePanel.add(getTodayButtonPanel(), todayButtonGBConstraints);
		}
		return datePanel;
	}

	/**
	 * This method initializes cancelButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setName("DatePickerDialog.JButton.cancelButton");
			cancelButton.setText("Cancel");
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Marks CANCEL explicitly, in case the dialog is reused after an earlier OK.
					dialogFinishState = DIALOG_FINISH.CANCEL;
					setVisible(false);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes timeInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getTimeInputPanel() {
		// Places the format label and the hour, minute and second fields in grid columns 0, 1, 3
		// and 5, with the colon labels in columns 2 and 4 between them.
		if (timeInputPanel == null) {
			GridBagConstraints timeFormatGBConstraints = new GridBagConstraints();
			timeFormatGBConstraints.gridx = 0;
			timeFormatGBConstraints.weightx = 1.0;
			timeFormatGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			timeFormatGBConstraints.anchor = GridBagConstraints.EAST;
			timeFormatGBConstraints.insets = new Insets(0, 12, 0, 0);
			timeFormatGBConstraints.gridy = 0;
			GridBagConstraints colonBGConstraints = new GridBagConstraints();
			colonBGConstraints.gridx = 4;
			colonBGConstraints.gridy = 0;
			GridBagConstraints colon2GBConstraints = new GridBagConstraints();
			colon2GBConstraints.gridx = 2;
			colon2GBConstraints.gridy = 0;
			JLabel colon2 = new JLabel();
			colon2.setText(":");
			JLabel colon = new JLabel();
			colon.setText(":");
			GridBagConstraints secondsGBConstraints = new GridBagConstraints();
			secondsGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			secondsGBConstraints.gridy = 0;
			secondsGBConstraints.weightx = 1.0;
			secondsGBConstraints.insets = new Insets(0, 6, 0, 11);
			secondsGBConstraints.gridx = 5;
			GridBagConstraints minuteGBConstraints = new GridBagConstraints();
			minuteGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			minuteGBConstraints.gridy = 0;
			minuteGBConstraints.weightx = 1.0;
			minuteGBConstraints.insets = new Insets(0, 6, 0, 6);
			minuteGBConstraints.gridx = 3;
			GridBagConstraints hourGBConstraints = new GridBagConstraints();
			hourGBConstraints.fill = GridBagConstraints.HORIZONTAL;
			hourGBConstraints.gridy = 0;
			hourGBConstraints.weightx = 1.0;
			hourGBConstraints.insets = new Insets(0, 6, 0, 6);
			hourGBConstraints.gridx = 1;
			timeFormatLabel = new JLabel();
			// RELATIVE hours can reach four digits, up to 8759, so the hint shows "hhhh".
			if (dialogInputMode == DIALOG_INPUT.RELATIVE) {
				timeFormatLabel.setText("Time (hhhh:mm:ss):");
			} else {
				timeFormatLabel.setText("Time (hh:mm:ss):");
			}
			timeFormatLabel.setHorizontalAlignment(SwingConstants.TRAILING);
			timeFormatLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
			timeInputPanel = new JPanel();
			timeInputPanel.setLayout(new GridBagLayout());
			timeInputPanel.add(timeFormatLabel, timeFormatGBConstraints);
			timeInputPanel.add(getHourTextField(), hourGBConstraints);
			timeInputPanel.add(getMinuteTextField(), minuteGBConstraints);
			timeInputPanel.add(getSecondTextField(), secondsGBConstraints);
			timeInputPanel.add(colon2, colon2GBConstraints);
			timeInputPanel.add(colon, colonBGConstraints);
		}
		return timeInputPanel;
	}

	/**
	 * This method initializes hourTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getHourTextField() {
		if (hourTextField == null) {
			// The text "0" passed here is lost when setDocument replaces the document, so each
			// branch sets the text again afterwards.
			hourTextField = new JTextField("0");
			if (dialogInputMode == DIALOG_INPUT.RELATIVE) {
				hourTextField.setDocument(new NumberRangeDocument(0L, MAX_RELATIVE_HOURS));
				hourTextField.setColumns(3);
				// The relative field shows the whole duration in hours: (DAY_OF_YEAR - 1) * 24 +
				// hour. For example, day of year 3 with hour 5 shows 53.
				final int hourToShow = ((datePickerModel.getCalendar().get(Calendar.DAY_OF_YEAR) - 1) * 24)
						+ datePickerModel.getSelectedHour();
				hourTextField.setText("" + hourToShow);
			} else {
				hourTextField.setDocument(new NumberRangeDocument(0L, 23L));
				hourTextField.setColumns(2);
				hourTextField.setText("" + datePickerModel.getSelectedHour());
			}

			hourTextField.setHorizontalAlignment(JTextField.RIGHT);
			hourTextField.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent e) {
					// An empty field on focus loss is not treated as zero; the model's hour is
					// written back instead.
					if (!hourTextField.getText().trim().isEmpty()) {
						int hours;
						try {
							hours = Integer.parseInt(hourTextField.getText().trim());
							// Reverses the display formula. For example, 53 gives days = 53 / 24 +
							// 1 = 3 and hours = 53 % 24 = 5, so day of year 3 and hour 5; 8759
							// gives day 365 and hour 23. Values below 24 reset the day of year to
							// 1.
							if (dialogInputMode == DIALOG_INPUT.RELATIVE) {
								if (hours < 24) {
									datePickerModel.getCalendar().set(Calendar.DAY_OF_YEAR, 1);
								} else {
									int days = (hours / 24) + 1;
									hours = hours % 24;
									datePickerModel.getCalendar().set(Calendar.DAY_OF_YEAR, days);
								}
							}
							datePickerModel.setSelectedHour(hours);
						} catch (NumberFormatException e1) {
							ExceptionUtil.handleException(e1, "ratingRuleFrame");
						}
					} else {
						hourTextField.setText("" + datePickerModel.getSelectedHour());
					}
				}

				public void focusGained(FocusEvent e) {
					// Selecting everything on focus lets a typed value replace the old one at
					// once.
					hourTextField.selectAll();
				}
			});
			datePickerModel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Rebuilds the text from the model using the same formula as the initial
					// display, so the days held in the day of year stay visible in RELATIVE mode.
					if (e.getActionCommand().equals("HOUR") || e.getActionCommand().equals("ALL")) {
						String hourTextToSet = null;
						if (dialogInputMode == DIALOG_INPUT.RELATIVE) {
							final int hourToShow = ((datePickerModel.getCalendar().get(Calendar.DAY_OF_YEAR) - 1) * 24)
									+ datePickerModel.getSelectedHour();
							hourTextToSet = "" + hourToShow;

						} else {
							hourTextToSet = "" + datePickerModel.getSelectedHour();

						}
						hourTextField.setText(hourTextToSet);
					}
				}
			});

		}
		return hourTextField;
	}

	/**
	 * This method initializes minuteTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getMinuteTextField() {
		if (minuteTextField == null) {
			minuteTextField = new JTextField("0");
			// The field's document is built with the bounds 0 and 59; the text is set after
			// replacing the document because the replacement drops the constructor's "0".
			minuteTextField.setDocument(new NumberRangeDocument(0L, 59L));

			minuteTextField.setHorizontalAlignment(JTextField.RIGHT);
			minuteTextField.setColumns(2);

			minuteTextField.setText(datePickerModel.getSelectedMinute() + "");
			minuteTextField.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent e) {
					// Same policy as the hour field: empty text on focus loss restores the model's
					// minute instead of committing zero.
					if (!minuteTextField.getText().trim().isEmpty()) {
						int minute;
						try {
							minute = Integer.parseInt(minuteTextField.getText().trim());
							datePickerModel.setSelectedMinute(minute);
						} catch (NumberFormatException e1) {

							ExceptionUtil.handleException(e1, "ratingRuleFrame");
						}
					} else {
						minuteTextField.setText("" + datePickerModel.getSelectedMinute());

					}

				}

				public void focusGained(FocusEvent e) {
					minuteTextField.selectAll();

				}
			});
			datePickerModel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Reacts only to minute or full updates coming from the model.
					if (e.getActionCommand().equals("MINUTE") || e.getActionCommand().equals("ALL")) {
						minuteTextField.setText("" + datePickerModel.getSelectedMinute());
					}
				}
			});

		}
		return minuteTextField;
	}

	/**
	 * This method initializes secondTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getSecondTextField() {
		if (secondTextField == null) {
			secondTextField = new JTextField("0");
			secondTextField.setDocument(new NumberRangeDocument(0L, 59L));

			secondTextField.setHorizontalAlignment(JTextField.RIGHT);
			secondTextField.setColumns(2);
			// Mirrors the minute field: the document is built with the bounds 0 and 59, the text
			// is filled from the model, and empty text is restored on focus loss.
			secondTextField.setText(datePickerModel.getSelectedSecond() + "");
			secondTextField.addFocusListener(new FocusListener() {

				public void focusLost(FocusEvent e) {
					if (!secondTextField.getText().trim().isEmpty()) {
						int second;
						try {
							second = Integer.parseInt(secondTextField.getText().trim());
							datePickerModel.setSelectedSecond(second);
						} catch (NumberFormatException e1) {
							ExceptionUtil.handleException(e1, "ratingRuleFrame");
						}
					} else {
						secondTextField.setText("" + datePickerModel.getSelectedSecond());
					}
				}

				public void focusGained(FocusEvent e) {
					secondTextField.selectAll();

				}
			});
			datePickerModel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if (e.getActionCommand().equals("SECOND") || e.getActionCommand().equals("ALL")) {
						secondTextField.setText("" + datePickerModel.getSelectedSecond());
					}
				}
			});

		}
		return secondTextField;
	}

	/** Calendar Table for picking a date */
	private JTable getCalendarTable() {
		if (calendarTable == null) {
			calendarTable = new JTable() {
				// Every renderer is wrapped so the cells follow the table's enabled state and look
				// disabled when a constant check box is checked.
				public TableCellRenderer getCellRenderer(int row, int column) {
					return new UseEnablingAtTableCellRenderingWrapper(super.getCellRenderer(row, column));
				}
			};
			final DatePickerTableModel datePickerTableModel = new DatePickerTableModel(datePickerModel, getLocale());
			final FocusListener tableFocusListener = new FocusListener() {
				public void focusGained(FocusEvent e) {
					// When the table gains focus, its selection is pointed at the cell of the
					// model's current day, so keyboard use starts from the shown date.
					calendarTable.changeSelection(datePickerTableModel.getRowForSelectedDay(),
							datePickerTableModel.getColumnForSelectedDay(), true, false);
				}

				public void focusLost(FocusEvent e) {
				}
			};
			calendarTable.setName("DatePickerDialog.JTable.CalendarTable");
			calendarTable.setModel(datePickerTableModel);
			calendarTable.setCellSelectionEnabled(false);
			// Integer cells are drawn by DatePickerCellRendere, which receives both the model's
			// calendar and the model itself.
			calendarTable.setDefaultRenderer(Integer.class, new DatePickerCellRendere(datePickerModel.getCalendar(),
					datePickerModel));
			calendarTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			calendarTable.getTableHeader().setReorderingAllowed(false);
			calendarTable.getTableHeader().setResizingAllowed(false);
			calendarTable.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent e) {
				}

				public void keyReleased(KeyEvent e) {
				}

				public void keyTyped(KeyEvent e) {
					// Tab moves focus by hand. Shift+Tab goes back to the month combo, but only
					// when Shift is the sole modifier, because the modifier mask is compared for
					// equality. A plain Tab goes to the today button in DATE mode, otherwise to
					// the hour field.
					if (e.getKeyChar() == '\t') {
						if (e.getModifiersEx() == KeyEvent.SHIFT_DOWN_MASK) {
							monthComboBox.requestFocus();
						} else if (dialogInputMode == DIALOG_INPUT.DATE) {
							todayButton.requestFocus();
						} else {
							hourTextField.requestFocus();
						}
					} else if (e.getKeyChar() == ' ') {
						// Space commits the highlighted cell as the selected day. Blank cells
						// yield null and are ignored, leaving the day unchanged.
						final Integer newDate = (Integer) datePickerTableModel.getValueAt(calendarTable
								.getSelectedRow(), calendarTable.getSelectedColumn());
						if (newDate != null) {
							datePickerModel.setSelectedDay(newDate.intValue());
							calendarTable.changeSelection(datePickerTableModel.getRowForSelectedDay(),
									datePickerTableModel.getColumnForSelectedDay(), true, false);
						}
					}
				}
			});
			calendarTable.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// The focus listener is removed while the mouse is pressed; otherwise the
					// focus gained by the click would move the selection back to the old day
					// before the click is read.
					calendarTable.removeFocusListener(tableFocusListener);
				}

				public void mouseReleased(MouseEvent evt) {
					final Object tObj = datePickerTableModel.getValueAt(calendarTable.getSelectedRow(), calendarTable
							.getSelectedColumn());
					try {
						// A click on a blank cell yields null, and the resulting
						// NullPointerException from unboxing is caught so the previous day is
						// kept.
						datePickerModel.setSelectedDay(((Integer) tObj).intValue());
					} catch (NullPointerException e) {
						// Do nothing, if day is not set
					}
					calendarTable.changeSelection(datePickerTableModel.getRowForSelectedDay(),
							datePickerTableModel.getColumnForSelectedDay(), true, false);
					// The listener is restored only after release, once the clicked day is in the
					// model, so later focus gains select the new day.
					calendarTable.addFocusListener(tableFocusListener);
				}

			});
			calendarTable.addFocusListener(tableFocusListener);
		}
		return calendarTable;
	}

	/**
	 * Cases: both texts given puts BOT in row 0 and EOT in row 1; only one text puts that box in
	 * row 0; no text leaves the panel null. The panel is only created when at least one box goes
	 * into it.
	 */
	private JPanel getDateConstantPanel() {
		if (myDateConstantPanel == null) {

			final GridBagConstraints firstGBConstraints = new GridBagConstraints();
			firstGBConstraints.insets = new Insets(0, 12, 0, 0);
			firstGBConstraints.gridy = 0;
			firstGBConstraints.anchor = GridBagConstraints.LINE_START;
			firstGBConstraints.weightx = 1.0;
			firstGBConstraints.gridx = 0;

			final GridBagConstraints secondGBConstraints = new GridBagConstraints();
			secondGBConstraints.insets = new Insets(0, 12, 0, 12);
			secondGBConstraints.gridy = 1;
			secondGBConstraints.anchor = GridBagConstraints.LINE_START;
			secondGBConstraints.gridx = 0;

			if (!myBOTText.isEmpty()) {
				myDateConstantPanel = new JPanel();
				myDateConstantPanel.setLayout(new GridBagLayout());
				myDateConstantPanel.add(getBOTBox(), firstGBConstraints);
				if (!myEOTText.isEmpty()) {
					myDateConstantPanel.add(getEOTBox(), secondGBConstraints);
				}
			} else {
				if (!myEOTText.isEmpty()) {
					myDateConstantPanel = new JPanel();
					myDateConstantPanel.setLayout(new GridBagLayout());
					myDateConstantPanel.add(getEOTBox(), firstGBConstraints);
				}
			}
		}

		return myDateConstantPanel;
	}

	private JCheckBox getBOTBox() {

		if (myBOTBox == null) {
			myBOTBox = new JCheckBox(myBOTText);
			myBOTBox.setName("DatePickerDialog.JCheckBox.BOTBox");
			myBOTBox.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					// The state is read from the event source, so it is the state after the click.
					final AbstractButton abstractButton = (AbstractButton) e.getSource();
					final boolean isChecked = abstractButton.getModel().isSelected();

					// Passes only the BOT flag, which leads to the rule applied by
					// handleSelectionComponentEnabling.
					handleSelectionComponentEnabling(isChecked, false);
				}

			});
		}

		return myBOTBox;
	}

	private JCheckBox getEOTBox() {

		if (myEOTBox == null) {
			myEOTBox = new JCheckBox(myEOTText);
			myEOTBox.setName("DatePickerDialog.JCheckBox.EOTBox");
			myEOTBox.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					final AbstractButton abstractButton = (AbstractButton) e.getSource();
					final boolean isChecked = abstractButton.getModel().isSelected();

					// Passes only the EOT flag; the BOT flag is false.
					handleSelectionComponentEnabling(false, isChecked);
				}

			});
		}
		return myEOTBox;
	}

	/**
	 * Keeps the two constants mutually exclusive, while allowing neither to be checked. For
	 * example, with BOT checked, checking EOT gives (false, true): BOT is unchecked and the date
	 * controls stay disabled; unchecking EOT then gives (false, false) and enables them.
	 * setSelected does not fire action events, so these calls do not re-enter the listeners.
	 */
	private void handleSelectionComponentEnabling(final boolean botWasChecked, final boolean eotWasChecked) {
		if (botWasChecked) {
			setSelectionOfEOTIfExists(false);
			setDatePanelEnablingStatus(false);
		} else if (eotWasChecked) {
			setSelectionOfBOTIfExists(false);
			setDatePanelEnablingStatus(false);
		} else {
			setDatePanelEnablingStatus(true);
		}
	}

	/** @return true if selection of BOT exists and is selected */
	public boolean isBeginningOfTimeSelected() {
		// The box is created on demand and starts unselected. It only becomes selected through a
		// user click or setSelectionOfBOTIfExists, which needs a non-empty text, so a missing
		// constant reads as false.
		return getBOTBox().isSelected();
	}

	/** @return true if selection of EOT exists and is selected */
	public boolean isEndOfTimeSelected() {
		// Same reasoning as for BOT: an absent EOT constant reads as false.
		return getEOTBox().isSelected();
	}

	/**
	 * Covers only the month and year controls, the day grid and the today button; the time fields
	 * keep their state. The labels are null-checked because only getDateSelectionPanel creates
	 * them, while the other controls come from getters that build them on demand.
	 */
	private void setDatePanelEnablingStatus(boolean enabled) {
		if (monthLabel != null) {
			monthLabel.setEnabled(enabled);
		}
		getMonthComboBox().setEnabled(enabled);
		if (yearLabel != null) {
			yearLabel.setEnabled(enabled);
		}
		getYearSpinner().setEnabled(enabled);
		getCalendarTable().setEnabled(enabled);
		getTodayButton().setEnabled(enabled);
	}

	private void setSelectionOfEOTIfExists(final boolean selected) {
		// The non-empty check keeps a box from being created or selected for a constant that is
		// not shown.
		if (!myEOTText.isEmpty()) {
			getEOTBox().setSelected(selected);
		}
	}

	private void setSelectionOfBOTIfExists(final boolean selected) {
		if (!myBOTText.isEmpty()) {
			getBOTBox().setSelected(selected);
		}
	}

	/**
	 * The button sits in column 1 with horizontal weight and an east anchor, which pushes it to
	 * the right edge of the panel.
	 */
	private JPanel getTodayButtonPanel() {
		if (todayButtonPanel == null) {
			GridBagConstraints todayButtonGBConstraints = new GridBagConstraints();
			todayButtonGBConstraints.insets = new Insets(0, 12, 0, 12);
			todayButtonGBConstraints.gridy = 0;
			todayButtonGBConstraints.anchor = GridBagConstraints.EAST;
			todayButtonGBConstraints.weightx = 1.0;
			todayButtonGBConstraints.gridx = 1;

			todayButtonPanel = new JPanel();
			todayButtonPanel.setLayout(new GridBagLayout());
			todayButtonPanel.add(getTodayButton(), todayButtonGBConstraints);
		}

		return todayButtonPanel;
	}

	/**
	 * Wraps a cell renderer so that the rendered cell component takes over the
	 * enabled state of the table.
	 */
	private static class UseEnablingAtTableCellRenderingWrapper implements TableCellRenderer {
		private TableCellRenderer myRenderer;

		public UseEnablingAtTableCellRenderingWrapper(TableCellRenderer renderer) {
			myRenderer = renderer;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			Component component = myRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			// Renderers commonly reuse one component for many cells, so the enabled state has to
			// be copied on every call rather than once. The check avoids calling setEnabled when
			// the states already match.
			if (component.isEnabled() != table.isEnabled()) {
				component.setEnabled(table.isEnabled());
			}
			return component;
		}
	}
}
