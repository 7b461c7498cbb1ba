/*
 * Lays out a shared voucher entry frame and holds the voucher being edited, the picked ledgers,
 * the amount fields and three detail parts that write into that same voucher. The constructor
 * builds the grid, hands the fields to UIAction__VchEntry for focus and key actions, then calls
 * the empty hooks loadLedgers, setLabels and setData, which a subclass overrides, and finally
 * takes the title and help text from the labels those hooks set. Ledger picks and tax changes
 * arrive through the observer callbacks, which move focus from ledger 1 to ledger 2 to the amount.
 */
package px.accounts.v3ui.account.voucher.entr;

import com.peasx.desktop.conf.Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.voucher.utils.EntryObserver;
import px.accounts.v3ui.account.voucher.utils.UIAction__LedgerLoader;
import px.accounts.v3ui.account.voucher.utils.UIAction__VchEntry;

import uistyle.tf.TextField;

/**
 * The form the six account vouchers share: two ledgers picked from the search table, reference,
 * tax and instrument details, amount with tax, note, print and save. A subclass sets the labels
 * and ledger lists, and loads, saves and posts its voucher.
 */
public class VoucherEntry extends JInternalFrame implements EntryObserver.UIChange, EntryObserver.VoucherModel {

    /**
     * The voucher the detail parts write into; setAcVoucher and clearFields replace it, after
     * which edits go to the new object.
     */
    AcVoucher acVoucher = new AcVoucher();
    /**
     * savable treats a ledger id of 0 as not picked, which is what these blank ledgers give until
     * a pick replaces them.
     */
    Ledgers ledger1 = new Ledgers();
    Ledgers ledger2 = new Ledgers();
    UIAction__LedgerLoader uiLedgerLoader;
    UIAction__VchEntry uiVchEntry = new UIAction__VchEntry(this);
    /**
     * The ledger number last set through setFocusedLedger; it starts at 1, the first ledger.
     */
    int focusedLedger = 1;
    /**
     * The message label's text right after setLabels; savable puts it back once nothing is
     * missing.
     */
    String help = "";

    JLabel lHeadline = new JLabel(), lVoucherNo = new JLabel(), lLedger1 = new JLabel(), lLedger2 = new JLabel(), lMessage = new JLabel();
    JXDatePicker dtPicker = new JXDatePicker(System.currentTimeMillis());
    JTextField tfLedger1 = new TextField().text(), tfLedger2 = new TextField().text(), tfNote = new TextField().text();
    /**
     * Group, tax and total fields only display values; shown makes them read-only.
     */
    JTextField tfLedgerGroup1 = shown(new TextField().text()), tfLedgerGroup2 = shown(new TextField().text());
    JTextField tfAmount = new TextField().decimal(), tfTaxAmount = shown(new TextField().decimal()), tfTotalAmount = shown(new TextField().decimal());
    JTable table = new JTable(new DefaultTableModel(new String[]{"ID", "LEDGER"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    JCheckBox chkPrint = new JCheckBox("PRINT");
    JButton btnSave = new JButton("SAVE");

    VchDetail refDetail = new VchDetail(this, "REFERENCE", this::onRefEntered)
            .field("Type", new TextField().text(), AcVoucher::getRefType, AcVoucher::setRefType)
            .field("No.", new TextField().text(), AcVoucher::getRefNo, AcVoucher::setRefNo)
            .field("Date", new TextField().text(), AcVoucher::getRefDate, AcVoucher::setRefDate)
            .field("Amount", new TextField().decimal(), v -> v.getRefAmount() == 0 ? "" : v.getRefAmount(),
                    (v, s) -> v.setRefAmount(s.isEmpty() ? 0 : Double.parseDouble(s)))
            .field("Due Date", new TextField().text(), AcVoucher::getRefDueDate, AcVoucher::setRefDueDate);
    VchDetail taxDetail = new VchDetail(this, "TAX", this::onTaxEntered).taxClasses();
    VchDetail instDetail = new VchDetail(this, "INSTRUMENT", this::onInstEntered)
            .field("Mode", new TextField().text(), AcVoucher::getMode, AcVoucher::setMode)
            .field("Inst. No.", new TextField().text(), AcVoucher::getInstNo, AcVoucher::setInstNo)
            .field("Inst. Date", new TextField().text(), AcVoucher::getInstDate, AcVoucher::setInstDate)
            .field("Bank", new TextField().text(), AcVoucher::getBankName, AcVoucher::setBankName);

    public VoucherEntry() {
        super("", true, false, true);
        build();
        uiVchEntry.setObserver(this);
        uiVchEntry.setUI(tfLedger1, tfLedger2, tfLedgerGroup1, tfLedgerGroup2);
        uiVchEntry.setUI(tfAmount, tfTaxAmount, tfTotalAmount, tfNote, chkPrint, btnSave);
        uiVchEntry.setFocus();
        uiVchEntry.setTFActions();
        btnSave.addActionListener(e -> save());
        // Enter on the focused save button presses it, as the focus chain ends there
        btnSave.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "pressed");
        // The release binding completes the click; the pressed binding alone only arms the button.
        btnSave.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), "released");
        // These hooks run from this superclass constructor, so an override runs before the
        // subclass's own field initializers; setLabels must fill the headline and message before
        // the two lines below read them.
        loadLedgers();
        setLabels();
        setData();
        setTitle(lHeadline.getText());
        help = lMessage.getText();
        pack();
    }

