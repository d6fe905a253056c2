/*
 * Checks Matrix results on matrices built from compact row strings. Each cell is parsed by
 * MatrixElement, and the test compares flattened reduced forms and inverses, ranks, lists of
 * special-property names and determinants.
 */
package elrolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * Rules of Matrix, on matrices whose cells are parsed by MatrixElement as in the cell dialog.
 */
public class MatrixTest {

    /**
     * Builds a Matrix from rows such as "0 1 / 1 0", each cell read by MatrixElement.
     */
    static Matrix matrix(String rows) {
        // Rows are split on / and cells on runs of spaces, so "0 1 / 1 0" is 2 x 2. Because the
        // slash separates rows, a fraction cannot be written as a cell here.
        String[] lines = rows.split("/");
        Number[][] numbers = new Number[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            String[] cells = lines[i].trim().split(" +");
            numbers[i] = new Number[cells.length];
            for (int j = 0; j < cells.length; j++) {
                MatrixElement element = new MatrixElement(i, j);
                element.setText(cells[j]);
                // The accepted flag is ignored, so a refused cell would enter the matrix as zero.
                element.setValue();
                numbers[i][j] = element.getValue();
            }
        }
        return new Matrix(numbers);
    }

    private static String text(Number[][] numbers) {
        StringBuilder sb = new StringBuilder();
        for (Number[] row : numbers) {
            sb.append(sb.length() > 0 ? " / " : "");
            for (int j = 0; j < row.length; j++) {
                // Adding 0.0 turns -0.0 into 0.0, so a negative zero from elimination prints the
                // same as zero.
                sb.append(j > 0 ? " " : "").append(row[j].getValue() + 0.0);
            }
        }
        return sb.toString();
    }

    @Test
    public void inverseFollowsThePivotColumns() {
        // This is a permutation matrix, so its inverse equals its transpose, [0 0 1; 1 0 0; 0 1
        // 0].
        assertEquals("0.0 0.0 1.0 / 1.0 0.0 0.0 / 0.0 1.0 0.0",
                text(matrix("0 1 0 / 0 0 1 / 1 0 0").getInverse()));
    }

    @Test
    public void reducedFormSkipsSeveralZeroColumns() {
        // In a, the pivots sit in columns 1 and 4 with two zero columns between them. In b, the
        // row with 2 leads and is scaled to 1, giving -1/2 in column 3, and the last row cancels
        // to zero.
        Matrix a = matrix("1 0 0 0 / 0 0 0 1");
        assertEquals("1.0 0.0 0.0 0.0 / 0.0 0.0 0.0 1.0", text(a.getReducedStairsForm()));
        assertEquals(2, a.getRank());

        Matrix b = matrix("0 0 0 1 / 2 0 -1 0 / 0 0 0 -1");
        assertEquals("1.0 0.0 -0.5 0.0 / 0.0 0.0 0.0 1.0 / 0.0 0.0 0.0 0.0",
                text(b.getReducedStairsForm()));
        assertEquals(2, b.getRank());
        assertEquals("2 (linearly dependent)", b.getRankAsString());
    }

    @Test
    public void antisymmetricNeedsEveryDiagonalEntryZero() {
        // [0 1; -1 5] is opposite across the diagonal but has a 5 on it, so it is not
        // antisymmetric. A single nonzero cell counts as diagonal, triangle and symmetric.
        assertEquals(Arrays.asList(), matrix("0 1 / -1 5").getSpecials());
        assertEquals(Arrays.asList("diagonal", "triangle", "symmetric"), matrix("2").getSpecials());
        assertEquals(Arrays.asList("antisymmetric"), matrix("0 1 / -1 0").getSpecials());
    }

    @Test
    public void specialsOfSquareMatrices() {
        // The shift matrix has a nonzero square and a zero cube, so it is nilpotent of index 3. [1
        // 0; 0 0] squared is itself, making it a projector. The 2 x 3 matrix has no specials at
        // all.
        assertEquals(Arrays.asList("triangle", "nilpotent(3)"),
                matrix("0 1 0 / 0 0 1 / 0 0 0").getSpecials());
        assertEquals(Arrays.asList("diagonal", "triangle", "symmetric", "projector"),
                matrix("1 0 / 0 0").getSpecials());
        assertEquals(Arrays.asList("symmetric"), matrix("1 2 / 2 1").getSpecials());
        assertEquals(Arrays.asList(), matrix("1 2 3 / 4 5 6").getSpecials());
    }

    @Test
    public void determinantKeepsItsSignWhenAskedAgain() {
        // Called twice: the second call must also give -6, so computing the determinant must not
        // change the matrix or the sign of the result.
        Matrix a = matrix("0 2 / 3 4");
        assertEquals(-6.0, a.getDeterminant().getValue(), 0.0);
        assertEquals(-6.0, a.getDeterminant().getValue(), 0.0);
    }

    @Test
    public void determinantOfDependentOrNonSquareMatrices() {
        assertEquals(0.0, matrix("1 2 / 2 4").getDeterminant().getValue(), 0.0);
        // Dependent rows give 0, while a non-square matrix has no determinant at all and returns
        // null.
        assertNull(matrix("1 2 3 / 4 5 6").getDeterminant());
    }
}
