/*
 * Makes a JTextField act as a two-value toggle. Key listeners overwrite its whole text when a
 * letter key is released: Y or N gives YES or NO, and C or D gives Cr or Dr. Other keys leave the
 * text as typed, and calling both methods on one field adds both pairs.
 */
package uiAction.tfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class TextToogle {

    private JTextField tField;

    public TextToogle(JTextField tField) {
        this.tField = tField;
    }

    public void yesNo() {
        tField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // The match is on the key code, not the character, so a shifted Y also sets "YES".
                if (e.getKeyCode() == KeyEvent.VK_Y) {
                    tField.setText("YES");
                }
                if (e.getKeyCode() == KeyEvent.VK_N) {
                    tField.setText("NO");
                }
            }
        });
    }

    public void crDr() {
        tField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_C) {
                    tField.setText("Cr");
                }
                if (e.getKeyCode() == KeyEvent.VK_D) {
                    tField.setText("Dr");
                }
            }
        });
    }
}
