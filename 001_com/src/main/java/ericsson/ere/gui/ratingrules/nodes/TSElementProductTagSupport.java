package ericsson.ere.gui.ratingrules.nodes;

import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.interfaces.NamedClassProfile;
import com.ericsson.ere.interfaces.ProductTagClassProfile;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.statements.AbstractNodeStatementProfile;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.util.HTMLUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.ModifierProfile;
import ericsson.ere.structure.AbstractTariffStructureProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Support class for product tag specific logic related to TSElement tree nodes.
 */
public final class TSElementProductTagSupport {

    /**
     * The label name to use for the product tag variable in the parameter variable dialog.
     * The visible string is "Tag"; the XML attribute name is {@link #ATTR_TAG}.
     */
    private static final String PRODUCT_TAG_LABEL = "Tag"; 

    /**
     * XML attribute name; the dialog shows PRODUCT_TAG_LABEL instead.
     */
    private static final String ATTR_TAG = "productTag";

    /**
     * Static and unsynchronized, shared by all instances and kept for the life of the class; a
     * cached false from a failed class load is never retried.
     */
    private static final Map<Integer, Boolean> myHasConfigClassCache = new HashMap<Integer, Boolean>();

    private TSElement myElement;
    private ClassRepository myRepository;
    private boolean myIsEnabled;

    public TSElementProductTagSupport(TSElement element, ClassRepository classRep, TariffDAGModel model) {
        myElement = element;
        myRepository = classRep;
        myIsEnabled = isEnabled(element, model);
    }

    /**
     * Links never get tag editing; without settings or a "multi-data-update" parameter it stays
     * off, and only a value of "true", in any case, turns it on.
     */
    private boolean isEnabled(TSElement element, TariffDAGModel model) {
        SettingsMap settings = model.getSettings();
        boolean enabled = false;
        if (!element.isLink() && settings != null) {
            Parameter param = settings.getParameter("multi-data-update");
            enabled = (param != null && Boolean.parseBoolean(param.getValue()));
        }
        return enabled;
    }

    /**
     * Returns <code>true</code> if product tag editing is enabled,
     * <code>false</code> otherwise (regardless of what node type it is).
     * @return  True, if tag editing is enabled.
     */
    public boolean isEnabled() {
        return myIsEnabled;
    }

    /**
     * Returns null when there is no XML or no tag attribute, so an empty attribute value can be
     * told apart from no tag.
     */
    public String extractProductTagFromXML() {
        String tag = null;
        Element exml = (Element)myElement.state().getXMLConfig();
        if (exml != null && exml.hasAttribute(ATTR_TAG)) {
            tag = exml.getAttribute(ATTR_TAG);
        }
        return tag;
    }

    public static void printProductTagAsXMLAttribute(PrintWriter out, List<Variable> vars) {
        Variable var = getProductTagVariable(vars);
        if (var != null) {
            // The value is trimmed before writing, so surrounding spaces are not stored in XML.
            String tag = var.getValueString().trim();
            out.print(XMLUtil.wrapInAttribute(ATTR_TAG, tag));
        }
    }

    /**
     * Checks if the given profile refers to a traffic class that is configured by XML.
     * @param repository    The class repository with the model information.
     * @param profile       The profile of the element for which traffic class to check.
     * @return True if traffic class can be configured by XML.
     */
    public static boolean hasConfigurationClass(ClassRepository repository, ClassProfile profile) {
        // Profiles without a name always give false and are not cached.
        String name = getProfileName(profile);
        boolean ret = false;
        if (name != null) {
            int nodeType = deduceNodeType(profile);
            if (nodeType < 0) {
                throw new IllegalArgumentException("Profile type not recognized: " + profile.getClass().getName());
            }
            // The key mixes node type and name so the same name under different node types gets
            // separate entries; two pairs can still share a hash and so share an entry.
            int cacheHash = 31 * nodeType + name.hashCode();
            Boolean result = myHasConfigClassCache.get(cacheHash);
            if (result != null) {
                ret = result;
            } else {
                String trafficClassName;
                switch (nodeType) {
                case 0: trafficClassName = repository.getTariffStructureClassName(name);
                        break;
                case 1: trafficClassName = repository.getNodeTypeClassName(name);
                        break;
                case 2: trafficClassName = repository.getBaseConditionClass(name);
                        if (trafficClassName == null) {
                            // must be condition linked to a plugin
                            // (the name is plugin name in this case)
                            trafficClassName = repository.getConditionClassName(name);
                        }
                        break;
                case 3: trafficClassName = repository.getModifierClassName(name);
                        break;
                default: throw new AssertionError("Unhandled node type: " + nodeType);
                }
                // If the class cannot be loaded the user is told and the result stays false.
                try {
                    Class<?> trafficClass = EreClassLoader.getClass(trafficClassName);
                    ret = PluginConfigurationHelper.hasValidConfigurationClass(trafficClass);
                } catch (ClassNotFoundException ex) {
                    ExceptionUtil.handleException(ex, "ratingRuleFrame", JOptionPane.INFORMATION_MESSAGE,
                            "Failed to load plugin traffic class.", false);
                }
                myHasConfigClassCache.put(cacheHash, ret);
            }
        }
        return ret;
    }

