/*
 * Accepts only identifier characters and dots while typing. As whole text it accepts either an
 * allowed empty name or a dotted name whose class loads through EreClassLoader and passes the
 * ClassRules checks. ClassRules is configured by chaining and-methods on defaultRules(), and the
 * constructor keeps a clone, so later calls on the caller's rules object don't reach this
 * document. checkClass runs the modifier, construction, supertype and custom checks in that order,
 * and the first one that fails throws the Rejection.
 */
package com.ericsson.vareditor.document;

import com.ericsson.ere.util.Transformer;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.util.StringUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.regex.Pattern;

/**The document that limits entry to the name of an existing class.
 */
public class ClassNameDocument extends LimitingDocument
{
  /**
   * The first character must be a letter, $ or _, followed by letters, digits, $, _ or dots.
   * "java.lang.String" matches and "1abc" does not, and dotted segments are not checked one by
   * one.
   */
  private static final Pattern JAVA_IDENTIFIER = Pattern.compile("^[a-zA-Z$_][a-zA-Z0-9$_.]*$");
  private static final Pattern JAVA_IDENTIFIER_OR_EMPTY = Pattern.compile("^|[a-zA-Z$_][a-zA-Z0-9$_.]*$");
  private static final Pattern JAVA_LETTER_OR_DIGIT = Pattern.compile("[a-zA-Z0-9$_.]");

  private ClassRules myRules;

  public ClassNameDocument( ClassRules rules )
  {
    // createTextRegexp is static because it runs in the super call, before myRules is assigned.
    super( JAVA_LETTER_OR_DIGIT, createTextRegexp( rules ) );
    myRules = rules.clone();
  }

  private static Pattern createTextRegexp( ClassRules rules )
  {
    return rules.allowsEmptyName() ? JAVA_IDENTIFIER_OR_EMPTY : JAVA_IDENTIFIER;
  }

  @Override
  protected void testWholeText( String className ) throws Rejection
  {
    super.testWholeText( className );

    // Empty text skips the class lookup and all ClassRules checks.
    if ( "".equals( className ) )
      return;

    try
    {
      Class<?> clazz = EreClassLoader.getClass( className );
      myRules.checkClass( clazz );
    }
    catch( ClassNotFoundException ex )
    {
      throw new Rejection( "The name " + className + " does not refer to an existing class." );
    }
    catch( NoClassDefFoundError err )
    {
      throw new Rejection( "The name " + className + " does not refer to an existing class." );
    }
  }
  
  @Override
  protected void notifyListeners( String newText, String reason, boolean valid, boolean isStateChange )
  {
    //isStateChange is always passed as true so that LimitingDocument keeps invalid text.
    super.notifyListeners( newText, reason, valid, true );
  }

  /**Represents alternative validation rules suited for specific kinds of names.
   */
  public static class ClassRules implements Cloneable
  {
    private static final String SUPERTYPE_ERROR = "%s must extend or implement %s.";

    /**
     * Defaults: empty names allowed, abstract classes and interfaces rejected, and no
     * construction, supertype or custom check.
     */
    private boolean myAllowEmptyName = true;
    private ConstructionChecker myConstructionChecker;
    private Class<?>[] mySuperTypes;
    private boolean myAllowAbstractClass;
    private Transformer<Class<?>, String> myClassChecker;

    private ClassRules()
    {
    }

    @Override
    public ClassRules clone()
    {
      try
      {
        return (ClassRules) super.clone();
      }
      catch( CloneNotSupportedException ex )
      {
        // Cannot happen because ClassRules implements Cloneable. The copy shares arrays and
        // checkers, but the and-methods assign new ones rather than changing them.
        throw new AssertionError( ex );
      }
    }

    public static ClassRules defaultRules()
    {
      return new ClassRules();
    }

    boolean allowsEmptyName()
    {
      return myAllowEmptyName;
    }

    void checkClass( Class<?> clazz ) throws Rejection
    {
      checkModifiers( clazz );
      checkConstruction( clazz );
      checkSuperTypes( clazz );
      checkTransformer( clazz );
    }

    /**
     * Any reason that StringUtil.isEmptyString does not treat as empty becomes the rejection
     * message.
     */
    private void checkTransformer( Class<?> clazz ) throws Rejection
    {
      if ( myClassChecker != null )
      {
        String reason = myClassChecker.transform( clazz );
        if ( !StringUtil.isEmptyString( reason ) )
        {
          throw new Rejection( reason );
        }
      }
    }

    private void checkModifiers( Class<?> clazz ) throws Rejection
    {
      int mod = clazz.getModifiers();

      // Interfaces carry the abstract modifier, so they are caught here too; the public check
      // below runs even when abstract classes are allowed.
      if ( Modifier.isAbstract( mod ) && !myAllowAbstractClass )
        throw new Rejection( "The name " + clazz.getName() + " refers to an abstract class or an interface." );

      if ( !Modifier.isPublic( mod ) )
        throw new Rejection( "The class " + clazz.getName() + " is not public." );
    }

