/*
 * Drives the Order menu's internal frames on a shared JDesktopPane against a test database. Every
 * field change and click goes onto the Swing event thread through ui, and results are read back
 * from the screens and from SQL. Frames are built by open, or found by frame after a screen opens
 * them. Their private fields are reached by name through get, so a renamed field fails the test
 * with IllegalStateException. Loads and postings that finish later are awaited with waitFor. All
 * tests share one database started once for the class, so whole-table queries hold only while no
 * other test in the class writes that table.
 */
package px.fashion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.fashion.db.db.items.FSNItem_Save;
import px.fashion.db.db.order.OrderConfigDb;
import px.fashion.db.models.Customers;
import px.fashion.db.models.FSNItems;
import px.fashion.db.models.OrderMaster;
import px.fashion.ui.customer.ui.CustomerList;
import px.fashion.ui.customer.ui.CustomerMaster;
import px.fashion.ui.items.ui.ItemList;
import px.fashion.ui.items.ui.Item_Master;
import px.fashion.ui.order.config.OrderConfigSetup;
import px.fashion.ui.order.entr.parts.Order_ItemEntry;
import px.fashion.ui.order.entr.ui.OrderEntry;
import px.fashion.ui.order.entr.utils.OrderObserver;
import px.fashion.ui.technician.ui.TechnicianList;
import px.fashion.ui.technician.ui.TechnicianMaster;
import px.fashion.ui.utils.UIUtils__Form;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;
import uiAction.win.WindowOpener;

/** The Order menu's screens, driven by their fields, buttons and keys. */
public class OrderScreensTest {

    /**
     * Desktop shared by all tests in the class; it is never shown in a window, and the fixed size
     * gives frames opened on it room to lay out.
     */
    static JDesktopPane desk;

