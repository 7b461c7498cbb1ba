package px.accounts.v3.db.query;

/**
 * Implemented by the ledger loaders, which keep their SQL inline.
 */
public interface Q_Ledgers {
}
