package px.peasx.ui.inv.stock.ui;

/**
 * Closing stock value per item category; Enter on a row opens the closing stock of its items.
 */
public class Closing_Stock_Category extends Closing_Stock_Grouped {

    public Closing_Stock_Category() {
        super(true);
    }
}
