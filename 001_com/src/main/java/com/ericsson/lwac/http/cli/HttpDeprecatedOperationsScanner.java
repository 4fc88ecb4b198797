package com.ericsson.lwac.http.cli;

import com.ericsson.lwac.http.HttpOperation;
import com.ericsson.lwac.http.LogoutOperation;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads one service settings XML file that uses the old format, where OperationClasses elements
 * list operation classes as property values.
 */
public class HttpDeprecatedOperationsScanner {
    private final File file;

    /**
     * Signals that an Object is a node containing OperationClasses.
     */
    public static class OperationClasses {
        private final Element element;

        public OperationClasses(Element e) {
            element = e;
        }

        public Element element() {
            return element;
        }
    }

    public HttpDeprecatedOperationsScanner(File file) {
        this.file = file;
    }

    /**
     * get all OperationClasses defined in this file
     *
     * @return {@link List} of {@link OperationClasses}
     */
    public List<OperationClasses> getOperationClasses() {
        try {
            // Matches elements with name="OperationClasses" at any depth; all parser failures are
            // rethrown unchecked.
            return HttpSettingsFileUtils.processXPathOn(file, "//*[@name='OperationClasses']").stream().map(OperationClasses::new).collect(Collectors.toList());
        } catch (XPathExpressionException | SAXException | ParserConfigurationException e) {
            throw new RuntimeException(e); //NOSONAR
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getOperationService(OperationClasses opClasses) { //NOSONAR
        Node node;
        try {
            // Reads the value of a sibling named OperationServices or Context; the union lets
            // either form of the file work.
            node = HttpSettingsFileUtils.findSingleNode("../*[@name='OperationServices']/@value|../*[@name='Context']/@value", opClasses.element());
            // Throws NullPointerException if neither sibling exists.
            return node.getNodeValue();
        } catch (XPathExpressionException e) {
            throw new RuntimeException(e); // NOSONAR
        }
    }

    /**
     * Get's all Http Operations from the OperationsClasses element, except the LogoutOperation
     *
     * @param opClasses elements
     * @return {@link List} of classes extending {@link HttpOperation}
     */
    public List<Class<?>> getHttpOperations(OperationClasses opClasses) {
        try {
            // The "p" prefix must be bound to a namespace by HttpSettingsFileUtils, or this
            // expression fails.
            List<Node> values = HttpSettingsFileUtils.findMultipleNodes("./p:property/@value", opClasses.element());
            List<Class<?>> operations = new LinkedList<>();
            for (Node value : values) {
                String val = value.getNodeValue();
                @SuppressWarnings("CallToThreadContextClassLoader")
                Class<?> clazz = getClass().getClassLoader().loadClass(val);
                // Non-operation classes and LogoutOperation itself are dropped; subclasses of
                // LogoutOperation are still kept.
                if (HttpOperation.class.isAssignableFrom(clazz) && LogoutOperation.class != clazz) {
                    operations.add(clazz);
                }
            }
            return operations;
        } catch (XPathExpressionException | ClassNotFoundException e) {
            throw new RuntimeException(e); //NOSONAR
        }
    }

    /**
     * Checks whether the request type of a handle method of an httpOperation is annotated with &#064;Deprecated
     *
     * @param operationClass an http operation class
     * @return true if the first parameter type of one of the handle methods is annotated with &#064;Deprecated
     */
    public static boolean isDeprecated(Class<?> operationClass) {
        // getMethods includes inherited public methods, so a handle method declared on a
        // superclass also counts.
        for (Method method : operationClass.getMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (isHandleMethod(method, parameterTypes) && parameterTypes[0].isAnnotationPresent(Deprecated.class)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isHandleMethod(Method method, Class<?>[] parameterTypes) {
        // handle(Request) with a type other than Object, or handle(Request, OutputStream). A
        // bridge method handle(Object) is excluded by the first rule.
        return methodNameIsHandle(method) && (singleParameterNotObject(parameterTypes) || dualParametersSecondIsOutputStream(parameterTypes));
    }

    private static boolean methodNameIsHandle(Method method) {
        return method.getName().equals("handle");
    }

    private static boolean singleParameterNotObject(Class<?>[] parameterTypes) {
        return parameterTypes.length == 1 && parameterTypes[0] != Object.class;
    }

    private static boolean dualParametersSecondIsOutputStream(Class<?>[] parameterTypes) {
        return parameterTypes.length == 2 && parameterTypes[1] == OutputStream.class;
    }
}
