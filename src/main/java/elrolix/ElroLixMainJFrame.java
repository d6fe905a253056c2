/*
 * Builds the main window of a matrix analysis program: the user enters up to two matrices, sees
 * properties of the first one, and displays derived or combined matrices in a third panel. The
 * handlers open a dimension dialog and then read the static arrays matrix1 and matrix2 and the
 * matricesCreated flags, which they expect to be filled by the time the dialog returns.
 * paintMatrix(int) wraps an array in a Matrix, stores it in matrixList and draws it as absolutely
 * positioned labels. The operation buttons take matrixList[0] and, for A+B, AB and BA,
 * matrixList[1], and draw the result with paintMatrix(Matrix). The reset button clears the arrays,
 * flags, panels and labels and returns the buttons to their starting state.
 */
package elrolix;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Ez az osztály felelős a fő ablak elkészítéséért és kezeléséért.
 * 
 * @version 1.2
 */
public class ElroLixMainJFrame extends javax.swing.JFrame {

    /**
     * Static and package-visible, so it is shared by every frame instance and reachable from other
     * classes in the package; in this class it is only read by paintMatrix(0) and replaced by an
     * empty 0x0 array on reset.
     */
    static Number[][] matrix1;                          //az első mátrix feltöltve számokkal
    /**
     * Same role as matrix1 for the second matrix; paintMatrix(1) reads it only after
     * matricesCreated[1] is true.
     */
    static Number[][] matrix2;                          //a második mátrix feltöltve számokkal
    /**
     * Index 0 belongs to the first matrix and index 1 to the second; every operation handler
     * checks these flags before touching matrixList, and reset sets both back to false.
     */
    static boolean[] matricesCreated = {false, false};  //jelzi, hogy elkészült-e a.) az első, b.) a második mátrix
    /**
     * Slot 0 holds the Matrix built from matrix1 and slot 1 the one built from matrix2;
     * paintMatrix(int) replaces the slot each time it runs, and the operation handlers read only
     * from here, never from the raw arrays.
     */
    private static Matrix[] matrixList = new Matrix[2]; //a mátrixokat ebben a listában tároljuk a műveletekhez
    /**
     * Together with a 1 pixel gap, this gives a vertical step of 13 pixels per row in both
     * paintMatrix methods.
     */
    private static final int LABELHEIGHT = 12;          //a mátrixértékeket megjelenítő JLabelek magassága
    /**
     * Together with a 1 pixel gap, this gives a horizontal step of 37 pixels per column, so a
     * value wider than 36 pixels is clipped by its label.
     */
    private static final int LABELWIDTH = 36;           //a mátrixértékeket megjelenítő JLabelek szélessége
    /**
     * Loaded once when the class is initialised; ResourceBundle.getBundle throws
     * MissingResourceException if no bundle named elrolix/multilang is found, and every runtime
     * text outside initComponents is looked up here.
     */
    static final ResourceBundle locale = ResourceBundle.getBundle("elrolix/multilang"); //a program nyelvi csomagja
    /**
     * Shown in bold in the program information dialog next to the localized program name.
     */
    private static final String VERSION = "1.2";        //a mostani verzió száma
 
    /** 
    * Creates new form ElroLixMainJFrame.
    */
    public ElroLixMainJFrame() {
        // Must run before anything else in the constructor, because the icon, the hidden elements
        // and all handlers use components that initComponents creates.
        initComponents();
       
        //ikon csomagolása
        ImageIcon img = new ImageIcon(getClass().getResource("/elrolix/icon.png"));
        // The icon is read from the classpath resource /elrolix/icon.png, so it has to be packaged
        // next to the classes.
        setIconImage(img.getImage());
        
        //ne jelenjenek meg kezdéskor, csak a program futása közben
        hideUnusedElements();
    }//konstruktor vége
    
    /**
    * Elrejti azokat az elemeket, amelyek csak egy mátrix létrehozása után
    * jelennek meg.
    */
    private void hideUnusedElements() {
        //1. mátrix
        labelM1name.setVisible(false);
        // Called from the constructor and from clearMatrices, so the set of components hidden here
        // defines the empty starting screen; each one is made visible again only by the handler
        // that fills it.
        labelM2name.setVisible(false);
        labelAttributionsName.setVisible(false);
        labelDimensionName.setVisible(false);
        labelDimensions.setVisible(false);
        labelRankName.setVisible(false);
        labelRank.setVisible(false);
        labelDetName.setVisible(false);
        labelDet.setVisible(false);
        labelSpecialsName.setVisible(false);
        labelSpecials.setVisible(false);
        buttonTransponated.setVisible(false);
        buttonReducedForm.setVisible(false);
        buttonInverted.setVisible(false);
        //2. mátrix
        labelOperations.setVisible(false);
        // The operation buttons need both matrices, so they stay hidden until the second matrix
        // has been entered.
        buttonAplusB.setVisible(false);
        buttonAB.setVisible(false);
        buttonBA.setVisible(false);
        //3. mátrix
        labelM3name.setVisible(false);
    }
    
