package com.ericsson.em.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.lwac.utilities.UrlClassPathResourceMessageInterpolator;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * The rules of the constraints the interface classes carry, grouped by family. Each case builds a
 * holder with one value and lists the messages of the violations found.
 */
class ValidatorRulesTest {

    private static final Validator VALIDATOR = Validation.byDefaultProvider().configure()
            .messageInterpolator(new UrlClassPathResourceMessageInterpolator()).buildValidatorFactory().getValidator();

    private static Set<String> violations(final Object holder) {
        return VALIDATOR.validate(holder).stream().map(ConstraintViolation::getMessage)
                .collect(Collectors.toCollection(TreeSet::new));
    }

    private static Set<String> none() {
        return Collections.emptySet();
    }

    private static Set<String> only(final String message) {
        return Collections.singleton(message);
    }

    static class Texts {
        @IsMSISDN String msisdn;
        @IsRestrictedString String restricted;
        @IsMultilineRestrictedString String multiline;
        @IsSingleWordString String singleWord;
        @IsMultiWordString String multiWord;
        @IsFirstname String firstname;
        @IsEmail String email;
        @IsIdentity String identity;
        @IsUUID String uuid;
        @Length(min = 2, max = 4) String length;

        Texts(final String... values) {
            msisdn = values[0]; restricted = values[1]; multiline = values[2]; singleWord = values[3];
            multiWord = values[4]; firstname = values[5]; email = values[6]; identity = values[7]; uuid = values[8];
            length = values[9];
        }
    }

    @Nested
    class TextFamilies {

        @Test
        void wellFormedAndAbsentValuesPass() {
            assertEquals(none(), violations(new Texts("+46701234567", "Main street 1", "line one\nline two", "abc_1.2",
                    "two words", "Anne-Marie O'Neil", "john.doe@example.com", "ID:john.doe@example.com/EMAIL",
                    "123e4567-e89b-12d3-a456-426614174000", "abc")));
            assertEquals(none(), violations(new Texts(new String[10])));
        }

        @Test
        void eachMalformedValueBreaksItsOwnRule() {
            assertEquals(new TreeSet<>(Arrays.asList("is not a valid MSISDN", "holds characters that are not allowed",
                    "must be a single word", "must be words separated by single spaces", "is not a valid first name",
                    "is not a valid e-mail address", "is not a valid identity", "is not a valid UUID",
                    "must not be longer than 4 characters")),
                    violations(new Texts("0701-234", "<script>", "tab\tand\u0007bell", "two words", "two  spaces",
                            "R2D2", "john@", "ID:not an email/EMAIL", "123e4567-e89b-12d3-a456", "abcde")));
            assertEquals(only("must not be shorter than 2 characters"),
                    violations(new Texts(null, null, null, null, null, null, null, null, null, "a")));
        }
    }

    static class Collections3 {
        @NoNullElements List<String> list;
        @NotBlank Object required;
        @NotEmpty String optional;

        Collections3(final List<String> list, final Object required, final String optional) {
            this.list = list; this.required = required; this.optional = optional;
        }
    }

    @Nested
    class PresenceRules {

        @Test
        void nullElementsBlankAndEmptyValuesFailWhileAbsentListsAndOptionalsPass() {
            assertEquals(none(), violations(new Collections3(Arrays.asList("a", "b"), 42L, null)));
            assertEquals(none(), violations(new Collections3(null, "x", "y")));
            assertEquals(only("must not contain null elements"), violations(new Collections3(Arrays.asList("a", null), "x", null)));
            assertEquals(only("must not be blank"), violations(new Collections3(null, "  \t", null)));
            assertEquals(only("must not be blank"), violations(new Collections3(null, null, null)));
            assertEquals(only("must not be empty"), violations(new Collections3(null, "x", "")));
        }
    }

    static class Amounts {
        @IsPositiveAmount MoneyDetails money;
        @IsAmount(allowNull = false) BigDecimal amount;

        Amounts(final MoneyDetails money, final BigDecimal amount) {
            this.money = money; this.amount = amount;
        }
    }

