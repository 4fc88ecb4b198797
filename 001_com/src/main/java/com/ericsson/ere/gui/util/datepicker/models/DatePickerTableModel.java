package com.ericsson.ere.gui.util.datepicker.models;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/**
 * The <code>DatePickerTableModel</code> is a TableModel, that is designed
 * to represent the days of a month.
 * <p>
 * <code>DatePickerTableModel</code> take care of the number of rows, 
 * the number of columns and the content of a <code>JTable</code>.
 * <p>
 * To display this <code>TableModel</code>, you have to hand over the
 * <code>TableModel</code> to a new <code>JTable</code>.
 * <pre>
 * JTable    objJTable            = new JTable();
 * DatePickerTableModel objDatePickerTableModel = new DatePickerTableModel(objDatePickerModel, objLocale);
 * objJTable.setModel(objDatePickerTableModel);
 * </pre>
 */
public class DatePickerTableModel extends AbstractTableModel
{
	/** <code>DatePickerModel</code> to represent. */
	private DatePickerModel myDatePickerModel = null;
	/** <code>DateFormatSymbols</code> to translate the day of the week. */
	private DateFormatSymbols myDateFormatSymbols = null;
	/**
	 * Number of rows needed for the days of the month.
	 */
	private int myNumberOfRows = 0;
	
	/**
	 * The first column inside the table that contains days
	 * (all columns before are empty but exist).
	 */
	private int myFirstColumn = 0;
	
	/**
	 * The days to display inside the table.
	 */
	private List<Integer> myDaysOfMonth = new ArrayList<Integer>();
	
	/**
	 * The month and year the table was last built for.
	 */
	private int myMonth = -1;
	private int myYear = -1;
	
