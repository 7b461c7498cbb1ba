/*
 * Declares an Order menu that stores the desktop pane and sets its title, adding no items and
 * wiring no actions.
 */
package px.tailorb.menubar;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;

public class Order extends JMenu{

    JDesktopPane desktopPane;

    public Order(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }
    
    private void init(){
        setText("Order");
    }
    
    private void actions(){
        
    }
    
}
