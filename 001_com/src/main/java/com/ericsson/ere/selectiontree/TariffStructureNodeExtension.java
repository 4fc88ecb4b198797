package com.ericsson.ere.selectiontree;

import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Allows dynamic modification of tree nodes by using proxies to provide an
 * extended set of methods. Since the target may itself be a proxy, several
 * extensions can be chained, each time moving closer to the real object.
 *
 * Invocations on the proxy are handled as follows:
 * <br/> 1. startVisit/endVisit - invokes the proper visitor methods with the
 * proxy as argument.
 * <br/> 2. getNodeId - always returns the value of the target.
 * <br/> 3. getParent - always returns the same object as on the target.
 * <br/> 4. Methods declared in the interface {@code T} or its super
 * interfaces - invoked on this handler.
 * <br/> 5. equals - unwraps a proxy with a handler of the same class before
 * passing the call to {@link #invokeImpl}.
 * <br/> 6. All other methods - passed to {@link #invokeImpl}, which by default
 * delegates to the target.
 *
 * @param <T> The class of the interface to be supported by the subclass.
 *
 */
public abstract class TariffStructureNodeExtension<T> implements InvocationHandler {
    private Class<T> myIfaceClass;
    private TariffStructureNode myTarget;
    private T myProxy;

    /**
     * Creates a new extension for the given node.
     * @param interfaceClass Interface class, must be implemented by subclass.
     * @param target Target for method invocations.
     */
    protected TariffStructureNodeExtension(Class<T> interfaceClass, TariffStructureNode target) {
        // A java.lang.reflect.Proxy can only implement interfaces, and the handler itself must
        // implement T because T's methods are invoked on it.
        if (!interfaceClass.isInterface()) {
            throw new IllegalArgumentException(
                    interfaceClass.getName() + " is not an interface.");
        }
        if (!interfaceClass.isInstance(this)) {
            throw new IllegalArgumentException(getClass().getName() +
                " must implement the interface " + interfaceClass.getName());
        }
        if (target == null) {
            throw new IllegalArgumentException("The target element cannot be null.");
        }
        myIfaceClass = interfaceClass;
        myTarget = target;
    }

    /**
     * Creates a {@code TariffStructureNode} element implementation on top of 
     * the specified element, using the provided interface.
     *
     * @param element Selection tree node element to be extended.
     * @param handler Invocation handler to be used.
     * @param interfaceClass The interface to be extended.
     * @return The same element, now proxied with support for the specified interface.
     */
    protected static <T> TariffStructureNode createExtension(TariffStructureNode element,
            TariffStructureNodeExtension<T> handler, Class<T> interfaceClass) {
        Set<Class<?>> interfaceSet = new HashSet<Class<?>>();
        // The proxy exposes every interface of the element and its superclasses plus T, so it can
        // stand in wherever the element was used.
        findAllInterfaces(element.getClass(), interfaceSet);
        interfaceSet.add(interfaceClass);
        // Interfaces implied by a more specific one in the set are dropped, leaving only the most
        // specific ones.
        reduceInterfaces(interfaceSet);
        Class<?>[] interfaces = interfaceSet.toArray(new Class<?>[interfaceSet.size()]);

        TariffStructureNode proxy = (TariffStructureNode) Proxy.newProxyInstance(
                EreClassLoader.getClassLoader(), interfaces, handler);
        // The handler keeps its own proxy so getThis() can hand it out; it is null until this
        // assignment.
        handler.myProxy = (T) proxy;
        return proxy;
    }

    /**
     * Reduces a set of possibly assignable-from-each-others classes so that the
     * most specific interface(s) is always preferred.
     */
    private static void reduceInterfaces(Set<Class<?>> interfaceSet) {
        List<Class<?>> classes = new ArrayList<Class<?>>(interfaceSet.size());
        for (Class<?> iface : interfaceSet) {
            boolean doAdd = true;
            Iterator<Class<?>> it = classes.iterator();
            while (it.hasNext()) {
                Class<?> c = it.next();
                if (c.isAssignableFrom(iface)) {
                    it.remove();
                } else if (iface.isAssignableFrom(c)) {
                    doAdd = false;
                    break;
                }
            }
            if (doAdd) {
                classes.add(iface);
            }
        }
        interfaceSet.retainAll(classes);
    }

    private static void findAllInterfaces(Class<?> class1, Set<Class<?>> interfaces) {
        if (class1.isInterface()) {
            interfaces.add(class1);
        }
        for (Class<?> iface : class1.getInterfaces()) {
            interfaces.add(iface);
        }
        Class<?> sclass = class1.getSuperclass();
        // Stops at Object; an interface passed in has a null superclass and would fail here.
        if (sclass != Object.class) {
            findAllInterfaces(sclass, interfaces);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> declaringClass = method.getDeclaringClass();
        String methodName = method.getName();
        // Visits pass the proxy, not the target, so visitors see the extended node.
        if (isStartVisitMethod(declaringClass, methodName)) {
            TariffStructureVisitor visitor = (TariffStructureVisitor) args[0];
            return startVisit((TariffStructureNode) proxy, visitor);
        } else if (isEndVisitMethod(declaringClass, methodName)) {
            TariffStructureVisitor visitor = (TariffStructureVisitor) args[0];
            return endVisit((TariffStructureNode) proxy, visitor);
        } else if (isGetNodeIdMethod(declaringClass, methodName, args)) {
            return myTarget.getNodeId();
        } else if (isGetParentMethod(declaringClass, methodName, args)) {
            return myTarget.getParent();
        } else if (declaringClass == myIfaceClass || (declaringClass != Object.class &&
                declaringClass.isAssignableFrom(myIfaceClass))) {
            return invokeWithInvocationTargetExceptionCatching(method, this, args);
        } else if (isObjectEquals(declaringClass, methodName) && args.length == 1 &&
                isProxyWithCompatibleHandler(args[0])) {
            // Unwrapping a proxy of the same handler class lets equals compare the underlying
            // targets.
            args = new Object[] { ((TariffStructureNodeExtension<?>) Proxy
                    .getInvocationHandler(args[0])).myTarget };
        }
        return invokeImpl(proxy, method, args);
    }

    private boolean isEndVisitMethod(Class<?> declaringClass, String methodName) {
        return declaringClass == TariffStructureNode.class && "endVisit".equals(methodName);
    }

    private boolean isStartVisitMethod(Class<?> declaringClass, String methodName) {
        return declaringClass == TariffStructureNode.class && "startVisit".equals(methodName);
    }

    private boolean isGetParentMethod(Class<?> declaringClass, String methodName, Object[] args) {
        return declaringClass == DAGNode.class && "getParent".equals(methodName) && args == null;
    }

    private boolean isGetNodeIdMethod(Class<?> declaringClass, String methodName, Object[] args) {
        return (declaringClass == TariffStructureNode.class ||
                declaringClass == ExecutableNode.class) && "getNodeId".equals(methodName) &&
                args == null;
    }

    private boolean isObjectEquals(Class<?> declaringClass, String methodName) {
        return declaringClass == Object.class && "equals".equals(methodName);
    }

    private boolean isProxyWithCompatibleHandler(Object obj) {
        return obj instanceof Proxy && Proxy.getInvocationHandler(obj).getClass() == getClass();
    }

    private Void endVisit(TariffStructureNode proxy, TariffStructureVisitor visitor)
            throws Exception {
        // Type codes 0 to 3 map to structure, node, condition and modifier; any other value is an
        // assertion failure.
        switch (proxy.getNodeType()) {
            case 0:
                visitor.leaveTariffStructure(proxy);
                break;
            case 1:
                visitor.leaveNode(proxy);
                break;
            case 2:
                visitor.leaveCondition(proxy);
                break;
            case 3:
                visitor.leaveModifier(proxy);
                break;
            default:
                throw new AssertionError(proxy.getNodeType());
        }
        return null;
    }

    private Void startVisit(TariffStructureNode proxy, TariffStructureVisitor visitor)
            throws Exception {
        switch (proxy.getNodeType()) {
            case 0:
                visitor.enterTariffStructure(proxy);
                break;
            case 1:
                visitor.enterNode(proxy);
                break;
            case 2:
                visitor.enterCondition(proxy);
                break;
            case 3:
                visitor.enterModifier(proxy);
                break;
            default:
                throw new AssertionError(proxy.getNodeType());
        }
        return null;
    }

    /**
     * Provides access to the {@code TariffStructureNode} that invocations are
     * delegated to.
     */
    protected TariffStructureNode getTarget() {
        return myTarget;
    }

    /**
     * Provides access to the proxy created for this handler.
     */
    protected T getThis() {
        return myProxy;
    }

    /**
     * Invokes a method that isn't handled by this extension itself. The
     * default behavior is to invoke the method on the target, rethrowing any
     * exception thrown by the method.
     *
     * @param proxy The proxy object the method was invoked on.
     * @param method The method to be invoked
     * @param args The arguments to pass to the method
     * @return The return value of the method
     * @throws Throwable Any exception thrown from the method
     */
    protected Object invokeImpl(Object proxy, Method method, Object[] args)
            throws Throwable {
        return invokeWithInvocationTargetExceptionCatching(method, myTarget, args);
    }

    private Object invokeWithInvocationTargetExceptionCatching(Method method, Object target,
            Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the original exception the method
            // threw.
            throw e.getTargetException();
        }
    }
}