    private void checkSuperTypes( Class<?> clazz ) throws Rejection
    {
      // Every listed type must be assignable from the class; the first one that is not ends the
      // check.
      if ( mySuperTypes != null )
      {
        for ( Class<?> superType : mySuperTypes )
        {
          if ( !superType.isAssignableFrom( clazz ) )
          {
            throw new Rejection( String.format( SUPERTYPE_ERROR, clazz.getName(), superType.getName() ) );
          }
        }
      }
    }

    private void checkConstruction( Class<?> clazz ) throws Rejection
    {
      if ( myConstructionChecker != null )
        myConstructionChecker.testConstruction( clazz );
    }

    /**
     * andRequireEmptyConstructor, andRequireNonEmptyConstructor and andRequireStaticConstruction
     * share one slot, so the last one called wins.
     */
    public ClassRules andRequireEmptyConstructor()
    {
      myConstructionChecker = new ConstructorChecker( new Class<?>[ 0 ] );
      return this;
    }

    public ClassRules andRequireNonEmptyConstructor( Class<?> type, Class<?>... moreTypes )
    {
      myConstructionChecker = new ConstructorChecker( joinArrays( new Class<?>[] { type }, moreTypes ) );
      return this;
    }

    public ClassRules andRequireStaticConstruction( String methodName, Class<?>... types )
    {
      // Arrays.copyOf detaches the stored types from the caller's array.
      myConstructionChecker = new ConstructionMethodChecker( methodName, Arrays.copyOf( types, types.length ) );
      return this;
    }

    public ClassRules andDisallowEmptyName()
    {
      myAllowEmptyName = false;
      return this;
    }

    public ClassRules andRequireSuperTypes( Class<?> type, Class<?>... types )
    {
      Class<?>[] allTypes = joinArrays( new Class<?>[] { type }, types );
      // Unlike the construction slot, supertypes accumulate: requiring A and then B, C leaves A,
      // B, C.
      mySuperTypes = mySuperTypes != null ? joinArrays( mySuperTypes, allTypes ) : allTypes;
      return this;
    }

    public ClassRules andUseCustomChecker( Transformer<Class<?>, String> classChecker )
    {
      myClassChecker = classChecker;
      return this;
    }

    public ClassRules andAllowAbstractClass()
    {
      myAllowAbstractClass = true;
      return this;
    }

    private Class<?>[] joinArrays( Class<?>[] array1, Class<?>... array2 )
    {
      int len = array1.length + array2.length;
      Class<?>[] dest = new Class<?>[ len ];
      System.arraycopy( array1, 0, dest, 0, array1.length );
      System.arraycopy( array2, 0, dest, array1.length, array2.length );
      return dest;
    }

    /**
     * testConstruction lets the subclass do the reflective lookup. It turns a
     * NoSuchMethodException into a Rejection whose text wraps the exception message via
     * createRejectionMessage.
     */
    private static abstract class ConstructionChecker
    {
      final void testConstruction( Class<?> clazz ) throws Rejection
      {
        try
        {
          testConstructionImpl( clazz );
        }
        catch( NoSuchMethodException ex )
        {
          throw new Rejection( createRejectionMessage( ex.getMessage() ) );
        }
      }

      protected abstract void testConstructionImpl( Class<?> clazz ) throws Rejection, NoSuchMethodException;

      protected abstract String createRejectionMessage( String message );
    }

    private static class ConstructorChecker extends ConstructionChecker
    {
      private static final String MISSING_CONSTRUCTOR_ERROR = "Constructor %s must be present.";

      private Class<?>[] myParameterTypes;

      ConstructorChecker( Class<?>[] paramTypes )
      {
        myParameterTypes = paramTypes;
      }

      @Override
      public void testConstructionImpl( Class<?> clazz ) throws NoSuchMethodException, Rejection
      {
        // getConstructor finds only public constructors with exactly these parameter types; an
        // empty array means a no-argument constructor.
        clazz.getConstructor( myParameterTypes );
      }

      @Override
      protected String createRejectionMessage( String message )
      {
        return String.format( MISSING_CONSTRUCTOR_ERROR, message );
      }
    }

    private static class ConstructionMethodChecker extends ConstructionChecker
    {
      private static final String MISSING_CONSTRUCTION_METHOD_ERROR = "Static construction method %s must be present.";
      private String myMethodName;
      private Class<?>[] myParameterTypes;

      ConstructionMethodChecker( String methodName, Class<?>[] paramTypes )
      {
        myMethodName = methodName;
        myParameterTypes = paramTypes;
      }

      @Override
      public void testConstructionImpl( Class<?> clazz ) throws NoSuchMethodException, Rejection
      {
        // getMethod searches public methods, inherited ones included; a found method that is not
        // static is still rejected.
        Method method = clazz.getMethod( myMethodName, myParameterTypes );
        if ( !Modifier.isStatic( method.getModifiers() ) )
          throw new Rejection( "Method " + method + " is not static." );
      }

      @Override
      protected String createRejectionMessage( String message )
      {
        return String.format( MISSING_CONSTRUCTION_METHOD_ERROR, message );
      }
    }
  }
}
