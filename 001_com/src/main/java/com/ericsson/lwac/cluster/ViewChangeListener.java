package com.ericsson.lwac.cluster;

/**
 * Callback for changes to cluster views. A registered ViewChangeListener will be provided with a status update when the view of the cluster
 * changes.
 *
 */
public interface ViewChangeListener {
   /**
    * Called when the cluster establishes a new view.
    *
    */
   public void onViewChangeEvent(ViewChangeEvent viewChangeEvent);

}
