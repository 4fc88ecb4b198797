/*
 * Instance-based DialogFactoryInterface implementation. Every method passes its arguments
 * unchanged and in the same order to the static DialogFactory method of the same name, and returns
 * any result as is. Code that needs a replaceable dialog source can hold the interface and use
 * this class by default.
 */
package ericsson.ere.gui.util;

import ericsson.ere.gui.Config;

import java.awt.Component;

/** Default implementation of DialogFactoryInterface, uses the static methods of DialogFactory. */
public class DefaultDialogFactory implements DialogFactoryInterface {

    /**
     * No state is kept, so every instance behaves the same.
     */
    public DefaultDialogFactory() {
    }

    /**
     * Of the two login overloads, this one also passes the server name; showLoginDialog(String)
     * passes only the user name.
     */
    public Config.UserInfo showLoginDialog(java.lang.String serverName,
            java.lang.String username) {
        return DialogFactory.showLoginDialog(serverName, username);
    }

    /**
     * This overload takes String option labels. The seven-argument overload below takes Object
     * options, an initial value and explicit option and message types.
     */
    public int showOptionDialog(java.awt.Component owner,
            java.lang.String header, java.lang.String question,
            java.lang.String[] options) {
        return DialogFactory.showOptionDialog(owner, header, question, options);
    }

    /**
     * The four getErrorDialog overloads differ only in whether a parent component and a Throwable
     * are passed on.
     */
    public void getErrorDialog(java.lang.String infoHeader,
            java.lang.String infoMessage) {
        DialogFactory.getErrorDialog(infoHeader, infoMessage);
    }

    public void getErrorDialog(java.awt.Component parent,
            java.lang.String infoHeader, java.lang.String infoMessage) {
        DialogFactory.getErrorDialog(parent, infoHeader, infoMessage);
    }

    public void getErrorDialog(java.lang.String infoHeader,
            java.lang.String infoMessage, java.lang.Throwable extendedInfo) {
        DialogFactory.getErrorDialog(infoHeader, infoMessage, extendedInfo);
    }

    public void getErrorDialog(java.awt.Component owner,
            java.lang.String infoHeader, java.lang.String infoMessage,
            java.lang.Throwable extendedInfo) {
        DialogFactory.getErrorDialog(owner, infoHeader, infoMessage,
                extendedInfo);
    }

    public void getInformationDialog(java.awt.Component frame,
            java.lang.String header, java.lang.String question) {
        DialogFactory.getInformationDialog(frame, header, question);
    }

    public boolean getQuestionDialog(java.awt.Component frame,
            java.lang.String header, java.lang.String question) {
        return DialogFactory.getQuestionDialog(frame, header, question);
    }

    public boolean getQuestionDialogCustomButtons(java.awt.Component frame,
            java.lang.String header, java.lang.String question,
            java.lang.String Option1, java.lang.String Option2) {
        // Option1 and Option2 reach DialogFactory in the order given here.
        return DialogFactory.getQuestionDialogCustomButtons(frame, header,
                question, Option1, Option2);
    }

    /**
     * Returns DialogFactory's int as is, where getQuestionDialog returns a boolean.
     */
    public int getQuestionDialogWithCancel(java.awt.Component frame,
            java.lang.String header, java.lang.String question) {
        return DialogFactory.getQuestionDialogWithCancel(frame, header,
                question);
    }

    public int showCustomOptionDialog(java.awt.Component owner,
            java.lang.String header, java.lang.String question,
            java.lang.String[] options, int optionType, int messageType) {
        return DialogFactory.showCustomOptionDialog(owner, header, question,
                options, optionType, messageType);
    }

    public Config.UserInfo showLoginDialog(String username) {
        return DialogFactory.showLoginDialog(username);
    }

    public int showOptionDialog(java.awt.Component owner,
            java.lang.Object message, java.lang.String title,
            int optionType, int messageType,
            java.lang.Object[] options,
            java.lang.Object initialValue) {
        return DialogFactory.showOptionDialog(owner, message, title, optionType,
                messageType, options, initialValue);
    }
}
