/*
 * Connects a point-of-sale entry window's keys, focus moves, pickers and overlay layer to a shared
 * POS_Components model. The caller passes in the frame, then the model and observer, the party and
 * search fields, the item entry layer, and the item table with its price checkbox. The methods
 * that install actions read those fields, so each must run after the setter that fills them. A
 * picked item either goes straight onto a counter bill or opens the entry layer, which
 * LayerManager shows and hides. A picked ledger fills the party fields and is written to the
 * voucher master.
 */
package px.peasx.ui.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.pos.entr.parts.Change_VchType;
import px.peasx.ui.pos.entr.parts.Glass_ItemPicker;
import px.peasx.ui.pos.entr.parts.Glass_LedgerPicker;
import px.peasx.ui.pos.entr.parts.OnItemPicked;
import px.peasx.ui.pos.entr.parts.OnLedgerPicked;
import px.peasx.ui.pos.entr.parts.XtraWin__Purchase;
import px.peasx.ui.pos.entr.parts.XtraWin__Sale;

import uiAction.focus.TField;
import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.LayerManager;
import uiAction.win.OnWinKey;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public class POS_UIActions {

    /**
     * Shared model, used here for counter mode, the master voucher, the tax policy and item
     * deletion.
     */
    POS_Components pos;
    POSObserver observer;
    JInternalFrame frame;
    JTable partyTable;
    JPanel partyGlass;
    JPanel itemGlass;
    JPanel layerPanel;

    JTextField TF_LedgerName;
    JTextField TF_Address;
    JTextField TF_PhoneNo;
    JTextField TF_ItemSearch;
    JTextField TF_Code;
    JTextField TF_Qnty;

    JComboBox Box_Batch;
    JButton BtnSave;
    JButton BtnUpdate;
    JLabel L_LayerCloser;
    JCheckBox pricePolicy;

    /**
     * Entry layer UI; prepareEntryLayer takes its code and quantity fields, buttons and closer
     * label from it.
     */
    Pos_EntryUI itemEntry;

    JTable itemTable;

    public POS_UIActions(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setPosComponent(POS_Components pos, POSObserver observer) {
        this.pos = pos;
        this.observer = observer;
    }

    /**
     * The fields are stored before the TField calls because prepareGlass, setActions and
     * layerActions read them later. The calls chain ledger name, address, phone and item search in
     * that order.
     */
    public void prepareTextField(
            JTextField TF_LedgerName,
            JTextField TF_Address,
            JTextField TF_PhoneNo,
            JTextField TF_ItemSearch) {

        this.TF_LedgerName = TF_LedgerName;
        this.TF_Address = TF_Address;
        this.TF_PhoneNo = TF_PhoneNo;
        this.TF_ItemSearch = TF_ItemSearch;

        new TField(TF_LedgerName).moveTo(TF_Address);
        new TField(TF_Address, TF_LedgerName).moveTo(TF_PhoneNo);
        new TField(TF_PhoneNo, TF_Address).moveTo(TF_ItemSearch);
        new TField(TF_ItemSearch).remember(TF_PhoneNo);
    }

    /**
     * Must run before prepareGlass, setActions and layerActions, which use TF_Code, L_LayerCloser,
     * layerPanel and layerManager set here.
     */
    public void prepareEntryLayer(Pos_EntryUI itemEntry) {
        this.itemEntry = itemEntry;

        layerPanel = itemEntry.getGlassPanel();
        TF_Code = itemEntry.getTF_ItemCode();
        TF_Qnty = itemEntry.getTF_Qnty();

        BtnSave = itemEntry.getSaveButton();
        BtnUpdate = itemEntry.getUpdateButton();
        L_LayerCloser = itemEntry.getL_LayerCloser();

        // The only place layerManager is assigned; the key actions, showLayer and hideLayer all
        // depend on it.
        layerManager = new LayerManager(frame)
                .build(layerPanel, false);
    }

    public void prepareGlass() {
        Glass_ItemPicker iPicker = new Glass_ItemPicker(TF_ItemSearch, frame);
        iPicker.AddAction(new OnItemPicked() {

            @Override
            public void process(ViewInventory vInventory) {

                // In counter-sale mode a picked item is added at once without opening the layer.
                // processUi always opens the layer, whatever the mode.
                if (pos.isCounterSale()) {
                    addToCounter(vInventory);
                    return;
                }
                showLayer(vInventory);
            }

            @Override
            public void processUi(ViewInventory vInventory) {
                showLayer(vInventory);
            }
        });

        // A second picker on the code field inside the layer reloads the entry in place instead of
        // reopening the layer.
        Glass_ItemPicker lPicker = new Glass_ItemPicker(TF_Code, frame);
        lPicker.AddAction(new OnItemPicked() {

            @Override
            public void process(ViewInventory vInventory) {
                itemEntry.setInventory(vInventory);
                itemEntry.loadItemDetails();
            }

            @Override
            public void processUi(ViewInventory vInventory) {
                itemEntry.setInventory(vInventory);
                itemEntry.loadItemDetails();
            }
        });

        Glass_LedgerPicker ledger = new Glass_LedgerPicker(TF_LedgerName, frame);
        ledger.AddAction(new OnLedgerPicked() {

            @Override
            public void process(Ledgers ledger) {

                pos.getMaster().setLedgerId(ledger.getId());
                TF_LedgerName.setText(ledger.getLedgerName());
                TF_Address.setText(ledger.getAddress());
                TF_PhoneNo.setText(ledger.getPhoneNo());
                TF_Address.grabFocus();

                // An id above zero means the master is already stored, so the new ledger is saved
                // at once. With id 0, for a bill not yet saved, the id stays only on the in-memory
                // master.
                if (pos.getMaster().getId() > 0) {
                    pos.updateMaster();
                }

            }
        });
    }

    /**
     * Only the three text fields are filled here; the master's ledger id is left as it is.
     */
    public void loadLedger(long ledgerId) {
        Ledgers ledger = new LedgerList__POS().LoadDataById(ledgerId);

        TF_LedgerName.setText(ledger.getLedgerName());
        TF_Address.setText(ledger.getAddress());
        TF_PhoneNo.setText(ledger.getPhoneNo());
    }

    public void setupUI(JTable itemTable, JCheckBox pricePolicy) {
        this.itemTable = itemTable;
        this.pricePolicy = pricePolicy;
    }

    /**
     * Reads itemTable, pricePolicy, TF_ItemSearch, layerManager, itemEntry and pos, so it must
     * follow setupUI, prepareTextField, prepareEntryLayer and setPosComponent.
     */
    public void setActions() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusOnSearch(TF_ItemSearch);

        wKey.runOnKey(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, "CTRL_SPACE", new OnWinKey() {

            @Override
            public void run() {
                // Ctrl+Space does nothing while the layer is open. With an empty table it also
                // returns early, because setRowSelectionInterval(0, 0) throws
                // IllegalArgumentException when there are no rows.
                if (layerManager.isVisible()) {
                    return;
                }
                if (itemTable.getRowCount() == 0) {
                    return;
                }
                itemTable.requestFocus();
                itemTable.grabFocus();
                itemTable.setRowSelectionAllowed(true);
                itemTable.setRowSelectionInterval(0, 0);
                itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));
            }
        });

        wKey.runOnKey(KeyEvent.VK_F11, "F11", new OnWinKey() {

            @Override
            public void run() {
                // F11 opens the voucher-type changer with the same model and observer.
                new WindowOpener(frame).OpenDown(new Change_VchType(pos, observer));
            }
        });

        wKey.runOnKey(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, "CTRL_R", new OnWinKey() {

            @Override
            public void run() {
            }
        });

        wKey.runOnKey(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK, "CTRL_M", new OnWinKey() {

            @Override
            public void run() {
                // Ctrl+M picks the extra window that matches the master's current voucher group.
                openXtra(pos.getMaster().getVchGroup());
            }
        });

        /*---------------------------------------------------------------------------*/
        TableKeysAction tKey = new TableKeysAction(itemTable);

        tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            public void run() {
                // Enter on the table opens the layer to edit the selected row.
                showlayerToEdit(itemTable.getSelectedRow());
            }
        });

        tKey.runOnKey(KeyEvent.VK_DELETE, new OnTableKey() {

            @Override
            public void run() {
                int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
                // showConfirmDialog returns 0 for Yes. No, Cancel and closing the dialog return
                // other values, so the item is kept.
                if (ans != 0) {
                    return;
                }
                pos.deleteItem(itemTable.getSelectedRow());
            }
        });

        pricePolicy.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The item listener fires on both select and deselect. Each change sets the tax
                // policy on the model and resets the entry layer's config.
                if (e.getSource() == pricePolicy) {
                    pos.setInclusiveOfTax(pricePolicy.isSelected());
                    itemEntry.resetConfig();
                    System.out.println("Price is inclusive of tax: " + (pos.isInclusiveOfTax() ? "YES" : "NO"));
                }
            }
        });

    }

    /**
     * The binding sits in the frame's WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, so Ctrl+F works from
     * any focused child. A visible glass pane is hidden before the layout changes.
     */
    public void fullScreen(JPanel partyPanel) {
        KeyStroke CTRL_F = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, false);
        frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(CTRL_F, "CTRL_F");
        frame.getActionMap().put("CTRL_F", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                inFullScreen = !inFullScreen;
                if (frame.getGlassPane().isVisible()) {
                    frame.getGlassPane().setVisible(false);
                }
                // When inFullScreen becomes true the party panel is hidden; the next press shows
                // it again. Repaint and revalidate then lay out the content pane again.
                partyPanel.setVisible(!inFullScreen);
                frame.repaint();
                frame.getContentPane().repaint();
                frame.getContentPane().revalidate();
            }
        });
    }

    public void setAction(JXDatePicker dt) {
        dt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // JXDatePicker fires its action with different commands, and only datePickerCommit
                // is handled. Other commands leave the master's date unchanged.
                if ("datePickerCommit".equals(e.getActionCommand())) {

                    // store the picked date on the master, saving it if already persisted
                    pos.getMaster().setLongDate(dt.getDateInMillis());
                    if (pos.getMaster().getId() > 0) {
                        pos.updateMaster();
                    }
                }
            }
        });
    }

    /**
     * Builds a POS_Counter with the current tax policy, adds the item and clears the search field.
     * join makes the calling thread wait until that finishes. If the wait is interrupted, only a
     * message is printed.
     */
    private void addToCounter(ViewInventory inventory) {

        try {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    new POS_Counter(pos, pos.isInclusiveOfTax())
                            .setInventory(inventory)
                            .addItem();
                    TF_ItemSearch.setText("");
                }
            };

            Thread t = new Thread(r);
            t.start();
            t.join();

        } catch (InterruptedException ex) {
            System.out.println("Thread cannot be joined." + ex.toString());
        }

    }

    /**
     * The layer can be closed three ways: focus entering the search field, a click on the closer
     * label, or Escape.
     */
    public void layerActions() {
        TF_ItemSearch.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                hideLayer();
            }
        });

        L_LayerCloser.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                hideLayer();
            }
        });

        // Escape is bound on the layer panel's ancestor map, so it acts only while focus is inside
        // the layer.
        layerPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
        layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hideLayer();
            }
        });
    }

    /**
     * SALE opens the sale window. SALE_RETURN, PURCHASE and PURCHASE_RETURN all open the purchase
     * window. Any other group opens nothing.
     */
    private void openXtra(int vchGroup) {
        switch (vchGroup) {
            case VoucherSetup.SALE ->
                new WindowOpener(frame).Open(new XtraWin__Sale(pos));
            case VoucherSetup.SALE_RETURN ->
                new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
            case VoucherSetup.PURCHASE ->
                new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
            case VoucherSetup.PURCHASE_RETURN ->
                new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
        }
    }

    /**
     * The row index is passed to loadForEdit in the layer's activation callback, so the row loads
     * once the layer is active.
     */
    private void showlayerToEdit(int listIndex) {

        layerManager.showLayer(new LayerManager.OnLayerActive() {

            @Override
            public void run() {
                itemEntry.loadForEdit(listIndex);
            }
        });

    }

    /**
     * Public so the item picker's callbacks can open the layer. The inventory is loaded into the
     * entry UI in the activation callback.
     */
    public void showLayer(ViewInventory inventory) {
        layerManager.showLayer(new LayerManager.OnLayerActive() {

            @Override
            public void run() {
                itemEntry.setInventory(inventory);
                itemEntry.loadItemDetails();
            }
        });

    }

    /**
     * The hide callback clears the search text and returns focus to it, ready for the next item.
     */
    private void hideLayer() {
        layerManager.hideLayer(new LayerManager.OnLayerHide() {

            @Override
            public void run() {
                TF_ItemSearch.setText("");
                TF_ItemSearch.requestFocusInWindow();
                TF_ItemSearch.grabFocus();
            }
        });

    }
    /**
     * Starts false, so the first Ctrl+F hides the party panel.
     */
    boolean inFullScreen = false;
    JPanel p;
    /**
     * Null until prepareEntryLayer runs.
     */
    LayerManager layerManager;

}