	/**
	 * Constructs a DatePickerTableModel.
	 * 
	 * @param parDatePickerModel The <code>DatePickerModel</code> to represent.
	 * @param parLocale The <code>Locale</code> to translate the days of the week.
	 */
	public DatePickerTableModel(DatePickerModel parDatePickerModel, Locale parLocale)
	{
		myDatePickerModel = parDatePickerModel;
		myDateFormatSymbols = new DateFormatSymbols(parLocale);
		// Hour, minute and second commands do not trigger a rebuild here; month and year changes are
		// detected by comparing against the month and year the table was last built for.
		myDatePickerModel.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if (e.getActionCommand().equals(DatePickerModel.COMMAND_DAY_OF_MONTH) || e.getActionCommand().equals(DatePickerModel.COMMAND_ALL)
						|| myDatePickerModel.getCalendar().get(Calendar.MONTH) != myMonth
						|| myDatePickerModel.getCalendar().get(Calendar.YEAR) != myYear)
				{
					update();
				}
			}
		});
		update();
	}
	
	/**
	 * Method to change the language to translate the day names.
	 * 
	 * @param parLocale The <code>Locale</code>	to translate the days of the week.
	 */
	public void setLocale(Locale parLocale)
	{
		myDateFormatSymbols = new DateFormatSymbols(parLocale);
		update();
	}
	
	/**
	 * Update the <code>DatePickerTableModel</code>
	 */
	public void update()
	{
		// temporary list for secure calculation
		List<Integer> theDaysOfMonth = new ArrayList<Integer>();
		
		// Get first day of the month and the last day of the month.
		int theMinDayOfMonth = myDatePickerModel.getCalendar().getActualMinimum(Calendar.DAY_OF_MONTH);
		int theMaxDayOfMonth = myDatePickerModel.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);

		// caluclate column of the first day of the month
		Calendar theCalendar = (Calendar) myDatePickerModel.getCalendar().clone();
		// Uses a clone so that the model's selected day is not changed by this lookup.
		theCalendar.set(Calendar.DAY_OF_MONTH, theMinDayOfMonth);		// first day in this month
		int theFirstColumn = getColumnFromDayOfWeek(theCalendar, theCalendar.get(Calendar.DAY_OF_WEEK));
				
		// Insert new rows to table for the days of the month.
		for (int theDayOfMonth = theMinDayOfMonth;theDayOfMonth <= theMaxDayOfMonth;theDayOfMonth++)
		{
			theDaysOfMonth.add(new Integer(theDayOfMonth));
		}
		
		// activate calculated days of month and the first column
		myDaysOfMonth = theDaysOfMonth;
		myFirstColumn = theFirstColumn;
		myMonth = theCalendar.get(Calendar.MONTH);
		myYear = theCalendar.get(Calendar.YEAR);
		
		// Calculate number of rows (integer division)
		myNumberOfRows = (myFirstColumn +(theMaxDayOfMonth-theMinDayOfMonth+1))/7;
		
		// In the case, that the days of the month can't be displayed in the rows,
		// ... that would be calculated now, add one row
		if ((myFirstColumn +(theMaxDayOfMonth - theMinDayOfMonth + 1)) % 7 != 0)
		{
			// The computed count is not used by getRowCount, which always reports 6 rows.
			myNumberOfRows++;
		}
		fireTableDataChanged();
	}
	
	@Override
	public int getRowCount()
	{
		// Six rows always fit a month: at most 6 leading blanks plus 31 days is 37 cells, fewer
		// than 42.
		return 6;
	}
	
	@Override
	public int getColumnCount()
	{
		return 7;
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// Calculate Index of the day of the month in the myDaysOfMonth, having
		// regard to the columns before the first column of days.
		int theIndex = rowIndex * 7 + columnIndex - myFirstColumn;
		
		if(theIndex >= 0 && theIndex < myDaysOfMonth.size())
		{
		   return myDaysOfMonth.get(theIndex);
		}
		else
		{
			// empty cell
			return null;
		}
	}
	
	@Override
	public String getColumnName(int parColumn)
	{
		String[] theColumnNames = myDateFormatSymbols.getShortWeekdays();
		// getShortWeekdays is indexed by the Calendar constants 1 to 7, so a Calendar day value
		// can be used directly.
		return theColumnNames[getDayOfWeekFromColumn(myDatePickerModel.getCalendar(), parColumn)];
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex)
	{
		return Integer.class;
	}
	
	/**
	 * Returns the Calendar-number of the day of the week from the column number.
	 * <p>
	 * The first day of the week can set inside the <code>Calendar</code> object.
	 * 
	 * @param parCalendar The <code>Calendar</code> object that knows the first day of the week
	 * @param parColumn Number of the Column.
	 * Can be a value between 0 and 6, this is the index of the column in the rows from left to right side.
	 * 
	 * @see Calendar
	 * @see Calendar#SUNDAY 
	 * @see Calendar#MONDAY 
	 * @see Calendar#TUESDAY 
	 * @see Calendar#WEDNESDAY 
	 * @see Calendar#THURSDAY 
	 * @see Calendar#FRIDAY 
	 * @see Calendar#SATURDAY 
	 */
	private static int getDayOfWeekFromColumn(Calendar parCalendar, int parColumn)
	{
		// Only Sunday and Monday starts are supported; any other first day of the week is laid out
		// as if Monday.
		if (parCalendar.getFirstDayOfWeek() == Calendar.SUNDAY)
		{
			switch (parColumn)
			{
				case 0: return Calendar.SUNDAY;
				case 1: return Calendar.MONDAY;
				case 2: return Calendar.TUESDAY;
				case 3: return Calendar.WEDNESDAY;
				case 4: return Calendar.THURSDAY;
				case 5: return Calendar.FRIDAY;
				case 6: return Calendar.SATURDAY;
			}
		}
		else// any other first day of the week is treated as Calendar.MONDAY
		{
			switch (parColumn)
			{
				case 0: return Calendar.MONDAY;
				case 1: return Calendar.TUESDAY;
				case 2: return Calendar.WEDNESDAY;
				case 3: return Calendar.THURSDAY;
				case 4: return Calendar.FRIDAY;
				case 5: return Calendar.SATURDAY;
				case 6: return Calendar.SUNDAY;
			}
		}
		// Column is none of 0,1,2,3,4,5,6
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Returns the column number of the <code>Calendar</code>-value of the day of the week.
	 * <p>
	 * The first day of the week can set inside the <code>Calendar</code> object.
	 * 
	 * @param parCalendar The <code>Calendar</code> object that knows the first day of the week
	 * @param parDayOfWeek The <code>Calendar</code>-defined day of the week.
	 * 
	 * @return Number of the column. 0-6
	 * 
	 * @see Calendar#SUNDAY
	 * @see Calendar#MONDAY
	 * @see Calendar#TUESDAY
	 * @see Calendar#WEDNESDAY
	 * @see Calendar#THURSDAY
	 * @see Calendar#FRIDAY
	 * @see Calendar#SATURDAY
	 */
	private static int getColumnFromDayOfWeek(Calendar parCalendar, int parDayOfWeek)
	{
		if (parCalendar.getFirstDayOfWeek() == Calendar.SUNDAY)
		{
			switch (parDayOfWeek)
			{
				case Calendar.SUNDAY: return 0;
				case Calendar.MONDAY: return 1;
				case Calendar.TUESDAY: return 2;
				case Calendar.WEDNESDAY: return 3;
				case Calendar.THURSDAY: return 4;
				case Calendar.FRIDAY: return 5;
				case Calendar.SATURDAY: return 6;
			}
		}
		else // any other first day of the week is treated as Calendar.MONDAY
		{
			switch (parDayOfWeek)
			{
				case Calendar.SUNDAY: return 6;
				case Calendar.MONDAY: return 0;
				case Calendar.TUESDAY: return 1;
				case Calendar.WEDNESDAY: return 2;
				case Calendar.THURSDAY: return 3;
				case Calendar.FRIDAY: return 4;
				case Calendar.SATURDAY: return 5;
			}
		}
		// parDayOfWeek is a value different then one listed above
		throw new IndexOutOfBoundsException();
	}
	
	/**
	 * Returns number of the column that represent the selected day in the <code>DatePickerModel</code>.
	 * 
	 * @return Number of the column. 0-6.
	 */
	public int getColumnForSelectedDay()
	{
		return getColumnFromDayOfWeek(myDatePickerModel.getCalendar(), myDatePickerModel.getCalendar().get(Calendar.DAY_OF_WEEK));
	}

	/**
	 * Returns number of the row that represent the selected day in the {@link DatePickerModel}.
	 * <br>(Result range = 0-5).
	 * 
	 * @return Number of the row (0-5)
	 */
	public int getRowForSelectedDay()
	{
		// Assumes a Sunday-first layout: the 1st of the month falls in column (column of day - day
		// + 1) mod 7, and adding 5 is the same as adding 6 blank cells minus 1. E.g. the 10th in
		// column 2: (10 + 5 - 2) / 7 = 1.
		return (myDatePickerModel.getCalendar().get(Calendar.DAY_OF_MONTH) + 5 - getColumnForSelectedDay()) / 7;
	}
}
