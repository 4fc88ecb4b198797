package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.selectiontree.mdu.MDUTreeElement;
import com.ericsson.ere.selectiontree.mdu.filter.BooleanSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.ExtendedSelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.PathBasedElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.SelectionTreeElementFilter;
import com.ericsson.ere.selectiontree.mdu.filter.TagBasedElementFilter;
import com.ericsson.ere.util.BooleanPredicate;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides a set of predefined filtering strategies for the "Multi Data Update"
 * find functionality.
 * 
 */
public enum MultiDataUpdateFindCriteria {

	TAG_BASED {

		@Override
		public String toString() {
			return "Tag(s)";
		}

		@Override
		protected SelectionTreeElementFilter createPredicateFromString(String criteria) {
			TagBasedElementFilter filter = null;
			// Escaped asterisks are removed only for the wildcard checks below. The unescaped
			// criteria is still what gets turned into the tag string, so "a\*b" holds no wildcard
			// and ends up as an exact match on "a*b".
			String criteriaWithoutEscapedAsterisks = criteria.replace("\\*", ""); //$NON-NLS-1$ //$NON-NLS-2$

			if (criteriaWithoutEscapedAsterisks.contains("*")) { //$NON-NLS-1$
				// A wildcard may stand only at the first or last position. A "*" anywhere else is
				// rejected, unless an escaped asterisk was present in the criteria being checked.
				if (hasAllowedIndexForWildCard(criteriaWithoutEscapedAsterisks)) {
					// Example: "*abc*" gives "abc" (Contains), "abc*" gives "abc" (StartsWith),
					// and "*abc" gives "abc" (EndsWith).
					String tagToMatch = createTagString(criteria);
					// A lone "*" becomes a Contains match on the empty string, so it matches every
					// tag.
					if (criteria.length() == 1) {
						filter = new TagBasedElementFilter("", TagBasedElementFilter.MatchOperation.Contains, false); //$NON-NLS-1$
					} else if (isContainString(criteriaWithoutEscapedAsterisks)) {
						filter = new TagBasedElementFilter(tagToMatch, TagBasedElementFilter.MatchOperation.Contains, false);
					} else if (shouldMatchEndOfString(criteriaWithoutEscapedAsterisks)) {
						filter = new TagBasedElementFilter(tagToMatch, TagBasedElementFilter.MatchOperation.EndsWith, false);
					} else if (shouldMatchStartOfString(criteriaWithoutEscapedAsterisks)) {
						filter = new TagBasedElementFilter(tagToMatch, TagBasedElementFilter.MatchOperation.StartsWith, false);
					} else {
						// This should not happen
						throw new IllegalArgumentException("Predicate has a faulty format."); //$NON-NLS-1$
					}
				} else {
					throw new IllegalArgumentException("Predicate has a faulty format."); //$NON-NLS-1$
				}
			} else {
				// With no wildcard this is an exact tag match, after "\*" has been turned back
				// into a literal "*".
				filter = new TagBasedElementFilter(removeEscapeChars(criteria));
			}
			return filter;
		}

		/**
		 * Determines if user wants to match all tar tags which have the given
		 * string as a substring.
		 */
		private boolean isContainString(String criteria) {
			// This is true only when the criteria both starts and ends with "*", e.g. "*abc*".
			return shouldMatchStartOfString(criteria) && shouldMatchEndOfString(criteria);
		}

		/**
		 * Determines if user wants to match all tar tags starting with the
		 * given string.
		 */
		private boolean shouldMatchStartOfString(String criteria) {
			// The name refers to the matched text, so a trailing "*" means "starts with". A
			// trailing "\*" is a literal asterisk, not a wildcard.
			return criteria.endsWith("*") && !criteria.endsWith("\\*");
		}

		/**
		 * Determines if user wants to match all tar tags ending with the given
		 * string.
		 */
		private boolean shouldMatchEndOfString(String criteria) {
			// A leading "*" means the tag should end with the text that follows it.
			return criteria.startsWith("*");
		}

		/**
		 * Constructs a tar tag string out of the user input string. It does not
		 * handle escape sequences correctly, but thats ok as long as escape
		 * sequences are only allowed to be in the end of a string.
		 */
		private String createTagString(String criteria) {
			String matchString = "";
			// This branch is reached only for a lone "*" and returns it unchanged. The caller then
			// ignores this value for that case.
			if (criteria.length() == 1) {
				matchString = criteria;
			} else if (isContainString(criteria)) {
				// lastIndexOf drops the trailing wildcard together with the leading one. Example:
				// "*ab*" becomes "ab".
				matchString = criteria.substring(1, criteria.lastIndexOf('*'));
			} else if (shouldMatchStartOfString(criteria)) {
				matchString = criteria.substring(0, criteria.length() - 1);
			} else if (shouldMatchEndOfString(criteria)) {
				matchString = criteria.substring(1, criteria.length());
			} else {
				throw new IllegalArgumentException("Unknown format of filter criteria string");
			}

			return removeEscapeChars(matchString);
		}

		private boolean containsEscapedWildCard(String criteria) {
			return criteria.indexOf("\\*") != -1;
		}

		/**
		 * Removes escape characters ( backslash( \ ) ) before asterisk( * ). If
		 * criteria string is "this is \* string" returned string would be
		 * "this is * string".
		 */
		private String removeEscapeChars(String tag) {
			// The regex is a backslash followed by an asterisk. Example: "a\*b" becomes "a*b".
			return tag.replaceAll("\\\\\\*", "*");
		}

		private boolean hasAllowedIndexForWildCard(String tag) {
			boolean result = true;
			// The search starts at index 1, so a leading "*" is never examined here. Only the
			// first "*" after it is checked.
			int indexForWildCard = tag.indexOf("*", 1);
			if (indexForWildCard != -1 && indexForWildCard != tag.length() - 1) {
				// Wildcard is not at the end.
				result = containsEscapedWildCard(tag);
			}

			return result;
		}

		@Override
		protected List<String> parseCriterionString(String criterias) {
			List<String> criteria = new ArrayList<String>();

			// A token is either a run with no whitespace and no quotes, or a double-quoted run
			// that may contain spaces. Example: tag1 "my tag" gives [tag1, my tag].
			Pattern regexp = Pattern.compile("[^\\s\"]+|\"[^\"]*\"");
			Matcher matcher = regexp.matcher(criterias);

			while (matcher.find()) {
				// Removing the quotes and then trimming keeps the spaces inside the quotes but
				// drops the surrounding ones.
				criteria.add(matcher.group().replace('"', ' ').trim());
			}

			return criteria;
		}

		@Override
		protected String getUniqueness(TariffStructureNode node) {
			// This cast assumes every node passed in is an MDUTreeElement. Any other node throws
			// ClassCastException.
			return ((MDUTreeElement) node).getProductTag();
		}
	},

