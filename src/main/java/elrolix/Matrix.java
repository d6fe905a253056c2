/*
 * Holds a matrix of Number elements and answers questions about it by row operations. The
 * constructor stores the array as given and at once runs Gauss–Jordan elimination on a copy. That
 * elimination also sets the rank field, which isIndependent, getRankAsString, isNilpotent and
 * getInverse read. Shape tests scan the stored array, and getSpecials gathers their localized
 * labels. getInverse and getDeterminant run their own eliminations on private copies, and every
 * elimination prints its intermediate steps to standard output.
 */
package elrolix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A mátrixot reprezentáló osztály.
 * Kezeli a műveleteket, vizsgálatokat.
 */
class Matrix {

    private Number[][] matrix;
    private int rows;
    private int columns;
    /**
     * Column counter kept across swapLines calls. Once a search runs past the last column it holds
     * that index, and calculateReducedStairsForm takes the larger of it and the returned column.
     */
    private int jmax = 0;
    /**
     * Number of pivots counted by makeCoefficientToOne. getInverse raises it by rows more and then
     * sets it back to rows.
     */
    private int rank = 0;
    /**
     * Power at which isNilpotent found a zero matrix. It only means something after isNilpotent
     * returned true, which is when getSpecials reads it.
     */
    private int nilpotentGrade = 1;
    private Number[][] reducedStairsForm;
    /**
     * Either +1 or -1, flipped once for each row swap made while building the determinant form.
     */
    private int determinantSignum = 1;

    /**
     * rows and columns come from the array's own shape, so the array must have at least one row.
     * The array is kept by reference.
     */
    public Matrix(Number[][] matrix) {
        this.matrix = matrix;
        rows = matrix.length;
        columns = matrix[0].length;
        reducedStairsForm = calculateReducedStairsForm();
    }

    public Number[][] getMatrix() {
        return matrix;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Scans row by row and stops at the first element whose isInteger() is false, so true means
     * every element passed.
     */
    public boolean isIntegerMatrix() {
        boolean isInteger = true;
        int i = 0;
        int j = 0;

        while (isInteger && i < rows && j < columns) {

            isInteger = matrix[i][j].isInteger();

            j++;
            if (j == columns) {
                j = 0;
                i++;
            }
        }
        return isInteger;
    }

    public String getDimension() {
        return rows + " x " + columns
                + (isSquare() ? ElroLixMainJFrame.locale.getString("square") : "");
    }

    /**
     * Each row gets at most one pivot and the pivot column moves right each row, so the rank can't
     * exceed rows or columns. Equality with the larger of the two therefore holds only for a
     * square matrix of full rank; a 2 x 3 matrix of rank 2 gives false.
     */
    public boolean isIndependent() {
        return rank == Math.max(rows, columns);

    }

    // Gauss-eliminációval
    public Number[][] calculateReducedStairsForm() {
        // Each row i gets a pivot column right of the previous one; the pivot is scaled to 1 and
        // cleared from every other row, above and below. Example [[2,4],[1,3]]: row 0 scales to
        // [1,2] and row 1 becomes [0,1]; row 1 then clears the 2 above, leaving the identity and
        // rank 2.
        Number[][] cloneMatrix = new Number[rows][columns];
        // The rank is recounted from zero; makeCoefficientToOne adds one per pivot.
        rank = 0;

        // it is protects the matrix from modification
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                cloneMatrix[i][j] = getMatrix()[i][j];
            }
        }

        // j carries the column across rows so pivots only move rightwards.
        int j = 0;
        for (int i = 0; i < rows; i++) {
            // swapLines returns the pivot column, past any columns that are zero from row i down.
            j = Math.max(swapLines(i, j, cloneMatrix), jmax);
            soutMatrix(cloneMatrix); //debug
            // A column index past the end means no pivots remain; the row is left as it is and
            // adds nothing to the rank.
            if (j < matrix[0].length) {
                System.out.println("Make coeff to 1 (i=" + i + "; j=" + j + "):");
                makeCoefficientToOne(i, j, cloneMatrix);
                soutMatrix(cloneMatrix); //debug
                System.out.println("Subtract:");
                subtractOtherLines(i, j, cloneMatrix);
                soutMatrix(cloneMatrix); //debug
            }
            // The next row starts searching one column right of this pivot.
            j++;
        }

