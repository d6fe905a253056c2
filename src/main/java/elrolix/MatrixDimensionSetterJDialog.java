/*
 * Collects a row and column count for one of the two matrices held in static fields of
 * ElroLixMainJFrame, allocates an empty Number array of that size and then opens
 * MatrixCreatorJDialog with the same sizes so the entries can be filled in. Clicking OK and
 * pressing Enter in either field both go through the OK handler, which rejects any size outside 1
 * to 10 with one localized error message. For the second matrix a clone button instead copies
 * matrix1 element by element into a fresh matrix2 and marks it as created without opening the
 * creator. The static caretSetter listener is also attached to the matrix cell fields.
 */
package elrolix;

import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Asks for the size of matrix1 or matrix2, allocates that array in ElroLixMainJFrame and
 * opens MatrixCreatorJDialog. For the second matrix it can instead copy the first.
 */
public class MatrixDimensionSetterJDialog extends javax.swing.JDialog {

    /**
     * Row and column counts read by the OK handler and passed on to MatrixCreatorJDialog; being
     * static, they are shared by every instance of this dialog.
     */
    protected static int m;
    protected static int n;
    /**
     * 0 selects matrix1 and any other value selects matrix2. Each dialog keeps its own.
     */
    protected int matrixNumber;
    /**
     * Selects the whole text of the field when it gains focus.
     */
    static FocusListener caretSetter = new java.awt.event.FocusListener() {

        @Override
        public void focusGained(java.awt.event.FocusEvent fe) {
            // The cast requires every component this listener is attached to to be a JTextField;
            // the dialog's two fields and each MatrixElement cell meet that.
            final JTextField component = (JTextField) fe.getComponent();
            component.selectAll();
            
        }

        @Override
        public void focusLost(java.awt.event.FocusEvent fe) {
        }
    };
    
