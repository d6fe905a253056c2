/*
 * Edits one cell of a matrix as a text field. When focus leaves, setValue parses the text into a
 * Number, and the background turns green for accepted input or red otherwise; getValue then hands
 * the parsed result on. Pressing Enter clicks the create button of the enclosing
 * MatrixCreatorJDialog, and gaining focus selects the whole entry.
 */
package elrolix;

import java.awt.Color;

class MatrixElement extends javax.swing.JTextField {

	private int indexRow;
	private int indexCol;
	private Number value;
	private static final Color GREEN = new Color(201, 255, 204);
	private static final Color RED = new Color(255, 173, 153);

	public MatrixElement(int indexRow, int indexCol) {
		this.indexRow = indexRow;
		this.indexCol = indexCol;

		/*
		 * Local highlighting of the wrong entry.
		 */
		addFocusListener(new java.awt.event.FocusListener() {

			@Override
			public void focusGained(java.awt.event.FocusEvent fe) {
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent fe) {
				leaveField();
			}
		});

		/*
		 * On focus, the whole entry is selected.
		 */
		addFocusListener(MatrixDimensionSetterJDialog.caretSetter);

		/**
		 * Pressing <ENTER> creates the matrices.
		 */
		addKeyListener(new java.awt.event.KeyListener() {

			@Override
			public void keyTyped(java.awt.event.KeyEvent ke) {
			}

			@Override
			public void keyPressed(java.awt.event.KeyEvent ke) {
				switch (ke.getKeyCode()) {
				case java.awt.event.KeyEvent.VK_ENTER:
					// The element must sit in a MatrixCreatorJDialog, whose button it clicks.
					((MatrixCreatorJDialog) javax.swing.SwingUtilities.getWindowAncestor(
							MatrixElement.this)).buttonMatrixCreate.doClick();
					break;
				}
			}

			@Override
			public void keyReleased(java.awt.event.KeyEvent ke) {
			}
		});
	}

	/**
	 * Automatically fires when focus leaves the matrix element.
	 */
	private void leaveField() {
		if (setValue()) {
			setBackground(GREEN);
		} else {
			setBackground(RED);
		}
	}

	/**
	 * Returns whether the text parsed and always leaves value set; empty or rejected input stores
	 * zero as 0/1 and returns false. Accepted forms are a fraction with one slash, the exact words
	 * e or pi, or a plain decimal; commas count as decimal points and spaces are removed, so "1,5
	 * / 3" gives Number(1.5, 3.0).
	 */
	boolean setValue() {
		if (getText() == null || getText().equals("")) {
			value = new Number(0.0, 1.0);
			return false;
		} else {
			String num = getText();
			try {
				if (num.contains("/")) {
					String[] numArray = num.split("/");
					// Text such as 1/2/3 splits into three parts and 1/ into one, so both are
					// rejected.
					if (numArray.length != 2) {
						throw new NumberFormatException();
					}
					double reckoner = Double.parseDouble(numArray[0].trim()
							.replace(",", ".").replace(" ", ""));
					double denominator = Double.parseDouble(numArray[1].trim()
							.replace(",", ".").replace(" ", ""));
					// A zero denominator is rejected here instead of being stored in the Number.
					if (denominator == 0.0) {
						throw new NumberFormatException();
					}
					value = new Number(reckoner, denominator);
				} else if (num.equals("e")) {
					value = new Number(2.7183, 1.0);
				} else if (num.equals("pi")) {
					value = new Number(3.1416, 1.0);
				} else {
					double number = Double.parseDouble(num.trim()
							.replace(",", ".").replace(" ", ""));
					value = new Number(number, 1.0);
				}
				return true;
			} catch (NumberFormatException nfe) {
				value = new Number(0.0, 1.0);
				return false;
			}
		}
	}

	public Number getValue() {
		return value;
	}
}
