/*
 * Static helpers that show the shared GUI file chooser with an xml filter, for export and import,
 * and return the chosen file forced to end in .xml, or null when the dialog is cancelled.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.io.IOUtil;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.io.File;

import javax.swing.JFileChooser;

public class NavigatorFileChooser {
	public static File getExportFile(String description) {
		// needed for setting filechooser filter for "xml"
		GuiServiceCenter.getInstance().setFileFilter("xml");
		JFileChooser fileChooser = GuiServiceCenter.getInstance().getFileChooser();
		fileChooser.setDialogTitle(description);
		File dest = null;
		boolean approved = (fileChooser.showSaveDialog(GuiServiceCenter.getInstance().getMainWindow()) == JFileChooser.APPROVE_OPTION);
		if (approved) {
			dest = fileChooser.getSelectedFile();
			String filename = dest.getName();
			// Case-sensitive, so "a.XML" becomes "a.XML.xml", unlike the import path, which
			// lowercases before checking.
			if (!filename.endsWith(".xml")) {
				filename += ".xml";
			}
			// rebuild the file in the selected directory with the adjusted name
			String path = dest.getAbsolutePath();
			// Keeps the chosen directory and swaps in the adjusted name; for example, /tmp/out
			// becomes /tmp/out.xml.
			filename = path.substring(0, path.lastIndexOf(File.separator)) + File.separator + filename;
			dest = new File(filename);
			if (dest.exists()) {
				boolean overwrite = DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(),
						"File exists", "The file '" + dest.getPath() + "' exists, overwrite existing file?");
				if (!overwrite) {
					// Declining to overwrite reopens the dialog by recursion, until the user picks
					// another file or cancels.
					return getExportFile(description);
				}
			}
			// Checked after the overwrite question; a name that cannot be created also reopens the
			// dialog by recursion.
			if (!IOUtil.canCreateFile(dest)) {
				DialogFactory.getErrorDialog("Invalid file name", "The selected file name " + filename
						+ "\n contains invalid characters.\nPlease select another name.");
				return getExportFile(description);
			}
		}
		return dest;
	}

	public static File getImportFile(String description) {
		// needed for setting filechooser filter for "xml"
		GuiServiceCenter.getInstance().setFileFilter("xml");
		JFileChooser fileChooser = GuiServiceCenter.getInstance().getFileChooser();
		fileChooser.setDialogTitle(description);
		int returnVal = fileChooser.showOpenDialog(GuiServiceCenter.getInstance().getMainWindow());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File source = fileChooser.getSelectedFile();
			String fileName = source.getName();
			// The path is rebuilt only when the extension is missing; the file is not checked for
			// existence here.
			if (!fileName.toLowerCase().endsWith(".xml")) {
				fileName += ".xml";
				String path = source.getAbsolutePath();
				fileName = path.substring(0, path.lastIndexOf(File.separator)) + File.separator + fileName;
				source = new File(fileName);
			}
			return source;
		}
		return null;
	}
}
