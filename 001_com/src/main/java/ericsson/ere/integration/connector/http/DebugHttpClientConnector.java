/*
 * HTTP connector variant meant only for the internal ERE that relaxes function control and
 * enriches newly created services. DebugProxyFactory rejects any parent proxy other than
 * InternalEreProxy and swaps in CustomServiceListProxy, which adds a constraint model including
 * all features to each new service definition and sets the tariff structure profile to
 * DebugDefaultTreeStructureProfile. PermitAllFunctionController answers ON for every function.
 * Because the class is a FunctionControllerProvider, ConnectorFactory.createConnector registers
 * that controller, and the menu builder attaches a service popup menu to the custom service list
 * proxy class.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.constraint.ConstraintModel;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionController;
import com.ericsson.ere.functioncontrol.FunctionControllerProvider;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.popupmenus.ServicePopupMenu;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.factory.DefaultProxyFactory;
import com.ericsson.ere.proxy.factory.ProxyFactory;
import com.ericsson.ere.selectiontree.structures.DebugDefaultTreeStructureProfile;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.xml.XMLUtil;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * HTTP connector for the internal ERE that permits all functions and
 * creates new services with constraints including all features.
 */
public class DebugHttpClientConnector extends HttpClientConnector implements FunctionControllerProvider {

    /* (non-Javadoc)
     * @see ericsson.ere.integration.connector.AbstractConnector#getProxyFactory()
     */
    @Override
    public ProxyFactory getProxyFactory() {
        // A new factory is returned on each call; it holds no state.
        return new DebugProxyFactory();
    }
    
    /* (non-Javadoc)
     * @see com.ericsson.ere.functioncontrol.FunctionControllerProvider#getFunctionController()
     */
    @Override
    public FunctionController getFunctionController() {
        // A new controller is made per call; ConnectorFactory.createConnector asks once per
        // connector it creates.
        return new PermitAllFunctionController();
    }

    /* (non-Javadoc)
     * @see ericsson.ere.integration.connector.AbstractConnector#getNavigatorMenuBuilderForNavigatorTree(com.ericsson.ere.gui.navigator.NavigatorTree)
     */
    @Override
    public NavigatorMenuBuilder getNavigatorMenuBuilderForNavigatorTree(NavigatorTree tree) {
        return new RatingManagerMenuBuilder(tree) {
            @Override
            public void registerCustomPopupMenus(NavigatorTree tree) {
                // Calling super first keeps the standard rating manager menus; this adds only the
                // service list menu.
                super.registerCustomPopupMenus(tree);
                // Registered for CustomServiceListProxy because DebugProxyFactory creates service
                // lists of that class.
                tree.registerPopupMenu(new ServicePopupMenu(tree), CustomServiceListProxy.class);
            }
        };
    }

    private static class DebugProxyFactory extends DefaultProxyFactory {

        /* (non-Javadoc)
         * @see com.ericsson.ere.proxy.factory.DefaultProxyFactory#createRatingManagerProxy(ericsson.ere.integration.connector.AbstractConnector, com.ericsson.ere.proxy.EreProxy)
         */
        @Override
        public RatingManagerProxy createRatingManagerProxy(AbstractConnector connector, EreProxy parentProxy) {
            if (!(parentProxy instanceof InternalEreProxy)) {
                // Thrown while proxies are built, so a misconfigured connector fails as soon as
                // its rating manager proxy is requested.
                throw new IllegalArgumentException("The DebugHttpClientConnector can only be used for the internal ERE.");
            }
            return super.createRatingManagerProxy(connector, parentProxy);
        }

        /* (non-Javadoc)
         * @see com.ericsson.ere.proxy.factory.DefaultProxyFactory#createServiceListProxy(ericsson.ere.integration.connector.AbstractConnector, com.ericsson.ere.proxy.RatingManagerProxy)
         */
        @Override
        public ServiceListProxy createServiceListProxy(AbstractConnector connector, RatingManagerProxy parentProxy) {
            return new CustomServiceListProxy(connector, parentProxy);
        }
    }

