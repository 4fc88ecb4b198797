/*
 * Turns simulation data values into display strings for the simulator GUI, extending the default
 * describer with two table-like variable models. describeObject sends ArrayModel values to
 * describeArrayModel and ObjectArrayModel values to describeObjectArrayModel, and passes
 * everything else to the base class. Cell values inside an object array model are formatted
 * through a per-column ValueResolver wrapped as an ObjectConverter.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSetArrayHelper;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.array.ObjectArrayDescription;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectMapModel;

import java.util.Map;

public class SimulationDataDescriber extends DefaultDataDescriber {

  public SimulationDataDescriber() {
    super();
  }

  public SimulationDataDescriber(ClassRepository classRepository) {
    super(classRepository);
  }

  /**
   * Returning false turns off the base describer's array-index option for simulation data.
   */
  @Override
  protected boolean includeArrayIndices() {
    return false;
  }

  @Override
  protected String describeObject(Object object,
      DataSetArrayHelper.ObjectConverter<String> keyConverter,
      DataSetArrayHelper.ObjectConverter<String> valueConverter,
      boolean treatMapAsArray) {
    String result;
    // ArrayModel is tested first, and an object that is neither model reaches the base describer
    // unchanged.
    if (object instanceof ArrayModel) {
      result = describeArrayModel((ArrayModel) object, keyConverter, valueConverter);
    } else if (object instanceof ObjectArrayModel) {
      result = describeObjectArrayModel((ObjectArrayModel) object, treatMapAsArray);
    } else {
      result = super.describeObject(object, keyConverter, valueConverter, treatMapAsArray);
    }
    return result;
  }

  private String describeArrayModel(ArrayModel model,
      DataSetArrayHelper.ObjectConverter<String> keyConverter,
      DataSetArrayHelper.ObjectConverter<String> valueConverter) {
    int dimensions = model.getNumberOfDimensions();
    final String result;
    // A model that can be flattened is described as a one-dimensional array using only the value
    // converter. Otherwise a two-dimensional model is described as a map of its keys and values,
    // and any other shape throws: a non-flattenable three-dimensional model fails with "Cannot
    // handle 3 dimensions in an ArrayModel."
    if (model.possibleToConvertToOneDimensionalArray()) {
      result = describeObject(model.toOneDimensionalArray(), valueConverter, true);
    } else if (dimensions == 2) {
      Map<?, ?> map = model.toMap();
      result = DataSetArrayHelper.convertMapToString(map, keyConverter, valueConverter, false);
    } else {
      throw new AssertionError("Cannot handle " + dimensions + " dimensions in an ArrayModel.");
    }
    return result;
  }

  private String describeObjectArrayModel(ObjectArrayModel model, boolean treatMapAsArray) {
    boolean isMap = model instanceof ObjectMapModel;
    // A map model is wrapped in braces and anything else in brackets, with each row in
    // parentheses: two rows holding a, b and c, d give "[(a, b), (c, d)]", and zero rows give "[]"
    // or "{}".
    StringBuilder b = new StringBuilder(isMap ? "{" : "[");
    int rc = model.getRowCount();
    ObjectArrayDescription dataDescription = model.getDataDescription();
    for (int i = 0; i < rc; i++) {
      if (i > 0) {
        b.append(", ");
      }
      b.append("(");
      Object[] values = model.getValueArray(i);
      for (int j = 0; j < values.length; j++) {
        if (j > 0) {
          b.append(", ");
        }
        // Column j of every row is formatted with the resolver that the data description holds for
        // column j.
        ValueResolver resolver = dataDescription.getValueResolver(j);
        DataSetArrayHelper.ObjectConverter<String> converter = new ValueResolverBasedObjectConverter(resolver);
        String valueDesc = super.describeObject(values[j], converter, treatMapAsArray);
        b.append(valueDesc);
      }
      b.append(")");
    }
    b.append(isMap ? "}" : "]");
    return b.toString();
  }

  /**
   * Adapts a ValueResolver to the converter interface so the base describer prints values using
   * the resolver's display string.
   */
  private static class ValueResolverBasedObjectConverter implements DataSetArrayHelper.ObjectConverter<String> {
    private ValueResolver myResolver;
    ValueResolverBasedObjectConverter(ValueResolver resolver) {
      myResolver = resolver;
    }

    @Override
    public String convert(Object value) {
      return myResolver.makeDisplayString(value);
    }
  }

}
