/*
 * Checks how MatrixElement turns a cell's text into a Number. setValue parses the text, reports
 * whether it was accepted, and leaves zero when it is refused; losing focus recolours the field by
 * the same test.
 */
package elrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import org.junit.Test;

/**
 * Parsing of a matrix cell's text, and its colour when focus leaves it.
 */
public class MatrixElementTest {

    private static MatrixElement element(String text) {
        MatrixElement element = new MatrixElement(0, 0);
        element.setText(text);
        return element;
    }

    /**
     * Fails with the text itself as the message if the text is refused; otherwise returns the
     * parsed value as a double.
     */
    private static double value(String text) {
        MatrixElement element = element(text);
        assertTrue(text, element.setValue());
        return element.getValue().getValue();
    }

    @Test
    public void acceptsNumbersFractionsAndConstants() {
        assertEquals(0.5, value("1/2"), 0.0);
        // A decimal comma and spaces around the slash are both allowed: -1,5 / 2 gives -0.75.
        assertEquals(-0.75, value("-1,5 / 2"), 0.0);
        assertEquals(2.5, value("2,5"), 0.0);
        // pi and e parse to four-decimal values, 3.1416 and 2.7183, so the tolerance is tight.
        assertEquals(3.1416, value("pi"), 1e-9);
        assertEquals(2.7183, value("e"), 1e-9);
    }

    @Test
    public void rejectsOtherEntriesWithZero() {
        // Empty text, letters, a zero denominator, two slashes, a missing denominator and the
        // upper-case constant are all refused.
        for (String text : new String[]{"", "x", "1/0", "1/2/3", "3/", "PI"}) {
            MatrixElement element = element(text);
            assertFalse(text, element.setValue());
            assertEquals(text, 0.0, element.getValue().getValue(), 0.0);
        }
    }

    @Test
    public void leavingTheCellColoursIt() {
        MatrixElement element = element("x");
        // Focus loss is simulated by calling the listeners directly, so no window or focus is
        // needed. Only the red component is compared, and it differs between refused and accepted
        // text.
        FocusEvent lost = new FocusEvent(element, FocusEvent.FOCUS_LOST);
        for (FocusListener listener : element.getFocusListeners()) {
            listener.focusLost(lost);
        }
        assertEquals(255, element.getBackground().getRed());
        element.setText("1/3");
        for (FocusListener listener : element.getFocusListeners()) {
            listener.focusLost(lost);
        }
        assertEquals(201, element.getBackground().getRed());
    }
}
