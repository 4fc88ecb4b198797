/*
 * Info variable whose editor component is painted with a chosen background colour.
 */
package ericsson.vareditor.variable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;

public class BackgroundCustomizableInfoVariable extends InfoVariable
{
	private Color myBackgroundColor;

	public BackgroundCustomizableInfoVariable(String label,String value, Color backgroundColor)
	{
		super(label, value);
		this.myBackgroundColor = backgroundColor;
	}
	
	public BackgroundCustomizableInfoVariable(BackgroundCustomizableInfoVariable var)
	{
		super(var);
		this.myBackgroundColor = var.myBackgroundColor;
	}

	public Object clone()
	{

		return new BackgroundCustomizableInfoVariable(this);
	}

	public Component getEditor()
	{
		// The component is made opaque and recoloured on every call, so a colour set through
		// setBackgroundColor shows the next time the editor is fetched; editors that are not
		// JComponents are returned unchanged.
		Component c = super.getEditor();
		if (c instanceof JComponent)
		{
			JComponent jc = (JComponent) c;
			jc.setOpaque(true);
			jc.setBackground(myBackgroundColor);
		}
		return c;
	}
	
	public void setBackgroundColor(Color backgroudColor)
	{
		myBackgroundColor = backgroudColor;
	}

	public boolean isValueValid()
	{
		// Valid whatever the value.
		return true;
	}
}
