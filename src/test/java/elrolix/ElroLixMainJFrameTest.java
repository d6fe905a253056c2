/*
 * Drives the main window end to end, as a user would: each test opens the frame, presses its
 * buttons, fills the dimension and cell dialogs, and reads the resulting labels and panels.
 * Private fields of the frame and of the dialogs are reached by reflection. Dialogs are found by
 * polling Window.getWindows until one is showing. Buttons are clicked through invokeLater so that
 * a modal dialog blocks the event thread but not the test, and settle drains the queue before
 * anything is read. Some state lives in static fields of the frame class, so setup clears it and
 * teardown disposes every window.
 */
package elrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the main window, driven through its buttons, the dimension and cell dialogs and the
 * message boxes, as a user would. Needs a display (Xvfb on a machine without one).
 */
public class ElroLixMainJFrameTest {

    /**
     * A fresh frame for each test, created and shown on the event thread in startProgram.
     */
    private ElroLixMainJFrame frame;

    @Before
    public void startProgram() throws Exception {
        // The created flags are static, so they survive from one test to the next; without this
        // reset a test would start with the flags an earlier test left behind.
        ElroLixMainJFrame.matricesCreated[0] = false;
        ElroLixMainJFrame.matricesCreated[1] = false;
        // invokeAndWait makes sure the frame exists and is visible before the test body runs.
        SwingUtilities.invokeAndWait(() -> {
            frame = new ElroLixMainJFrame();
            frame.setVisible(true);
        });
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Every window is disposed, including a message box or dialog that a failing test left
            // open, so showing and message cannot pick it up in the next test.
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class and not its superclasses. The
        // unchecked cast to T means a wrong type fails at the caller's assignment.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * Polls up to 200 times at 50 ms intervals, about ten seconds in total, and returns the first
     * non-null result. Dialogs open asynchronously after an invokeLater click, so they must be
     * waited for.
     */
    private static <T> T waitFor(Callable<T> find) throws Exception {
        for (int i = 0; i < 200; i++) {
            T found = find.call();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the window did not show up");
    }

    private static <T extends Window> T showing(Class<T> type) throws Exception {
        return waitFor(() -> {
            for (Window window : Window.getWindows()) {
                // Hidden or disposed windows of the same class are skipped, so a dialog that has
                // already closed is never returned.
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    /**
     * Clicks later on the event thread, since a click may open a modal dialog.
     */
    private static void click(JButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    private static void settle() throws Exception {
        // Posts an empty task and waits for it, so every event queued before it, such as a click
        // or setText, has already run. While a modal dialog is open, its own event loop still runs
        // this task, so the call does not hang.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private void click(String button) throws Exception {
        // Clicks one of the frame's buttons by field name, then waits for the queue to drain.
        click((JButton) field(frame, button));
        settle();
    }

    /**
     * Closes the message box that shows up and returns its text.
     */
    private static String message() throws Exception {
        JOptionPane pane = waitFor(() -> {
            for (Window window : Window.getWindows()) {
                // A showing dialog whose content pane holds a JOptionPane as its first component
                // is taken to be the message box; other dialogs, such as the cell dialog, do not
                // match.
                if (window instanceof JDialog && window.isShowing()
                        && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
                    return (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                }
            }
            return null;
        });
        // Setting the pane's value closes its dialog the same way pressing OK does, which unblocks
        // the code that showed the box.
        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
        settle();
        return pane.getMessage().toString();
    }

    private static void dimensions(String rows, String columns) throws Exception {
        MatrixDimensionSetterJDialog dialog = showing(MatrixDimensionSetterJDialog.class);
        JTextField rowsField = field(dialog, "textFieldRows");
        JTextField columnsField = field(dialog, "textFieldColumns");
        // The fields are filled with invokeAndWait, so the click queued afterwards sees the new
        // text.
        SwingUtilities.invokeAndWait(() -> {
            rowsField.setText(rows);
            columnsField.setText(columns);
        });
        // There is no settle here: the next step waits for whichever window this button opens,
        // either the cell dialog or an error box.
        click((JButton) field(dialog, "buttonMatrixDimensionSet"));
    }

    /**
     * Fills the cell dialog row by row and confirms it with Enter in the last cell.
     */
    private static void cells(String... texts) throws Exception {
        // The panel's components are treated as the cell fields in row-major order. For example, a
        // 2 x 2 matrix given "1/2", "2,5", "pi", "e" has "1/2" and "2,5" as its first row.
        JPanel panel = showing(MatrixCreatorJDialog.class).panelMatrixFields;
        // This runs later rather than with invokeAndWait because the Enter handler may open a
        // modal message box, which would block the test thread.
        SwingUtilities.invokeLater(() -> {
            for (int k = 0; k < texts.length; k++) {
                ((JTextField) panel.getComponent(k)).setText(texts[k]);
            }
            Component last = panel.getComponent(texts.length - 1);
            // Enter is delivered directly to the last field's key listeners, bypassing the focus
            // system, so the field does not need focus.
            KeyEvent enter = new KeyEvent(last, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener listener : last.getKeyListeners()) {
                listener.keyPressed(enter);
            }
        });
        settle();
    }

    /**
     * The number of texts should equal rows times columns, because Enter is sent to the component
     * at index texts.length - 1.
     */
    private void addMatrix(String button, String rows, String columns, String... texts) throws Exception {
        click(button);
        dimensions(rows, columns);
        cells(texts);
    }

    private String text(String label) throws Exception {
        return ((JLabel) field(frame, label)).getText();
    }

    private String shown(String panel) throws Exception {
        // Joins the label texts with single spaces in component order, so 1 2 / 3 4 reads "1 2 3
        // 4" and an empty panel reads "".
        StringBuilder sb = new StringBuilder();
        for (Component label : ((JPanel) field(frame, panel)).getComponents()) {
            sb.append(sb.length() > 0 ? " " : "").append(((JLabel) label).getText());
        }
        return sb.toString();
    }

    @Test
    public void startShowsTitleIconAndInformationMenu() throws Exception {
        assertEquals("Matrix Analyzer", frame.getTitle());
        assertEquals(1, frame.getIconImages().size());
        JMenuBar menuBar = frame.getJMenuBar();
        assertEquals("Information", menuBar.getMenu(0).getText());
        assertEquals("Program", menuBar.getMenu(0).getItem(0).getText());
        assertEquals("Author", menuBar.getMenu(0).getItem(1).getText());
        // At start only A can be added; B's button and A's name label stay off until A exists.
        assertFalse(ElroLixMainJFrame.button2ndMatrix.isEnabled());
        assertFalse(((JLabel) field(frame, "labelM1name")).isVisible());
    }

    @Test
    public void addMatrixAAfterRejectingWrongDimensions() throws Exception {
        click("button1stMatrix");
        // Each pair is rejected: 0 and 11 fall outside 1 to 10, x is not a number, and a leading
        // space is refused as well. The dimension dialog stays open after each message, so
        // dimensions finds it again.
        for (String[] wrong : new String[][]{{"0", "2"}, {"2", "11"}, {"x", "2"}, {" 2", "2"}}) {
            dimensions(wrong[0], wrong[1]);
            assertEquals("Wrong matrix dimensions.\nRows and columns must be whole numbers from 1 to 10.",
                    message());
        }
        dimensions("2", "2");
        // The inputs are a fraction, a decimal comma, and the constants pi and e. The panel
        // truncates to three decimals, so pi shows as 3.141, not 3.142.
        cells("1/2", "2,5", "pi", "e");
        assertEquals("0.5 2.5 3.141 2.718", shown("panelM1"));
        assertTrue(((JLabel) field(frame, "labelM1name")).isVisible());
        assertTrue(ElroLixMainJFrame.button2ndMatrix.isEnabled());
    }

    @Test
    public void eachCellDialogReadsItsOwnCells() throws Exception {
        // Both target arrays are set directly, and both dialogs exist within a single event-thread
        // task when the first is confirmed. A's cell must read 5, not the 7 typed into B's dialog.
        ElroLixMainJFrame.matrix1 = new Number[1][1];
        ElroLixMainJFrame.matrix2 = new Number[1][2];
        SwingUtilities.invokeAndWait(() -> {
            MatrixCreatorJDialog first = new MatrixCreatorJDialog(frame, "A", false, 0, 1, 1);
            MatrixCreatorJDialog second = new MatrixCreatorJDialog(frame, "B", false, 1, 1, 2);
            ((JTextField) first.panelMatrixFields.getComponent(0)).setText("5");
            ((JTextField) second.panelMatrixFields.getComponent(0)).setText("7");
            first.buttonMatrixCreate.doClick();
        });
        assertEquals(5.0, ElroLixMainJFrame.matrix1[0][0].getValue(), 0.0);
    }

    @Test
    public void attributesOfA() throws Exception {
        // A = [0 2; 3 4]: det = 0·4 - 2·3 = -6, the rank is 2, and no special property applies,
        // which is shown as -.
        addMatrix("button1stMatrix", "2", "2", "0", "2", "3", "4");
        assertEquals("2 x 2 (square)", text("labelDimensions"));
        assertEquals("2 (linearly independent)", text("labelRank"));
        assertEquals("-6", text("labelDet"));
        assertEquals("-", text("labelSpecials"));
    }

    @Test
    public void fiveOrMoreSpecialsAreAbbreviated() throws Exception {
        // The zero 2 x 2 matrix has six properties. With five or more, each name is shortened, and
        // nilpotency has index 1 because A itself is zero.
        addMatrix("button1stMatrix", "2", "2", "0", "0", "0", "0");
        assertEquals("0 (linearly dependent)", text("labelRank"));
        assertEquals("diag., triangle, symm., antisymm., proj., nilp.(1)", text("labelSpecials"));
    }

    @Test
    public void reducedFormAndTransposeOfA() throws Exception {
        // For [1 2 3; 2 4 7], subtracting twice row 1 from row 2 gives [0 0 1], so the reduced
        // form is [1 2 0; 0 0 1]. A non-square matrix has no determinant.
        addMatrix("button1stMatrix", "2", "3", "1", "2", "3", "2", "4", "7");
        assertEquals("2 x 3", text("labelDimensions"));
        assertEquals("-", text("labelDet"));
        click("buttonReducedForm");
        assertEquals("Reduced row echelon form of A:", text("labelM3name"));
        assertEquals("1 2 0 0 0 1", shown("panelM3"));
        click("buttonTransponated");
        assertEquals("Transpose of A:", text("labelM3name"));
        assertEquals("1 2 2 4 3 7", shown("panelM3"));
    }

    @Test
    public void inverseOfA() throws Exception {
        // The inverse of [0 2; 3 4] is (1/-6)·[4 -2; -3 0] = [-2/3 1/3; 1/2 0]. The value -2/3
        // shows as -0.666 because the text is truncated.
        addMatrix("button1stMatrix", "2", "2", "0", "2", "3", "4");
        click("buttonInverted");
        assertEquals("Inverse of A:", text("labelM3name"));
        assertEquals("-0.666 0.333 0.5 0.0", shown("panelM3"));
    }

    @Test
    public void inverseErrorTellsWhy() throws Exception {
        // Rows 1 2 and 2 4 are dependent, giving rank 1 < 2. After reset, a 1 x 2 matrix produces
        // the non-square reason instead, and panelM3 stays empty both times.
        addMatrix("button1stMatrix", "2", "2", "1", "2", "2", "4");
        click("buttonInverted");
        assertEquals("The inverse of A does not exist:\nits rank is less than its dimension.", message());
        click("buttonReset");
        addMatrix("button1stMatrix", "1", "2", "1", "2");
        click("buttonInverted");
        assertEquals("The inverse of A does not exist:\nA is not a square matrix.", message());
        assertEquals("", shown("panelM3"));
    }

    @Test
    public void productsWithOwnMatrixB() throws Exception {
        // A is 2 x 3 and B is 3 x 2, so AB is 2 x 2 and BA is 3 x 3. For example, AB's first entry
        // is 1·1 + 2·0 + 3·1 = 4. A+B fails because the sizes differ.
        addMatrix("button1stMatrix", "2", "3", "1", "2", "3", "4", "5", "6");
        addMatrix("button2ndMatrix", "3", "2", "1", "0", "0", "1", "1", "1");
        assertEquals("1 0 0 1 1 1", shown("panelM2"));
        assertEquals("Attributes of matrix A:", text("labelAttributionsName"));
        click("buttonAB");
        assertEquals("A\u00b7B:", text("labelM3name"));
        assertEquals("4 5 10 11", shown("panelM3"));
        click("buttonBA");
        assertEquals("B\u00b7A:", text("labelM3name"));
        assertEquals("1 2 3 4 5 6 5 7 9", shown("panelM3"));
        click("buttonAplusB");
        assertEquals("A+B cannot be calculated:\nthe dimensions do not fit.", message());
    }

    @Test
    public void sumWithCloneOfA() throws Exception {
        addMatrix("button1stMatrix", "2", "3", "1", "2", "3", "4", "5", "6");
        // Instead of typing, B's dimension dialog uses its clone button, so B becomes a copy of A.
        // A+B then doubles every entry, while both products fail because 2 x 3 times 2 x 3 never
        // fits.
        click("button2ndMatrix");
        click((JButton) field(showing(MatrixDimensionSetterJDialog.class), "buttonCloneFirstMatrix"));
        settle();
        assertEquals("1 2 3 4 5 6", shown("panelM2"));
        click("buttonAplusB");
        assertEquals("A+B:", text("labelM3name"));
        assertEquals("2 4 6 8 10 12", shown("panelM3"));
        click("buttonAB");
        assertEquals("A\u00b7B cannot be calculated:\nthe dimensions do not fit.", message());
        click("buttonBA");
        assertEquals("B\u00b7A cannot be calculated:\nthe dimensions do not fit.", message());
    }

    @Test
    public void resetClearsBothMatrices() throws Exception {
        addMatrix("button1stMatrix", "1", "1", "3");
        addMatrix("button2ndMatrix", "1", "1", "4");
        // An operation first fills panelM3, so the reset below must also clear a result, not only
        // A and B.
        click("buttonAplusB");
        click("buttonReset");
        assertEquals("", shown("panelM1") + shown("panelM2") + shown("panelM3"));
        assertEquals("Attributes of the matrix:", text("labelAttributionsName"));
        assertFalse(((JLabel) field(frame, "labelAttributionsName")).isVisible());
        assertFalse(((JButton) field(frame, "buttonAplusB")).isVisible());
        assertTrue(ElroLixMainJFrame.button1stMatrix.isEnabled());
        assertFalse(ElroLixMainJFrame.button2ndMatrix.isEnabled());
        assertFalse(ElroLixMainJFrame.buttonReset.isEnabled());
    }

    @Test
    public void informationAboutProgramAndAuthor() throws Exception {
        // Each menu item is clicked later because it opens a modal message box; message then
        // closes the box and returns its HTML text.
        SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(0).getItem(0).doClick());
        String program = message();
        assertTrue(program, program.contains("Matrix analyzer program, version <b>1.2</b>"));
        assertTrue(program, program.contains("1.2 version <i>(2017-11-12)</i>"));
        assertTrue(program, program.contains("1.0 version <i>(2017-10-30)</i>"));
        SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(0).getItem(1).doClick());
        assertTrue(message().contains("Made by: <b>"));
    }
}
