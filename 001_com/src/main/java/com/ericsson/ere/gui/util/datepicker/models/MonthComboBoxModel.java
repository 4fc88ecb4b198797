package com.ericsson.ere.gui.util.datepicker.models;

import java.text.DateFormatSymbols;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;

/*!
 *********************************************************************
 * The MonthComboBoxModel contains the months of a year.
 ********************************************************************* 
 */
public class MonthComboBoxModel extends DefaultComboBoxModel
{
	/**
	 * Twelve names from DateFormatSymbols.getMonths; that array can hold a 13th entry, which
	 * getSize does not show.
	 */
	private String[] myMonths = null;
	
	/**
	 * Constructor for the MonthComboBoxModel
	 * 
	 * @param parLocale the Locale used to display names of the months
	 */
	public MonthComboBoxModel(Locale parLocale)
	{
		myMonths = new DateFormatSymbols(parLocale).getMonths();
	}
	
	/**
	 * change the language used for translation of the months names to display.
	 * 
	 * @param parLocale the Locale to use
	 */
	public void setLocale(Locale parLocale)
	{
		// re-translate month names
		myMonths=new DateFormatSymbols(parLocale).getMonths();
		// Inform about changes
		this.fireContentsChanged(this,0, getSize());
	}
	
	/**
	 * Returns the size of the model.
	 * A <code>MonthComboBoxModel</code> has size 12 for the elements 0-11.
	 */
	@Override
	public int getSize()
	{
		return 12;
	}

	/**
	 * Returns the element at the specified index.
	 * 
	 * @param index requested index
	 * 
	 * @return value at index <code>index</code>
	 */
	@Override
	public Object getElementAt(int index)
	{
		// Index 0 is January, matching Calendar.MONTH; indices outside 0 to 12 throw
		// ArrayIndexOutOfBoundsException.
		return myMonths[index];
	}
}
