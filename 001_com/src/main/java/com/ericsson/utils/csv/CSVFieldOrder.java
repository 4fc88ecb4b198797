package com.ericsson.utils.csv;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Maintain fields order in a CSV class descriptor 
 *
 * CSVFieldOrder: this abstraction holds the correct field order from the master class.
 * With the def of field order we can then retrieve which field should be in the first column, second etc.
 * 
 * Note 1: This functional does only support Class fields for now
 *
 */
public final class CSVFieldOrder{

		private final List<Field> listOfFieldsInOrder;
		
		/**
		 * Names are matched against fields of the class and all superclasses; an unknown or static
		 * field name fails.
		 */
		public static <T> CSVFieldOrder create(Class<T> cls,String[] fieldOrderAsString) throws CSVCodecException{
			List<Field> tmp = new LinkedList<Field>();
			boolean found = false;
			Set<Field> fields = getAllDeclaredFields(cls, new HashSet<Field>());
			for(String fieldName : fieldOrderAsString){
				found = false;
				// The set is unordered, so when a subclass and superclass share a name, which one
				// matches is not fixed.
				for(Field field : fields){
					if(fieldName.equals(field.getName())){
						if(Modifier.isStatic(field.getModifiers())){
							throw new CSVCodecException(String.format("Field : %s is declared static in class %s",fieldName, cls.getSimpleName()));
						}
						tmp.add(field);
						found = true;
						break;
					} 
				}
				if(!found){
					throw new CSVCodecException(String.format("Field : %s not a member of class %s",fieldName, cls.getSimpleName()));
				}
			}

			return new CSVFieldOrder(tmp);
		}
		
		//recursive
		private static Set<Field> getAllDeclaredFields(Class<?> cls,Set<Field> result){
			if(cls==Object.class){
				return result;
			}
			result.addAll(Arrays.asList(cls.getDeclaredFields()));
			return getAllDeclaredFields(cls.getSuperclass(),result);
		}
		
		private CSVFieldOrder(List<Field> listOfFieldsInOrder){
			this.listOfFieldsInOrder = Collections.unmodifiableList(listOfFieldsInOrder);
		}
		
		public  List<Field> get(){
			return listOfFieldsInOrder;
		}
		
}
