/*
 * A Swing panel for editing XML request text, sending it to a host and port through an
 * HTTPServerSender, and browsing a directory of .xml files to load requests from and save them to.
 * The constructor prepares the sender and the history combo box, and init() must then be called to
 * build the layout before the panel is used. Clicking an entry in the file list goes through
 * xmlFileClicked, which moves into directories via fillListModel or loads a file into the request
 * area. Send runs doRequest the chosen number of times, appending each response and recording it
 * in the history. login and logout obtain and use the session id that doRequest passes with every
 * request.
 */
package ericsson.ere.integration.gui;

import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.FileFilterImpl;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.integration.sender.HTTPServerSender;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the request and response text areas, the file list and the connection fields. The current
 * directory is kept in three fields, myFile, myPath and the Dir text field, which fillListModel
 * and xmlFileClicked keep in step.
 */
public class RequestSender extends JPanel {

  private JPanel myWorkArea;
  private JScrollPane requestSC;
  private JScrollPane responseSC;

  /**
   * The value 0 is ListSelectionModel.SINGLE_SELECTION, so the file list allows one entry at a
   * time, and getSelectedValue in savePushed and xmlFileClicked names that one file.
   */
  private int SelectionType=0;
  private JList myXmlList;
  private DefaultListModel myListModel;
  /**
   * The directory whose entries are listed. xmlFileClicked moves it to a subdirectory or to its
   * parent, and dirEntered replaces it.
   */
  private File myFile;
  private FilterBySuffix myFilter;
  /**
   * The start directory for the Save As chooser. fillListModel updates it each time a directory is
   * listed.
   */
  private String myPath;
  
  private JTextField fileRootTextField;
  private JTextArea requestJTextArea;
  private JTextArea responseJTextArea;
  private JButton sendJButton;
  
  private JTextField myHostName=new JTextField("localhost");
  private JTextField myPortNumber=new JTextField("9000");
  private JTextField myUser=new JTextField();
  /**
   * Although the field is declared as a JTextField, it holds a JPasswordField so the password is
   * masked on screen. getText() still returns the plain text for the login and logout requests.
   */
  private JTextField myPwd=new JPasswordField();;
  private JTextField myNoOfSendRequests=new JTextField("1",5);
  private JTextField mySessionIdField=new JTextField("1",9);
  private JButton myLoginButton=new JButton("Login");
  private JButton myLogoutButton=new JButton("Logout");
  /**
   * The session id that doRequest hands to the sender. It stays "1" until login() replaces it with
   * the id the sender returns.
   */
  private String mySessionId="1";

  /**
   * Holds one HistoryRequest per successful send. Choosing an entry copies its request back into
   * the request area.
   */
  private DefaultComboBoxModel myHistory=new DefaultComboBoxModel();
  private JComboBox historyComboBox=new JComboBox(myHistory);
  
  /**
   * Counts successful sends only, because doRequest increments it after a response arrives. It
   * numbers the history entries 1, 2, 3 and so on.
   */
  private int myNumberOfRequests=0;

  private HTTPServerSender mySender=new HTTPServerSender();
  
  /**
   * Creates the request area and stores its scroll pane in requestSC. xmlFileClicked uses that
   * pane to scroll a newly loaded file back to the top.
   */
  private JScrollPane makeRequestJTextArea() {
    requestSC=new JScrollPane();
    requestJTextArea=new JTextArea();

    requestSC.setViewportView(requestJTextArea);
    return requestSC;
  }

  private JScrollPane makeResponseJTextArea() {
    responseSC=new JScrollPane();
    responseJTextArea=new JTextArea();
    
    responseSC.setViewportView(responseJTextArea);
    
    return responseSC; 
  }