    @Nested
    class AmountRules {

        @Test
        void onlyAmountsAboveZeroArePositiveAndIsAmountRejectsNegativeAndMissingOnes() {
            assertEquals(none(), violations(new Amounts(MoneyDetails.valueOf(new BigDecimal("0.01"), "EUR"), BigDecimal.ONE)));
            assertEquals(none(), violations(new Amounts(null, BigDecimal.ONE)));
            assertEquals(only("must be a positive amount"), violations(new Amounts(MoneyDetails.valueOf(new BigDecimal("0.00"), "EUR"), BigDecimal.ONE)));
            assertEquals(only("must be a positive amount"), violations(new Amounts(new MoneyDetails(null, "EUR"), BigDecimal.ONE)));
            assertEquals(only("is not a valid amount"), violations(new Amounts(null, new BigDecimal("-1"))));
            assertEquals(only("is not a valid amount"), violations(new Amounts(null, null)));
        }

        @Test
        void moneyComparesAmountsByValueWithinOneCurrency() {
            assertEquals(MoneyDetails.valueOf(new BigDecimal("1.0"), "EUR"), MoneyDetails.valueOf(new BigDecimal("1.00"), "EUR"));
            assertEquals(MoneyDetails.valueOf(new BigDecimal("1.0"), "EUR").hashCode(),
                    MoneyDetails.valueOf(new BigDecimal("1.00"), "EUR").hashCode());
            assertEquals(false, MoneyDetails.valueOf(BigDecimal.ONE, "EUR").equals(MoneyDetails.valueOf(BigDecimal.ONE, "SEK")));
            assertEquals("1000 EUR", MoneyDetails.valueOf(new BigDecimal("1E+3"), "EUR").toFullString());
        }
    }

    static class Dates {
        @IsDateString(format = IsDateString.DATE_FORMAT.ISO, minDate = "2000-01-01") String iso;
        @IsDateString String compact;

        Dates(final String iso, final String compact) {
            this.iso = iso; this.compact = compact;
        }
    }

    @Nested
    class DateRules {

        @Test
        void datesMustParseInTheirFormatAndNotPrecedeTheMinimum() {
            assertEquals(none(), violations(new Dates("2024-02-29", "20240229")));
            assertEquals(only("is not a valid date in the expected format"), violations(new Dates("2023-02-29", null)));
            assertEquals(only("is not a valid date in the expected format"), violations(new Dates(null, "2024-02-29")));
            assertEquals(only("is before the earliest allowed date 2000-01-01"), violations(new Dates("1999-12-31", null)));
        }
    }

    static class Extension {
        @ExtensionTypeLength(max = 10) ExtensionType extension;

        Extension(final ExtensionType extension) {
            this.extension = extension;
        }
    }

    @Nested
    class ExtensionsAndDateTimes {

        @Test
        void extensionLengthCountsTheElementsWithoutTheRootMarkup() throws Exception {
            final Object element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream("<a>xyz</a>".getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            final ExtensionType extension = new ExtensionType(new java.util.ArrayList<>(Arrays.asList(element)));
            assertEquals(none(), violations(new Extension(extension)));
            extension.getAny().add(element);
            assertEquals(only("the extension must not be longer than 10 characters"), violations(new Extension(extension)));
        }

        @Test
        void isoDateTimesKeepTheInstantAndOffsetTheyWereMadeFrom() {
            final DateTime noon = new DateTime(2024, 5, 1, 12, 0, DateTimeZone.forOffsetHours(2));
            final Iso8601DateTime iso = Iso8601DateTime.fromDateTime(noon);
            assertEquals("2024-05-01T12:00:00.000+02:00", iso.getValueAsString());
            assertEquals(noon.getMillis(), Iso8601DateTime.asDateTime(iso).get().getMillis());
            assertEquals(2 * 3600, iso.getValueAsZonedDateTime().getOffset().getTotalSeconds());
            assertEquals(false, Iso8601DateTime.asDateTime(null).isPresent());
        }
    }
}
