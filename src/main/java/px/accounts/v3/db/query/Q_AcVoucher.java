package px.accounts.v3.db.query;

/**
 * Implemented by the account voucher loaders, which keep their SQL inline.
 */
public interface Q_AcVoucher {
}
