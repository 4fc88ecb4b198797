/*
 * Declares what a frame must offer: saving and exporting with progress reporting, importing a
 * file, and a text description of its content.
 */
package ericsson.ere.gui;

import ericsson.ere.progress.ProgressIndicator;

public interface RmaFrameInterface {

    public boolean save(ProgressIndicator iProgress);

    public void export(ProgressIndicator iProgress);

    public void importFile();

    public String getContentDescription();

}
