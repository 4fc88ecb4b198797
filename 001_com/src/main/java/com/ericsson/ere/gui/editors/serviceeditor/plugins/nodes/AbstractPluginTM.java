/*
 * Defines the common tree node for a single plugin entry, such as a base condition or a modifier.
 * It keeps Name, Comment, Class and Profile as editable variables, filled from XML attributes when
 * they are given. It writes them back as attributes of an element carrying the node's tag. The
 * Name variable, and an optional Alias variable, register with a counted name repository. The
 * first tree model set on the node attaches them on insertion and detaches them on removal. The
 * display text prefers the alias, then the name.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.swing.TreeModelMonitor;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.util.CountedObjectRepositoryListener;
import com.ericsson.ere.variable.UniqueStringVariable;
import com.ericsson.vareditor.document.ClassNameDocument;
import com.ericsson.vareditor.document.LimitLeadingAndTrailingSpacesStringDocument;

import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public abstract class AbstractPluginTM extends AbstractTreeNode {
	
	/**
	 * Passes every call through to the wrapped repository unchanged, except getReferenceCount.
	 */
	private class NameAliasRepository implements CountedObjectRepository<String> {
		private CountedObjectRepository<String> myInnerRepository;	
		
		NameAliasRepository(CountedObjectRepository<String> inner) {
			myInnerRepository = inner;
		}

		@Override
		public void add(String object, Object owner) {
			myInnerRepository.add(object, owner);
		}

		@Override
		public boolean remove(String object, Object owner) {
			return myInnerRepository.remove(object, owner);
		}

		/**
		 * When this node's alias is non-empty and equal to its current name, one reference is
		 * subtracted. The check looks only at this node's alias and name, not at the queried
		 * string. For example, with name "X", alias "X" and an inner count of 2, the result is 1.
		 */
		@Override
		public int getReferenceCount(String object) {
			String alias = getAlias();
			int refCount = myInnerRepository.getReferenceCount(object);
			if (!StringUtil.isEmptyString(alias) && alias.equals(getName())) {
				refCount--;
			}
			return refCount;
		}

		@Override
		public void addRepositoryListener(CountedObjectRepositoryListener<String> listener) {
			myInnerRepository.addRepositoryListener(listener);
		}

		@Override
		public void removeRepositoryListener(CountedObjectRepositoryListener<String> listener) {
			myInnerRepository.removeRepositoryListener(listener);
		}
		
	}
	
	/**
	 * Labels identify variables in myVarList, while the ATT_ constants below are the XML attribute
	 * names.
	 */
	protected static final String LABEL_NAME    = "Name";
	protected static final String LABEL_COMMENT = "Comment";
	protected static final String LABEL_PROFILE = "Profile";
	protected static final String LABEL_CLASS   = "Class";
	protected static final String LABEL_ALIAS   = "Alias";
	private static final String ATT_NAME    = "name";
	private static final String ATT_COMMENT = "comment";
	private static final String ATT_PROFILE = "profile";
	private static final String ATT_CLASS   = "class";
	private String myTagName;

	protected AbstractPluginTM(String tagName, CountedObjectRepository<String> nameRepository) {
		this(tagName, null, nameRepository);
    }

	/**
	 * setupVarList runs first, so the variables exist before attribute values are written into
	 * them. A null attribute map leaves all four variables at the empty string. A missing
	 * attribute also yields the empty string.
	 */
	protected AbstractPluginTM(String tagName, NamedNodeMap attributes, CountedObjectRepository<String> nameRepository) {
	    myTagName = tagName;
	    setupVarList(wrapRepository(nameRepository));
		if(attributes!= null){
			String nameStr    = XMLUtil.getAttributeValue(attributes, ATT_NAME, "");
			String commentString = XMLUtil.getAttributeValue(attributes, ATT_COMMENT, "");
			String profileStr = XMLUtil.getAttributeValue(attributes, ATT_PROFILE, "");
			String classStr   = XMLUtil.getAttributeValue(attributes, ATT_CLASS, "");
			VarListUtil.getVariableForName(myVarList, LABEL_NAME).setValue(nameStr);
			VarListUtil.getVariableForName(myVarList, LABEL_COMMENT).setValue(commentString);
			VarListUtil.getVariableForName(myVarList, LABEL_CLASS).setValue(classStr);
			VarListUtil.getVariableForName(myVarList, LABEL_PROFILE).setValue(profileStr);
		}
    }

	/**
	 * A null repository stays null, so the Name variable then has no repository.
	 */
	private CountedObjectRepository<String> wrapRepository(CountedObjectRepository<String> nameRepository) {
	    return nameRepository != null ? new NameAliasRepository(nameRepository) : null;
    }

	/**
	 * Adds variables in the order Name, Comment, Class, Profile. Because the constructor calls
	 * this before any subclass constructor body runs, an override cannot rely on subclass fields
	 * being set.
	 */
	protected void setupVarList(CountedObjectRepository<String> nameRepository) {
	    myVarList.add(new UniqueStringVariable(LABEL_NAME, "", nameRepository, new LimitLeadingAndTrailingSpacesStringDocument(false)));
		myVarList.add(new MultilineStringVariable(LABEL_COMMENT, ""));
		myVarList.add(new StringVariable(LABEL_CLASS, "", new ClassNameDocument(createRulesForClass())));
	    myVarList.add(new StringVariable(LABEL_PROFILE, "", new ClassNameDocument(createRulesForProfile())));
    }

	/**
	 * The alias is placed directly after Name and uses the repository passed here, not the wrapped
	 * one held by Name.
	 */
	protected void addAliasVariable(CountedObjectRepository<String> nameRepository) {
		Variable aliasVar = new UniqueStringVariable(LABEL_ALIAS, "", nameRepository,
				new LimitLeadingAndTrailingSpacesStringDocument(true), "^$");
		VarListUtil.insertVariableAfterLabel(myVarList, LABEL_NAME, aliasVar);
	}

	protected ClassNameDocument.ClassRules createRulesForClass() {
		return ClassNameDocument.ClassRules.defaultRules().andDisallowEmptyName();
	}

	protected ClassNameDocument.ClassRules createRulesForProfile() {
		return ClassNameDocument.ClassRules.defaultRules().andDisallowEmptyName();
	}

	/**
	 * The monitor is registered only the first time a model is set, so a later setTreeModel call
	 * does not add a second pair of callbacks. On removal the callbacks detach the Name variable,
	 * and the Alias variable if present, from their repositories; on insertion they attach them
	 * again.
	 */
	@Override
	public void setTreeModel(DefaultTreeModel m) {
		boolean hadNoModel = getTreeModel() == null;
	    super.setTreeModel(m);
	    if (hadNoModel) {
		    new TreeModelMonitor(m, this)
		    .onRemove(new Runnable() {
				@Override
				public void run() {
					((UniqueStringVariable) VarListUtil.getVariableForName(myVarList, LABEL_NAME)).detachFromRepository();
					Variable aliasVar = VarListUtil.getVariableForName(myVarList, LABEL_ALIAS);
					if (aliasVar != null) {
						((UniqueStringVariable)aliasVar).detachFromRepository();
					}
				}
			})
		    .onInsert(new Runnable() {
				@Override
				public void run() {
					((UniqueStringVariable) VarListUtil.getVariableForName(myVarList, LABEL_NAME)).attachToRepository();
					Variable aliasVar = VarListUtil.getVariableForName(myVarList, LABEL_ALIAS);
					if (aliasVar != null) {
						((UniqueStringVariable)aliasVar).attachToRepository();
					}
				}
			});
	    }
	}
	
	/**
	 * May return null or empty; toString then falls back to the name.
	 */
	public abstract String getAlias();

	@Override
	public String getName() {
		return getVariableString(LABEL_NAME);
    }

	public String getProfileClassName() {
		return getVariableString(LABEL_PROFILE);
    }

	public String getTrafficClassName() {
		return getVariableString(LABEL_CLASS);
    }

	/**
	 * The alias is not written here. The comment passes through XMLUtil.unEscape, and the other
	 * values are trimmed by getVariableString.
	 */
	@Override
	protected Element createConfigurationElement(Document doc) {
		Element e = doc.createElement(myTagName);
		e.setAttribute(ATT_NAME, getVariableString(LABEL_NAME));
		e.setAttribute(ATT_COMMENT, XMLUtil.unEscape(getVariableString(LABEL_COMMENT)));
		e.setAttribute(ATT_CLASS, getVariableString(LABEL_CLASS));
		e.setAttribute(ATT_PROFILE, getVariableString(LABEL_PROFILE));
		return e;
	}

	/**
	 * Returns null when no variable has the label, for example Alias on a node that never called
	 * addAliasVariable. Otherwise it returns the trimmed text.
	 */
	protected String getVariableString(String label) {
		Variable var = VarListUtil.getVariableForName(myVarList, label);
		return var != null ? var.toString().trim() : null;
    }

	/**
	 * Picks the alias, then the name, then "[Unnamed]". For example, an empty alias and the name
	 * "Peak" give "Peak", and empty values for both give "[Unnamed]".
	 */
	@Override
	public String toString() {
		String ret = getAlias();
		if (StringUtil.isEmptyString(ret)) {
			ret = getName();
		}
		ret = StringUtil.isEmptyString(ret) ? "[Unnamed]" : ret;
		return ret;
	}

}
