/*
 * Checks Number as a fraction, getReckoner over getDenominator: every operation returns a reduced
 * result, zero is stored as 0/1, and toString truncates the decimal value to three places.
 */
package elrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Fraction arithmetic and simplification of Number.
 */
public class NumberTest {

    private static String fraction(Number number) {
        return number.getReckoner() + "/" + number.getDenominator();
    }

    @Test
    public void arithmeticSimplifiesTheResult() {
        Number half = new Number(1, 2);
        Number third = new Number(1, 3);
        // 1/2 + 1/3 = 5/6, 1/2 - 1/3 = 1/6, the product is 1/6 and the quotient is 3/2, each
        // already in lowest terms.
        assertEquals("5/6", fraction(half.add(third)));
        assertEquals("1/6", fraction(half.subtract(third)));
        assertEquals("1/6", fraction(half.multiplicate(third)));
        assertEquals("3/2", fraction(half.divide(third)));
        assertEquals("0/1", fraction(half.subtract(half)));
    }

    @Test
    public void divisionByZeroGivesZero() {
        // Division by zero does not throw; it returns zero as 0/1.
        assertEquals("0/1", fraction(new Number(1, 2).divide(new Number(0, 1))));
    }

    @Test
    public void integerTestAndTruncatedText() {
        assertTrue(new Number(6, 3).isInteger());
        assertTrue(new Number(0, 5).isInteger());
        assertFalse(new Number(1, 2).isInteger());
        // 2/3 is truncated to 0.666. Whole numbers keep a .0 and are never written in exponent
        // form, even at 20000000.
        assertEquals("0.666", new Number(2, 3).toString());
        assertEquals("-1.5", new Number(-3, 2).toString());
        assertEquals("3000000.0", new Number(3000000, 1).toString());
        assertEquals("20000000.0", new Number(20000000, 1).toString());
    }
}
