/*
 * Adds five purchase-side text fields after the four common ones and copies them onto the master
 * when Save is pressed.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.JTextField;

import px.peasx.db.models.data.PreferenceNos;
import px.peasx.ui.pos.entr.utils.POS_Components;

/**
 * The extra fields of a purchase or a return: the party's bill, the e-way bill and a note.
 */
public class XtraWin__Purchase extends XtraWin {

    /**
     * Field initializers run after the XtraWin constructor, so master is already set and these
     * rows follow the common fields in Enter order.
     */
    JTextField TF_BillNo = field("BILL NO", master.getBillNo());
    JTextField TF_BillDate = field("BILL DATE", master.getBillDate());
    JTextField TF_EwayNo = field("E-WAY BILL NO", master.getEwayBillNo());
    JTextField TF_EwayDate = field("E-WAY BILL DATE", master.getEwayBillDate());
    JTextField TF_Note = field("NOTE", master.getOtherNote());

    public XtraWin__Purchase(POS_Components pos) {
        super("MORE", pos, PreferenceNos.PRCH_ENABLE_CASH_DISCOUNT, PreferenceNos.PRCH_ENABLE_ADJUSTMENT);
        // Must come after every field so SAVE lands on the row below the last one.
        finish();
    }

    @Override
    void apply() {
        master.setBillNo(TF_BillNo.getText());
        master.setBillDate(TF_BillDate.getText());
        master.setEwayBillNo(TF_EwayNo.getText());
        master.setEwayBillDate(TF_EwayDate.getText());
        master.setOtherNote(TF_Note.getText());
    }

}