    /**
    * Megnyitja a mátrix méretének megadására szolgáló dialógus ablakot.
    * 
    * mapping table for matrix iterator:
    * 0-first
    * 1-second
    * 
    * @param num Az elkészíteni kívánt mátrix index-száma.
    */
    void createDimJDialog(final int num) {
        // run() is called directly rather than through an event queue, so the dialog is created
        // and shown synchronously on the calling thread before this method returns.
        new Runnable() {
            public void run() {
                // The third argument is true and num tells the dialog which matrix it is building;
                // the button handlers read matricesCreated right after createDimJDialog returns,
                // so they rely on the dialog blocking until it is closed.
                new MatrixDimensionSetterJDialog(ElroLixMainJFrame.this, locale.getString("MdimensionSelection"), true, num).setVisible(true);
            }
        }.run();
    }//createDimJDialog vége
    
    /**
    * Létrehozza és megjeleníti a globálisan elérhető mátrixok közül
    * a megadott indexűt a hozzá tartozó panelen.
    * 
    * @param num Megadja a megjelenítendő mátrix listarészét. 
    */
    private void paintMatrix(int num){
        //a megadott mátrix elkészítése a globális tömbből
        if (num == 0) {
            // A new Matrix is built from the shared array on every call, so matrixList always
            // reflects the array's contents at the time of the most recent paint.
            matrixList[num] = new Matrix(matrix1);
        } else {
            matrixList[num] = new Matrix(matrix2);
        }
        
        //a num-hoz megfelelő panelt kiválasztjuk, ahová majd kirakjuk a mátrixot
        JPanel[] panelArray = new JPanel[2];
        // The array maps the matrix index to its panel: 0 draws on panelM1, any other value on
        // panelM2, matching the if/else above.
        panelArray[0] = panelM1;
        panelArray[1] = panelM2;
        
        //szükséges tudni, hogy csak egész számokat tartalmaz-e a mátrix
        boolean isInteger = matrixList[num].isIntegerMatrix();
        
        //végigmegyek az elemeken
        for (int i = 0; i < matrixList[num].getRows(); i++) {
            for (int j = 0; j < matrixList[num].getColumns(); j++) {
                // Cells are read through getMatrix() on each pass, and toString() of the stored
                // Number is used as the raw label text.
                String labelString = matrixList[num].getMatrix()[i][j].toString();
                
                //egész mátrix esetén levágjuk a tizedespont utáni részt
                if (isInteger) {
                    // Only when every entry is integral is the text cut before the decimal point,
                    // so "3.0" shows as "3" while a matrix with any fraction keeps all its digits.
                    int pointPos = labelString.indexOf(".");
                    labelString = labelString.substring(0, pointPos);
                }
                
                //létrehozzuk a JLabel-t spec. pozícióval, szélességgel, ezt rakjuk a panelra
                JLabel label = new JLabel(labelString);
                // Cell (i, j) lands at x = 1 + 37j and y = 1 + 13i; for example row 2, column 3
                // gets x = 112 and y = 27, with a 36x12 box.
                label.setBounds(1 + (LABELWIDTH + 1) * j, 1 + (LABELHEIGHT + 1) * i, LABELWIDTH, LABELHEIGHT);
                // Labels are added to the chosen panel without clearing it first; clearing happens
                // only in clearMatrices.
                panelArray[num].add(label);
            }//j végig az oszlopokon
        }//i végigmegyek a sorokon, mászok 13-at lefelé

        //a mátrix nevének megjelenítése
        if (num == 0) {
            // The name label is revealed only after the values have been placed, so an empty panel
            // is never labelled.
            labelM1name.setVisible(true);
        } else {
            labelM2name.setVisible(true);
        }
        
    }//paintMatrix(int) vége
    
    /**
    * Megjeleníti a kapott mátrixot a harmadik panelen.
    * 
    * @param matrix A mátrix amit meg szeretnénk jeleníteni.
    */
    private void paintMatrix(Matrix matrix) {
        //panelM3-on minden legyen törölve, mivel csak a szerkesztett mátrixot jelezzük ki
        panelM3.removeAll();
        
        //szükséges tudni, hogy csak egész számokat tartalmaz-e a mátrix
        boolean isInteger = matrix.isIntegerMatrix();
        
        //végigmegyek az elemeken
        for (int i = 0; i < matrix.getRows(); i++) {
            // Same walk as paintMatrix(int), but the source is the Matrix passed in, typically the
            // result of an operation, and the target is always panelM3.
            for (int j = 0; j < matrix.getColumns(); j++) {
                // The label text comes from the Number's toString(), as for the first two panels.
                String labelString = matrix.getMatrix()[i][j].toString();
                
                //egész mátrix esetén levágjuk a tizedespont utáni részt
                if (isInteger) {
                    // Trims the fractional part only when the whole result matrix is integral, for
                    // example "-2.0" becomes "-2".
                    int pointPos = labelString.indexOf(".");
                    labelString = labelString.substring(0, pointPos);
                }
                
                //létrehozzuk a JLabel-t spec. pozícióval, szélességgel
                JLabel label = new JLabel(labelString);
                // Uses the same 37 by 13 pixel grid as the first two panels, so results line up in
                // the same way as the inputs.
                label.setBounds(1 + (LABELWIDTH + 1) * j, 1 + (LABELHEIGHT + 1) * i, LABELWIDTH, LABELHEIGHT);
                // Because panelM3 was emptied at the start, only the latest result is ever on
                // screen.
                panelM3.add(label);
            }//j végig az oszlopokon
        }//i végigmegyek a sorokon, mászok 13-mal lefelé

        //újrakirajzolás
        repaint();
    }//paintMatrix(Matrix) vége
    
