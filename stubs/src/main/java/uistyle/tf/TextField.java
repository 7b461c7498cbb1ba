/* Stand-in for the maker's UI library (uistyle): preset text fields. */
package uistyle.tf;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class TextField {

    public JTextField text() {
        JTextField tf = new JTextField();
        tf.setFont(new Font("Tahoma", Font.PLAIN, 16));
        return tf;
    }

    /** Right-aligned; takes digits and a decimal point only. */
    public JTextField decimal() {
        JTextField tf = text();
        tf.setHorizontalAlignment(JTextField.RIGHT);
        tf.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                if (!Character.isDigit(c) && c != '.' && !Character.isISOControl(c)) {
                    e.consume();
                }
            }
        });
        return tf;
    }

}
