/*
 * Test helpers for the counter screens. start brings up the database, both stores and the
 * preference and voucher caches, then shows a frame whose desktop later screens open on; open uses
 * that desktop, so start runs first. item and party create the data. The remaining methods run
 * work on the event thread, read non-public fields, send key events, capture printing and poll the
 * database.
 */
package testutil;

import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.DefaultJasperReportsContext;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.tailorb.appconfig.dbcheck.CheckDatabase;

import uiAction.win.WindowOpener;

/**
 * Counter data and screen driving for the tests: a started company with its defaults loaded as
 * the program loads them, items with stock, parties, and a desktop to open screens on.
 */
public class PosData {

    /**
     * Set by start on the event thread, and null until then.
     */
    public static JDesktopPane desktop;

    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new CheckSQLiteDb().checkDb();
        Preference.loadList();
        VoucherSetup.loadAll();
        // invokeAndWait returns only after the frame is built and desktop is set.
        SwingUtilities.invokeAndWait(() -> {
            JFrame f = new JFrame();
            desktop = new JDesktopPane();
            f.setContentPane(desktop);
            f.setSize(1300, 850);
            f.setVisible(true);
        });
    }

    /** An item in godown 1 with no batch, tax class 4 (GST 18 %), sale price and cost before tax. */
    public static long item(String code, String name, double price, double cost, double stock) {
        // The item, price and stock rows each take an id from AutoIncrement, and the stock row
        // points at the price row by that id.
        long id = AutoIncrement.get().getId();
        InvMaster item = new InvMaster();
        item.setId(id);
        item.setItemCode(code);
        item.setItemName(name);
        item.setUnit("PCS");
        InvPrice p = new InvPrice();
        p.setId(AutoIncrement.get().getId());
        p.setInvId(id);
        p.setTaxClass(4);
        p.setTaxPercentage(18);
        p.setPriceWithoutTax(price);
        p.setPriceWithoutTaxSU(price);
        // Tax-inclusive values are the plain ones times 1.18. A price of 100 gives 118, and the SU
        // fields get the same values as the plain ones.
        p.setPriceWithTax(price * 1.18);
        p.setPriceWithTaxSU(price * 1.18);
        p.setCostWithoutTax(cost);
        p.setCostWithoutTaxSU(cost);
        p.setCostWithTax(cost * 1.18);
        p.setCostWithTaxSU(cost * 1.18);
        InvStock s = new InvStock();
        s.setId(AutoIncrement.get().getId());
        s.setInvId(id);
        s.setPricingId(p.getId());
        s.setGodownId(1);
        s.setOpeningStock(stock);
        // Closing stock starts equal to opening stock, so the item shows its full stock before any
        // invoice.
        s.setClosingStock(stock);
        new InventorySave().createNew(item, p, s);
        return id;
    }

    /** A sundry debtor (or creditor) with its opening posting. */
    public static long party(String name, long group) {
        Ledgers l = new Ledgers();
        l.setId(AutoIncrement.get().getId());
        l.setLedgerName(name);
        // Group 26 is placed under parent 2 with nature ASSET. Any other group id goes under
        // parent 5 as a LIABILITY.
        l.setParentGroupId(group == 26 ? 2 : 5);
        l.setChildGroupId(group);
        l.setNature(group == 26 ? "ASSET" : "LIABILITY");
        l.setAddress("MG ROAD");
        l.setPhoneNo("98765");
        new LedgerSave(l).create();
        // The opening posting follows the ledger, because it uses the ledger's id.
        new AcOpener(l.getId()).create();
        return l.getId();
    }

    public interface EdtTask {

        void run() throws Exception;
    }

    /**
     * Runs the task on the event thread and waits for it. Any Exception it throws, runtime ones
     * included, is carried out through the array and rethrown on the calling thread. An Error is
     * not caught here and is thrown from invokeAndWait, wrapped.
     */
    public static void edt(EdtTask task) throws Exception {
        // A one-element array, because the lambda can only capture an effectively final local.
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                task.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    public static <T extends JInternalFrame> T open(T frame) throws Exception {
        // The frame is returned as passed, so callers keep its own type.
        edt(() -> new WindowOpener(desktop).OpenDown(frame));
        return frame;
    }

    /** A field of the object or of its superclasses, whatever its access. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object o, String name) throws Exception {
        // Walks from the object's class up to Object. The first class that declares the name wins,
        // so a subclass field hides one of the same name higher up.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Types the text as the user does, key by key: each character, then the release listeners see. */
    public static void type(JTextField tf, String text) {
        // The whole text is set at each step, and only a KEY_RELEASED event follows it. Release
        // listeners therefore see the text grow one character at a time. No pressed or typed
        // events are sent, so no key event inserts text itself.
        tf.requestFocusInWindow();
        tf.setText("");
        for (char c : text.toCharArray()) {
            tf.setText(tf.getText() + c);
            tf.dispatchEvent(new KeyEvent(tf, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
        }
    }

    /** Presses a key on the component through its key bindings. */
    public static void press(JTextField tf, int key, int modifiers) {
        // Only a KEY_PRESSED event with no character is sent, so the key reaches press handling
        // and not text insertion.
        tf.dispatchEvent(new KeyEvent(tf, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, key, KeyEvent.CHAR_UNDEFINED));
    }

    /** A default printer that writes PostScript into the returned stream (Jasper asks no more). */
    public static ByteArrayOutputStream printer() {
        // Turns off Jasper's check for installed printers, so the lookup registered below is all
        // it needs.
        DefaultJasperReportsContext.getInstance().setProperty("net.sf.jasperreports.awt.check.available.printers", "false");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Takes the first stream factory that renders pageable output as PostScript. Indexing [0]
        // throws when the platform offers none.
        PrintService ps = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0].getPrintService(out);
        // This lookup answers every query with the same stream service, so any print or
        // default-printer request writes into out.
        PrintServiceLookup.registerServiceProvider(new PrintServiceLookup() {
            @Override
            public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
                return new PrintService[]{ps};
            }

            @Override
            public PrintService[] getPrintServices() {
                return new PrintService[]{ps};
            }

            @Override
            public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
                return new MultiDocPrintService[0];
            }

            @Override
            public PrintService getDefaultPrintService() {
                return ps;
            }
        });
        return out;
    }

    /** Waits (up to 10 s) until the query gives the expected text; returns what it gave last. */
    public static String waitFor(String expected, String sql) throws Exception {
        String got = null;
        // Polls 100 times, 100 ms apart. When the result never matches, the last one is returned,
        // so the caller's assertion shows what the query gave.
        for (int i = 0; i < 100; i++) {
            got = TestDb.scalar(sql);
            if (expected.equals(got)) {
                break;
            }
            Thread.sleep(100);
        }
        return got;
    }

}
