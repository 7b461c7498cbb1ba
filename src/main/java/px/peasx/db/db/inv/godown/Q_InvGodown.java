package px.peasx.db.db.inv.godown;

/**
 * Implemented by GodownLoader, which keeps its SQL inline.
 */
public interface Q_InvGodown {
}