    /**
     * With matrixNum 0 the clone button is hidden, so copying matrix1 is offered only while sizing
     * matrix2. The dialog is packed and centred by initComponents but not shown here, so the
     * caller must make it visible.
     */
    public MatrixDimensionSetterJDialog(JFrame parent, String title, boolean modal, int matrixNum) {
        super(parent, title, modal);
        matrixNumber = matrixNum;

        initComponents();
        if (matrixNum == 0) {
            buttonCloneFirstMatrix.setVisible(false);
        }
        textFieldRows.addFocusListener(caretSetter);
        textFieldColumns.addFocusListener(caretSetter);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        labelTitleMDS = new javax.swing.JLabel();
        labelRows = new javax.swing.JLabel();
        textFieldRows = new javax.swing.JTextField();
        labelX = new javax.swing.JLabel();
        labelColumns = new javax.swing.JLabel();
        textFieldColumns = new javax.swing.JTextField();
        buttonMatrixDimensionSet = new javax.swing.JButton();
        buttonCloneFirstMatrix = new javax.swing.JButton();

        // Style 1 is Font.BOLD.
        labelTitleMDS.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        labelTitleMDS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Label texts come from this bundle, while the error dialog and the creator's title are
        // read from ElroLixMainJFrame.locale instead.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("elrolix/multilang"); // NOI18N
        labelTitleMDS.setText(bundle.getString("setMdimension")); // NOI18N

        labelRows.setText(bundle.getString("rows:")); // NOI18N

        textFieldRows.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                textFieldKeyPressed(evt);
            }
        });

        labelX.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelX.setText("X");
        labelX.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        labelColumns.setText(bundle.getString("columns:")); // NOI18N

        textFieldColumns.setMaximumSize(new java.awt.Dimension(6, 20));
        textFieldColumns.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                textFieldKeyPressed(evt);
            }
        });

        buttonMatrixDimensionSet.setText("OK");
        buttonMatrixDimensionSet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonMatrixDimensionSetActionPerformed(evt);
            }
        });

        buttonCloneFirstMatrix.setText(bundle.getString("clone1stM")); // NOI18N
        buttonCloneFirstMatrix.setToolTipText(bundle.getString("cloneToolTip")); // NOI18N
        buttonCloneFirstMatrix.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonCloneFirstMatrixActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelTitleMDS, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(labelRows)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(textFieldRows, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(labelX, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addComponent(labelColumns, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(buttonCloneFirstMatrix)
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(buttonMatrixDimensionSet, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 50, Short.MAX_VALUE)
                            .addComponent(textFieldColumns, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addGap(7, 7, 7))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTitleMDS)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(textFieldRows, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelRows)
                    .addComponent(labelColumns)
                    .addComponent(textFieldColumns, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelX))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonMatrixDimensionSet)
                    .addComponent(buttonCloneFirstMatrix))
                .addContainerGap())
        );

        pack();
        // A null argument centres the dialog on the screen rather than over the parent.
        setLocationRelativeTo(null);
    }

    /**
     * Accepts only whole numbers from 1 to 10 in both fields; for example rows 3 and columns 12
     * fail the range check and show the error, and the matrix array is not replaced.
     */
    private void buttonMatrixDimensionSetActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Non-numeric or empty text makes Integer.valueOf throw NumberFormatException, which
            // reaches the same catch block as a failed range check.
            m = Integer.valueOf(textFieldRows.getText());
            n = Integer.valueOf(textFieldColumns.getText());
            if (m < 1 || m > 10 || n < 1 || n > 10) {
                // Thrown deliberately so that range errors reuse the single error message below.
                throw new NumberFormatException();
            } else {
                //create the array that belongs to the matrix number
                if (matrixNumber == 0) {
                    // The new array holds only null entries until its cells are filled in.
                    ElroLixMainJFrame.matrix1 = new Number[m][n];
                } else {
                    ElroLixMainJFrame.matrix2 = new Number[m][n];
                }
                // The dialog is hidden, not disposed, before the creator opens.
                this.setVisible(false);

                // run() is called directly, so the creator is built and shown on the current
                // thread; because it is modal, its setVisible(true) returns only after it closes.
                new Runnable() {
                    @Override
                    public void run() {
                        // The parent was passed as a JFrame to the constructor, so casting
                        // getParent() back to JFrame holds.
                        new MatrixCreatorJDialog((JFrame) MatrixDimensionSetterJDialog.this.getParent(), ElroLixMainJFrame.locale.getString("Mcreation"), true, matrixNumber, m, n).setVisible(true);
                    }
                }.run();
            }
        } catch (NumberFormatException ex) {
            // The dialog stays open after the message so the user can correct the fields and try
            // again.
            JOptionPane.showMessageDialog(this,
                    ElroLixMainJFrame.locale.getString("wrongMdimensions1") + "\n" + ElroLixMainJFrame.locale.getString("wrongMdimensions2"),
                    ElroLixMainJFrame.locale.getString("nfe"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    private void textFieldKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter in either field runs the same validation as clicking OK.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            buttonMatrixDimensionSet.doClick();
        }
    }

    /**
     * Requires matrix1 to be allocated with at least one row, because the sizes are read from
     * matrix1 and matrix1[0]. Only the Number references are copied, so both matrices point at the
     * same element objects; Number exposes no setters and its arithmetic methods return new
     * objects.
     */
    private void buttonCloneFirstMatrixActionPerformed(java.awt.event.ActionEvent evt) {
        int rows = ElroLixMainJFrame.matrix1.length;
        int columns = ElroLixMainJFrame.matrix1[0].length;
        ElroLixMainJFrame.matrix2 = new Number[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                ElroLixMainJFrame.matrix2[i][j] = ElroLixMainJFrame.matrix1[i][j];
            }
        }
        // Index 1 flags the second matrix as filled; for example a 2 by 3 matrix1 yields a 2 by 3
        // matrix2 with the same entries.
        ElroLixMainJFrame.matricesCreated[1] = true;
        this.setVisible(false);
    }

    private javax.swing.JButton buttonCloneFirstMatrix;
    private javax.swing.JButton buttonMatrixDimensionSet;
    private javax.swing.JLabel labelColumns;
    private javax.swing.JLabel labelRows;
    private javax.swing.JLabel labelTitleMDS;
    private javax.swing.JLabel labelX;
    private javax.swing.JTextField textFieldColumns;
    private javax.swing.JTextField textFieldRows;
}