        return cloneMatrix;
    }

    private void soutMatrix(Number[][] cloneMatrix) {
        for (int i = 0; i < cloneMatrix.length; i++) {
            System.out.println(Arrays.toString(cloneMatrix[i]));
        }
        System.out.println();
    }

    /**
     * Partial pivoting: among row i and the rows below, the entry of largest absolute getValue()
     * in column j is moved into row i. For example, column values 1, -5, 3 from row i down select
     * the -5 row. When the column is zero from row i down, it recurses on column j + 1 and returns
     * the column it settles on.
     */
    private int swapLines(int i, int j, Number[][] cloneMatrix) {
        // j is past the last column
        if (j >= cloneMatrix[0].length) {
            // Past the last column, the index is recorded in jmax so that every later row is
            // skipped as well.
            jmax = j;
            return j;
        }
        //search max initials
        double maxElement = Math.abs(cloneMatrix[i][j].getValue());
        int maxPosition = i;
        for (int k = i + 1; k < cloneMatrix.length; k++) {
            if (Math.abs(cloneMatrix[k][j].getValue()) > maxElement) {
                maxElement = Math.abs(cloneMatrix[k][j].getValue());
                maxPosition = k;
            }
        }

        if (maxElement != 0) {
            if (maxPosition != i) {
                // Only columns from j on are swapped, since both rows are already zero left of j
                // after earlier pivots cleared those columns.
                for (int k = j; k < cloneMatrix[0].length; k++) {
                    Number swap = cloneMatrix[i][k];
                    cloneMatrix[i][k] = cloneMatrix[maxPosition][k];
                    cloneMatrix[maxPosition][k] = swap;
                }
            }
        } // if j-th column is only zero from the i-th line on, move on to the next column
        else {
            if (j == cloneMatrix[0].length) {
                return j;
            }
            System.out.println("Increasing j: " + j + " -> " + (++j));
            jmax++;
            j = swapLines(i, j, cloneMatrix);
        }
        return j;
    }

    private void makeCoefficientToOne(int i, int j, Number[][] cloneMatrix) {

        // The pivot is read once before the loop, because the loop's first step overwrites
        // cloneMatrix[i][j] with 1; later entries would otherwise not be scaled. Entries left of j
        // are zero and are skipped.
        Number divideBy = cloneMatrix[i][j];
        for (int k = j; k < cloneMatrix[0].length; k++) {
            cloneMatrix[i][k] = cloneMatrix[i][k].divide(divideBy);
        }
        // Counts a pivot. getInverse also calls this method, so its calls raise rank too.
        rank++;
    }

    private static void subtractOtherLines(int i, int j, Number[][] cloneMatrix) {
        for (int k = 0; k < cloneMatrix.length; k++) {
            // skip i-th line
            if (k == i) {
                continue;
            }
            // The factor is read before the inner loop changes cloneMatrix[k][j]. Since the pivot
            // row holds 1 in column j, subtracting factor times that row zeroes column j in row k.
            // Example: factor 3 and pivot row [1, 2] turn [3, 7] into [0, 1].
            Number multiplicator = cloneMatrix[k][j];

            for (int l = j; l < cloneMatrix[0].length; l++) {
                cloneMatrix[k][l]
                        = cloneMatrix[k][l].subtract(cloneMatrix[i][l].multiplicate(multiplicator));

            }
        }
    }

    public Number[][] getReducedStairsForm() {
        return reducedStairsForm;
    }

    public int getRank() {
        return rank;
    }

    public String getRankAsString() {
        // Adds the '(linD)' label when the rank is below the row count, and '(linI)' otherwise.
        return rank + (rank < rows ? ElroLixMainJFrame.locale.getString("(linD)") : ElroLixMainJFrame.locale.getString("(linI)"));
    }

    public Number[][] getTransponated() {
        // Builds a new columns x rows array with entry (i, j) taken from (j, i); the element
        // objects are shared with the stored array.
        Number[][] transponated = new Number[columns][rows];
        for (int i = 0; i < transponated.length; i++) {
            for (int j = 0; j < transponated[0].length; j++) {
                transponated[i][j] = matrix[j][i];
            }
        }
        return transponated;
    }

    public boolean isSquare() {
        return rows == columns;
    }

    public boolean isDiagonal() {
        if (isSquare()) {
            boolean isDiagonal = true;
            int i = 0;
            int j = 0;
            // Walks column by column and fails at the first off-diagonal element whose
            // getReckoner() is not 0. A non-square matrix is never diagonal.
            while (isDiagonal && i < rows && j < columns) {
                if (i != j && matrix[i][j].getReckoner() != 0) {
                    isDiagonal = false;
                }
                i++;
                if (i == rows) {
                    i = 0;
                    j++;
                }
            }
            return isDiagonal;
        }

        return false;
    }

    public boolean isTriangle() {
        if (isSquare()) {
            // isUpperTriangle only checks entries right of the diagonal, so running it on the
            // transpose checks the entries below; either one being all zero counts.
            return (isUpperTriangle(matrix) || isUpperTriangle(getTransponated()));
        }

        return false;
    }

    /**
     * Visits every (i, j) with j > i row by row and returns false at the first element whose
     * getReckoner() is not 0. It uses this matrix's rows and columns, which match the argument
     * because isTriangle only passes square arrays. For a 1 x 1 matrix the loop never runs and the
     * result is true.
     */
    private boolean isUpperTriangle(Number[][] matrix) {
        int i = 0;
        int j = 1;
        while (i < rows - 1) {
            if (matrix[i][j].getReckoner() != 0) {
                return false;
            }
            j++;
            if (j == columns) {
                i++;
                j = i + 1;
            }
        }

        return true;
    }

    private boolean isSymmetric() {

        if (isSquare()) {
            int i = 0;
            int j = 1;
            while (i < rows - 1) {
                // Each pair across the diagonal is compared once by getValue(); the diagonal
                // itself is never checked.
                if (matrix[i][j].getValue() != matrix[j][i].getValue()) {
                    return false;
                }

                j++;
                if (j == columns) {
                    i++;
                    j = i + 1;
                }
            }
            return true;
        }

        return false;
    }

    private boolean isAntiSymmetric() {
        if (isSquare()) {
            int i = 0;
            // Unlike isSymmetric, the walk starts at j = i, so each diagonal element is compared
            // with its own negation and must be zero. [[0, 2], [-2, 0]] passes, while [[1, 0], [0,
            // -1]] fails at its first element.
            int j = 0;
            while (i < rows) {
                if (matrix[i][j].getValue() != -matrix[j][i].getValue()) {
                    return false;
                }

                j++;
                if (j == columns) {
                    i++;
                    j = i;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Avagy idempotens mátrix. Jelentem I, P^2=P
     */
    public boolean isProjector() {
        if (isSquare()) {
            // Squares the matrix and compares the result with the original element by element by
            // getValue(). The walk stops at the first mismatch, so reaching i == rows means every
            // element matched.
            Number[][] projector = getMultiplicated(this);
            int i = 0;
            int j = 0;
            while (i < rows && projector[i][j].getValue() == getMatrix()[i][j].getValue()) {
                j++;
                if (j == columns) {
                    i++;
                    j = 0;
                }
            }
            return (i == rows);
        }

        return false;
    }

    public boolean isNilpotent() {
        if (isSquare()) {
            // Reset so a grade from an earlier call does not carry over; getSpecials reads it
            // right after this method returns true.
            nilpotentGrade = 1;
            Number[][] cloneMatrix = new Number[rows][columns];

            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    cloneMatrix[i][j] = getMatrix()[i][j];
                }
            }
            // A zero matrix counts as nilpotent with grade 1.
            boolean isNilpotent = isAllZero(cloneMatrix);
            Matrix stepper = new Matrix(cloneMatrix);

            // stepper holds the current power and is multiplied by this matrix on each pass,
            // trying powers up to rank + 1. Example: [[0, 1], [0, 0]] has rank 1 and its square is
            // zero, so the result is true with grade 2. Each new Matrix runs its own elimination
            // and prints its steps.
            while (!isNilpotent && nilpotentGrade <= rank) {
                nilpotentGrade++;
                stepper = new Matrix(stepper.getMultiplicated(this));
                isNilpotent = isAllZero(stepper.getMatrix());
            }

            return isNilpotent;
        }

        return false;
    }

    /**
     * Row-major scan with getValue() == 0 that stops at the first nonzero element; the array must
     * be at least this matrix's size.
     */
    private boolean isAllZero(Number[][] cloneMatrix) {
        int i = 0;
        int j = 0;
        while (i < rows && cloneMatrix[i][j].getValue() == 0) {
            j++;
            if (j == columns) {
                i++;
                j = 0;
            }
        }
        return (i == rows);
    }

    public List<String> getSpecials() {
        // Each test adds its localized label on its own, so several labels can appear together.
        // The nilpotent label carries the grade that isNilpotent has just set.
        List<String> specials = new ArrayList<String>();
        //specials
        if (isDiagonal()) {
            specials.add(ElroLixMainJFrame.locale.getString("diagonal"));
        }
        if (isTriangle()) {
            specials.add(ElroLixMainJFrame.locale.getString("triangle"));
        }
        if (isSymmetric()) {
            specials.add(ElroLixMainJFrame.locale.getString("symmetric"));
        }
        if (isAntiSymmetric()) {
            specials.add(ElroLixMainJFrame.locale.getString("antisymmetric"));
        }
        if (isProjector()) {
            specials.add(ElroLixMainJFrame.locale.getString("projector"));
        }
        if (isNilpotent()) {
            specials.add(ElroLixMainJFrame.locale.getString("nilpotent") + "(" + nilpotentGrade + ")");
        }
        return specials;
    }

    public Number[][] getInverse() {
        if (isIndependent()) {
            System.out.println("\nGet inverse:");
            // theyAreIn[i] records the column chosen as row i's pivot. Rows are never swapped, so
            // this array later places each result row.
            byte[] theyAreIn = new byte[rows];
            // The augmented array is rows x 2·columns, and the identity in its right half collects
            // the same row operations.
            Number[][] cloneMatrix = new Number[rows][columns * 2];

            // make "augmented matrix" = original matrix & identity matrix
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    cloneMatrix[i][j] = getMatrix()[i][j];
                    cloneMatrix[i][j + columns]
                            = (i == j) ? new Number(1, 1) : new Number(0, 1);
                }
            }
            for (int i = 0; i < rows; i++) {
                byte j = 0;
                // search first unused column with filled element left side
                while (containsJ(i, j, theyAreIn) || cloneMatrix[i][j].getReckoner() == 0) {
                    j++;
                }
                theyAreIn[i] = j;
                soutMatrix(cloneMatrix); //debug
                System.out.println("Make coeff to 1:");
                makeCoefficientToOne(i, j, cloneMatrix);
                soutMatrix(cloneMatrix); // debug
                System.out.println("Subtract:");
                subtractOtherLines(i, j, cloneMatrix);
                soutMatrix(cloneMatrix); //debug
            }

            System.out.println("TheyAreIn: " + Arrays.toString(theyAreIn));
            // Example: for [[0, 1], [1, 0]], row 0 takes column 1 and row 1 takes column 0.
            // theyAreIn is then [1, 0], and the two right-half rows trade places.
            Number[][] cloneMatrix2 = new Number[rows][columns];
            for (int i = 0; i < rows; i++) {
                for (int k = 0; k < columns; k++) {
                    // The right half holds the result. Row i has its pivot in column theyAreIn[i],
                    // so it is row theyAreIn[i] of the inverse.
                    cloneMatrix2[theyAreIn[i]][k]
                            = cloneMatrix[i][k + columns];
                }
            }

            // Each makeCoefficientToOne call above raised rank once more, so it is set back to
            // rows, the full rank that isIndependent required.
            rank = rows;
            return cloneMatrix2;
        } else {
            // Every matrix that isIndependent rejects, including every non-square one, gets null.
            System.out.println("\nGet inverse: not possible.");
            return null;
        }
    }

    /**
     * Checks whether j is among the first i elements of theyAreIn.
     */
    private boolean containsJ(int i, byte j, byte[] theyAreIn) {
        // Stops at the first match, so k < i means j was found; with i = 0 the answer is false.
        int k = 0;
        while (k < i && theyAreIn[k] != j) {
            k++;

        }
        return k < i;

    }

    Number[][] getAdded(Matrix matrix2nd) {
        // Adds element by element over this matrix's shape, so matrix2nd must be at least as
        // large.
        Number[][] cloneMatrix = new Number[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                cloneMatrix[i][j] = getMatrix()[i][j].add(matrix2nd.getMatrix()[i][j]);
            }
        }
        return cloneMatrix;
    }
    
    Number[][] getMultiplicated(Matrix matrix2nd) {
        // Builds a rows x matrix2nd.columns result in which each entry sums products over k <
        // columns, so matrix2nd needs at least columns rows. Example: [[1, 2], [3, 4]] times the
        // column [5, 6] gives [17, 39].
        Number[][] cloneMatrix = new Number[rows][matrix2nd.columns];

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < matrix2nd.columns; j++) {
                // Each entry starts from new Number(0, 1), the same value getInverse writes off
                // the diagonal of the identity.
                cloneMatrix[i][j] = new Number(0, 1);

                for (int k = 0; k < columns; k++) {
                    cloneMatrix[i][j]
                            = cloneMatrix[i][j].add(getMatrix()[i][k].multiplicate(matrix2nd.getMatrix()[k][j]));
                }
            }
        }
        return cloneMatrix;
    }

    Number getDeterminant() {
        if (!isSquare()) {
            System.out.println("Get determinant: not possible.");
            return null;
        }
        // A square matrix below full rank has determinant zero, so no elimination is run.
        if (!isIndependent()) {
            System.out.println("Get determinant: Matrix isn't independent.");
            return new Number(0, 1);
        }
        System.out.println("Get determinant:");

        // The transformed array is upper triangular, so the determinant is its diagonal product
        // times the sign from row swaps. Example: [[0, 2], [3, 4]] is swapped to [[3, 4], [0, 2]]
        // with sign -1, giving 3·2·(-1) = -6.
        Number determinant = new Number(1, 1);

        Number[][] transformedMatrixToCalculateDeterminant = getTransformedMatrixToCalculateDeterminant();

        for (int i = 0; i < transformedMatrixToCalculateDeterminant.length; i++) {
            determinant = determinant.multiplicate(transformedMatrixToCalculateDeterminant[i][i]);
        }
        // determinantSignum is current here because the transformation above has just reset and
        // updated it.
        return determinant.multiplicate(new Number(determinantSignum, 1));
    }

    private Number[][] getTransformedMatrixToCalculateDeterminant() {
        Number[][] cloneMatrix = new Number[rows][columns];
        // Reset before the loop; each row may flip it once through swapToDeterminantForm.
        determinantSignum = 1;

        // it is protects the matrix from modification
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                cloneMatrix[i][j] = getMatrix()[i][j];
            }
        }

        // Row by row, a nonzero element is brought onto the diagonal and the column below it is
        // cleared. Entries above are left alone, which gives an upper triangular form.
        for (int i = 0; i < rows; i++) {
            System.out.println("Determinant transformation:");

            determinantSignum *= swapToDeterminantForm(i, cloneMatrix);
            subtractToDeterminantForm(i, cloneMatrix);

            soutMatrix(cloneMatrix); //debug
        }

        return cloneMatrix;
    }

    /**
     * swap row start with other where d[start][start] != 0 r < rows
     *
     * @return sign switch
     */
    private int swapToDeterminantForm(int start, Number[][] cloneMatrix) {
        // No swap is needed when the diagonal element's getReckoner() is nonzero, and the sign
        // stays.
        if (cloneMatrix[start][start].getReckoner() != 0) {
            return 1;
        }

        // search non null element in column
        int i = start + 1;
        // getDeterminant only reaches this for full-rank square matrices, whose remaining column
        // has a nonzero element below the diagonal for this search to find.
        while (cloneMatrix[i][start].getReckoner() == 0) {
            i++;
        }

        for (int j = 0; j < cloneMatrix[0].length; j++) {
            Number swap = cloneMatrix[start][j];
            cloneMatrix[start][j] = cloneMatrix[i][j];
            cloneMatrix[i][j] = swap;
        }

        // A row swap changes the determinant's sign.
        return -1;
    }

    private void subtractToDeterminantForm(int start, Number[][] cloneMatrix) {
        for (int i = start + 1; i < cloneMatrix.length; i++) {
            // The factor is computed before the inner loop overwrites cloneMatrix[i][start].
            // Subtracting a multiple of another row keeps the determinant unchanged, and columns
            // left of start are already zero in these rows.
            Number multiplicator = cloneMatrix[i][start].divide(cloneMatrix[start][start]);

            for (int j = start; j < cloneMatrix[0].length; j++) {
                cloneMatrix[i][j]
                        = cloneMatrix[i][j].subtract(cloneMatrix[start][j].multiplicate(multiplicator));
            }
        }
    }

}
