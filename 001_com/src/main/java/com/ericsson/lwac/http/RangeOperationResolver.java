package com.ericsson.lwac.http;

import com.ericsson.lwac.versions.Version;
import com.ericsson.lwac.versions.VersionFactory;
import com.ericsson.lwac.versions.VersionFactoryImpl;
import com.google.common.reflect.ClassPath;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves range expressions for HTTP operation classes into concrete class names
 * by scanning the classpath at runtime using Guava ClassPath.
 *
 * A range expression has the form:
 *   {@code <packagePrefix>.<versionRange>.<suffix>}
 *
 * Example:
 *   {@code com.example.ops.[3.1,3.10].ListResourcesOperation}
 */
public class RangeOperationResolver {

  private static final Logger logger = LoggerFactory.getLogger(RangeOperationResolver.class);

  /**
   * Matches range expressions.
   *
   * Group 1: package prefix before the version range
   * Group 2: the version range, enclosed in brackets or parentheses
   * Group 3: the suffix after the range, ending in "Operation"
   */
  private static final Pattern RANGE_PATTERN =
      Pattern.compile("^([^(\\[]+)\\.([(\\[][^)\\]]++[)\\]])\\.([^(\\[\\])]+Operation)$");

  /**
   * Version segments in class names.
   * Matches e.g. "v3_1", "v2_3", "v1_0".
   */
  private static final Pattern VERSION_SEGMENT_PATTERN =
      Pattern.compile("v(\\d{1,2}_\\d{1,2})");

  private static final VersionFactory VERSION_FACTORY = new VersionFactoryImpl();

  /**
   * Checks whether the given operation class name is a range expression.
   */
  public boolean isRangeExpression(String operationName) {
    return RANGE_PATTERN.matcher(operationName).matches();
  }

  /**
   * Result of parsing a set of operation class names.
   */
  private record ParsedExpressions(List<ParsedRange> ranges, Set<String> directClasses) {}

  /**
   * Resolves a set of operation class names into concrete class names.
   * Literal class names pass through unchanged; range expressions are expanded
   * via classpath scanning.
   *
   * @param operationClasses set of class names and/or range expressions
   * @return set of concrete operation class names
   * @throws IOException if classpath scanning fails
   */
  public Set<String> resolveAll(Set<String> operationClasses) throws IOException {
    ParsedExpressions parsed = parseExpressions(operationClasses);

    // Literal names come first in insertion order; range results are appended after them, and
    // duplicates collapse.
    Set<String> resolvedClasses = new LinkedHashSet<>(parsed.directClasses());

    resolveRanges(parsed.ranges()).values().forEach(resolvedClasses::addAll);

    return resolvedClasses;
  }

  /**
   * Convenience method to resolve a single expression (range or literal).
   */
  public Set<String> resolve(String rangeExpression) throws IOException {
    // A null argument makes Set.of throw, unlike resolveAll, which skips null elements.
    return resolveAll(Set.of(rangeExpression));
  }

  /**
   * Resolves all range expressions and returns results grouped by their original expression.
   * Literal class names are excluded from the result.
   *
   * @param operationClasses set of class names and/or range expressions
   * @return map of range expression → set of resolved concrete class names
   * @throws IOException if classpath scanning fails
   */
  public Map<String, Set<String>> resolveAllByExpression(Set<String> operationClasses) throws IOException {
    return resolveRanges(parseExpressions(operationClasses).ranges());
  }

  /**
   * Splits the given operation class names into parsed range expressions and direct (literal) class names.
   */
  private ParsedExpressions parseExpressions(Set<String> operationClasses) {
    List<ParsedRange> ranges = new ArrayList<>();
    Set<String> directClasses = new LinkedHashSet<>();

    for (String opClass : operationClasses) {
      // Null entries are skipped rather than rejected.
      if (opClass == null) {
        continue;
      }
      Matcher matcher = RANGE_PATTERN.matcher(opClass);
      if (matcher.matches()) {
        // Creating the version range may fail on a malformed bracket body; parsing happens before
        // any classpath scan.
        ranges.add(new ParsedRange(opClass, matcher.group(1), VERSION_FACTORY.create(matcher.group(2)), matcher.group(3)));
      } else {
        directClasses.add(opClass);
      }
    }

    return new ParsedExpressions(ranges, directClasses);
  }

  /**
   * Scans the classpath once and matches all parsed ranges against discovered classes.
   * Returns a map of original expression → set of resolved class names.
   *
   * @throws IllegalStateException if any range expression resolves to zero concrete classes
   */
  private Map<String, Set<String>> resolveRanges(List<ParsedRange> parsedRanges) throws IOException {
    Map<String, Set<String>> results = new LinkedHashMap<>();
    for (ParsedRange parsed : parsedRanges) {
      // Every expression is pre-seeded with an empty set, so unmatched ranges are still present
      // for the later verification.
      results.put(parsed.expression(), new LinkedHashSet<>());
    }

    // Skips the classpath scan, which can be costly, when only literal names were given.
    if (parsedRanges.isEmpty()) {
      return results;
    }

    for (ClassPath.ClassInfo classInfo : scanRelevantClasses(parsedRanges)) {
      matchClassAgainstRanges(classInfo, parsedRanges, results);
    }

    // Runs after all classes are matched, so a range is rejected only if nothing at all satisfied
    // it.
    verifyAllRangesResolved(results);

    return results;
  }