  /**
   * Builds the Send, Clear, Save and SaveAs row. It also attaches the Login and Logout handlers,
   * which buildThisPanel relies on because those buttons are placed later by getFileTree.
   */
  private JPanel makeRequestButtonPanel() {
    JPanel myRequestButtonJPanel=new JPanel(new GridBagLayout());
    GridBagConstraints myConstr=new GridBagConstraints();
    myConstr.insets=new Insets(17,5,5,5);

    sendJButton=new JButton("Send");
    sendJButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The sends run inside the worker's construct(), and the Send button is disabled at the
        // start so another batch cannot begin. finished() enables it again afterwards.
        SwingWorker worker=new SwingWorker() {
          public Object construct() {
            setButtonEnabled(false);
            // The count is parsed again on every pass. With "3" the request is sent three times,
            // each response is appended to the response area, and three history entries are added;
            // with "0" nothing is sent.
            for (int i=0;i<Integer.parseInt(myNoOfSendRequests.getText());i++) {
              doRequest();
            }
            return null;
          }
          public void finished() {
            setButtonEnabled(true);
          }
        };
        
        worker.start();
    }});
    
    // This Clear empties only the request area. The response area has its own Clear button in
    // buildThisPanel.
    final JButton clearJButton=new JButton("Clear");
    clearJButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          clearJTextfield(requestJTextArea);
    }});
    
    JButton mySaveJButton=new JButton("Save");
    mySaveJButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        savePushed();
    }});
    
    JButton mySaveAsJButton=new JButton("SaveAs");
    mySaveAsJButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveAsPushed();
    }});
    
    myConstr.fill=GridBagConstraints.NONE;
    myConstr.anchor=GridBagConstraints.EAST;
    myRequestButtonJPanel.add(new JLabel("Send"),myConstr);
    myRequestButtonJPanel.add(myNoOfSendRequests,myConstr);
    myRequestButtonJPanel.add(new JLabel(" time(s)"),myConstr);
    myRequestButtonJPanel.add(sendJButton,myConstr);
    myRequestButtonJPanel.add(clearJButton,myConstr);
    myRequestButtonJPanel.add(mySaveJButton,myConstr);
    myRequestButtonJPanel.add(mySaveAsJButton,myConstr);
    
    JPanel extra=new JPanel(new BorderLayout());
    extra.add(myRequestButtonJPanel,BorderLayout.EAST);

    // The Login and Logout buttons are fields, so their listeners can be attached here even though
    // getFileTree adds the buttons to the connection grid.
    myLoginButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        login();
      }
    });
    myLogoutButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        logout();
      }
    });
    return extra;
  }
  private void clearJTextfield(JTextArea clearThisJTextArea) {
    clearThisJTextArea.setText("");
  }
  
  /**
   * Saves over the file selected in the list. It refuses an empty request, and it refuses when no
   * entry is selected, because there is then no file name to build the path from.
   */
  private void savePushed() {
    if(requestJTextArea.getText().length()<1) {
      DialogFactory.getErrorDialog("ErrorDialogHeader","nothingToSave");
      return;
    }
    if (myXmlList.getSelectedValue()==null) {
      DialogFactory.getErrorDialog("ErrorDialogHeader","UseSaveAsInstead");
      return;
    }
    // The path is taken from the Dir text field, not from myFile. Text typed into that field
    // without pressing Enter therefore changes where the file is written.
    String FullFilePath=fileRootTextField.getText()+File.separator+myXmlList.getSelectedValue().toString();
    File theFileToSave=new File(FullFilePath);
    // The new content is written to a side file first. The existing file is replaced only after
    // that write succeeds.
    File tmpFile=new File(FullFilePath+".tmp");
    try {
         FileLoader.saveFile(requestJTextArea.getText(), tmpFile.getPath());
         // The existing file is removed first because File.renameTo may fail when the target
         // already exists. If the rename still fails, the error dialog is shown.
         theFileToSave.delete();
         if (!tmpFile.renameTo(theFileToSave)) {
           DialogFactory.getErrorDialog("ErrorDialogHeader","CouldNotSaveFile");
         }
    } catch (Exception m) {
      // If writing the side file throws, the partial side file is removed and the target file is
      // left untouched.
      tmpFile.delete();
      DialogFactory.getErrorDialog("ErrorDialogHeader","CouldNotSaveFile");
    }
  }
  /**
   * Writes the request text to a file chosen in a save dialog that starts in the listed directory.
   * The dialog loops so that the user can pick a different name after declining to overwrite.
   */
  private void saveAsPushed() {
    if(requestJTextArea.getText().length()<1) {
      DialogFactory.getErrorDialog("ErrorDialogHeader","nothingToSave");
      return;
    }
    
    JFileChooser chooser=new JFileChooser();
    //Filter av filärenden
    FileFilterImpl filter=new FileFilterImpl();
    filter.addExtension("xml");
    filter.setDescription("XML - files");
    chooser.setFileFilter(filter);
    
    //Start vy
    chooser.setCurrentDirectory(new File(myPath));
    // The answer starts as CANCEL, but it is always overwritten inside the loop before the loop
    // test reads it.
    int dialogAnswer=JOptionPane.CANCEL_OPTION;//Default
    do{
    
      int returnVal=chooser.showSaveDialog(this);
      if (returnVal!=JFileChooser.APPROVE_OPTION) {
        //Avbrutet dialog=inget att göra
        return; 
      }
      File outfile=chooser.getSelectedFile();
      // A new file counts as YES and is saved without asking. For an existing file, YES overwrites
      // it, NO ends without saving, and CANCEL reopens the chooser.
      dialogAnswer=JOptionPane.YES_OPTION;//Default
      //Om file redan finns så visa varningsmeddelande
      if (outfile.exists()) {
        dialogAnswer=DialogFactory.getQuestionDialogWithCancel
            (this,"File exists",
            "The file '"+outfile.getPath()+" exists, overwrite existing file?");
      }
      
      try {
        // A failed write shows an error dialog. The loop still ends there, because the answer is
        // YES and not CANCEL.
        if (dialogAnswer!=JOptionPane.CANCEL_OPTION) {
          if (dialogAnswer==JOptionPane.YES_OPTION) {
            FileLoader.saveFile(requestJTextArea.getText(), outfile.getPath());
          }
        }
      }
      catch(Exception e) {
          DialogFactory.getErrorDialog("Error saving file ","Could not save "+outfile.getPath()+" due to :\n"+e.getMessage());
      }
    }while(dialogAnswer==JOptionPane.CANCEL_OPTION);
  
  }
  
  /**
   * Sets up the sender and the history listeners only. The visible layout is built later by
   * init(), so the text areas referenced by these listeners exist once init() has run.
   */
  public RequestSender() {
    // The sender is initialised once per panel. Every send, login and logout afterwards sets the
    // host and port again from the text fields.
    mySender.init();
    mySender.setLogLevel(4);
    historyComboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Object o=myHistory.getSelectedItem();
        
        // Only HistoryRequest items restore text, so a selection of anything else, or of nothing,
        // leaves the request area unchanged.
        if(o instanceof HistoryRequest) {
          HistoryRequest hr=(HistoryRequest)o;
          requestJTextArea.setText(hr.getRequest());
        }
      }
    });
    historyComboBox.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent evt) {
        char ch = evt.getKeyChar();
        // Character 127 is the DEL key. It removes the selected history entry from the model.
        if (ch==127) {// DEL
          myHistory.removeElement(historyComboBox.getSelectedItem());
        }
      }
      public void keyReleased(KeyEvent e) {}
      public void keyTyped(KeyEvent e) {}
    });

    
    // myWorkArea stays empty until init() fills it through buildThisPanel.
    myWorkArea=new JPanel(new BorderLayout());
    this.setLayout(new BorderLayout());
    this.add(myWorkArea, BorderLayout.CENTER);
    this.setVisible(true);
  }
  
  /**
   * Must be called once after the constructor and before the panel is shown, as main does. Calling
   * it again would add a second set of components to myWorkArea.
   */
  public void init() {
    buildThisPanel();

  }

  /**
   * Lays out the request area above the response area in a vertical split, with the file browser
   * and connection fields to the left in a horizontal split.
   */
  private void buildThisPanel() {
    // Build Request panel
    JPanel upperGridJPanel=new JPanel(new BorderLayout());
    JPanel reqHeader=new JPanel();
    reqHeader.setLayout(new BoxLayout(reqHeader,BoxLayout.X_AXIS));
    reqHeader.add(historyComboBox);
    JPanel responseHeader=new JPanel(new BorderLayout());
    upperGridJPanel.add(reqHeader,BorderLayout.NORTH);
    // The request and response areas are created here, before getFileTree runs at the horizontal
    // split. That order matters because fillListModel writes errors into responseJTextArea.
    upperGridJPanel.add(makeRequestJTextArea(),BorderLayout.CENTER);
    upperGridJPanel.add(makeRequestButtonPanel(),BorderLayout.SOUTH);
    JPanel lowerGridJPanel=new JPanel(new BorderLayout());
    lowerGridJPanel.add(responseHeader,BorderLayout.NORTH);
    lowerGridJPanel.add(makeResponseJTextArea(),BorderLayout.CENTER);
    JButton myClearJButton=new JButton("Clear");
    myClearJButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {clearJTextfield(responseJTextArea);
    }});
    JPanel myP=new JPanel(new GridBagLayout());
    GridBagConstraints myConstr=new GridBagConstraints();
    myConstr.insets=new Insets(17,5,5,5);
    myP.add(myClearJButton,myConstr);
    JPanel newPanel=new JPanel(new BorderLayout());
    newPanel.add(myP,BorderLayout.EAST);
    lowerGridJPanel.add(newPanel,BorderLayout.SOUTH);
    
    // Create SplitPane
    JSplitPane inputOutputSplitPane =new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                                                   upperGridJPanel,
                                                   lowerGridJPanel);
    // The request pane starts 200 pixels tall, and the rest of the height goes to the response
    // pane.
    inputOutputSplitPane.setDividerLocation(200);
    
    // Merge all and this to WorkArea
    myWorkArea.add(new JLabel("RequestSender"), BorderLayout.NORTH);
    // getFileTree is called only at this point, so the file list and connection fields are built
    // after both text areas already exist.
    JSplitPane splitPane=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                        getFileTree(),
                                        inputOutputSplitPane);

    splitPane.setOneTouchExpandable(true);
    splitPane.setDividerLocation(250);
    JPanel myMainRightPanel=new JPanel(new BorderLayout());
    myMainRightPanel.add(splitPane, BorderLayout.CENTER);
    myWorkArea.add(myMainRightPanel, BorderLayout.CENTER);
    
  }
  
  /**
   * Builds the left-hand panel: the host, port, user, password, session and Dir fields above a
   * list of the .xml files and subdirectories of the working directory.
   */
  private JPanel getFileTree() {
    JPanel fileJPanel=new JPanel(new BorderLayout());
    JPanel topPanel=new JPanel(new BorderLayout());
    topPanel.add(new JLabel("XML Requests (*.xml)"),BorderLayout.WEST);
    fileJPanel.add(topPanel,BorderLayout.NORTH);
    
    JScrollPane myScrollPane=new JScrollPane();
    myListModel=new DefaultListModel();
    myXmlList=new JList(myListModel);
    myXmlList.setSelectionMode(SelectionType);
    ListCellRenderer myRenderer=new MyCellRenderer();
    myXmlList.setCellRenderer(myRenderer);
    myScrollPane.setViewportView(myXmlList);
    // The list starts in the process's working directory.
    myFile=new File(".");
    try{
      // The canonical path turns "." into an absolute path, so getParentFile() is non-null and
      // fillListModel can offer the ".." entry. If resolution throws, the relative "." is kept.
      myFile=new File(myFile.getCanonicalPath());
    }catch(Exception e) {}

    myFilter=new FilterBySuffix();
    myFilter.addSuffix("xml");
    //Lägg till FileNames i XmlList
    fillListModel(myFile);

    // rottext
    JPanel fileMainPanel=new JPanel(new BorderLayout());
    // The Dir field doubles as the base for every path built in savePushed and xmlFileClicked.
    fileRootTextField=new JTextField(myFile.getPath());
    myPath=myFile.getPath();
    // Button panel
    JPanel gridbagPanel=new JPanel(new GridBagLayout());
    GridBagConstraints c=new GridBagConstraints();
    c.gridwidth=1;    
    c.insets=new Insets(5,6,5,5);
    c.fill=GridBagConstraints.BOTH;
    c.weightx=0;
    
    // Each row puts a label in one cell and a field spanning the rest of the row. gridwidth is
    // reset to 1 before each label so the label does not take the whole row.
    gridbagPanel.add(new JLabel("Host "),c);
    c.gridwidth=GridBagConstraints.REMAINDER;
    gridbagPanel.add(myHostName,c);
    c.gridwidth=1;
    c.gridy=1;
    gridbagPanel.add(new JLabel("Port "),c);
    c.gridwidth=GridBagConstraints.REMAINDER;
    gridbagPanel.add(myPortNumber,c);
    
    c.gridwidth=1;
    c.gridy=2;
    
    gridbagPanel.add(new JLabel("User "),c);
    c.gridwidth=GridBagConstraints.REMAINDER;
    gridbagPanel.add(myUser,c);
    c.gridwidth=1;
    c.gridy=3;
    
    gridbagPanel.add(new JLabel("Pwd "),c);
    c.gridwidth=GridBagConstraints.REMAINDER;
    gridbagPanel.add(myPwd,c);
    c.gridwidth=1;
    c.gridy=4;
    // The session id field is read-only, because its text is only set by login and logout.
    mySessionIdField.setEditable(false);
    gridbagPanel.add(mySessionIdField,c);
    gridbagPanel.add(myLoginButton,c);
    gridbagPanel.add(myLogoutButton,c);
    
    c.gridy=5;
    gridbagPanel.add(new JLabel("SessionId"),c);
    c.gridx=1;
    gridbagPanel.add(mySessionIdField,c);
    
    c.gridy=6;
    c.gridx=0;
    gridbagPanel.add(new JLabel("Dir "),c);
    c.gridx=1;
    c.gridwidth=GridBagConstraints.REMAINDER;
    c.weightx=1;
    gridbagPanel.add(fileRootTextField,c);
    
    // Pressing Enter in the Dir field lists the typed directory, or shows an error dialog if the
    // text is not a directory.
    fileRootTextField.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent e) {
      //Skriv in ny folder direkt i TextField
      dirEntered();
    }});
    
    //lägg till i panel
    fileMainPanel.add(gridbagPanel,BorderLayout.NORTH);
    fileMainPanel.add(myScrollPane,BorderLayout.CENTER);
    fileJPanel.add(fileMainPanel,BorderLayout.CENTER);
    
    // Load the selected file on the event thread when the worker finishes
    myXmlList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent evt) {
        // construct() does no work here. All of the loading happens in finished(), with the Send
        // button disabled while the file or directory is read.
        SwingWorker worker=new SwingWorker() {
          public Object construct() {
            return null;
          }
          public void finished() {
            setButtonEnabled(false);
            xmlFileClicked();
            setButtonEnabled(true);
          }};
      
      
        // Mouse drags and other adjusting events are skipped, so one selection change causes a
        // single load.
        if (!evt.getValueIsAdjusting())
          worker.start();
        }
    }); // end listSelectionListener
    myXmlList.repaint();
    
    return fileJPanel;
  }
  
  /**
   * Refills the list model for a directory: first ".." if there is a parent, then the
   * subdirectories in sorted order, then the matching files in sorted order. It also updates the
   * Dir field and myPath.
   */
  private void fillListModel(File file_in){
    String [] allFiles= file_in.list(myFilter);  //Will contain filenames
    // list() returns null when the path is not a readable directory. The empty array then leaves
    // only the ".." entry.
    if (allFiles==null) allFiles=new String[0];
    Object [] ObjectHolder=new Object[allFiles.length]; //ObjectHolder
    myListModel.removeAllElements();    //Clear ListModel
    
    // The ".." entry has no path. xmlFileClicked recognises it by its text and moves to the parent
    // directory.
    if(file_in.getParentFile() !=null ){
      myListModel.addElement(new FileString("",".."));
    }
    int numberOfDirs=0;
    int numberOfFiles=0;
    // Each name is joined to the directory path, then wrapped as a directory or a file entry
    // depending on what the disk reports.
    for (int u=0;u<allFiles.length;u++) {
        try{
          String FullFilePath=file_in.getPath()+File.separator+allFiles[u];
          if (isDirectory(FullFilePath)) { //Is Directory
            ObjectHolder[u]=new DirectoryString(FullFilePath,allFiles[u]);
            numberOfDirs++;
          }else {//Isn't a directory
            ObjectHolder[u]=new FileString(FullFilePath,allFiles[u]);
            numberOfFiles++;
          }
        }catch(Exception U) {responseJTextArea.setText(responseJTextArea.getText()+"Exception in getpath : "+U.getMessage());}
    } //Changing allFiles String[] into an Object[]
    
         //Code For Sorting
    SortedSet<String> mySortedDirectories=new TreeSet<String>();// Will only contain Directory-strings
    SortedSet<String> mySortedFiles=new TreeSet<String>();      // Will only contain File-strings
    // Entries that are DirectoryString but not FileString go to the directory set, and everything
    // else goes to the file set. The TreeSets sort each group by its toString text.
    for (int i=0;i<ObjectHolder.length;i++) {
        try{
          if (ObjectHolder[i] instanceof DirectoryString && !(ObjectHolder[i] instanceof FileString))
            mySortedDirectories.add(ObjectHolder[i].toString());
          else
            mySortedFiles.add(ObjectHolder[i].toString());
        }catch(Exception F) {
          responseJTextArea.setText("Exception in casting : "+F.getMessage());
        }
      } //Two new Sorted Sets are Created, One for directories and one for files

    // Each sorted name is matched back to its entry by a case-insensitive compare. If the texts
    // are "docs", "b.xml" and "a.xml", the list becomes ".." (when there is a parent), "docs",
    // "a.xml", "b.xml".
    Iterator it=mySortedDirectories.iterator();
    // Add all the directories first, in sorted order
    while(it.hasNext()) {
      String nameOfCurrentNode=it.next().toString();   //Get one directory at a time
      for (int z=0;z<ObjectHolder.length;z++) {
        if (ObjectHolder[z].toString().equalsIgnoreCase(nameOfCurrentNode))
          myListModel.addElement(ObjectHolder[z]);
      }
    } //put all sorted directoryStrings in myListModel
    // Files follow the directories, so directories always appear above files whatever their names.
    Iterator it1=mySortedFiles.iterator();
    // Add all the files after directories
    while(it1.hasNext()) {
      String nameOfCurrentNode=it1.next().toString();   //Get one file at a time
      for (int q=0;q<ObjectHolder.length;q++) {
        if (ObjectHolder[q].toString().equalsIgnoreCase(nameOfCurrentNode))
          myListModel.addElement(ObjectHolder[q]);
      }
    } //put all sorted fileStrings in myListModel
    // On the first call from getFileTree, fileRootTextField is still null. The catch lets that
    // call finish, and myPath is then set by getFileTree.
    try {
         fileRootTextField.setText(file_in.getPath());
         myPath=file_in.getPath();
    }catch(Exception e) {}
  } //end fillListModel
  
  /**
   * The typed path replaces myFile only when it names an existing directory. Otherwise the current
   * listing stays as it is.
   */
  private void dirEntered() {
    String directory=fileRootTextField.getText();
    if (isDirectory(directory)) {
      myFile=new File(directory);
      fillListModel(myFile);
    }else {
      //Error dialog
      DialogFactory.getErrorDialog("Error","TheEnteredDirectoryIsNotValid");
    }
  }
  
  private void setButtonEnabled(boolean trueOrFalse) {
    sendJButton.setEnabled(trueOrFalse);
  }
  
  /**
   * A null path makes the File constructor throw, and that case reports false. Missing paths and
   * plain files also report false.
   */
  private boolean isDirectory(String path){
    File myTempFile;
    try{
       myTempFile=new File(path);
    }catch (Exception J) {return false;}
    if (myTempFile.isDirectory()) return true;
    else return false;
  }
  
  /**
   * Handles a click in the file list. ".." moves to the parent directory, a directory is entered,
   * and a file is loaded into the request area.
   */
  private void xmlFileClicked(){
    Object selectedValue=myXmlList.getSelectedValue();
    String FileName="";
    if (selectedValue !=null){ // Den klickade filen finns
      FileName=selectedValue.toString();
      // The ".." text is matched without regard to case.
      if(FileName.equalsIgnoreCase("..")){ // ".." innebär en uppåtpilning
        myXmlList.removeAll();
        myFile=myFile.getParentFile(); //Flyttar fokus
        // allting ska återställas
        responseJTextArea.setText("");
        requestJTextArea.setText("");
        fillListModel(myFile); //Anropar igen
        updateUI(); //Uppdaterar
        return;
      }// end root check
      // Absoluta sökvägen
      String FullFilePath=fileRootTextField.getText()+File.separator+FileName;
      // Both areas are cleared before a directory is entered or a file is loaded, so the texts of
      // the previous file and its response do not remain.
      responseJTextArea.setText("");
      requestJTextArea.setText("");
      // The path is rebuilt from the Dir field and the clicked name. Clicking a directory lists
      // its contents, and fillListModel then points the Dir field at it.
      if (isDirectory(FullFilePath)) {
        myFile=new File(FullFilePath); //Flyttar fokus
        myXmlList.removeAll();
        fillListModel(myFile);
        updateUI();
      }else {
        // After loading, both scroll bars are reset so a long file opens at its top-left corner.
        try{
          String file=FileLoader.getInstance().loadFile(FullFilePath);
          requestJTextArea.setText(file);
          requestSC.getVerticalScrollBar().setValue(0);
          requestSC.getHorizontalScrollBar().setValue(0);
          
        }catch(Exception e) {
          requestJTextArea.setText
          ("WrongInFile * "+FullFilePath+"* : "+
          e.getMessage()+" Path : "+fileRootTextField.getText());
          
        }
        catch(OutOfMemoryError e) {
          DialogFactory.getErrorDialog(null,"FiletooBig");
        }
      } //End else
    }//End (selectedValue !=null)
  }// End xmlFileClicked
  
  /**
   * Sends the current request text once and appends the response, so repeated sends accumulate in
   * the response area. Only a send that completes adds to the history.
   */
  private void doRequest() {
    // Uses the session id from the last login, or "1" if nobody has logged in.
    mySender.setSessionId(mySessionId);
    try {
      mySender.setHost(myHostName.getText());
      mySender.setPort(myPortNumber.getText());
      mySender.send(requestJTextArea.getText());
      String response = mySender.getResponse();
      // The response is appended rather than replacing the text, so the results of a multi-send
      // batch remain together.
      responseJTextArea.append(response);
      // Incremented only after a response is received. A failed send jumps to the catch and adds
      // no history entry.
      myNumberOfRequests++;
      myHistory.addElement(new HistoryRequest(myNumberOfRequests,
                                              requestJTextArea.getText(),
                                              response));
    } catch (Exception e) {
      responseJTextArea.append("Exception : "+e);
    }
  }
  
  // Escapes a value for use inside a double-quoted XML attribute
  private static String escapeXml(String value) {
    // Ampersand is replaced first, so the entities added by the later replacements are not escaped
    // again. For example, a<b&"c becomes a&lt;b&amp;&quot;c, whereas doing & last would turn &lt;
    // into &amp;lt;.
    return value.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
                .replace("\"","&quot;").replace("'","&apos;");
  }
  
  /**
   * Builds a Session Login request from the user and password fields, then connects through the
   * sender. The session id the sender returns is stored for doRequest and shown in the read-only
   * field.
   */
  private void login() {
    try {
      String request = "<Request MO=\"Session\" Operation=\"Login\" ><User Name=\""+
                       escapeXml(myUser.getText())+"\" Pwd=\""+escapeXml(myPwd.getText())+"\"/></Request>";
      mySender.setHost(myHostName.getText());
      mySender.setPort(myPortNumber.getText());
      mySender.setLoginRequest(request);
      mySender.connect();
      // When the connect throws, both lines are skipped, so the previous session id stays in use.
      mySessionIdField.setText(mySender.getSessionId());
      mySessionId = mySender.getSessionId();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Sends a Session Logout request carrying the current session id, then marks the field "Logged
   * out". mySessionId keeps its value, so later sends still pass the old id.
   */
  private void logout() {
    String pwd = escapeXml(myPwd.getText());
    String request  = "<Request MO=\"Session\" Operation=\"Logout\" SessionId=\""+mySessionId+
                      "\"><User Name=\""+escapeXml(myUser.getText())+"\" Pwd=\""+pwd+"\"/></Request>";
    // Print the request without the password
    System.out.println(request.replace("Pwd=\""+pwd+"\"","Pwd=\"****\""));
    // The host and port are set again because the fields may have changed since login.
    try {
      mySender.setHost(myHostName.getText());
      mySender.setPort(myPortNumber.getText());
      mySender.setLogoutRequest(request);
      mySender.setSessionId(mySessionId);
      mySender.disconnect();
      mySessionIdField.setText("Logged out");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
    /**
     * Starts the panel in an 850 by 600 frame, and closing the window exits the process.
     */
    public static void main(String []args) {
    RequestSender mySend=new RequestSender();
    JFrame myFrame=new JFrame("Request sender");
    WindowListener l=new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    };
    myFrame.getContentPane().add(mySend);
    myFrame.addWindowListener(l);
    myFrame.setSize(850,600);
    myFrame.setLocation(0,0);
    // init() runs before the frame is shown, so the full layout is visible from the first paint.
    mySend.init();
    myFrame.setVisible(true);
  }
}
