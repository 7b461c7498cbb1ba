/*
 * Drives the inventory master screens without a desktop. Inputs are found through the JLabel whose
 * text matches and whose labelFor points at them, buttons by their text, and tables by their
 * position in a depth-first walk of the component tree. Results are checked on the screens and
 * through SQL against one company database started for the class. BeforeClass sets three
 * preferences to YES and reloads the preference and unit caches so the screens see them. item
 * stores records directly through InventorySave for the list and report tests.
 */
package px.peasx.ui.inv.master.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.accounts.v3ui.account.taxes.ui.Statutory_List;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.ui.inv.category.ui.Inventory_Group_List;
import px.peasx.ui.inv.godown.Godown_List;
import px.peasx.ui.inv.master.entr.Inventory_Add;
import px.peasx.ui.inv.pricing.Price_List;
import px.peasx.ui.inv.units.Units_List;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;

/**
 * The inventory master screens, driven through their fields and buttons (found by their labels
 * and texts) against a fresh company database.
 */
public class InvMastersTest {

    /**
     * Milliseconds in a day, used to place expiry dates ten days on either side of now.
     */
    static final long DAY = 24L * 3600 * 1000;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new DbUpdater().runQuery("UPDATE APP_PREFERENCE SET CONFIG_VALUE = 'YES' WHERE ID IN (1003, 1004, 1009)");
        Preference.loadList();
        UnitLoader.loadUnits();
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /**
     * Walks depth-first and adds a match before descending into it, so the list follows the order
     * in which components were added; table indexes rely on that order.
     */
    static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                all((Container) child, type, found);
            }
        }
        return found;
    }

    /**
     * Returns the labelFor component of the first label with exactly this text; if no label
     * matches, get throws NoSuchElementException.
     */
    static JComponent input(Container frame, String label) {
        return (JComponent) all(frame, JLabel.class, new ArrayList<>()).stream()
                .filter(l -> label.equals(l.getText())).findFirst().get().getLabelFor();
    }

    static void type(Container frame, String label, String text) {
        ((JTextField) input(frame, label)).setText(text);
    }

    /**
     * Clicks the first button in tree order whose text matches exactly.
     */
    static void click(Container frame, String text) {
        all(frame, JButton.class, new ArrayList<>()).stream().filter(b -> text.equals(b.getText())).findFirst().get().doClick();
    }

    static JTable table(Container frame, int i) {
        return all(frame, JTable.class, new ArrayList<>()).get(i);
    }

    static List<Object> column(JTable t, int col) {
        List<Object> values = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            values.add(t.getValueAt(r, col));
        }
        return values;
    }

    /**
     * Takes the first label in tree order whose text ends with a period as the form's status
     * message, so no field label before it may end with one.
     */
    static String message(Container frame) {
        return all(frame, JLabel.class, new ArrayList<>()).stream().filter(l -> l.getText().endsWith(".")).findFirst().get().getText();
    }

    /** The columns of the first row of a query, joined by "|". */
    static String row(String sql) throws Exception {
        // The first column seeds the builder, so a null there makes the StringBuilder constructor
        // throw NullPointerException; later nulls appear as null.
        try (Connection c = new Kanexon().db(); ResultSet rs = c.createStatement().executeQuery(sql)) {
            rs.next();
            StringBuilder b = new StringBuilder(rs.getString(1));
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                b.append('|').append(rs.getString(i));
            }
            return b.toString();
        }
    }

    /** An item with one batch of 5 in godown 1, as InventorySave stores it. */
    static long item(String name, String batch, long expDate) {
        // Three ids come from AutoIncrement, one each for the master, price and stock records; the
        // stock points at the price through its id, and createNew is expected to return 3.
        long id = AutoIncrement.get().getId();
        InvMaster m = new InvMaster();
        m.setId(id);
        m.setItemCode("C" + id);
        m.setItemName(name);
        m.setUnit("PCS");
        InvPrice p = new InvPrice();
        p.setId(AutoIncrement.get().getId());
        p.setInvId(id);
        p.setBatchNo(batch);
        p.setExpDate(expDate);
        p.setCostWithoutTax(40);
        p.setCostWithoutTaxSU(40);
        InvStock s = new InvStock();
        s.setId(AutoIncrement.get().getId());
        s.setInvId(id);
        s.setPricingId(p.getId());
        s.setBatchNO(batch);
        s.setGodownId(1);
        s.setOpeningStock(5);
        s.setClosingStock(5);
        assertEquals(3, new InventorySave().createNew(m, p, s));
        return id;
    }

    @Test
    public void newItemSavesItsPriceAndOpeningStockInSubUnits() throws Exception {
        Inventory_Add f = new Inventory_Add();
        type(f, "Item Code", "S-1");
        type(f, "Item Name", "Shirt");
        ((JComboBox<?>) input(f, "Unit")).setSelectedItem("SET");
        ((JComboBox<?>) input(f, "Alternate Unit")).setSelectedItem("PCS");
        type(f, "Alt. Units per Unit", "12");
        ((JComboBox<?>) input(f, "Tax Class")).setSelectedIndex(3);
        type(f, "Cost", "120");
        type(f, "Price", "240");
        type(f, "Opening Stock", "2");
        type(f, "Batch No", "B1");
        click(f, "SAVE");
        assertEquals("SHIRT saved.", message(f));
        // 2 SETs of 12 PCS each are expected as 24.0 closing stock in sub-units and 120 / 12 = 10
        // as the sub-unit cost. The price with tax, 283.20, is 240 x 1.18 for the class chosen at
        // index 3, which is stored as TAX_CLASS 4.
        assertEquals("24.0|10.000000|4|SET|PCS|283.200000|1",
                row("SELECT CLOSING_STOCK, COST_WITHOUT_TAX_SU, TAX_CLASS, UNIT, ALT_UNIT, PRICE_WITH_TAX, GODOWN_ID"
                        + " FROM VIEW_INVENTORY WHERE ITEM_NAME = 'SHIRT'"));
        // A successful save clears the form for the next item.
        assertEquals("", ((JTextField) input(f, "Item Name")).getText());
    }

    @Test
    public void newItemRefusesAnEmptyOrExistingName() throws Exception {
        Inventory_Add f = new Inventory_Add();
        type(f, "Item Name", "Cap");
        click(f, "SAVE");
        // The name is expected trimmed and upper-cased before the duplicate check, so cap with a
        // trailing space matches CAP. A blank name is refused with its own message, and nothing
        // new is stored.
        type(f, "Item Name", "cap ");
        click(f, "SAVE");
        assertEquals("CAP exists already.", message(f));
        type(f, "Item Name", " ");
        click(f, "SAVE");
        assertEquals("Item name cannot be empty.", message(f));
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM INVENTORY_MASTER WHERE ITEM_NAME = 'CAP'"));
    }

    @Test
    public void groupsAndTheirCategoriesAreAdded() throws Exception {
        Inventory_Group_List f = new Inventory_Group_List();
        // Adding a category before any group row is selected gives a message instead of saving.
        click(f, "ADD CATEGORY");
        assertEquals("Choose the group of the category first.", message(f));
        type(f, "Name", "shirts");
        click(f, "ADD GROUP");
        JTable groups = table(f, 0);
        // The group's row is found by name because other rows may already be listed; the same Name
        // field is reused for the category.
        int row = column(groups, 1).indexOf("SHIRTS");
        groups.setRowSelectionInterval(row, row);
        type(f, "Name", "formal");
        click(f, "ADD CATEGORY");
        // The category table is expected to list only the selected group's categories, and the
        // stored P_ID must equal the group id shown in column 0.
        assertEquals(List.of("FORMAL"), column(table(f, 1), 1));
        assertEquals(groups.getValueAt(row, 0).toString(), TestDb.scalar("SELECT P_ID FROM INVENTORY_CATEGORY WHERE CATEGORY_NAME = 'FORMAL'"));
    }

    @Test
    public void allItemsSearchesAndDeletes() throws Exception {
        item("TROUSER", "", 0);
        item("TOWEL", "", 0);
        All_Items f = new All_Items();
        JTable t = table(f, 0);
        assertTrue(column(t, 2).containsAll(List.of("TROUSER", "TOWEL")));
        assertTrue(column(t, 5).contains("5 PCS"));
        // The search text is applied by calling load directly after typing it.
        type(f, "Search", "trou");
        f.load();
        assertEquals(List.of("TROUSER"), column(t, 2));
        t.setRowSelectionInterval(0, 0);
        // delete acts on the selected row: the item leaves the list but stays in INVENTORY_MASTER
        // with IS_ACTIVE N.
        f.delete();
        assertEquals(0, t.getRowCount());
        assertEquals("N", TestDb.scalar("SELECT IS_ACTIVE FROM INVENTORY_MASTER WHERE ITEM_NAME = 'TROUSER'"));
    }

    @Test
    public void priceListShowsThePricingRowsOfTheChosenItem() {
        // Selecting BELT in the item table fills the second table with its pricing rows: the batch
        // in column 1 and the 40 cost in column 5.
        item("BELT", "B7", 0);
        Price_List f = new Price_List();
        JTable items = table(f, 0);
        int row = column(items, 2).indexOf("BELT");
        items.setRowSelectionInterval(row, row);
        JTable prices = table(f, 1);
        assertEquals(List.of("B7"), column(prices, 1));
        assertEquals("40.00", prices.getValueAt(0, 5));
    }

    @Test
    public void godownIsAdded() throws Exception {
        // The name is stored upper-cased, and the count checks that a single row was saved.
        Godown_List f = new Godown_List();
        type(f, "Godown Name", "back store");
        click(f, "ADD");
        assertTrue(column(table(f, 0), 1).contains("BACK STORE"));
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM INVENTORY_GODOWN WHERE GODOWN_NAME = 'BACK STORE'"));
    }

    @Test
    public void unitIsAddedAndOfferedToNewItems() {
        Units_List f = new Units_List();
        type(f, "Unit", "box");
        type(f, "Decimals", "0");
        click(f, "ADD");
        assertTrue(column(table(f, 0), 1).contains("BOX"));
        // The new unit must appear in UnitLoader's cached list without a reload.
        assertTrue(UnitLoader.getUnits().stream().anyMatch(u -> u.getUnitName().equals("BOX")));
    }

    @Test
    public void taxClassIsAddedWithItsLedger() throws Exception {
        Statutory_List f = new Statutory_List();
        type(f, "Tax Type", "gst");
        type(f, "Tax Name", "gst 3%");
        type(f, "Tax %", "3");
        click(f, "ADD");
        assertTrue(column(table(f, 0), 2).contains("GST 3%"));
        // The percentage is stored with six decimals, and the tax class is expected to carry
        // LEDGER_ID 4.
        assertEquals("3.000000|4", row("SELECT TAX_PERCENTAGE, LEDGER_ID FROM STATUTORY_MASTER WHERE TAX_NAME = 'GST 3%'"));
    }

    @Test
    public void expiredAndNearExpiryItemsSplitAtTheChosenDate() {
        long now = System.currentTimeMillis();
        // Expiry ten days past, ten days ahead, and 0 for an item without a batch expiry. The
        // expired list must hold only the first; the near-expiry list must include the second but
        // not the first.
        item("OLD SYRUP", "E1", now - 10 * DAY);
        item("NEW SYRUP", "E2", now + 10 * DAY);
        item("PLAIN SOAP", "", 0);
        List<Object> expired = column(table(new All_Items_Expired(), 0), 2);
        List<Object> near = column(table(new All_Items_Near_Expired(), 0), 2);
        assertTrue(expired.contains("OLD SYRUP") && !expired.contains("NEW SYRUP") && !expired.contains("PLAIN SOAP"));
        assertTrue(near.contains("NEW SYRUP") && !near.contains("OLD SYRUP"));
    }

}
