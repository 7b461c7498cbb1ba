package px.peasx.ui.pos.entr.parts;

import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_Grid;
import px.peasx.ui.pos.entr.utils.POS_MasterCalculator;

import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * Ctrl+M on a counter screen: the voucher's extra fields. Cash discount, extra charge and
 * adjustment are common; Save recalculates every line and the totals, and saves them.
 */
abstract class XtraWin extends JInternalFrame {

    POS_Components pos;
    InvVoucherMaster master;
    JPanel form = new JPanel(new GridBagLayout());
    JButton BtnSave = new JButton("SAVE");
    JTextField lastField;
    int rows = 0;
    DecimalFormat df = new DecimalFormat("0.00");

    JTextField TF_CashDisc;
    JTextField TF_ChargeHead;
    JTextField TF_Charge;
    JTextField TF_Adjustment;

    XtraWin(String title, POS_Components pos, int cashDiscPref, int adjustmentPref) {
        super(title);
        this.pos = pos;
        this.master = pos.getMaster();
        TF_CashDisc = field("CASH DISCOUNT %", df.format(master.getCashDiscPercentage()));
        TF_ChargeHead = field("EXTRA CHARGE FOR", master.getExtraChargeHead());
        TF_Charge = field("EXTRA CHARGE", df.format(master.getExtraCharge()));
        TF_Adjustment = field("ADJUSTMENT", df.format(master.getAdjustment()));
        TF_CashDisc.setEnabled(!Preference.getValue(cashDiscPref).equals("NO"));
        TF_Adjustment.setEnabled(!Preference.getValue(adjustmentPref).equals("NO"));
        BtnSave.addActionListener(e -> save());
        getContentPane().add(form);
    }

    /** A labelled field on the next row; Enter moves on, and on the last field it saves. */
    JTextField field(String label, String value) {
        JTextField tf = new TextField().text();
        tf.setText(value);
        if (lastField != null) {
            new TField(lastField).moveTo(tf);
        }
        new TField(tf).moveTo(BtnSave, () -> BtnSave.doClick());
        lastField = tf;
        POS_Grid.add(form, new JLabel(label), 0, rows, 1);
        POS_Grid.add(form, tf, 1, rows++, 1);
        return tf;
    }

    /** Puts the save button below the fields and sizes the window. */
    void finish() {
        POS_Grid.add(form, BtnSave, 1, rows, 1);
        pack();
    }

    /** Copies the fields of the subclass onto the master. */
    abstract void apply();

    double number(JTextField tf) {
        try {
            return Double.parseDouble(tf.getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void save() {
        master.setCashDiscPercentage(number(TF_CashDisc));
        master.setExtraChargeHead(TF_ChargeHead.getText());
        master.setExtraCharge(number(TF_Charge));
        master.setAdjustment(number(TF_Adjustment));
        apply();
        new POS_MasterCalculator(pos).calculateAll();
        pos.updateAllItems();
        pos.updateMaster();
        doDefaultCloseAction();
    }

}