    public VoucherEntry(long id) {
        this();
        // The blank form is built first, then the subclass's loadToEdit fills it for this id.
        loadToEdit(id);
    }

    private static JTextField shown(JTextField tf) {
        tf.setEditable(false);
        return tf;
    }

    private void build() {
        getContentPane().setLayout(new GridBagLayout());
        lHeadline.setFont(new Font("Tahoma", 0, 24));
        lHeadline.setForeground(new Color(0, 102, 102));
        lVoucherNo.setFont(new Font("Tahoma", Font.BOLD, 16));
        dtPicker.setFormats(Application.DATE_FORMAT);
        tfLedger1.setColumns(20);
        tfLedgerGroup1.setColumns(12);
        put(lHeadline, 0, 0, 2, 1);
        put(lVoucherNo, 2, 0, 1, 1);
        put(dtPicker, 3, 0, 1, 1);
        put(lLedger1, 0, 1, 1, 1);
        put(tfLedger1, 1, 1, 1, 1);
        put(tfLedgerGroup1, 2, 1, 1, 1);
        put(lLedger2, 0, 2, 1, 1);
        put(tfLedger2, 1, 2, 1, 1);
        put(tfLedgerGroup2, 2, 2, 1, 1);
        put(refDetail, 0, 3, 3, 1);
        put(taxDetail, 0, 4, 3, 1);
        put(instDetail, 0, 5, 3, 1);
        put(row("Amount", tfAmount, "Tax", tfTaxAmount, "Total", tfTotalAmount), 0, 6, 3, 1);
        put(new JLabel("Note"), 0, 7, 1, 1);
        put(tfNote, 1, 7, 2, 1);
        put(lMessage, 0, 8, 2, 1);
        put(row(chkPrint, btnSave), 2, 8, 1, 1);
        JScrollPane sp = new JScrollPane(table);
        sp.setPreferredSize(new Dimension(280, 300));
        put(sp, 3, 1, 1, 8);
    }

    /**
     * Text fields in a row get 9 columns; strings become labels, and any other item must be a
     * JComponent or the cast fails.
     */
    private JPanel row(Object... items) {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (Object o : items) {
            if (o instanceof JTextField) {
                ((JTextField) o).setColumns(9);
            }
            p.add(o instanceof String ? new JLabel((String) o) : (JComponent) o);
        }
        return p;
    }

