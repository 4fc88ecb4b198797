/*
 * Builds and holds the editing models for one service definition from its definition and condition
 * XML elements: the plugins, fields and contexts trees, the constraint list and the data
 * repository. One shared modification listener watches the three trees, while the constraint and
 * data models track their own changes; isModified and resetModified combine all three sources.
 * createClassRepository goes the other way, printing the current models into new definition and
 * condition documents and initialising a class repository from them.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.constraint.ConstraintReader;
import com.ericsson.ere.constraint.ConstraintReaderImpl;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.defs.DataRepositoryModel;
import com.ericsson.ere.defs.DataRepositoryModelImpl;
import com.ericsson.ere.defs.RMAClassRepository;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.ContextDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsAndContextDefinitionTreeBuilder;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.FieldsDefinitionTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeBuilder;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.xmlprinters.PrintPlugins;
import com.ericsson.ere.gui.editors.serviceeditor.xmlprinters.PrintServiceDefintion;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.exception.EreException;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceEditorRootModel
{
  /**
   * Shared by the three tree models, so a change in any one of them sets the same flag.
   */
  private TreeModelModificationListener myModificationListener = new TreeModelModificationListener();
  private ConstraintModel myConstraintModel;
  private DataRepositoryModel myDataModel;
  private FieldsDefinitionTreeModel myFieldsModel;
  private ContextDefinitionTreeModel myContextsModel;
  private PluginsTreeModel myPluginsModel;

  /**
   * The builders must run in this order because the fields model is built from the plugins model
   * and the contexts model from the fields model; all three share one NameRepositories instance.
   */
  public ServiceEditorRootModel(ServiceProxy serviceProxy, Service service,
                    Element definitionElement, Element conditionElement)
  {
    NameRepositories repositories = new NameRepositories();
    PluginsTreeBuilder pluginBuilder = new PluginsTreeBuilder(definitionElement, conditionElement);
    FieldsAndContextDefinitionTreeBuilder contextDefBuilder =
      new FieldsAndContextDefinitionTreeBuilder(definitionElement, serviceProxy);
    myPluginsModel = pluginBuilder.build(repositories);
    myFieldsModel = contextDefBuilder.buildFieldsModel(repositories, myPluginsModel);
    myContextsModel = contextDefBuilder.buildContextModel(repositories, myFieldsModel);

    // The listener is attached only after building, so any events fired while the trees were
    // filled do not count as edits.
    myFieldsModel.addTreeModelListener(myModificationListener);
    myContextsModel.addTreeModelListener(myModificationListener);
    myPluginsModel.addTreeModelListener(myModificationListener);

    // getElementsByTagName searches all descendants, not just direct children; with no Constraints
    // element, item(0) gives null and an empty constraint model is used.
    Node constraintsNode = definitionElement.getElementsByTagName("Constraints").item(0);
    myConstraintModel = createConstraintModel(constraintsNode);

    // Unlike the constraints lookup, Data is looked for among the direct children of the
    // definition element only.
    Element dataElement = XMLUtil.getNamedElement("Data", definitionElement.getChildNodes());
    myDataModel = new DataRepositoryModelImpl(dataElement, service.getClassRepository());
  }

  public FieldsDefinitionTreeModel getFieldsModel()
  {
    return myFieldsModel;
  }

  public ContextDefinitionTreeModel getContextsModel()
  {
    return myContextsModel;
  }

  public PluginsTreeModel getPluginsModel()
  {
    return myPluginsModel;
  }

  public ConstraintModel getConstraintsModel()
  {
    return myConstraintModel;
  }

  public DataRepositoryModel getDataRepositoryModel()
  {
    return myDataModel;
  }

  /**
   * True if any tree event has arrived since the last reset, or if the constraint or data model
   * reports its own change.
   */
  public boolean isModified()
  {
    return myModificationListener.isModified() ||
           myConstraintModel.isModified() ||
           myDataModel.isModified();
  }

  public void resetModified()
  {
    myModificationListener.resetModified();
    myConstraintModel.resetModified();
    myDataModel.resetModified();
  }

  /**
   * The plugins tree becomes the condition document, and the fields and contexts trees plus the
   * constraints XML become the definition document. The modified flags are not cleared here.
   */
  public ClassRepositoryData createClassRepository(Time timeStamp) throws Exception
  {
    DefaultMutableTreeNode pluginsRoot = (DefaultMutableTreeNode) myPluginsModel.getRoot();
    DefaultMutableTreeNode fieldsRoot = (DefaultMutableTreeNode) myFieldsModel.getRoot();
    DefaultMutableTreeNode contextsRoot = (DefaultMutableTreeNode) myContextsModel.getRoot();
    Document conditionDocument = PrintPlugins.printToDocument(pluginsRoot);
    Document definitionDocument =
      PrintServiceDefintion.printToDocument(fieldsRoot, contextsRoot,
                myConstraintModel.getXMLRepresentation());

    Element repositoryElement = myDataModel.getRepositoryElement();
    // adoptNode moves the data repository element into the new document, detaching it from its
    // previous parent, before it is appended under the definition root.
    definitionDocument.getDocumentElement().
          appendChild(definitionDocument.adoptNode(repositoryElement));

    // Runs after the definition document is complete and before the repository is initialised from
    // it, so the repository sees the new save time.
    modifySavedTimeOnDefinitionDocument(timeStamp, definitionDocument);

    ClassRepository classReposi = new RMAClassRepository();
    Element definitionElement = definitionDocument.getDocumentElement();
    Element conditionElement = conditionDocument.getDocumentElement();
    classReposi.init(definitionElement, conditionElement);
    return new ClassRepositoryData(classReposi, definitionElement, conditionElement);
  }

  /**
   * Sets the date attribute of the first SavedDate element under the document's first child, which
   * is cast to the root element; a document without SavedDate is left unchanged.
   */
  private void modifySavedTimeOnDefinitionDocument(Time aTime, Document aDoc)
  {
    Element theSaveElement = XMLUtil.getFirstElementNamed("SavedDate",
                                (Element)aDoc.getFirstChild());
    if(theSaveElement != null)
      theSaveElement.setAttribute("date", aTime.getString());
  }

  /**
   * Returns an empty model when the node is null or reading fails with an EreException; the
   * exception is reported, not rethrown.
   */
  private ConstraintModel createConstraintModel(Node constraintsNode)
  {
    List<Constraint> constraints = null;
    try
    {
      if(constraintsNode != null)
      {
        ConstraintReader reader = ConstraintReaderImpl.getInstance(constraintsNode);
        constraints = reader.findAllConstraints();
      }
    }
    catch (EreException e)
    {
      ExceptionUtil.handleException(e, "service", 1,
          "Failed to initialize constraints.", false);
    }
    ConstraintModel model;
    if(constraints != null)
      model = ConstraintModel.createModelFromValues(constraints);
    else
      model = ConstraintModel.createEmptyModel();
    // A freshly loaded model starts unmodified, so loading alone never makes isModified return
    // true.
    model.resetModified();
    return model;
  }

  /**
   * Pairs the initialised class repository with the definition and condition root elements it was
   * built from.
   */
  public static class ClassRepositoryData
  {
    private ClassRepository myClassRepository;
    private Element myDefinitionElement;
    private Element myConditionElement;

    ClassRepositoryData(ClassRepository repository, Element definitionElement,
                        Element conditionElement)
    {
      myClassRepository = repository;
      myDefinitionElement = definitionElement;
      myConditionElement = conditionElement;
    }

    public ClassRepository getClassRepository()
    {
      return myClassRepository;
    }

    public Element getDefinitionElement()
    {
      return myDefinitionElement;
    }

    public Element getConditionElement()
    {
      return myConditionElement;
    }
  }
}
