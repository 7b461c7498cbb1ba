package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;

import px.peasx.db.models.pos.InvVoucher;

public class StockIO_Sum {

    DbLoader dbLoader;

    public double getTotalIn(long itemId, long from, long to) {

        DbLoader dbIn = new DbLoader()
                .setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "I")
                .bindParam(3, from)
                .bindParam(4, to);
        return dbIn.getSum();

    }

    public double getTotalOut(long itemId, long from, long to) {
        DbLoader dbOut = new DbLoader()
                .setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "O")
                .bindParam(3, from)
                .bindParam(4, to);
        return dbOut.getSum();

    }

    public double getTotalIO(long itemId, long from, long to) {

        DbLoader dbIn = new DbLoader()
                .setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "I")
                .bindParam(3, from)
                .bindParam(4, to);
        double inward = dbIn.getSum();

        DbLoader dbOut = new DbLoader()
                .setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "O")
                .bindParam(3, from)
                .bindParam(4, to);
        double outward = dbOut.getSum();

        // Net movement, e.g. 50 received and 20 shipped in the range gives 30; a negative result
        // means more went out than came in.
        return inward - outward;

    }

    InvVoucher invVch = new InvVoucher();
    String SELECT = "SELECT SUM(QNTY_SHIPPED) AS TOTAL FROM VIEW_INV_VOUCHER";
    String LOAD_BY_ITEM_ID = " WHERE ITEM_ID = ? ";

    String BY_ITEM_ID_DATE_IO_TYPE = SELECT
            + " WHERE ITEM_ID = ? AND INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";

}