    /**
    * Letörli a paneleken lévő mátrixokat, és visszaállítja a feliratokat.
    */
    private void clearMatrices() {
        //letörlés
        panelM1.removeAll();
        // All three panels are emptied, so the labels created by both paintMatrix methods are
        // dropped.
        panelM2.removeAll();
        panelM3.removeAll();
        // The placeholder texts set in initComponents are restored from the bundle; labelDet gets
        // a literal dash, as it does at startup.
        labelDimensions.setText(locale.getString("dimension"));
        labelRank.setText(locale.getString("rank"));
        labelDet.setText("-");
        labelSpecials.setText(locale.getString("specials"));
        // Resets the heading that button2ndMatrixActionPerformed changes once the second matrix
        // exists.
        labelAttributionsName.setText(locale.getString("attributionsOfTheM:"));
        //elrejtés
        hideUnusedElements();
        
        //újrakirajzolás
        repaint();
    }//clearMatrices vége
    
    /**
     * Visszaadja az adott mátrix specialitásait; ha kevesebb mint ötöt, akkor teljes
     * jelöléssel, ha többet, akkor rövidítve.
     * @param matrix Amelyik mátrix jellemzőit meg szeretnénk jeleníteni.
     * @return String, amit szabadon használhatunk.
     */
    private String createSpecialsLabel(Matrix matrix){
        // Builds a comma separated list from the matrix's property names; the format depends on
        // how many there are.
        StringBuilder sb = new StringBuilder();
        // The list order from getSpecials is kept in the output.
        List<String> specials = matrix.getSpecials();
        // With no properties, the label shows a single dash, the same placeholder used for a
        // missing determinant.
        if (specials.isEmpty()) {
            // Returned as is, with no separators.
            sb.append("-");
        } else if(specials.size() < 5){
            // Fewer than five entries are joined in full with ", ", for example three entries give
            // "a, b, c" with no trailing comma.
            for (int i = 0; i < specials.size(); i++) {
                // The conditional suffix adds a separator after every entry except the last.
                sb.append(specials.get(i)).append(i < specials.size() - 1 ? ", " : "");
            }
        }else{
            // Five or more entries are shortened so the label stays compact; the separator rule is
            // the same as in the branch above.
            for (int i = 0; i < specials.size(); i++) {
                // Each entry has the localized full words for the diagonal, symmetric, projector
                // and nilpotent properties replaced by their localized short forms, all four
                // looked up in the bundle; entries containing none of them pass through unchanged.
                sb.append(specials.get(i).replace(locale.getString("diagonal"), locale.getString("diag")).replaceAll(locale.getString("symmetric"), locale.getString("symm")).replace(locale.getString("projector"), locale.getString("proj")).replace(locale.getString("nilpotent"), locale.getString("nilp"))).append(i < specials.size() - 1 ? ", " : "");
            }
        }
        // Returned to button1stMatrixActionPerformed, which puts it into labelSpecials.
        return sb.toString();
    }//createSpecialsLabel vége

    /** This method is called from within the constructor to
    * initialize the form.
    * 
    * WARNING: Do NOT modify this code. The content of this method is
    * always regenerated by the Form Editor.
    */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every field created here is later referenced by the handlers, the hide and clear helpers
        // or the layout below.
        labelTitle = new javax.swing.JLabel();
        button1stMatrix = new javax.swing.JButton();
        button2ndMatrix = new javax.swing.JButton();
        buttonReset = new javax.swing.JButton();
        labelM1name = new javax.swing.JLabel();
        panelM1 = new javax.swing.JPanel();
        labelM2name = new javax.swing.JLabel();
        panelM2 = new javax.swing.JPanel();
        labelAttributionsName = new javax.swing.JLabel();
        labelDimensionName = new javax.swing.JLabel();
        labelDimensions = new javax.swing.JLabel();
        labelRankName = new javax.swing.JLabel();
        labelRank = new javax.swing.JLabel();
        labelDetName = new javax.swing.JLabel();
        labelDet = new javax.swing.JLabel();
        labelSpecialsName = new javax.swing.JLabel();
        labelSpecials = new javax.swing.JLabel();
        buttonReducedForm = new javax.swing.JButton();
        buttonTransponated = new javax.swing.JButton();
        buttonInverted = new javax.swing.JButton();
        labelOperations = new javax.swing.JLabel();
        buttonAplusB = new javax.swing.JButton();
        buttonAB = new javax.swing.JButton();
        buttonBA = new javax.swing.JButton();
        labelM3name = new javax.swing.JLabel();
        panelM3 = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        menu = new javax.swing.JMenu();
        menuItemProgram = new javax.swing.JMenuItem();
        menuItemAuthor = new javax.swing.JMenuItem();

