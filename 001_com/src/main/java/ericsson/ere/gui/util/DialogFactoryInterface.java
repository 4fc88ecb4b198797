/*
 * Declares, as instance methods, the same dialog operations that DialogFactory offers as static
 * methods: login prompts, yes/no and custom-button questions, error, information and option
 * dialogs. Code that depends on this interface can be handed any implementation instead of calling
 * the static factory directly. Return values follow JOptionPane conventions: option indexes, or
 * JOptionPane.CLOSED_OPTION when the dialog is closed.
 */
package ericsson.ere.gui.util;

import ericsson.ere.gui.Config;

import java.awt.Component;

public interface DialogFactoryInterface
{
	/**
	 * In DialogFactory's static counterpart, the result is null unless the login dialog was
	 * accepted.
	 */
	public Config.UserInfo showLoginDialog(String username);

	public Config.UserInfo showLoginDialog(String serverName, String username);

	public int showOptionDialog(Component owner, String header, String question, String[] options);

	/**
	 * True only when the first button is chosen; the second button and closing the dialog both
	 * give false.
	 */
	public boolean getQuestionDialog(final Component frame, final String header, final String question);

	/**
	 * Returns 0, 1 or 2 for Yes, No or Cancel, or JOptionPane.CLOSED_OPTION; callers must treat No
	 * and Cancel differently.
	 */
	public int getQuestionDialogWithCancel(final Component frame, final String header, final String question);

	public boolean getQuestionDialogCustomButtons(final Component frame, final String header, final String question, final String Option1, final String Option2);

	public void getErrorDialog(final String infoHeader, final String infoMessage);

	public void getErrorDialog(final Component parent, final String infoHeader, final String infoMessage);

	public void getErrorDialog(final String infoHeader, final String infoMessage, final Throwable extendedInfo);

	public void getErrorDialog(final Component owner, final String infoHeader, final String infoMessage, final Throwable extendedInfo);

	public void getInformationDialog(final Component frame, final String header, final String question);

	public int showCustomOptionDialog(Component owner, String header, String question, String[] options, int optionType, int messageType);

    /**
     * Lowest-level form that the other option and question methods build on; message is an Object,
     * so a component can be shown instead of text.
     */
    public int showOptionDialog(
					final Component parentComponent,
					final Object message,
					final String title,
					final int optionType,
					final int messageType,
					final Object[] options,
					final Object initialValue);
}
