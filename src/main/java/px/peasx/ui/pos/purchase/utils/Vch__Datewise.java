/*
 * Reuses the purchase list helper for other invoice lists through three functions the frame
 * supplies. byDate loads the period, search loads the text query, and invoice builds the screen
 * that Enter opens. Both loaders replace the inherited list and then redraw the table and totals
 * from it.
 */
package px.peasx.ui.pos.purchase.utils;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.LongFunction;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.table.TableKeys;
import uiAction.win.WindowOpener;

/**
 * Purchase__Datewise over another invoice list: the frame names the loader of the period and of
 * the search, and the screen Enter opens the invoice in.
 */
public class Vch__Datewise extends Purchase__Datewise {

    /**
     * Takes the first and last millisecond of the range, in that order.
     */
    BiFunction<Long, Long, ArrayList<InvVoucherMaster>> byDate;
    Function<String, ArrayList<InvVoucherMaster>> search;
    /**
     * Takes the id of the selected invoice and returns the frame to open.
     */
    LongFunction<JInternalFrame> invoice;

    public Vch__Datewise(JInternalFrame frame, BiFunction<Long, Long, ArrayList<InvVoucherMaster>> byDate,
            Function<String, ArrayList<InvVoucherMaster>> search, LongFunction<JInternalFrame> invoice) {
        super(frame);
        this.byDate = byDate;
        this.search = search;
        this.invoice = invoice;
    }

    @Override
    public void LoadDatewise() {
        // The day bounds make both the from day and the to day part of the range.
        list = byDate.apply(ds.getFirstMillisOfDay(dateFrom), ds.getLastMillisOfDay(dateTo));
        loadTable();
        loadTotal();
    }

    @Override
    public void LoadSearch() {
        // The search text is upper-cased before it reaches the loader.
        list = search.apply(tfSearch.getText().toUpperCase());
        loadTable();
        loadTotal();
    }

    /** An invoice with no bill number (a sale) shows its own voucher number. */
    @Override
    public void loadTable() {
        super.loadTable();
        // Row i is matched to list element i, so this step expects the table rows in list order.
        for (int row = 0; row < list.size(); row++) {
            if (list.get(row).getBillNo().isEmpty()) {
                model.setValueAt(list.get(row).getVchNo(), row, TCOL_INVOICE_NO);
            }
        }
    }

    @Override
    public void addShortCuts() {
        super.addShortCuts();
        // Added after the inherited shortcuts, so this Enter action sits on top of them.
        new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int row = table.getSelectedRow();
                // With no row selected, id 0 is passed to the invoice factory.
                new WindowOpener(frame).OpenDown(invoice.apply(row > -1 ? list.get(row).getId() : 0));
            }
        });
    }

}