  /**
   * Verifies every range expression resolved to at least one operation class.
   *
   * @param results map of range expression → resolved class names
   * @throws IllegalStateException if any expression resolved to zero classes
   */
  private void verifyAllRangesResolved(Map<String, Set<String>> results) {
    for (Map.Entry<String, Set<String>> entry : results.entrySet()) {
      if (entry.getValue().isEmpty()) {
        throw new IllegalStateException(
            String.format("Range expression '%s' resolved to zero operation classes", entry.getKey()));
      }
    }
  }

  /**
   * A parsed range expression with its extracted components.
   */
  private record ParsedRange(
      String expression,
      String packagePrefix,
      Version versionRange,
      String suffix) {}

  /**
   * Scans the classpath and collects the top-level classes under each distinct
   * package prefix of the given range expressions, using Guava's
   * {@link ClassPath#from(ClassLoader)} and
   * {@code ClassPath.getTopLevelClassesRecursive(packageName)}.
   */
  private Set<ClassPath.ClassInfo> scanRelevantClasses(List<ParsedRange> parsedRanges) throws IOException {
    // Uses the context class loader, so the result depends on the calling thread.
    ClassPath classPath = ClassPath.from(Thread.currentThread().getContextClassLoader());
    Set<String> uniquePrefixes = new LinkedHashSet<>();
    for (ParsedRange parsed : parsedRanges) {
      uniquePrefixes.add(parsed.packagePrefix());
    }

    Set<ClassPath.ClassInfo> relevantClasses = new LinkedHashSet<>();
    for (String prefix : uniquePrefixes) {
      // Distinct prefixes are scanned once each, but overlapping prefixes can yield the same class
      // twice; the set removes such duplicates.
      relevantClasses.addAll(classPath.getTopLevelClassesRecursive(prefix));
    }
    return relevantClasses;
  }

  /**
   * Matches a single ClassInfo against all parsed ranges, adding matching concrete
   * operation class names to the results.
   */
  private void matchClassAgainstRanges(
      ClassPath.ClassInfo classInfo,
      List<ParsedRange> parsedRanges,
      Map<String, Set<String>> results) {

    String fullName = classInfo.getName();
    for (ParsedRange parsed : parsedRanges) {
      // The cheap string checks run first, so classes are loaded only for name-and-version
      // matches.
      if (isCandidate(fullName, parsed.packagePrefix(), parsed.suffix())
          && matchesVersionRange(fullName, parsed.packagePrefix(), parsed.suffix(), parsed.versionRange())
          && isConcreteOperation(classInfo)) {
        results.get(parsed.expression()).add(fullName);
      }
    }
  }

  /**
   * Checks if a class name matches the package prefix and suffix pattern.
   */
  private boolean isCandidate(String fullName, String packagePrefix, String suffix) {
    // Leading and trailing dots keep partial package or class names from matching, e.g. prefix
    // "a.b" does not match "a.bc".
    return fullName.endsWith("." + suffix) && fullName.startsWith(packagePrefix + ".");
  }

  /**
   * Extracts the version segment between the package prefix and operation suffix,
   * parses it into a Version, and checks if it matches the range expression.
   * <p>
   * Class name structure: {@code <packagePrefix>.v<ver>.<suffix>}
   * Example: "com.example.ops.v3_1.ListResourcesOperation"
   * with prefix "com.example.ops" and suffix "ListResourcesOperation"
   * extracts "v3_1" → version 3.1
   */
  private boolean matchesVersionRange(String fullName, String packagePrefix, String suffix, Version versionRange) {
    // Example: prefix "com.example.ops" (15 chars) gives 16, the index of the "v" in
    // "com.example.ops.v3_1.ListResourcesOperation".
    int prefixEnd = packagePrefix.length() + 1; // +1 for the dot
    int suffixStart = fullName.length() - suffix.length() - 1; // -1 for the dot before suffix
    // Guards against an empty or negative middle when the prefix and suffix meet or overlap.
    if (suffixStart <= prefixEnd) {
      return false;
    }

    String middlePart = fullName.substring(prefixEnd, suffixStart);

    Matcher versionMatcher = VERSION_SEGMENT_PATTERN.matcher(middlePart);
    // The whole middle must be one version segment, so deeper packages such as "v3_1.sub" are
    // excluded.
    if (!versionMatcher.matches()) {
      return false;
    }

    // "v3_10" becomes "3.10", which the range compares as a version, not as a decimal.
    String versionStr = versionMatcher.group(1).replace('_', '.');
    Version concreteVersion = VERSION_FACTORY.create(versionStr);

    return versionRange.matches(concreteVersion);
  }

  /**
   * Checks if the class is a concrete (non-abstract, non-interface) operation class.
   */
  private boolean isConcreteOperation(ClassPath.ClassInfo classInfo) {
    try {
      Class<?> clazz = classInfo.load();
      return HttpOperationBase.class.isAssignableFrom(clazz)
          && !clazz.isInterface()
          && !Modifier.isAbstract(clazz.getModifiers());
    } catch (LinkageError | Exception e) {
      // Skip classes that fail to load
      logger.trace("Skipping class {} during range resolution: {}", classInfo.getName(), e.getMessage(), e);
      return false;
    }
  }
}