    /**
     * Updates the variable list with a product tag variable if appropriate.
     * The variable is only added if the profile supports product tags and
     * either multi-data-update is enabled for the element or the XML
     * configuration of the element defines a tag.
     *
     * This method also prevents tampering with the tag variable -- if an
     * XML configuration is present, the XML value of the tag should not
     * be changeable through the GUI.
     *
     * @param variables     The list of variables to update.
     * @return True, if the list was changed.
     */
    public boolean updateProductTagVariablePresence(List<Variable> variables) {
        ClassProfile profile = myElement.getClassProfile();
        if (!(profile instanceof ProductTagClassProfile)) {
            return false;
        }
        boolean isEnabledForElement = isEnabled();
        if (isEnabledForElement) {
            SelectionTreeElementFilter filter = createElementFilter();
            if (filter != null) {
                // Check if tags may be added to this element. This must be done to allow
                // exceptional cases with elements of plugins without Configuration
                // to be manually added even when multi-data-update is enabled
                // (i.e. in that case filter.test() will return false).
                isEnabledForElement = filter.test(myElement);
            }
        }
        // Somewhat crude way of ensuring persistence of tag value. Must look up the old
        // value and copy it forward, as the variable table fetches a new variable list
        // after the dialog has been shown.
        Variable var = getProductTagVariable(variables);
        // Captured before the variable is removed, so an edited value carries over to the new
        // variable.
        String currentTag = (var != null ? var.getValueString() : null);
        boolean tagIsSupported =
            ((ProductTagClassProfile)profile).supportsProductTag(myRepository, variables);
        // Always removed first, so the variable is rebuilt or dropped on each call and never
        // appears twice.
        boolean didRemove = variables.remove(var);
        boolean didAdd = false;
        if (tagIsSupported) {
            String tag = "";
            boolean hasDefinedTag = false;
            // A tag found in the XML makes the variable appear even when multi-data-update is off
            // for this element.
            if (myElement.state().isConfiguredByXML()) {
                String xtag = extractProductTagFromXML();
                hasDefinedTag = (xtag != null);
                tag = hasDefinedTag ? xtag : "";
            }
            if (hasDefinedTag || isEnabledForElement) {
                // The tag value is limited to 100 characters.
                Variable tagVar = new StringVariable(PRODUCT_TAG_LABEL, tag, new StringDocument(100L));
                tagVar.setKey("__PROD_TAG");
                if (currentTag != null) {
                    tagVar.setValue(currentTag);
                }
                // Placed right after the "Id" variable so it shows next to it.
                if (!VarListUtil.insertVariableAfterKey(variables, "Id", tagVar)) {
                    variables.add(0, tagVar); // just add at start if Id not found
                }
                didAdd = true;
                // Uneditable tag for nodes that are not in MDU mode, but that do have XML:
                tagVar.setAllowEdit(isEnabledForElement);
            }
        }
        return didRemove || didAdd;
    }

    /**
     * Returns null when the factory is unavailable, so the caller then keeps the plain enabled
     * setting.
     */
    private SelectionTreeElementFilter createElementFilter() {
        MultiDataUpdateFilterFactory filterFactory;
        try {
            filterFactory = myRepository.getMDUFilterFactory();
        } catch (ServiceException ex) {
            filterFactory = null; // Intentionally not showing exception here
        }
        SelectionTreeElementFilter filter = null;
        if (filterFactory != null) {
            filter = filterFactory.createElementFilter();
        }
        return filter;
    }

    /**
     * Codes 0 to 3 select the repository lookup in hasConfigurationClass; -1 means an unknown
     * profile type. Condition and modifier are tested first, so they win if a profile matches more
     * than one type.
     */
    private static int deduceNodeType(ClassProfile profile) {
        int type = -1;
        if (profile instanceof ConditionProfile) {
            type = 2;
        } else if (profile instanceof ModifierProfile) {
            type = 3;
        } else if (profile instanceof AbstractNodeStatementProfile) {
            type = 1;
        } else if (profile instanceof AbstractTariffStructureProfile) {
            type = 0;
        }
        return type;
    }

    public static Variable getProductTagVariable(List<Variable> variables) {
        return VarListUtil.getVariableForKey(variables, "__PROD_TAG");
    }

    private static String getProfileName(ClassProfile profile) {
        String name = null;
        if (profile instanceof NamedClassProfile) {
            name = ((NamedClassProfile)profile).getName();
        }
        return name;
    }

    /**
     * The tag line goes just before the first "</html>", e.g. "<html>a</html>" with tag x gives
     * "<html>a<p><i>Tag</i>: x</html>"; without that marker it is appended. Text after the marker
     * is dropped.
     */
    public String insertProductTagInAdditionalInfo(String addInfo, String productTag) {
        int indexOfHtml = addInfo.indexOf("</html>");
        String tagText = "<p><i>" + PRODUCT_TAG_LABEL + "</i>: " + HTMLUtil.escape(productTag);
        String newInfo;
        if (indexOfHtml >= 0) {
            newInfo = addInfo.substring(0, indexOfHtml) + tagText + "</html>";
        } else {
            newInfo = addInfo + tagText;
        }
        return newInfo;
    }
}
