package uiAction.focus;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

/**
 * Enter on a combo box, whether editable (focus in its editor) or not.
 */
public class CBox {

    JComboBox<?> box;

    public CBox(JComboBox<?> box) {
        this.box = box;
    }

    public void setENTER(final OnEnter action) {
        KeyAdapter enter = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    action.run();
                }
            }
        };
        box.addKeyListener(enter);
        box.getEditor().getEditorComponent().addKeyListener(enter);
    }

    public void moveToNextOnEnter() {
        // An editable combo keeps the focus in its editor, which is also the component after it.
        setENTER(() -> (box.isEditable() ? box.getEditor().getEditorComponent() : box).transferFocus());
    }
}