	PATH_BASED {

		@Override
		public String toString() {
			return "Path(s)";
		}

		@Override
		protected SelectionTreeElementFilter createPredicateFromString(String criteria) {
			return new PathBasedElementFilter(criteria, false);
		}

		@Override
		protected List<String> parseCriterionString(String criterias) {
			List<String> criteria = new ArrayList<String>();
			// The criteria is split on single spaces. A new path starts only at a token beginning
			// with "/" or a double quote, so unquoted paths containing spaces stay whole.
			String[] split = criterias.split(" "); //$NON-NLS-1$

			StringBuilder builder = null;
			for (String curr : split) {
				if (builder != null) {
					if (curr.startsWith("/") || curr.startsWith("\"")) {
						criteria.add(extractStringAndTrimEnding(builder));
						builder = new StringBuilder(trimBeginning(curr));
					} else {
						// The space removed by the split is put back, so "/a b/c" stays one
						// criterion.
						builder.append(" ").append(curr);
					}
				} else {
					builder = new StringBuilder(trimBeginning(curr));
				}

			}

			// The builder is null only when the loop never ran. An empty last criterion is
			// dropped.
			String lastCriterion = extractStringAndTrimEnding(builder);
			if (!lastCriterion.isEmpty()) {
				criteria.add(lastCriterion);
			}

			return criteria;
		}

		private String trimBeginning(String string) {
			// Only a leading double quote is removed. The matching closing quote is removed by
			// extractStringAndTrimEnding.
			return (string.startsWith("\"") ? string.substring(1) : string).trim();
		}

		private String extractStringAndTrimEnding(StringBuilder builder) {
			String string;
			if (builder != null) {
				string = builder.toString();
				if (string.endsWith("\"")) {
					string = string.substring(0, string.length() - 1);
				}
			} else {
				string = "";
			}
			string = string.trim();

			return string;
		}

		@Override
		protected String getUniqueness(TariffStructureNode node) {
			// Nodes that share the same path to the root are grouped into one bucket.
			return DAGUtil.getTreePathToString(DAGUtil.getPathToRoot(node));
		}
	};

	/**
	 * Each criterion in the display string is wrapped in single quotes. Example: [a, b] displays
	 * as 'a' 'b'.
	 */
	private static final String SINGLE_QUOTE = "'";

	public abstract String toString();

	protected abstract SelectionTreeElementFilter createPredicateFromString(String criteria);

