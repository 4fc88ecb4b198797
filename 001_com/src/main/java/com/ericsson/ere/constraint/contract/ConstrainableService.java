/*
 * Finds plugin profiles that carry a Constrainable or ConstrainableContract annotation and builds
 * the contract object each one names. The listing methods walk the repository's conditions, base
 * conditions, modifiers, node types and tariff structures. They load each profile class by name
 * through EreClassLoader and keep the ClassProfile subtypes that have an annotation. The
 * getContractFor methods map a plugin name to its profile class, load it, read the contract class
 * from the annotation and call that class's public static create method by reflection. Every step
 * reads the single ClassRepository passed to forRepository.
 */
package com.ericsson.ere.constraint.contract;

import com.ericsson.ere.selectiontree.conditions.DummyConditionProfile;
import com.ericsson.ere.selectiontree.modifiers.DummyModifierProfile;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.PluginName;
import ericsson.ere.interfaces.ClassProfile;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConstrainableService {
	/**
	 * Source for every lookup; it is also passed to contract create methods and exposed through
	 * the contexts built by createContext.
	 */
	private ClassRepository myRepository;
	
	private ConstrainableService(ClassRepository repository) {
		this.myRepository = repository;
	}
	
	/**
	 * Only way to construct the service; nothing is cached, so each contract lookup repeats the
	 * class loading and reflection.
	 */
	public static ConstrainableService forRepository(ClassRepository repository) {
		return new ConstrainableService(repository);
	}
	
	
	/**
	 * Lists annotated condition profiles from the defined condition list first, then from the base
	 * condition list; a name present in both lists is added once per list. A class that cannot be
	 * loaded aborts the whole listing with ClassNotFoundException.
	 */
	public Collection<com.ericsson.ere.constraint.entity.Constrainable> getConstrainableConditions() throws ClassNotFoundException {
		List<com.ericsson.ere.constraint.entity.Constrainable> list = new ArrayList<>();
		for (PluginName conditionName : myRepository.getDefinedConditionList()) {
			String profileClassName = myRepository.getConditionProfileClassName(conditionName.getName());
			Class<?> profileClass = EreClassLoader.getClass(profileClassName);
			// isProfileClass runs first, so only ClassProfile subtypes reach the annotation check.
			if (isProfileClass(profileClass) && isProfileConstrainable((Class<? extends ClassProfile>) profileClass)) {
				list.add(com.ericsson.ere.constraint.entity.Constrainable.createFromNameAndType(conditionName.getName(),
						com.ericsson.ere.constraint.entity.Constrainable.ConstrainableType.CONDITION));
			}
		}
		
		// Base conditions get their class name from getBaseConditionProfile but are reported with
		// the same CONDITION type.
		for (PluginName conditionName : myRepository.getBaseConditionList()) {
			String profileClassName = myRepository.getBaseConditionProfile(conditionName.getName());
			Class<?> profileClass = EreClassLoader.getClass(profileClassName);
			if (isProfileClass(profileClass) && isProfileConstrainable((Class<? extends ClassProfile>) profileClass)) {
				list.add(com.ericsson.ere.constraint.entity.Constrainable.createFromNameAndType(conditionName.getName(),
						com.ericsson.ere.constraint.entity.Constrainable.ConstrainableType.CONDITION));	
			}
		}
		return list;
	}
	
	private boolean isProfileClass(Class<?> clazz) {
		return ClassProfile.class.isAssignableFrom(clazz);
	}

	/**
	 * Same scan as for conditions, applied to the modifier list and tagged MODIFIER.
	 */
	public Collection<com.ericsson.ere.constraint.entity.Constrainable> getConstrainableModifiers() throws ClassNotFoundException {
		List<com.ericsson.ere.constraint.entity.Constrainable> list = new ArrayList<>();
		for (PluginName modifierName : myRepository.getModifierList()) {
			String profileClassName = myRepository.getModifierProfileClassName(modifierName.getName());
			Class<?> profileClass = EreClassLoader.getClass(profileClassName);
			if (isProfileClass(profileClass) && isProfileConstrainable((Class<? extends ClassProfile>) profileClass)) {
				list.add(com.ericsson.ere.constraint.entity.Constrainable.createFromNameAndType(modifierName.getName(),
						com.ericsson.ere.constraint.entity.Constrainable.ConstrainableType.MODIFIER));
			}
		}
		return list;
	}

	/**
	 * Node types and tariff structures are keyed by plain strings rather than PluginName, so that
	 * string is stored as the name.
	 */
	public Collection<com.ericsson.ere.constraint.entity.Constrainable> getConstrainableNodes() throws ClassNotFoundException {
		List<com.ericsson.ere.constraint.entity.Constrainable> list = new ArrayList<>();
		for (String nodeType : myRepository.getNodeTypeNames()) {
			String profileClassName = myRepository.getNodeTypeProfileClassName(nodeType);
			
			Class<?> profileClass = EreClassLoader.getClass(profileClassName);
			if (isProfileClass(profileClass) && isProfileConstrainable((Class<? extends ClassProfile>) profileClass)) {
				list.add(com.ericsson.ere.constraint.entity.Constrainable.createFromNameAndType(nodeType,
						com.ericsson.ere.constraint.entity.Constrainable.ConstrainableType.NODE));
			}
		}
		return list;
	}
	
	public Collection<com.ericsson.ere.constraint.entity.Constrainable> getConstrainableTariffStructures() throws ClassNotFoundException {
		List<com.ericsson.ere.constraint.entity.Constrainable> list = new ArrayList<>();
		for (String name : myRepository.getTariffStructureNames()) {
			String profileClassName = myRepository.getTariffStructureProfileClassName(name);
			
			Class<?> profileClass = EreClassLoader.getClass(profileClassName);
			if (isProfileClass(profileClass) && isProfileConstrainable((Class<? extends ClassProfile>) profileClass)) {
				list.add(com.ericsson.ere.constraint.entity.Constrainable.createFromNameAndType(name,
						com.ericsson.ere.constraint.entity.Constrainable.ConstrainableType.TARIFF_STRUCTURE));
			}
		}
		return list;
	}
	
	/**
	 * Joins the four listings in a fixed order: conditions, modifiers, nodes, tariff structures.
	 * An exception in any one of them discards the whole result.
	 */
	public Collection<com.ericsson.ere.constraint.entity.Constrainable> getConstrainablePlugins() throws ClassNotFoundException {
		List<com.ericsson.ere.constraint.entity.Constrainable> list = new ArrayList<>();
		list.addAll(getConstrainableConditions());
		list.addAll(getConstrainableModifiers());
		list.addAll(getConstrainableNodes());
		list.addAll(getConstrainableTariffStructures());
		return list;
	}
	
	/**
	 * True when either annotation is present; the listings use it as a filter and
	 * getContractForProfile uses it as a gate.
	 */
	public static boolean isProfileConstrainable(Class<? extends ClassProfile> profileClass) {
		return (profileClass.isAnnotationPresent(Constrainable.class) ||
				profileClass.isAnnotationPresent(ConstrainableContract.class));
	}
	
	/**
	 * Reflective failures become unchecked exceptions. A missing create method becomes
	 * IllegalArgumentException. An exception thrown inside create is rethrown as RuntimeException,
	 * with the create method's own exception as the cause rather than the reflective wrapper.
	 */
	public ConstrainableProfileContract getContractForProfile(Class<? extends ClassProfile> profileClass) {
		if (!isProfileConstrainable(profileClass)) {
			throw new IllegalArgumentException("Class " + profileClass + " is not constrainable.");
		}
		Class<? extends ConstrainableProfileContract> contractClass =
				getContractClassFromConstrainableProfile(profileClass);
		ConstrainableProfileContract contract = null;

		try {
			contract = createContractInstance(contractClass, profileClass);
			return contract;
		}
		catch (NoSuchMethodException ex) {
			throw new IllegalArgumentException("No public create method found in class " + contractClass, ex);
		}
		catch (IllegalAccessException ex) {
			throw new AssertionError(ex);
		}
		catch (InvocationTargetException ex) {
			throw new RuntimeException("The create method in class " + contractClass + " threw an exception.",
					ex.getCause());
		}
	}

	/**
	 * When a class carries both annotations, the deprecated one wins because it is checked first.
	 * The else branch relies on the caller having confirmed that an annotation is present, since
	 * getAnnotation returns null otherwise.
	 */
	@SuppressWarnings("deprecation")
	private Class<? extends ConstrainableProfileContract> getContractClassFromConstrainableProfile(Class<? extends ClassProfile> profileClass) {
		Class<? extends ConstrainableProfileContract> contractClass;
		if (profileClass.isAnnotationPresent(ConstrainableContract.class)) {
			ConstrainableContract annot = profileClass.getAnnotation(ConstrainableContract.class);
			contractClass = annot.contractClass();
		}
		else {
			Constrainable annot = profileClass.getAnnotation(Constrainable.class);
			contractClass = annot.contractClass();	
		}
		return contractClass;
	}

	/**
	 * Tries the create overloads in this order: create(ConstrainableProfileContractContext), then
	 * create(ClassRepository, Class), then create(ClassRepository). getMethod sees only public
	 * methods, including inherited ones, and if none of the three exists the last
	 * NoSuchMethodException propagates. The two flags record which overload was found so that the
	 * matching arguments are passed below.
	 */
	private ConstrainableProfileContract createContractInstance(
			Class<? extends ConstrainableProfileContract> contractClass, Class<? extends ClassProfile> profileClass)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		boolean hasExtendedCreate = false;
		boolean hasExtendedCompactCreate = false;
		ConstrainableProfileContract contract;
		Method createMethod;
		
		try 
		{
			createMethod = contractClass.getMethod("create", ConstrainableProfileContractContext.class);
			hasExtendedCompactCreate = true;
		}
		catch (NoSuchMethodException e)
		{
			try
			{
				createMethod = contractClass.getMethod("create", ClassRepository.class, Class.class);
				hasExtendedCreate = true;
			} catch (NoSuchMethodException e2) {
				createMethod = contractClass.getMethod("create", ClassRepository.class);	
			}
		}
		// The methods are invoked with a null receiver below, which works only for a static
		// method, so an instance method is rejected here.
		if (!Modifier.isStatic(createMethod.getModifiers())) {
			throw new IllegalArgumentException("The create method in class " + contractClass + " is not static.");
		}
		Class<?> returnType = createMethod.getReturnType();

		// Checks the declared return type so that the casts after invoke hold for whatever the
		// method returns.
		if (!ConstrainableProfileContract.class.isAssignableFrom(returnType)) {
			throw new IllegalArgumentException(
					String.format("The create method in class %s does not have a return type compatible with "
							+ " %s.", contractClass, ConstrainableProfileContract.class.getSimpleName()));
		}
		if (hasExtendedCompactCreate)
		{
			contract = (ConstrainableProfileContract) createMethod.invoke(null, createContext(profileClass));
		}
		else if (hasExtendedCreate) 
		{
			contract = (ConstrainableProfileContract) createMethod.invoke(null, myRepository, profileClass);
		}
		else
		{
			contract = (ConstrainableProfileContract) createMethod.invoke(null, myRepository);
		}
		return contract;
	}

	/**
	 * The plugin name is resolved once, when the context is built, not on each getProfileName
	 * call; it is null when nothing matches the class.
	 */
	private ConstrainableProfileContractContext createContext(final Class<? extends ClassProfile> profileClass) {
		final String name = findPluginName(profileClass); 
		return new ConstrainableProfileContractContext() {
			
			@Override
			public ClassRepository getClassRepository() {
				return ConstrainableService.this.myRepository;
			}
			
			@Override
			public Class<? extends ClassProfile> getProfileClass() {
				return profileClass;
			}

			@Override
			public String getProfileName() {
				return name;
			}
		};
	}
	
	/**
	 * Searches defined conditions, then modifiers, then node types, stopping at the first entry
	 * whose profile class name equals the class's binary name.
	 */
	private String findPluginName(Class<? extends ClassProfile> profileClass) {
		String name = null; 
		for (PluginName pn : myRepository.getDefinedConditionList()) {
			String pc = myRepository.getConditionProfileClassName(pn.getName());
			if (profileClass.getName().equals(pc)) {
				name = pn.getName();
				break;
			}
		}
		if (name == null) {
			for (PluginName pn : myRepository.getModifierList()) {
				String pc = myRepository.getModifierProfileClassName(pn.getName());
				if (profileClass.getName().equals(pc)) {
					name = pn.getName();
					break;
				}
			}
			if (name == null) {
				for (String nn : myRepository.getNodeTypeNames()) {
					String pc = myRepository.getNodeTypeProfileClassName(nn);
					if (profileClass.getName().equals(pc)) {
						name = nn;
						break;
					}
				}
			}
		}
		return name;
	}

	/**
	 * Dispatches on the type to the name-based lookup; the default branch is reached only for a
	 * type outside the four cases handled.
	 */
	public ConstrainableProfileContract getContractForConstrainable(com.ericsson.ere.constraint.entity.Constrainable cid) {
		switch (cid.getType()) {
		case CONDITION:
			return getContractForCondition(cid.getName());
		case MODIFIER:
			return getContractForModifier(cid.getName());
		case NODE:
			return getContractForNode(cid.getName());
		case TARIFF_STRUCTURE:
			return getContractForTariffStructure(cid.getName());
		default:
			throw new AssertionError("Unhandled type: "+cid.getType());
		}
	}
	
	/**
	 * Tries the defined condition profile first and falls back to the base condition profile when
	 * the first is missing or is the dummy condition profile. The same test then decides whether
	 * the fallback failed too.
	 */
	public ConstrainableProfileContract getContractForCondition(String conditionName) {
		String profileClass = myRepository.getConditionProfileClassName(conditionName);
		if(isInvalidConditionProfile (profileClass)){
			profileClass = myRepository.getBaseConditionProfile(conditionName);
		}
		if(isInvalidConditionProfile(profileClass)){
			throw new IllegalArgumentException("Unknown condition: " + conditionName);
		}
		return loadClassAndGetContract(conditionName, profileClass);
	}

	/**
	 * Null and the DummyConditionProfile class name both count as no profile; the node and tariff
	 * structure checks below treat only null as missing.
	 */
	private boolean isInvalidConditionProfile(String profileClass) {
		return (profileClass == null
				|| profileClass.equals(DummyConditionProfile.class.getName()));
	}
	
	private boolean isInvalidModifierProfile(String profileClass) {
		return (profileClass == null
				|| profileClass.equals(DummyModifierProfile.class.getName()));
	}
	
	private boolean isInvalidNodeProfile(String profileClass) {
		return (profileClass == null);
	}
	
	private boolean isInvalidTariffStructureProfile(String profileClass) {
		return (profileClass == null);
	}

	/**
	 * Modifiers have no fallback lookup, so a null or dummy modifier profile fails at once.
	 */
	public ConstrainableProfileContract getContractForModifier(String modifierName) {
		String profileClass = myRepository.getModifierProfileClassName(modifierName);
		if(isInvalidModifierProfile(profileClass)){
			throw new IllegalArgumentException("Unknown modifier: " + modifierName);
		}
		return loadClassAndGetContract(modifierName, profileClass);
	}
	
	public ConstrainableProfileContract getContractForNode(String nodeName) {
		String profileClass = myRepository.getNodeTypeProfileClassName(nodeName);
		if(isInvalidNodeProfile(profileClass)){
			throw new IllegalArgumentException("Unknown node type: " + nodeName);
		}
		return loadClassAndGetContract(nodeName, profileClass);
	}
	
	public ConstrainableProfileContract getContractForTariffStructure(String tariffStructureName) {
		String profileClass = myRepository.getTariffStructureProfileClassName(tariffStructureName);
		if(isInvalidTariffStructureProfile(profileClass)){
			throw new IllegalArgumentException("Unknown tariff structure type: " + tariffStructureName);
		}
		return loadClassAndGetContract(tariffStructureName, profileClass);
	}

	/**
	 * A missing class becomes IllegalArgumentException naming the plugin. getContractForProfile
	 * then still rejects a class that lacks both annotations.
	 */
	private ConstrainableProfileContract loadClassAndGetContract(String name,
			String profileClass) {
		Class<? extends ClassProfile> clazz;
		try {
			clazz = (Class<? extends ClassProfile>) EreClassLoader.getClass(profileClass);
		} catch (ClassNotFoundException ex) {
			throw new IllegalArgumentException("Profile class not found for " + name, ex);
		}
		
		return getContractForProfile(clazz);
	}

}
