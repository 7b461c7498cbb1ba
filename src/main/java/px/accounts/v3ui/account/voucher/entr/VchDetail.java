/*
 * Builds a titled row of detail fields for a voucher form, each bound by a getter and setter to
 * the form's current voucher. field and taxClasses are chained while the form's fields are
 * initialized, and each adds its controls plus a filler that setData runs to show a voucher.
 * Typing writes straight into whatever voucher the form holds at that moment, and Enter on the
 * last field or a tax pick calls the part's onEntered callback.
 */
package px.accounts.v3ui.account.voucher.entr;

import com.peasx.desktop.db2.query.DbList;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Statutory;

import uiAction.focus.CBox;
import uiAction.tfield.TFieldKeys;

/**
 * One detail part of a voucher form (reference, tax class or instrument): it shows a voucher's
 * values, writes each edit into the form's current voucher and reports the part as entered.
 */
class VchDetail extends JPanel {

    VoucherEntry form;
    Runnable onEntered;
    /**
     * One filler per field or tax box, run in the order they were added.
     */
    ArrayList<Consumer<AcVoucher>> fillers = new ArrayList<>();
    /**
     * The most recently added text field; Enter there ends the part instead of moving focus.
     */
    JTextField last;
    JComboBox<String> cbTax = new JComboBox<>();
    /**
     * True while a filler selects the tax box, so that programmatic selection neither writes the
     * voucher nor calls onEntered.
     */
    boolean filling;

    VchDetail(VoucherEntry form, String title, Runnable onEntered) {
        super(new FlowLayout(FlowLayout.LEFT, 6, 2));
        this.form = form;
        this.onEntered = onEntered;
        setBorder(BorderFactory.createTitledBorder(title));
    }

    /** Enter moves to the next field; on the last one it reports the part as entered. */
    VchDetail field(String label, JTextField tf, Function<AcVoucher, Object> get, BiConsumer<AcVoucher, String> set) {
        tf.setColumns(7);
        add(new JLabel(label));
        add(tf);
        last = tf;
        tf.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // Each change passes the whole current text, so the setter also sees partial
                // input; a filler's setText comes through here too and writes the shown text into
                // the form's current voucher, not into the one given to setData.
                set.accept(form.getAcVoucher(), tf.getText());
            }

            public void removeUpdate(DocumentEvent e) {
                insertUpdate(e);
            }

            public void changedUpdate(DocumentEvent e) {
                insertUpdate(e);
            }
        });
        new TFieldKeys(tf).setENTER(() -> {
            if (tf == last) {
                onEntered.run();
            } else {
                tf.transferFocus();
            }
        });
        fillers.add(v -> tf.setText(String.valueOf(get.apply(v))));
        return this;
    }

    /** The active tax classes after "NO TAX"; picking one puts its rate and ledger on the voucher. */
    VchDetail taxClasses() {
        ArrayList<Statutory> taxes = new DbList<>(Statutory.class)
                .setQuery("SELECT * FROM STATUTORY_MASTER WHERE IS_ACTIVE = 'Y' ORDER BY ID").getAll();
        // Index 0 is a blank class shown as NO TAX, so combo index and list index stay equal.
        taxes.add(0, new Statutory());
        taxes.forEach(t -> cbTax.addItem(t.getId() == 0 ? "NO TAX" : t.getTaxName()));
        cbTax.addActionListener(e -> {
            if (filling) {
                return;
            }
            // Math.max turns a selection index of -1 into the NO TAX entry.
            Statutory t = taxes.get(Math.max(0, cbTax.getSelectedIndex()));
            AcVoucher v = form.getAcVoucher();
            v.setStatutoryId(t.getId());
            v.setStatutoryLedgerId(t.getLedgerId());
            v.setTaxName(t.getTaxName());
            v.setTaxType(t.getTaxType());
            v.setTaxPercentage(t.getTaxPercentage());
            onEntered.run();
        });
        new CBox(cbTax).moveToNextOnEnter();
        add(new JLabel("Tax Class"));
        add(cbTax);
        fillers.add(v -> {
            filling = true;
            cbTax.setSelectedIndex(0);
            // When no class has the voucher's statutory id, the box stays on NO TAX.
            taxes.stream().filter(t -> t.getId() == v.getStatutoryId()).findFirst().ifPresent(t -> cbTax.setSelectedIndex(taxes.indexOf(t)));
            filling = false;
        });
        return this;
    }

    public void setData(AcVoucher vch) {
        fillers.forEach(f -> f.accept(vch));
    }

}