    @BeforeClass
    public static void start() throws Exception {
        // The database must be running before CheckDatabase prepares it, and both must finish
        // before any screen reads from it.
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        desk = new JDesktopPane();
        desk.setSize(1200, 800);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void anOrderForANewCustomerKeepsItsLinesTotalsAndPostings() throws Exception {
        // Garments are inserted directly rather than through a screen, so the order screen has
        // items to offer; SHIRT allows at most 10 discount.
        garment("SHIRT", "UPPER", 500, 10);
        garment("TROUSER", "LOWER", 400, 5);
        // Read before the order is saved so the credit posting can be checked against the
        // configured sales ledger.
        long salesLedger = new OrderConfigDb().getConfig().getSalesLedgerAc();
        OrderEntry entry = open(OrderEntry::new);
        JTextField phone = get(entry, "tf_Phone");
        // Enter in the phone field with a number no customer has is expected to open a
        // CustomerMaster frame for it, which frame then picks up.
        ui(() -> {
            phone.setText("9811100001");
            phone.getActionMap().get("ENTER").actionPerformed(null);
        });
        CustomerMaster cm = frame(CustomerMaster.class);
        ui(() -> {
            this.<JTextField>get(cm, "TF_LedgerName").setText("Meera Das");
            this.<JButton>get(cm, "btnSave").doClick();
        });
        // The combo must hold at least the two inserted garments and be enabled before lines can
        // be added, so this is awaited rather than assumed.
        JComboBox<?> items = get(entry, "cBoxItems");
        waitFor(() -> items.getItemCount() >= 2 && items.isEnabled());
        int garments = items.getItemCount();
        // A garment saved from Item_Master while the order is open must reach the order's combo,
        // so the count is taken first and expected to grow by exactly one.
        Item_Master coat = open(Item_Master::new);
        ui(() -> {
            this.<JTextField>get(coat, "tf_Name").setText("Coat");
            this.<JButton>get(coat, "Btn_Save").doClick();
            coat.doDefaultCloseAction();
        });
        waitFor(() -> items.getItemCount() == garments + 1);

        // The test expects the entered 50 to be held to the garment's 10 (DISC_P is later read as
        // 10.00), so 2 x 500 = 1000, less 100 is 900, plus 5% tax 45 and material 100 gives the
        // 1045 credit.
        addLine(entry, "SHIRT", "2", "50", "5", "100", "40");
        waitForPosting("CREDIT = 1045");
        // TROUSER adds 1 x 400 with no discount, tax or material, so the credit grows to 1445.
        addLine(entry, "TROUSER", "1", "0", "0", "0", "38");
        waitForPosting("CREDIT = 1445");
        // The line table sits inside nested objects, so get follows the oComponent, orderTable and
        // table fields in turn.
        JTable table = get(entry, "oComponent", "orderTable", "table");
        // Enter on the selected row runs the action registered under the key code as a string,
        // which opens that line in Order_ItemEntry for editing.
        ui(() -> {
            table.setRowSelectionInterval(0, 0);
            table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
        });
        Order_ItemEntry edit = frame(Order_ItemEntry.class);
        ui(() -> {
            // Raising the shirt to 3 gives 1500 less 150 plus 67.50 tax plus 100 material,
            // 1517.50, and with the trouser 1917.50.
            this.<JTextField>get(edit, "tf_Qty").setText("3");
            this.<UIUtils__Form>get(edit, "form").button.doClick();
        });
        waitForPosting("CREDIT = 1917.5");
        // Deleting the trouser row leaves only the shirt; the line is expected to stay stored with
        // IS_ACTIVE N, and the debit to drop to 1517.5.
        ui(() -> {
            table.setRowSelectionInterval(1, 1);
            table.getActionMap().get(String.valueOf(KeyEvent.VK_DELETE)).actionPerformed(null);
        });
        waitForPosting("DEBIT = 1517.5");

        // The order number label is filled after the posting, so it is awaited before the stored
        // order is read.
        waitFor(() -> "2026-27/1".equals(this.<JLabel>get(entry, "L_OrderNo").getText()));
        // FSN_ORDER_MASTER is read without a WHERE clause, which holds because this is the only
        // test in the class that saves an order.
        assertEquals("2026-27/1 " + salesLedger + " 1500.00 150.00 67.50 100.00 1517.50", row("SELECT ORDER_NO, LEDGER_CR_ID,"
                + " TOTAL_MAKING_CHARGE, DISCOUNT_AMOUNT, TOTAL_TAX, TOTAL_MATERIAL_COST, GRAND_TOTAL FROM FSN_ORDER_MASTER"));
        assertEquals("3 1517.50 10.00 Y N 40", row("SELECT ORDERED_QNTY, TOTAL_AMOUNT, DISC_P, IS_ACTIVE, IS_DELIVERED, MU_CHEST"
                + " FROM FSN_ORDER_ITEMS WHERE ITEM_NAME = 'SHIRT'"));
        assertEquals("N 38", row("SELECT IS_ACTIVE, ML_WAIST FROM FSN_ORDER_ITEMS WHERE ITEM_NAME = 'TROUSER'"));
        // The credit side goes to the configured sales ledger with the customer's upper-cased name
        // in the particulars. The debit side goes to the ledger of the new customer, found by
        // phone.
        assertEquals(salesLedger + " ORDER : MEERA DAS", row("SELECT LEDGER_ID, PARTICULARS FROM LEDGER_ACCOUNT WHERE CREDIT = 1517.5"));
        assertEquals(TestDb.scalar("SELECT LEDGER_ID FROM FSN_CUSTOMERS WHERE CUST_PHONE = '9811100001'"),
                TestDb.scalar("SELECT LEDGER_ID FROM LEDGER_ACCOUNT WHERE DEBIT = 1517.5"));
    }

    @Test
    public void theOrderConfigKeepsTheChosenLedgers() throws Exception {
        // cb_Ledgers is an array of combos; the test waits for the fifth one to have items before
        // it chooses a ledger.
        OrderConfigSetup setup = open(OrderConfigSetup::new);
        JComboBox<?>[] ledgers = get(setup, "cb_Ledgers");
        waitFor(() -> ledgers[4].getItemCount() > 0);
        ui(() -> {
            this.<JTextField>get(setup, "tf_Prefix").setText("ord");
            // Selects the entry whose text is SALES in the first combo; if no entry matches, the
            // loaded selection is left as it is.
            for (int i = 0; i < ledgers[0].getItemCount(); i++)
                if (ledgers[0].getItemAt(i).toString().equals("SALES"))
                    ledgers[0].setSelectedIndex(i);
            this.<UIUtils__Form>get(setup, "form").button.doClick();
        });
        // The prefix is expected back upper-cased, and SALES is expected as ledger id 1.
        assertEquals("ORD 1", row("SELECT VCH_PREFIX, SALES_LEDGER_AC FROM FSN_ORDER_CONFIG WHERE ID = 1"));
    }

    @Test
    public void customersAreListedFoundByPartOfTheirNameOrPhoneAndEdited() throws Exception {
        // Observer with empty callbacks, so CustomerMaster can be built without an order screen
        // listening.
        OrderObserver none = new OrderObserver() {
            public void onCustomerAdd(Customers cust) {
            }

            public void reloadUI(OrderMaster orderMaster) {
            }

            public void reloadUI(Customers customers) {
            }
        };
        // Each customer is saved in its own event-thread step; the phone goes to the constructor
        // and only the name is typed.
        for (String[] c : new String[][] { { "9822200001", "Asha Rao" }, { "9822200002", "Bina Sen" } })
            ui(() -> {
                CustomerMaster cm = new CustomerMaster(c[0], none);
                this.<JTextField>get(cm, "TF_LedgerName").setText(c[1]);
                this.<JButton>get(cm, "btnSave").doClick();
            });
        CustomerList list = open(CustomerList::new);
        JTable table = get(list, "table");
        waitFor(() -> table.getRowCount() >= 2);
        // Lower-case text is expected to find the upper-case stored name, and 200002 a middle part
        // of a phone; each search must leave a single row.
        search(list, "asha");
        waitFor(() -> table.getRowCount() == 1 && "ASHA RAO".equals(table.getValueAt(0, 1)));
        search(list, "200002");
        waitFor(() -> table.getRowCount() == 1 && "BINA SEN".equals(table.getValueAt(0, 1)));

        String asha = TestDb.scalar("SELECT ID FROM FSN_CUSTOMERS WHERE CUST_PHONE = '9822200001'");
        // Counted before the edit so that saving through the id constructor is shown to update the
        // row, not insert another.
        int customers = TestDb.count("SELECT COUNT(*) FROM FSN_CUSTOMERS");
        ui(() -> {
            // assertEquals inside ui throws AssertionError, which is not an Exception;
            // invokeAndWait reports it wrapped in InvocationTargetException, so the test still
            // fails.
            CustomerMaster cm = new CustomerMaster(Long.parseLong(asha));
            assertEquals("ASHA RAO", this.<JTextField>get(cm, "TF_LedgerName").getText());
            this.<JTextField>get(cm, "TF_Address").setText("MG ROAD");
            this.<JButton>get(cm, "btnSave").doClick();
        });
        assertEquals(customers, TestDb.count("SELECT COUNT(*) FROM FSN_CUSTOMERS"));
        assertEquals("ASHA RAO MG ROAD 9822200001", row("SELECT CUST_NAME, CUST_ADDRESS, CUST_PHONE FROM FSN_CUSTOMERS WHERE ID = " + asha));
    }

    @Test
    public void aTechnicianIsAddedOnceByPhoneFoundAndEdited() throws Exception {
        // btnNew opens an empty TechnicianMaster on the desktop, which frame then finds.
        TechnicianList list = open(TechnicianList::new);
        ui(() -> this.<JButton>get(list, "btnNew").doClick());
        TechnicianMaster tm = frame(TechnicianMaster.class);
        // The same frame saves twice with one phone: the first name is stored, the second is
        // refused, and the frame's message label keeps the refusal.
        for (String name : new String[] { "Ravi Kumar", "Mohan" })
            ui(() -> {
                this.<JTextField>get(tm, "tf_Name").setText(name);
                this.<JTextField>get(tm, "tf_Phone").setText("9733300001");
                this.<UIUtils__Form>get(tm, "form").button.doClick();
            });
        assertEquals("RAVI KUMAR", TestDb.scalar("SELECT TECH_NAME FROM FSN_TECHNICIAN WHERE PHONE_NO = '9733300001'"));
        // Counts the whole table, so it holds only because no other test in the class stores
        // technicians.
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM FSN_TECHNICIAN"));
        assertEquals("Phone 9733300001 is already stored.", this.<UIUtils__Form>get(tm, "form").message.getText());
        ui(() -> tm.doDefaultCloseAction());

        JTable table = get(list, "table");
        search(list, "rav");
        waitFor(() -> table.getRowCount() == 1 && "RAVI KUMAR".equals(table.getValueAt(0, 1)));
        ui(() -> {
            table.setRowSelectionInterval(0, 0);
            // Ctrl+Enter is registered under "ctrl" plus the key code and opens the selected
            // technician for editing. The phone is awaited because the form is filled after the
            // frame opens.
            table.getActionMap().get("ctrl" + KeyEvent.VK_ENTER).actionPerformed(null);
        });
        TechnicianMaster edit = frame(TechnicianMaster.class);
        JTextField address = get(edit, "tf_Address");
        waitFor(() -> "9733300001".equals(this.<JTextField>get(edit, "tf_Phone").getText()));
        ui(() -> {
            address.setText("14 LANE");
            this.<UIUtils__Form>get(edit, "form").button.doClick();
        });
        // Read without WHERE, relying on the single technician row; the list's column 2 is then
        // expected to show the new address.
        assertEquals("14 LANE", TestDb.scalar("SELECT ADDRESS FROM FSN_TECHNICIAN"));
        waitFor(() -> "14 LANE".equals(table.getValueAt(0, 2)));
    }

    @Test
    public void aGarmentIsAddedFoundAndEditedFromTheList() throws Exception {
        // btnNew opens an empty Item_Master; the list then shows the making charge in column 4
        // with two decimals.
        ItemList list = open(ItemList::new);
        ui(() -> this.<JButton>get(list, "btnNew").doClick());
        Item_Master im = frame(Item_Master.class);
        ui(() -> {
            this.<JTextField>get(im, "tf_Name").setText("Kurta");
            this.<JTextField>get(im, "tf_MakingCharge").setText("350");
            this.<JButton>get(im, "Btn_Save").doClick();
            im.doDefaultCloseAction();
        });
        JTable table = get(list, "table");
        search(list, "kur");
        waitFor(() -> table.getRowCount() == 1 && "350.00".equals(table.getValueAt(0, 4)));
        ui(() -> {
            table.setRowSelectionInterval(0, 0);
            table.getActionMap().get("ctrl" + KeyEvent.VK_ENTER).actionPerformed(null);
        });
        Item_Master edit = frame(Item_Master.class);
        JTextField charge = get(edit, "tf_MakingCharge");
        // The edit form is filled after it opens, so the stored charge is awaited before it is
        // replaced.
        waitFor(() -> "350.00".equals(charge.getText()));
        ui(() -> {
            charge.setText("380");
            this.<JButton>get(edit, "Btn_Save").doClick();
        });
        // After the edit save the list must still hold one row, with the name upper-cased and the
        // new charge.
        waitFor(() -> table.getRowCount() == 1 && "KURTA".equals(table.getValueAt(0, 1)) && "380.00".equals(table.getValueAt(0, 4)));
    }

    /**
     * setText raises no key events, so each KeyListener on the search field is called directly
     * with a synthetic key release, and then reads the field's new text.
     */
    private void search(JInternalFrame list, String text) throws Exception {
        JTextField tf = get(list, "tfSearch");
        ui(() -> {
            tf.setText(text);
            for (KeyListener l : tf.getKeyListeners())
                l.keyReleased(new KeyEvent(tf, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        });
    }

    /**
     * Passes only when exactly one ORDER voucher row matches the condition; a missing or repeated
     * posting keeps the wait going until it times out.
     */
    private static void waitForPosting(String where) throws Exception {
        waitFor(() -> TestDb.count("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_TYPE = 'ORDER' AND " + where) == 1);
    }

    /** The first row of a query, its columns joined by spaces. */
    private static String row(String sql) throws Exception {
        // The result of rs.next is not checked, so a query with no rows fails at getString; a null
        // column is appended as the word null.
        try (Connection c = new Kanexon().db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            StringBuilder b = new StringBuilder();
            rs.next();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                b.append(i > 1 ? " " : "").append(rs.getString(i));
            return b.toString();
        }
    }

    /**
     * Picks the garment by its text in the order's combo, then proceeds to an Order_ItemEntry,
     * fills it and saves. The measure goes into the second of tf_Measures, which is read back as
     * MU_CHEST for SHIRT and ML_WAIST for TROUSER.
     */
    private void addLine(OrderEntry entry, String garment, String qty, String disc, String tax, String material, String measure) throws Exception {
        ui(() -> {
            JComboBox<?> items = get(entry, "cBoxItems");
            for (int i = 0; i < items.getItemCount(); i++)
                if (items.getItemAt(i).toString().equals(garment))
                    items.setSelectedIndex(i);
            this.<JButton>get(entry, "btnProceed").doClick();
        });
        Order_ItemEntry line = frame(Order_ItemEntry.class);
        ui(() -> {
            this.<JTextField>get(line, "tf_Qty").setText(qty);
            this.<JTextField>get(line, "tf_Disc").setText(disc);
            this.<JTextField>get(line, "tf_Tax").setText(tax);
            this.<JTextField>get(line, "tf_Material").setText(material);
            this.<JTextField[]>get(line, "tf_Measures")[1].setText(measure);
            this.<UIUtils__Form>get(line, "form").button.doClick();
        });
    }

    /**
     * Stores an active garment straight through FSNItem_Save, with a fresh id from AutoIncrement
     * and tech payable 100.
     */
    private static void garment(String name, String type, double charge, double maxDisc) {
        FSNItems item = new FSNItems();
        item.setId(AutoIncrement.get().getId());
        item.setItemName(name);
        item.setMeasurementType(type);
        item.setMakingCharge(charge);
        item.setMaxDisc(maxDisc);
        item.setTechPayable(100);
        item.setIsActive("Y");
        new FSNItem_Save().insert(item);
    }

    /**
     * Builds the frame on the event thread and opens it on the shared desk; the AtomicReference
     * carries it out of the lambda to the test thread.
     */
    private static <T extends JInternalFrame> T open(Callable<T> make) throws Exception {
        AtomicReference<T> f = new AtomicReference<>();
        ui(() -> {
            f.set(make.call());
            new WindowOpener(desk).OpenDown(f.get());
        });
        return f.get();
    }

    /** The frame of this class opened last on the desktop. */
    private static <T extends JInternalFrame> T frame(Class<T> type) throws Exception {
        AtomicReference<T> f = new AtomicReference<>();
        // Keeps the first match in getAllFrames order and returns null when no frame of that type
        // is open.
        ui(() -> {
            for (JInternalFrame fr : desk.getAllFrames())
                if (type.isInstance(fr) && f.get() == null)
                    f.set(type.cast(fr));
        });
        return f.get();
    }

    /**
     * Follows each name in path as a declared field of the current object's runtime class, so
     * fields inherited from a superclass are not found. A reflection failure surfaces as
     * IllegalStateException, and a null along the path as NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private <T> T get(Object o, String... path) {
        try {
            for (String name : path) {
                Field f = o.getClass().getDeclaredField(name);
                f.setAccessible(true);
                o = f.get(o);
            }
            return (T) o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so screen steps can call methods that
     * declare them.
     */
    interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step on the event thread and waits for it, then rethrows on the calling thread any
     * Exception the step raised. It must not be called from the event thread itself, where
     * invokeAndWait throws an Error.
     */
    private static void ui(Step step) throws Exception {
        Exception[] err = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                err[0] = e;
            }
        });
        if (err[0] != null)
            throw err[0];
    }

    /** Polls the condition on the event thread, where the screens change, for up to 10 seconds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        boolean[] ok = new boolean[1];
        // 200 tries 50 ms apart make the 10 seconds; an exception from the condition ends the wait
        // at once instead of being retried.
        for (int i = 0; i < 200 && !ok[0]; i++) {
            ui(() -> ok[0] = condition.call());
            if (!ok[0])
                Thread.sleep(50);
        }
        assertTrue("timed out", ok[0]);
    }

}