    private void put(JComponent c, int x, int y, int w, int h) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = w;
        g.gridheight = h;
        // Only column 1, the ledger and note fields, stretches horizontally; a component spanning
        // rows, here the ledger table at column 3 over rows 1 to 8, fills both ways and takes the
        // extra height.
        g.weightx = x == 1 ? 1 : 0;
        g.weighty = h > 1 ? 1 : 0;
        g.fill = h > 1 ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
        g.insets = new Insets(4, 8, 4, 8);
        getContentPane().add(c, g);
    }

    public void loadLedgers() {
    }

    public void setLabels() {
    }

    public void setData() {
    }

    public void loadToEdit(long id) {
    }

    public void save() {
    }

    /** A voucher needs both ledgers and an amount; otherwise the message says what is missing. */
    public boolean savable() {
        // Checks run in order and the first miss wins: with the first ledger picked, the second
        // not, and its label reading Credit A/c, the message is SELECT CREDIT A/C; an amount of 0
        // or less gives ENTER THE AMOUNT.
        String err = ledger1.getId() == 0 ? "SELECT " + lLedger1.getText().toUpperCase()
                : ledger2.getId() == 0 ? "SELECT " + lLedger2.getText().toUpperCase()
                : getAmount() <= 0 ? "ENTER THE AMOUNT" : "";
        lMessage.setForeground(err.isEmpty() ? Color.BLACK : Color.RED);
        lMessage.setText(err.isEmpty() ? help : err);
        return err.isEmpty();
    }

    public void showPrintPreview() {
        if (chkPrint.isSelected()) {
            uiVchEntry.showPrint();
        }
    }

    /** A blank voucher for the next entry; the date and the last voucher number stay. */
    public void clearFields() {
        // A new voucher object rather than a reset, so a reference already taken through
        // getAcVoucher keeps its values; the detail parts are then refilled from the new one.
        acVoucher = new AcVoucher();
        ledger1 = new Ledgers();
        ledger2 = new Ledgers();
        for (JTextField tf : new JTextField[]{tfLedger1, tfLedgerGroup1, tfLedger2, tfLedgerGroup2, tfAmount, tfTaxAmount, tfTotalAmount, tfNote}) {
            tf.setText("");
        }
        refDetail.setData(acVoucher);
        taxDetail.setData(acVoucher);
        instDetail.setData(acVoucher);
        tfLedger1.requestFocusInWindow();
    }

    public long getSelectedDate() {
        return dtPicker.getDateInMillis();
    }

    public String getParticulars() {
        return tfNote.getText();
    }

    public double getAmount() {
        return number(tfAmount);
    }

    public double getTaxAmount() {
        return number(tfTaxAmount);
    }

    public double getTotalAmount() {
        return number(tfTotalAmount);
    }

    private static double number(JTextField tf) {
        // Empty text counts as 0; any other text goes to Double.parseDouble as it stands.
        return tf.getText().isEmpty() ? 0 : Double.parseDouble(tf.getText());
    }

    @Override
    public void onLedger1Selected(Ledgers ledger) {
        ledger1 = ledger;
        tfLedger1.setText(ledger.getLedgerName());
        tfLedgerGroup1.setText(ledger.getGroupName());
        // Focus moves on to the second ledger, and its own pick moves it to the amount.
        tfLedger2.requestFocusInWindow();
    }

    @Override
    public void onLedger2Selected(Ledgers ledger) {
        ledger2 = ledger;
        tfLedger2.setText(ledger.getLedgerName());
        tfLedgerGroup2.setText(ledger.getGroupName());
        tfAmount.requestFocusInWindow();
    }

    @Override
    public void setFocusedLedger(int ledgerNo) {
        focusedLedger = ledgerNo;
    }

    @Override
    public int getFocusedLedger() {
        return focusedLedger;
    }

    @Override
    public void onRefEntered() {
        // After either the reference or the instrument part, entry continues at the amount.
        tfAmount.requestFocusInWindow();
    }

    @Override
    public void onInstEntered() {
        tfAmount.requestFocusInWindow();
    }

    /** Tax and total follow the new rate, as a key released in the amount field does. */
    @Override
    public void onTaxEntered() {
        for (KeyListener k : tfAmount.getKeyListeners()) {
            // Each listener is called directly with a synthetic release that carries no key code
            // or character; nothing goes through the event queue.
            k.keyReleased(new KeyEvent(tfAmount, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Override
    public void setAcVoucher(AcVoucher vc) {
        // Only the reference is swapped; the fields are not refilled from the new voucher.
        acVoucher = vc;
    }

    @Override
    public AcVoucher getAcVoucher() {
        return acVoucher;
    }

    public JTable getTable() {
        return table;
    }

    public JTextField getTfLedger1() {
        return tfLedger1;
    }

    public JTextField getTfLedger2() {
        return tfLedger2;
    }

    public JTextField getTfLedgerGroup1() {
        return tfLedgerGroup1;
    }

    public JTextField getTfLedgerGroup2() {
        return tfLedgerGroup2;
    }

    public JTextField getTfAmount() {
        return tfAmount;
    }

    public JTextField getTfTaxAmount() {
        return tfTaxAmount;
    }

    public JTextField getTfTotalAmount() {
        return tfTotalAmount;
    }

    public JTextField getTfNote() {
        return tfNote;
    }

    public JLabel getLHeadline() {
        return lHeadline;
    }

    public JLabel getLLedger1() {
        return lLedger1;
    }

    public JLabel getLLedger2() {
        return lLedger2;
    }

    public JLabel getLMessage() {
        return lMessage;
    }

    public JLabel getLVoucherNo() {
        return lVoucherNo;
    }

    public JXDatePicker getDtPicker() {
        return dtPicker;
    }

}
