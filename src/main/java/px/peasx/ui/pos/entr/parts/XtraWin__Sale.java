/*
 * Adds order, delivery and payment fields to the common ones; apply copies them onto the master
 * before the totals are recalculated.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.JTextField;

import px.peasx.db.models.data.PreferenceNos;
import px.peasx.ui.pos.entr.utils.POS_Components;

/**
 * The extra fields of a sale: order, delivery and payment.
 */
public class XtraWin__Sale extends XtraWin {

    /**
     * These initializers run once the XtraWin constructor has set master, placing these seven rows
     * after the four common ones.
     */
    JTextField TF_OrderNo = field("ORDER NO", master.getOrderNo());
    JTextField TF_OrderDate = field("ORDER DATE", master.getOrderDate());
    JTextField TF_DeliveryMode = field("DELIVERY MODE", master.getDeliveryMode());
    JTextField TF_DeliveryAddress = field("DELIVERY ADDRESS", master.getDeliveryAddress());
    JTextField TF_DeliveryNote = field("DELIVERY NOTE", master.getDeliveryNote());
    /**
     * Paid amounts show with two decimals, such as 250.00.
     */
    JTextField TF_CashPaid = field("CASH PAID", df.format(master.getCashPaid()));
    JTextField TF_CardPaid = field("CARD PAID", df.format(master.getCardPaid()));

    public XtraWin__Sale(POS_Components pos) {
        super("SALE | MORE", pos, PreferenceNos.SALE_ALLOW_CASH_DISCOUNT, PreferenceNos.SALE_ALLOW_ADJUSTMENT);
        // Adds the SAVE button under the card-paid row and packs the window.
        finish();
    }

    @Override
    void apply() {
        master.setOrderNo(TF_OrderNo.getText());
        master.setOrderDate(TF_OrderDate.getText());
        master.setDeliveryMode(TF_DeliveryMode.getText());
        master.setDeliveryAddress(TF_DeliveryAddress.getText());
        master.setDeliveryNote(TF_DeliveryNote.getText());
        // Blank or unparseable amounts are stored as 0.
        master.setCashPaid(number(TF_CashPaid));
        master.setCardPaid(number(TF_CardPaid));
    }

}
