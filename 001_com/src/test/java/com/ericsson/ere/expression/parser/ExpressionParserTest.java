/*
 * Parses expression text with ExpressionParser and evaluates the result, with no data set for
 * literals and with a RatingFixture data set for fields named between @ signs. The checks cover
 * precedence and associativity, round and truncate, typed date and time literals, parse errors,
 * and writing a parsed expression back as infix text.
 */
package com.ericsson.ere.expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.expression.ExpressionException;
import com.ericsson.ere.expression.InfixExpressionFormatter;
import com.ericsson.ere.expression.PostfixToInfixConverter;
import com.ericsson.ere.expression.StandardInfixOperatorRules;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.defs.ClassRepository;

import org.junit.jupiter.api.Test;

/** Expressions parsed by the generated grammar and evaluated. */
class ExpressionParserTest
{
    /**
     * The handler gets null for both arguments; expressions over call fields use a second parser
     * built with the fixture's class repository.
     */
    private final ExpressionParser parser =
        new ExpressionParser(new DefaultExpressionParserOptions(), new DefaultExpressionParserHandler(null, null));

    private Object evaluate(String expression)
    {
        return parser.parse(expression).evaluate((DataSet) null);
    }

    @Test
    void evaluatesAnExpression()
    {
        assertEquals(new RatingDecimal("3"), evaluate("1.5 * 2"));
        assertEquals("abcd", evaluate("\"ab\" & \"cd\""));
        assertEquals(new RatingDecimal("2.35"), evaluate("round(2.345, 2)"));
    }

    @Test
    void evaluatesAnExpressionOverTheFieldsOfACall() throws Exception
    {
        RatingFixture rating = new RatingFixture();
        ClassRepository repository = rating.plan.getService().getClassRepository();
        ExpressionParser overFields =
            new ExpressionParser(new DefaultExpressionParserOptions(), new DefaultExpressionParserHandler(repository, null));
        DataSet call = rating.dataSet("Units=3", "CalledNumber=0900123", "CallDate=20240315");
        // 3 units times 0.10 plus 2 gives 2.30.
        assertEquals(new RatingDecimal("2.30"), overFields.parse("@Units@ * 0.10 + 2").evaluate(call));
        assertEquals("tel:0900123", overFields.parse("\"tel:\" & @CalledNumber@").evaluate(call));
        // A date minus a date literal ending in O gives the days between them, 15 here, as an
        // integer.
        assertEquals(15, overFields.parse("@CallDate@ - 20240229O").evaluate(call));
        // An unknown field is reported when parsing, not when evaluating.
        assertThrows(ExpressionException.class, () -> overFields.parse("@NoSuchField@ + 1"));
    }

    @Test
    void precedenceAndAssociativity()
    {
        assertEquals(new RatingDecimal("7"), evaluate("1 + 2 * 3"));
        assertEquals(new RatingDecimal("9"), evaluate("(1 + 2) * 3"));
        // Power groups from the right: 2 ^ (3 ^ 2) is 2 ^ 9, 512, where grouping from the left
        // would give 64.
        assertEquals(new RatingDecimal("512"), evaluate("2 ^ 3 ^ 2"));
        assertEquals(new RatingDecimal("-1.5"), evaluate("-4 + 10 / 4"));
        // Subtraction groups from the left: (10 - 4) - 4 is 2.
        assertEquals(new RatingDecimal("2"), evaluate("10 - 4 - 4"));
        // The backslash is integer division: 7 \ 2 is 3.
        assertEquals(new RatingDecimal("3"), evaluate("7 \\ 2"));
        assertEquals(new RatingDecimal("2"), evaluate("10 % 4"));
        // unary minus binds tighter than the power, append looser than the sum
        assertEquals(new RatingDecimal("4"), evaluate("-2 ^ 2"));
        // 1 + 2 is summed first, then 3 is appended to n as text.
        assertEquals("n3", evaluate("\"n\" & 1 + 2"));
        // * and % share a level and group from the left: 6 % 4 is 2.
        assertEquals(new RatingDecimal("2"), evaluate("2 * 3 % 4"));
    }

    @Test
    void chargesRoundHalfUpUnlessTheModeIsGiven()
    {
        // Halves round away from zero by default: 2.5 to 3 and -2.5 to -3.
        assertEquals(new RatingDecimal("3"), evaluate("round(2.5)"));
        assertEquals(new RatingDecimal("-3"), evaluate("round(-2.5)"));
        assertEquals(new RatingDecimal("0.3333"), evaluate("round(1 / 3, 4)"));
        // A third argument picks the rounding mode; with 6 the test expects 2.34 where the default
        // gives 2.35, and with 2 it expects -2.5 to become -2.
        assertEquals(new RatingDecimal("2.34"), evaluate("round(2.345, 2, 6)"));
        assertEquals(new RatingDecimal("-2"), evaluate("round(-2.5, 0, 2)"));
        // truncate drops digits toward zero: -2.78 becomes -2.7.
        assertEquals(new RatingDecimal("-2.7"), evaluate("truncate(-2.78, 1)"));
        // Integer division of -7 by 2 gives -4, so it rounds down rather than toward zero.
        assertEquals(new RatingDecimal("-4"), evaluate("-7 \\ 2"));
    }

    @Test
    void literalsCarryTheirDataType()
    {
        // Digits ending in O form a date literal; digits with a T time part ending in F form a
        // time literal.
        EREDate date = (EREDate) evaluate("20240131O");
        assertEquals(2024, date.getFullYear());
        assertEquals(31, date.getDayOfMonth());
        ERETime time = (ERETime) evaluate("20240131T101530000F");
        assertEquals(10, time.getHours());
        assertEquals(15, time.getMinutes());
    }

    @Test
    void errorsAreReported()
    {
        // A dangling operator, an unknown function name and an unclosed bracket each throw while
        // parsing.
        assertThrows(ExpressionException.class, () -> parser.parse("1 +"));
        assertThrows(ExpressionException.class, () -> parser.parse("unknownFunction(1)"));
        assertThrows(ExpressionException.class, () -> parser.parse("(1 + 2"));
    }

    @Test
    void anExpressionWithAUnaryMinusIsWrittenBackInInfix()
    {
        PostfixToInfixConverter converter = new PostfixToInfixConverter(new StandardInfixOperatorRules());
        // The converter is expected to keep the brackets the precedence needs and both unary minus
        // signs, giving back the input text.
        assertEquals("-(1 + 2) * 3 - -4",
            parser.parse("-(1 + 2) * 3 - -4").convert(converter).format(new InfixExpressionFormatter()));
    }
}
