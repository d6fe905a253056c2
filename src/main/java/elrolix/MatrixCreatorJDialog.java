/*
 * Shows an m x n grid of MatrixElement fields, built after the generated layout, and on OK copies
 * each cell's value into one of the two shared matrices of ElroLixMainJFrame. matrixNum chooses
 * the target: 0 writes matrix1, and any other value writes matrix2. matricesCreated[matrixNum] is
 * then set to true. The dialog hides itself after saving, while the window's close control
 * disposes it without saving, and label text comes from the elrolix/multilang resource bundle.
 */
package elrolix;

import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Mátrix létrehozására szolgáló JDialog.
 */
public class MatrixCreatorJDialog extends JDialog {

    /**
     * Cell size in pixels, with cells spaced two pixels apart. Cell (1, 2) therefore sits at x = 2
     * + 2·42 = 86, y = 2 + 1·27 = 29.
     */
    static final int FIELDHEIGHT = 25;
    static final int FIELDWIDTH = 40;

    /**
     * matrixNum picks the target matrix; m and n are the row and column counts of the grid.
     */
    private int matrixNum;
    private int m;
    private int n;

    /**
     * Creates new form MatrixCreatorJDialog
     */
    public MatrixCreatorJDialog(JFrame parent, String title, boolean modal, int matrixNum, int m, int n) {
        super(parent, title, modal);
        this.matrixNum = matrixNum;
        this.m = m;
        this.n = n;

        // initComponents creates panelMatrixFields, so it must run before createTextFields adds
        // cells to it.
        initComponents();

        createTextFields();
    }

    private void createTextFields() {
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                MatrixElement element = new MatrixElement(i, j);
                // Cells are added row by row, so cell (i, j) becomes the panel's component i * n +
                // j, the index the OK handler uses to find it. Positions are set directly with
                // setBounds.
                element.setBounds(2 + j * (FIELDWIDTH + 2), 2 + i * (FIELDHEIGHT + 2), FIELDWIDTH, FIELDHEIGHT);
                panelMatrixFields.add(element);
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings({"unchecked", "MismatchedQueryAndUpdateOfCollection"})
    private void initComponents() {
        labelTitleMDef = new javax.swing.JLabel();
        labelInfoMDef = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        panelMatrixFields = new javax.swing.JPanel();
        buttonMatrixCreate = new javax.swing.JButton();

        // Closing the window disposes the dialog without copying any values; only the OK button
        // saves.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        labelTitleMDef.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        labelTitleMDef.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ResourceBundle bundle = java.util.ResourceBundle.getBundle("elrolix/multilang");
        labelTitleMDef.setText(bundle.getString("Mcreation")); // NOI18N

        labelInfoMDef.setText(bundle.getString("MClabel1"));
        jLabel1.setText(bundle.getString("MClabel2")); // NOI18N

        javax.swing.GroupLayout panelMatrixFieldsLayout = new javax.swing.GroupLayout(panelMatrixFields);
        panelMatrixFields.setLayout(panelMatrixFieldsLayout);
        panelMatrixFieldsLayout.setHorizontalGroup(
                panelMatrixFieldsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
        );
        // The field panel asks for 280 pixels of height and may grow.
        panelMatrixFieldsLayout.setVerticalGroup(
                panelMatrixFieldsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 280, Short.MAX_VALUE)
        );

        buttonMatrixCreate.setText("OK"); // NOI18N
        buttonMatrixCreate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonMatrixCreateActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(panelMatrixFields, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(labelTitleMDef, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                .addComponent(labelInfoMDef)
                                                .addComponent(jLabel1))
                                        .addGap(0, 78, Short.MAX_VALUE))
                                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addComponent(buttonMatrixCreate)))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(labelTitleMDef)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(labelInfoMDef)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panelMatrixFields, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(buttonMatrixCreate)
                        .addContainerGap())
        );

        // pack sizes the dialog before setLocationRelativeTo(null) centres it on the screen, so
        // the centring uses the final size.
        pack();
        setLocationRelativeTo(null);
    }

    private void buttonMatrixCreateActionPerformed(java.awt.event.ActionEvent evt) {
        //save matrix in program
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                // Depends on the panel holding only the cells, in the order createTextFields added
                // them.
                MatrixElement element = (MatrixElement) panelMatrixFields.getComponent(i * n + j);

                // setValue() is called on each cell before getValue() reads it.
                element.setValue();
                // The target arrays must already be at least m x n.
                if (matrixNum == 0) {
                    ElroLixMainJFrame.matrix1[i][j] = element.getValue();
                } else {
                    ElroLixMainJFrame.matrix2[i][j] = element.getValue();
                }
                // The flag is set inside the loop, so with m or n of zero it is never set.
                ElroLixMainJFrame.matricesCreated[matrixNum] = true;
            }
        }

        // The dialog is hidden rather than disposed.
        this.setVisible(false);
    }

    /**
     * Each dialog has its own button and panel; a cell reaches the button through its window.
     */
    javax.swing.JButton buttonMatrixCreate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel labelInfoMDef;
    private javax.swing.JLabel labelTitleMDef;
    /**
     * Holds only MatrixElement cells, since the OK handler casts each component it reads.
     */
    javax.swing.JPanel panelMatrixFields;
}