        // Closing the main window ends the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Loads the same bundle base name as the static locale field, so the texts set here and
        // those set later come from the same resources.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("elrolix/multilang");
        // The window title is a bundle text, so it follows the selected language.
        setTitle(bundle.getString("matrixAnalizer")); // NOI18N

        labelTitle.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        labelTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelTitle.setText(bundle.getString("matrixAnalizerSoftware")); // NOI18N

        // This button starts the flow: it is the only matrix entry button enabled at startup.
        button1stMatrix.setText(bundle.getString("addMA")); // NOI18N
        button1stMatrix.setToolTipText(bundle.getString("addFirstMatrix")); // NOI18N
        button1stMatrix.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                button1stMatrixActionPerformed(evt);
            }
        });

        button2ndMatrix.setText(bundle.getString("addMB")); // NOI18N
        button2ndMatrix.setToolTipText(bundle.getString("addSecondMatrix")); // NOI18N
        // Starts disabled, because a second matrix only makes sense after the first one exists;
        // the first button handler enables it and reset disables it again.
        button2ndMatrix.setEnabled(false);
        button2ndMatrix.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                button2ndMatrixActionPerformed(evt);
            }
        });

        buttonReset.setText(bundle.getString("reset")); // NOI18N
        buttonReset.setToolTipText(bundle.getString("clearMatrices")); // NOI18N
        // Starts disabled because there is nothing to clear yet; it is enabled once the first
        // matrix is created.
        buttonReset.setEnabled(false);
        buttonReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonResetActionPerformed(evt);
            }
        });

        labelM1name.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelM1name.setText(bundle.getString("MA:")); // NOI18N

        // Preferred size is 230x230, but the vertical layout below fixes the matrix panels at 140
        // pixels high.
        panelM1.setPreferredSize(new java.awt.Dimension(230, 230));

        javax.swing.GroupLayout panelM1Layout = new javax.swing.GroupLayout(panelM1);
        panelM1.setLayout(panelM1Layout);
        panelM1Layout.setHorizontalGroup(
            panelM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        panelM1Layout.setVerticalGroup(
            panelM1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        labelM2name.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelM2name.setText(bundle.getString("MB:")); // NOI18N

        panelM2.setPreferredSize(new java.awt.Dimension(230, 230));

        javax.swing.GroupLayout panelM2Layout = new javax.swing.GroupLayout(panelM2);
        panelM2.setLayout(panelM2Layout);
        panelM2Layout.setHorizontalGroup(
            panelM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 366, Short.MAX_VALUE)
        );
        panelM2Layout.setVerticalGroup(
            panelM2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        labelAttributionsName.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelAttributionsName.setText(bundle.getString("attributionsOfTheM:")); // NOI18N

        labelDimensionName.setText(bundle.getString("dimension:")); // NOI18N

        labelDimensions.setText(bundle.getString("dimensions")); // NOI18N

        labelRankName.setText(bundle.getString("rank:")); // NOI18N

        labelRank.setText(bundle.getString("rank")); // NOI18N

        labelDetName.setText(bundle.getString("det:")); // NOI18N

        // The determinant label starts as a literal dash, not a bundle text, matching what
        // clearMatrices and non-square matrices set.
        labelDet.setText("-");

        labelSpecialsName.setText(bundle.getString("specials:")); // NOI18N

        labelSpecials.setText(bundle.getString("specials")); // NOI18N

        buttonReducedForm.setText(bundle.getString("reducedForm")); // NOI18N
        buttonReducedForm.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonReducedFormActionPerformed(evt);
            }
        });

        buttonTransponated.setText(bundle.getString("transponated")); // NOI18N
        buttonTransponated.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonTransponatedActionPerformed(evt);
            }
        });

        buttonInverted.setText(bundle.getString("inverse")); // NOI18N
        buttonInverted.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonInvertedActionPerformed(evt);
            }
        });

        labelOperations.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelOperations.setText(bundle.getString("Moperations:")); // NOI18N

        // The texts for the operation buttons are bundle keys too, so even the short symbols can
        // be localized.
        buttonAplusB.setText(bundle.getString("A+B")); // NOI18N
        buttonAplusB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonAplusBActionPerformed(evt);
            }
        });

        buttonAB.setText(bundle.getString("AB")); // NOI18N
        buttonAB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonABActionPerformed(evt);
            }
        });

        buttonBA.setText(bundle.getString("BA")); // NOI18N
        buttonBA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonBAActionPerformed(evt);
            }
        });

        labelM3name.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        labelM3name.setText(bundle.getString("Mspecial")); // NOI18N

        panelM3.setPreferredSize(new java.awt.Dimension(230, 230));

        javax.swing.GroupLayout panelM3Layout = new javax.swing.GroupLayout(panelM3);
        panelM3.setLayout(panelM3Layout);
        panelM3Layout.setHorizontalGroup(
            panelM3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        panelM3Layout.setVerticalGroup(
            panelM3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        menu.setMnemonic('I');
        menu.setText(bundle.getString("information")); // NOI18N

        // Alt+P selects the program information item while the menu is open.
        menuItemProgram.setMnemonic('P');
        menuItemProgram.setText(bundle.getString("program")); // NOI18N
        menuItemProgram.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemProgramActionPerformed(evt);
            }
        });
        // The program and author items are the only two entries in the menu.
        menu.add(menuItemProgram);

        // Alt+A selects the author information item while the menu is open.
        menuItemAuthor.setMnemonic('A');
        menuItemAuthor.setText(bundle.getString("author")); // NOI18N
        menuItemAuthor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuItemAuthorActionPerformed(evt);
            }
        });
        menu.add(menuItemAuthor);

        menuBar.add(menu);

        // Installs the menu bar on the frame so it sits above the content pane.
        setJMenuBar(menuBar);

        // The content pane uses a GroupLayout with one horizontal and one vertical group; a
        // component must appear in both to be placed.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(labelTitle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelM2name, javax.swing.GroupLayout.PREFERRED_SIZE, 232, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(panelM2, javax.swing.GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                            .addComponent(panelM1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                    .addComponent(button1stMatrix)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(button2ndMatrix))
                                .addComponent(labelM1name, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 230, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(panelM3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addGap(0, 0, Short.MAX_VALUE)
                                        .addComponent(buttonReset))))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(labelOperations))
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                    .addComponent(labelAttributionsName)
                                                    .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                            .addComponent(labelDimensionName)
                                                            .addComponent(labelRankName)
                                                            .addComponent(labelSpecialsName))
                                                        .addGap(18, 18, 18)
                                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                            .addComponent(labelSpecials)
                                                            .addComponent(labelDimensions)
                                                            .addGroup(layout.createSequentialGroup()
                                                                .addComponent(labelRank)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                .addComponent(labelDetName))))))
                                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                                    .addGroup(layout.createSequentialGroup()
                                                        .addComponent(buttonReducedForm)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(buttonTransponated)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(buttonInverted))
                                                    .addComponent(labelM3name, javax.swing.GroupLayout.PREFERRED_SIZE, 232, javax.swing.GroupLayout.PREFERRED_SIZE)
                                                    .addGroup(layout.createSequentialGroup()
                                                        .addComponent(buttonAplusB)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(buttonAB)
                                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                                        .addComponent(buttonBA)))))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(labelDet)))
                                .addGap(0, 59, Short.MAX_VALUE)))))
                .addContainerGap())
        );
        // Vertically, the title, then the row of three entry buttons, then a 35 pixel gap, then
        // the first matrix panel beside the property block, and finally the second and third
        // panels side by side.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(labelTitle)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(button1stMatrix)
                    .addComponent(button2ndMatrix)
                    .addComponent(buttonReset))
                .addGap(35, 35, 35)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(labelM1name)
                            .addComponent(labelAttributionsName))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(panelM1, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(labelDimensionName)
                                    .addComponent(labelDimensions))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(labelRankName)
                                    .addComponent(labelRank)
                                    .addComponent(labelDetName)
                                    .addComponent(labelDet))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(labelSpecialsName)
                                    .addComponent(labelSpecials))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(buttonReducedForm)
                                    .addComponent(buttonTransponated)
                                    .addComponent(buttonInverted))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(labelOperations)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(buttonAplusB)
                                    .addComponent(buttonAB)
                                    .addComponent(buttonBA))))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(labelM2name))
                    .addComponent(labelM3name))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(panelM2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(panelM3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to the layout's preferred sizes, so it must come after both layout
        // groups are set.
        pack();
        // Passing null centres the window on the screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Handles the first matrix button: opens the dimension dialog for index 0 and then fills the
     * first panel and the property block.
     */
    private void button1stMatrixActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_button1stMatrixActionPerformed
        // Blocks until the dialog closes; if the user cancels and the flag stays false, nothing
        // below runs and the screen is unchanged.
        createDimJDialog(0);

        // The flag is read only after the dialog has returned, so it reflects the dialog's
        // outcome.
        if (matricesCreated[0]) {
            // The first matrix can be entered only once per session until reset; the second entry
            // and reset become available.
            button1stMatrix.setEnabled(false);
            button2ndMatrix.setEnabled(true);
            buttonReset.setEnabled(true);
            // paintMatrix(0) must come before the property lines, because it is what fills
            // matrixList[0], which they all read.
            paintMatrix(0);
            labelAttributionsName.setVisible(true);
            labelDimensionName.setVisible(true);
            // Dimension and rank come already formatted as strings from the Matrix.
            labelDimensions.setText(matrixList[0].getDimension());
            labelDimensions.setVisible(true);
            labelRankName.setVisible(true);
            labelRank.setText(matrixList[0].getRankAsString());
            labelRank.setVisible(true);
            labelDetName.setVisible(true);

            // A determinant exists only for square matrices, so non-square input shows a dash
            // instead.
            if (matrixList[0].isSquare()) {
                // getDeterminant() is called twice, once for the text and once for the integer
                // test.
                String det = matrixList[0].getDeterminant().toString();
                // Same trimming rule as the panels: an integral determinant such as "6.0" is shown
                // as "6".
                if (matrixList[0].getDeterminant().isInteger()) {
                    int index = det.indexOf(".");
                    det = det.substring(0, index);
                }
                labelDet.setText(det);
            } else {
                labelDet.setText("-");
            }
            labelDet.setVisible(true);
            labelSpecialsName.setVisible(true);

            // The property summary uses the full or shortened form chosen by createSpecialsLabel.
            labelSpecials.setText(this.createSpecialsLabel(matrixList[0]));
            labelSpecials.setVisible(true);
            // The unary operations on A are revealed only now, since they act on matrixList[0].
            buttonTransponated.setVisible(true);
            buttonReducedForm.setVisible(true);
            buttonInverted.setVisible(true);
        }
    }//GEN-LAST:event_button1stMatrixActionPerformed

    /**
     * Handles the second matrix button: needs the first matrix, opens the dialog for index 1, and
     * then shows the operations on both.
     */
    private void button2ndMatrixActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_button2ndMatrixActionPerformed
        // Guards against running before the first matrix exists, although the button is also
        // disabled in that state.
        if (matricesCreated[0]) {
            // Blocks until the dialog closes; a cancelled dialog leaves matricesCreated[1] false
            // and the screen unchanged.
            createDimJDialog(1);

            if (matricesCreated[1]) {
                // With two matrices on screen, the heading is relabelled to make clear that the
                // property block describes the first one.
                labelAttributionsName.setText(locale.getString("MAattributions:"));
                // Disabled so the second matrix cannot be entered twice; only reset re-enables the
                // entry buttons.
                button2ndMatrix.setEnabled(false);
                paintMatrix(1);
                // The binary operation buttons become visible only once both matrices exist.
                labelOperations.setVisible(true);
                buttonAplusB.setVisible(true);
                buttonAB.setVisible(true);
                buttonBA.setVisible(true);
            }
        }
    }//GEN-LAST:event_button2ndMatrixActionPerformed

    /**
     * Handles reset: clears the shared data and returns the window to its starting state.
     */
    private void buttonResetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonResetActionPerformed
        // The arrays are replaced with empty 0x0 arrays rather than left pointing at the old data.
        matrix1 = new Number[0][0];
        matrix2 = new Number[0][0];
        // Both flags are cleared, so every operation handler's guard fails until new matrices are
        // entered.
        matricesCreated[0] = false;
        matricesCreated[1] = false;
        // Restores the button states set in initComponents: only the first entry button is
        // enabled.
        buttonReset.setEnabled(false);
        button1stMatrix.setEnabled(true);
        button2ndMatrix.setEnabled(false);
        // Panels and labels are cleared last, after the flags are down.
        clearMatrices();
    }//GEN-LAST:event_buttonResetActionPerformed

    /**
     * Shows the reduced stair form of the first matrix in the third panel.
     */
    private void buttonReducedFormActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonReducedFormActionPerformed
        if (matricesCreated[0]) {
            // The result is wrapped in a new Matrix so paintMatrix can test it for integer entries
            // and read its size.
            Matrix matrix = new Matrix(matrixList[0].getReducedStairsForm());
            paintMatrix(matrix);
            // The third panel's heading is set per operation, so it always names the result
            // currently shown.
            labelM3name.setText(locale.getString("MAreduced:"));
            labelM3name.setVisible(true);
        }
    }//GEN-LAST:event_buttonReducedFormActionPerformed

    /**
     * Shows the transpose of the first matrix in the third panel.
     */
    private void buttonTransponatedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonTransponatedActionPerformed
        if (matricesCreated[0]) {
            // For an m x n input the displayed matrix is n x m, for example 2x3 becomes 3x2.
            Matrix matrix = new Matrix(matrixList[0].getTransponated());
            paintMatrix(matrix);
            labelM3name.setText(locale.getString("MAtransponated:"));
            labelM3name.setVisible(true);
        }
    }//GEN-LAST:event_buttonTransponatedActionPerformed

    /**
     * Shows the inverse of the first matrix, or an error dialog if it has none.
     */
    private void buttonInvertedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonInvertedActionPerformed
        // Does nothing if no first matrix exists.
        if (matricesCreated[0]) {
            //létezik-e az m1 inverze
            if (matrixList[0].isSquare() && matrixList[0].getRank() == matrixList[0].getRows()) {
                // Reached only when the matrix is square with rank equal to its row count, for
                // example a 3x3 matrix of rank 3; a 3x3 matrix of rank 2 goes to the error branch.
                Matrix matrix = new Matrix(matrixList[0].getInverse());
                paintMatrix(matrix);
                labelM3name.setText(locale.getString("MAinverse:"));
                labelM3name.setVisible(true);
            } else {
                // The second line of the message picks the reason: for a square matrix the bundle
                // text r-ltD about the rank, otherwise the not-square text; the third panel keeps
                // its previous content.
                JOptionPane.showMessageDialog(this, locale.getString("inverseNotExists") + "\n" + (matrixList[0].isSquare() ? locale.getString("r-ltD") : locale.getString("notSquareMatrix")), locale.getString("MopFailure"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_buttonInvertedActionPerformed

    /**
     * Shows A + B in the third panel, or an error if their sizes differ.
     */
    private void buttonAplusBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonAplusBActionPerformed
        // Both flags must be set, since the sum reads both matrixList slots.
        if (matricesCreated[0] && matricesCreated[1]) {
            // Addition needs equal row and column counts, for example 2x3 plus 2x3; 2x3 plus 3x2
            // goes to the error dialog.
            if (matrixList[0].getRows() == matrixList[1].getRows() && matrixList[0].getColumns() == matrixList[1].getColumns()) {
                Matrix matrix = new Matrix(matrixList[0].getAdded(matrixList[1]));
                paintMatrix(matrix);
                labelM3name.setText(locale.getString("MA+MB"));
                labelM3name.setVisible(true);
            } else {
                // The error dialog leaves the third panel as it was.
                JOptionPane.showMessageDialog(this, locale.getString("cannotAdd") + "\n" + locale.getString("dimensionsDoNotFit"), locale.getString("MopFailure"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_buttonAplusBActionPerformed

    /**
     * Shows the product A·B in the third panel, or an error if the inner sizes differ.
     */
    private void buttonABActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonABActionPerformed
        if (matricesCreated[0] && matricesCreated[1]) {
            // A·B needs A's column count to equal B's row count; with A 2x3 and B 3x4 the result
            // is 2x4.
            if (matrixList[0].getColumns() == matrixList[1].getRows()) {
                Matrix matrix = new Matrix(matrixList[0].getMultiplicated(matrixList[1]));
                paintMatrix(matrix);
                labelM3name.setText(locale.getString("MAMB"));
                labelM3name.setVisible(true);
            } else {
                // On mismatch only the message is shown; nothing is drawn.
                JOptionPane.showMessageDialog(this, locale.getString("ABcannotMultiplicated") + "\n" + locale.getString("dimensionsDoNotFit"), locale.getString("MopFailure"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_buttonABActionPerformed

    /**
     * Shows the product B·A, with the operands in the opposite order from the AB handler.
     */
    private void buttonBAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonBAActionPerformed
        if (matricesCreated[0] && matricesCreated[1]) {
            // B·A needs B's column count to equal A's row count; with A 2x3 and B 3x4 this
            // compares 4 with 2 and fails, even though A·B works.
            if (matrixList[1].getColumns() == matrixList[0].getRows()) {
                Matrix matrix = new Matrix(matrixList[1].getMultiplicated(matrixList[0]));
                paintMatrix(matrix);
                labelM3name.setText(locale.getString("MBMA"));
                labelM3name.setVisible(true);
            } else {
                // Same error handling as the other operations, with a message specific to B·A.
                JOptionPane.showMessageDialog(this, locale.getString("BAcannotMultiplicated") + "\n" + locale.getString("dimensionsDoNotFit"), locale.getString("MopFailure"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_buttonBAActionPerformed

    /**
     * Shows an HTML information dialog with the program name, the current version and a short
     * change list for each listed release.
     */
    private void menuItemProgramActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemProgramActionPerformed
        Calendar version10Date = Calendar.getInstance();
        // getInstance leaves the time of day at the current moment, which the SHORT date format
        // does not display.
        version10Date.set(2017, Calendar.OCTOBER, 30);
        // Each release gets its own Calendar, set the same way as the first one.
        Calendar version11Date = Calendar.getInstance();
        version11Date.set(2017, Calendar.NOVEMBER, 4);
        Calendar version12Date = Calendar.getInstance();
        version12Date.set(2017, Calendar.NOVEMBER, 12);

        // The SHORT date style is formatted in the bundle's locale, so the dates follow the
        // program's language and not the system default.
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale.getLocale());
        // The message is wrapped in html tags so that JOptionPane renders the bold, italic and
        // line break markup.
        JOptionPane.showMessageDialog(this,
                "<html>"
                + locale.getString("MatrAnalyzerProgram") + " <b>" + VERSION + "</b><br><br>"
                + "1.2 " + locale.getString("version") + " <i>(" + df.format(version12Date.getTime()) + ")</i><br>"
                + "Determináns kiszámítása.<br><br>"
                + "1.1 " + locale.getString("version") + " <i>(" + df.format(version11Date.getTime()) + ")</i><br>"
                + "Ablakok pozicionálása, többnyelvűsítés, beviteli mezők kurzor kijelölése.<br><br>"
                + "1.0 " + locale.getString("version") + " <i>(" + df.format(version10Date.getTime()) + ")</i><br>"
                + "Alap verzió.<br>"
                + "Első mátrix: lineáris függetlenség, ELBT-vel redukált lépcsős alak.<br>"
                + "Transzponált megjelenítése, inverz megjelenítése (ha létezik).<br>"
                + "Második mátrix: összeadás és mindkét oldali szorzás az elsővel.<br><br>"
                + "</html>", locale.getString("aboutProgram"), JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_menuItemProgramActionPerformed

    /**
     * Shows an HTML information dialog whose heading text and title come from the bundle, with the
     * fixed author details in between.
     */
    private void menuItemAuthorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuItemAuthorActionPerformed
        // As in the program dialog, the html wrapper makes JOptionPane render the markup.
        JOptionPane.showMessageDialog(this, "<html>" + locale.getString("madeBy:") + " <b>Minta Béla</b><br><br>"
                + "ELTE IK Programtervező Informatikus ismeretanyag és Java tudás alapján<br>a Lineáris algebra tárgyhoz.<br><br>"
                + "<i>minta.bela@mail.example</i>"
                + "</html>", locale.getString("aboutAuthor"),
                JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_menuItemAuthorActionPerformed

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {

        // Selects the look and feel before any component is created, so the frame is built with it
        // from the start.
        try {
            // The loop stops at the first installed look and feel named exactly "Windows"; if none
            // has that name, the default stays in effect.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    // setLookAndFeel is given the class name from the installed entry, not a
                    // hard-coded class.
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four failure types is logged at SEVERE without a message, and startup
            // continues with the current look and feel.
            java.util.logging.Logger.getLogger(ElroLixMainJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            // Logged the same way as the other look-and-feel failures.
            java.util.logging.Logger.getLogger(ElroLixMainJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            // Logged the same way as the other look-and-feel failures.
            java.util.logging.Logger.getLogger(ElroLixMainJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            // Logged the same way as the other look-and-feel failures.
            java.util.logging.Logger.getLogger(ElroLixMainJFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the event dispatch thread, so all later Swing work,
        // including the modal dialogs, happens there.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Only one frame is created here; the static fields are shared across the class
                // anyway.
                new ElroLixMainJFrame().setVisible(true);
            }
        });

    }//main vége

    // Variables declaration - do not modify//GEN-BEGIN:variables
    static javax.swing.JButton button1stMatrix;
    /**
     * Static and package-visible like button1stMatrix, so the current frame's entry buttons are
     * reachable from other classes in the package; each new frame reassigns them in
     * initComponents.
     */
    static javax.swing.JButton button2ndMatrix;
    private javax.swing.JButton buttonAB;
    private javax.swing.JButton buttonAplusB;
    private javax.swing.JButton buttonBA;
    private javax.swing.JButton buttonInverted;
    private javax.swing.JButton buttonReducedForm;
    /**
     * Also static and package-visible, sharing the reset button the same way as the two entry
     * buttons.
     */
    static javax.swing.JButton buttonReset;
    private javax.swing.JButton buttonTransponated;
    private javax.swing.JLabel labelAttributionsName;
    private javax.swing.JLabel labelDet;
    private javax.swing.JLabel labelDetName;
    private javax.swing.JLabel labelDimensionName;
    private javax.swing.JLabel labelDimensions;
    private javax.swing.JLabel labelM1name;
    private javax.swing.JLabel labelM2name;
    private javax.swing.JLabel labelM3name;
    private javax.swing.JLabel labelOperations;
    private javax.swing.JLabel labelRank;
    private javax.swing.JLabel labelRankName;
    private javax.swing.JLabel labelSpecials;
    private javax.swing.JLabel labelSpecialsName;
    private javax.swing.JLabel labelTitle;
    private javax.swing.JMenu menu;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenuItem menuItemAuthor;
    private javax.swing.JMenuItem menuItemProgram;
    /**
     * The panels that show the matrices: panelM1 for the first, panelM2 for the second and panelM3
     * for results.
     */
    private javax.swing.JPanel panelM1;
    private javax.swing.JPanel panelM2;
    private javax.swing.JPanel panelM3;
    // End of variables declaration//GEN-END:variables
}//osztály és class vége