	protected abstract String getUniqueness(TariffStructureNode node);

	protected abstract List<String> parseCriterionString(String criterions);

	/**
	 * Returns a complex {@link Predicate} basing on the type of the current
	 * enumeration, which will combine multiple sub- criteria - if successfully
	 * parsed - into a single Predicate with OR operator
	 * 
	 * @param criterionString
	 *            the full string to parse which will be used for tree element
	 *            selection
	 * 
	 * @return a filter composed of the parsed sub-criteria, combined with OR.
	 */
	public BooleanSelectionTreeElementFilter createBooleanPredicateFromString(String criterionString) {
		List<SelectionTreeElementFilter> predicateList = new ArrayList<SelectionTreeElementFilter>();
		List<String> criterias = parseCriterionString(criterionString);

		for (String criteria : criterias) {
			// A criterion with a bad format makes the whole call fail with
			// IllegalArgumentException. It is not skipped.
			predicateList.add(createPredicateFromString(criteria));
		}

		// A node matches if any one of the sub-filters matches it.
		return new BooleanSelectionTreeElementFilter(BooleanPredicate.Operation.OR, predicateList, createDisplayString(criterias));
	}

	/**
	 * Method for creating the display string of the compound {@link Predicate}.
	 */
	private static String createDisplayString(List<String> criterias) {
		StringBuilder builder = new StringBuilder();

		for (String criterion : criterias) {
			builder.append(SINGLE_QUOTE).append(criterion).append(SINGLE_QUOTE).append(" ");
		}

		return builder.toString().trim();
	}

	/**
	 * Extracts from the given {@link Collection} of {@link TariffStructureNode}
	 * elements a filtered map, where the values -lists of elements- have the
	 * same uid. Using this result the method generates a
	 * {@link List} containing {@link SelectionTreeElementFilter} predicates -or
	 * {@link ExtendedSelectionTreeElementFilter}-, each of which display a
	 * filtered {@link TariffStructureNode} elements.
	 * 
	 * @param elements
	 *            a {@link Collection} of {@link MDUTreeElement} Objects that
	 *            have been previously extracted by the multi data update search
	 *            operation.
	 * @return a filtered {@link List} which contains {@link Predicate} objects
	 *         that hold references to the initial list of
	 *         {@link MDUTreeElement} objects.
	 */
	public final List<SelectionTreeElementFilter> extractUniqueFiltersFromCompound(List<TariffStructureNode> elements) {
		// Nodes are grouped by their uniqueness key. Each key produces exactly one filter, and
		// that filter is labelled with the key.
		final Map<String, List<TariffStructureNode>> map = CollectionUtils.bucket(elements, new Transformer<TariffStructureNode, String>() {
			@Override
			public String transform(TariffStructureNode input) {
				return getUniqueness(input);
			}
		});

		List<SelectionTreeElementFilter> filters = new ArrayList<SelectionTreeElementFilter>(map.size());
		for (Map.Entry<String, List<TariffStructureNode>> entry : map.entrySet()) {
			String uid = entry.getKey();
			// Nodes whose key is null are left out of the result.
			if (uid == null) {
				continue;
			}
			filters.add(new CriteriaBasedElementFilter(entry.getValue(), uid));
		}
		return filters;
	}

	/**
	 * A simple {@link ExtendedSelectionTreeElementFilter} implementation, whose
	 * {@link #filter(Collection)} calls will always return the same
	 * {@link List} of nodes, which were submitted in the constructor.
	 */
	public class CriteriaBasedElementFilter implements ExtendedSelectionTreeElementFilter {

		private List<TariffStructureNode> myElements;
		private String myDisplayString;

		/**
		 * Creates a new instance.
		 * 
		 * @param elements
		 *            a list of the elements which will be returned for a
		 *            {@link #filter(Collection)} call
		 */
		CriteriaBasedElementFilter(List<TariffStructureNode> elements, String dispString) {
			myElements = elements;
			myDisplayString = dispString;
		}

		public MultiDataUpdateFindCriteria getCriteriaType() {
			// Returns the enum constant that created this filter, which is why this is an inner
			// class and not a static nested one.
			return MultiDataUpdateFindCriteria.this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Collection<TariffStructureNode> filter(Collection<TariffStructureNode> input) {
			// Returns the fixed bucket whatever the input is, so the input argument is ignored.
			return Collections.unmodifiableCollection(myElements);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getDisplayString() {
			return myDisplayString;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean test(TariffStructureNode object) {
			boolean found = false;
			for (TariffStructureNode tn : myElements) {
				// Membership is decided by reference identity, not by equals.
				if (tn == object) {
					found = true;
					break;
				}
			}

			return found;
		}
	}
}
