/* Stand-in for the maker's UI library (styles): a preset text field. */
package styles;

import javax.swing.JTextField;

import uistyle.tf.TextField;

public class TF {

    public JTextField TF2() {
        return new TextField().text();
    }

}