    private static class CustomServiceListProxy extends ServiceListProxy {

        /**
         * One factory per proxy instance; a fresh XPath is obtained from it for each evaluation.
         */
        private XPathFactory myXPathFactory = XPathFactory.newInstance();

        CustomServiceListProxy(AbstractConnector anyConnector, RatingManagerProxy parentProxy) {
            super(anyConnector, parentProxy);
        }

        /* (non-Javadoc)
         * @see com.ericsson.ere.proxy.ServiceListProxy#getNewServiceDefinition(java.lang.String)
         */
        @Override
        protected Element getNewServiceDefinition(String name) throws Exception {
            Element def = super.getNewServiceDefinition(name);
            ConstraintModel model = createConstraintModel();
            String xml = model.getXMLRepresentation();
            // The constraint model is serialised to XML and parsed into a separate document before
            // it is merged.
            Element constraints = XMLUtil.documentFromString(xml).getDocumentElement();
            // importNode copies the tree into the definition's document; DOM rejects appending a
            // node that belongs to another document.
            Node copy = def.getOwnerDocument().importNode(constraints, true);
            def.appendChild(copy);
            return def;
        }
        
        /* (non-Javadoc)
         * @see com.ericsson.ere.proxy.ServiceListProxy#getNewServiceSettings()
         */
        @Override
        protected Element getNewServiceSettings() throws Exception {
            Element set = super.getNewServiceSettings();
            XPath xp = myXPathFactory.newXPath();
            // Selects the profile attribute of the TariffStructure element named
            // "TariffStructure"; the settings must contain it, otherwise node is null and the next
            // line throws NullPointerException.
            Node node = (Node) xp.evaluate("//TariffStructure[@name='TariffStructure']/@profile", set, XPathConstants.NODE);
            // The profile value is the fully qualified class name of the debug tree structure
            // profile.
            node.setNodeValue(DebugDefaultTreeStructureProfile.class.getName());
            return set;
        }

        /**
         * Builds four include constraints with the same all-features target, one each for
         * conditions, modifiers, nodes and tariff structures.
         */
        private ConstraintModel createConstraintModel() {
            ConstraintTarget allFeatures = ConstraintTarget.createTargetForAll(ConstraintTargetType.FEATURE);

            Constraint allConditionFeatures = new Constraint.ConstraintBuilder(allFeatures, Constrainable.createGeneral(Constrainable.ConstrainableType.CONDITION)).setInclude().build();
            Constraint allModifierFeatures = new Constraint.ConstraintBuilder(allFeatures, Constrainable.createGeneral(Constrainable.ConstrainableType.MODIFIER)).setInclude().build();
            Constraint allNodeFeatures = new Constraint.ConstraintBuilder(allFeatures, Constrainable.createGeneral(Constrainable.ConstrainableType.NODE)).setInclude().build();
            Constraint allTariffStructureFeatures = new Constraint.ConstraintBuilder(allFeatures, Constrainable.createGeneral(Constrainable.ConstrainableType.TARIFF_STRUCTURE)).setInclude().build();
            
            // The model starts empty, so it ends up holding exactly these four constraints.
            ConstraintModel model = ConstraintModel.createEmptyModel();
            model.addConstraint(allConditionFeatures);
            model.addConstraint(allModifierFeatures);
            model.addConstraint(allNodeFeatures);
            model.addConstraint(allTariffStructureFeatures);
            
            return model;
        }

    }

    private static class PermitAllFunctionController implements FunctionController {

        /* (non-Javadoc)
         * @see com.ericsson.ere.functioncontrol.FunctionController#getStateForFunction(com.ericsson.ere.functioncontrol.FunctionToken, com.ericsson.ere.functioncontrol.FunctionContext)
         */
        @Override
        public FunctionState getStateForFunction(FunctionToken token, FunctionContext ctx) {
            // Ignores both the token and the context; every function is reported as ON.
            return FunctionState.createFunctionState(FunctionState.State.ON);
        }

    }
}
