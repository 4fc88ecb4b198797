/*
 * Callback interface for TDF change events and reinsertion notices.
 */
package ericsson.ere.gui.ratingrules.nodes;

public interface TSNotificationReceiver
{
    public void notifyTDFChange(TDFChangeEvent e);
    
    public void notifyReinserted();
}
