/*
 * Builds an internal form for creating or editing one item record: name, measurement type, making
 * charge, maximum discount, technician payout and HSN/SAC code. The no-argument constructor opens
 * a blank form for adding; the id constructor turns on edit mode and loads the stored record on a
 * background worker into the shared items field. On save the name is checked, the fields are
 * copied into that same items object, and then it is either updated and the frame closed, or given
 * a new id, inserted and the form cleared. Both paths then publish the item through Rx_Items.
 */
package px.fashion.ui.items.ui;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.fashion.db.db.items.FSNItemLoader;
import px.fashion.db.db.items.FSNItem_Save;
import px.fashion.db.models.FSNItems;
import px.fashion.db.rx.Rx_Items;

import uiAction.focus.CBox;
import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * One FSNItems instance lives in the frame: the blank one from its declaration in add mode, or the
 * loaded one in edit mode. In add mode every save writes into that same instance, and each insert
 * gets a fresh id.
 */
public class Item_Master extends JInternalFrame {

    /**
     * Add mode: id stays 0 and isEditMode stays false, so save() takes the insert branch.
     */
    public Item_Master() {
        initComponents();
        loadDef();

    }

    /**
     * The flag and id are set first, and loadToEdit runs last, because its done() writes into the
     * text fields and combo box that initComponents creates. Until the worker finishes, the
     * numeric fields show their "0" defaults.
     */
    public Item_Master(long _id) {
        this.id = _id;
        this.isEditMode = true;
        initComponents();
        loadDef();
        loadToEdit();
    }

    /**
     * Must run after initComponents, which sets the placeholder text "Message" on L_Message;
     * clearing it here keeps the label empty until a save error or a load error fills it.
     */
    private void loadDef() {
        this.setBackground(Application.FRAME_TRANSPARENT);
        L_Message.setText("");
        setFocus();
    }

    /**
     * Each TField/CBox helper wraps one component to move focus on Enter. The SwingX decorator
     * makes the combo box complete typed text to one of its entries.
     */
    private void setFocus() {
        new TField(tf_Name).moveToNextOnEnter();

        new TField(tf_MakingCharge).moveToNextOnEnter();
        new TField(tf_HSN).moveToNextOnEnter();
        new TField(tf_MaxDisc).moveToNextOnEnter();
        new TField(tf_TechnicianPay).moveToNextOnEnter();
        new CBox(cbox_Measure).moveToNextOnEnter();
        AutoCompleteDecorator.decorate(cbox_Measure);
    }

    /**
     * The fetch runs on a SwingWorker thread so the database call does not hold the event thread.
     * The result is assigned straight to the items field, so a later save() mutates and updates
     * the loaded object, which keeps its id.
     */
    private void loadToEdit() {
        SwingWorker<FSNItems, Void> loader = new SwingWorker<FSNItems, Void>() {
            @Override
            protected FSNItems doInBackground() throws Exception {

                // Assigned here rather than in done(), so items already holds the record when
                // get() returns in done().
                items = new FSNItemLoader().getById(id);

                return items;
            }

            @Override
            protected void done() {
                // done() runs on the event thread. If the fetch throws, items still holds the blank
                // instance from its declaration: the error is shown and save stays off.
                try {
                    get();
                } catch (Exception e) {
                    L_Message.setForeground(Color.red);
                    L_Message.setText(e.getMessage());
                    Btn_Save.setEnabled(false);
                    return;
                }
                // Reached only when get() returned normally, so items is the loaded record here.
                tf_Name.setText(items.getItemName());
                tf_HSN.setText(items.getHsnCode());
                // df2 always prints two decimals. For example 12.5 shows as "12.50", and 0 shows
                // as "0.00".
                tf_MakingCharge.setText(df2.format(items.getMakingCharge()));
                tf_MaxDisc.setText(df2.format(items.getMaxDisc()));
                tf_TechnicianPay.setText(df2.format(items.getTechPayable()));
                // Selects the stored measurement type among the combo box entries.
                cbox_Measure.setSelectedItem(items.getMeasurementType());
            }
        };
        loader.execute();

    }

    /**
     * Lays out three nested panels. The outer teal panel sits at the top of the content pane.
     * Inside it, a panel holds the close label (row 0), the title (row 1) and the bordered form
     * grid (row 2). The grid has four columns, label, field, label, field, over rows 0 to 4; row 4
     * holds the message and save button panel.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel16 = new JLabel();
        jLabel15 = new JLabel();
        jPanel3 = new JPanel();
        jLabel3 = new JLabel();
        // The text() and decimal() factories supply the fields. save() later parses only the
        // decimal ones, with Double.parseDouble.
        tf_Name = new TextField().text();
        jLabel4 = new JLabel();
        tf_TechnicianPay = new TextField().decimal();
        jPanel4 = new JPanel();
        L_Message = new JLabel();
        Btn_Save = new JButton();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        tf_MakingCharge = new TextField().decimal();
        cbox_Measure = new JComboBox<>();
        jLabel7 = new JLabel();
        tf_MaxDisc = new TextField().decimal();
        jLabel8 = new JLabel();
        tf_HSN = new TextField().text();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(550, 320));
        jPanel1.setPreferredSize(new java.awt.Dimension(550, 320));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setMinimumSize(new java.awt.Dimension(450, 300));
        jPanel2.setPreferredSize(new java.awt.Dimension(450, 300));
        jPanel2.setLayout(new GridBagLayout());

        // The title spans both columns of row 1, under the close label, which sits alone at column
        // 1 of row 0.
        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(0, 102, 102));
        jLabel16.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel16.setText("GARMENT MASTER");
        jLabel16.setOpaque(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 2, 10);
        jPanel2.add(jLabel16, gridBagConstraints);

        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel15.setText("[x]");
        jLabel15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Clicking the "[x]" label closes the frame through jLabel15MouseClicked.
        jLabel15.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                jLabel15MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 10);
        jPanel2.add(jLabel15, gridBagConstraints);

        // The form grid: row 0 holds the name and row 1 the measurement type, each field spanning
        // three columns. Row 2 holds making charge and max discount, and row 3 holds technician
        // payout and HSN/SAC.
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel3.setBackground(new java.awt.Color(204, 204, 204));
        jLabel3.setDisplayedMnemonic('C');
        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel3.setText(" Item Name");
        jLabel3.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 1, 1);
        jPanel3.add(jLabel3, gridBagConstraints);

        tf_Name.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 1, 1, 10);
        jPanel3.add(tf_Name, gridBagConstraints);

        jLabel4.setBackground(new java.awt.Color(204, 204, 204));
        jLabel4.setDisplayedMnemonic('T');
        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel4.setText(" Technician Payout");
        jLabel4.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 1);
        jPanel3.add(jLabel4, gridBagConstraints);

        tf_TechnicianPay.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        // The numeric fields start at "0", the same value reset() puts back after an insert.
        tf_TechnicianPay.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        jPanel3.add(tf_TechnicianPay, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        L_Message.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        L_Message.setForeground(new java.awt.Color(0, 102, 102));
        L_Message.setText("Message");
        gridBagConstraints = new GridBagConstraints();
        // With only two components, columns 4 and 5 act as first and second. The message's weightx
        // of 1.0 takes the spare width and pushes the button to the right edge.
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        jPanel4.add(L_Message, gridBagConstraints);

        Btn_Save.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        Btn_Save.setText("SAVE");
        Btn_Save.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 102, 102)));
        Btn_Save.setContentAreaFilled(false);
        // Each click goes through Btn_SaveActionPerformed, which validates before saving.
        Btn_Save.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                Btn_SaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 10);
        jPanel4.add(Btn_Save, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel3.add(jPanel4, gridBagConstraints);

        jLabel5.setBackground(new java.awt.Color(204, 204, 204));
        jLabel5.setDisplayedMnemonic('T');
        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel5.setText(" Measurement Type");
        jLabel5.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 1);
        jPanel3.add(jLabel5, gridBagConstraints);

        jLabel6.setBackground(new java.awt.Color(204, 204, 204));
        jLabel6.setDisplayedMnemonic('T');
        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel6.setText(" Making Charge");
        jLabel6.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 1);
        jPanel3.add(jLabel6, gridBagConstraints);

        tf_MakingCharge.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        tf_MakingCharge.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        jPanel3.add(tf_MakingCharge, gridBagConstraints);

        cbox_Measure.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        // These two strings are the only entries. save() stores whichever is selected, as its
        // toString() value.
        cbox_Measure.setModel(new DefaultComboBoxModel<>(new String[]{"UPPER", "LOWER"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 8;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 10);
        jPanel3.add(cbox_Measure, gridBagConstraints);

        jLabel7.setBackground(new java.awt.Color(204, 204, 204));
        jLabel7.setDisplayedMnemonic('T');
        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel7.setText(" Max Disc.");
        jLabel7.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        jPanel3.add(jLabel7, gridBagConstraints);

        tf_MaxDisc.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        tf_MaxDisc.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 10);
        jPanel3.add(tf_MaxDisc, gridBagConstraints);

        jLabel8.setBackground(new java.awt.Color(204, 204, 204));
        jLabel8.setDisplayedMnemonic('T');
        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        jLabel8.setText(" HSN/SAC");
        jLabel8.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        jPanel3.add(jLabel8, gridBagConstraints);

        tf_HSN.setFont(new java.awt.Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 10);
        jPanel3.add(tf_HSN, gridBagConstraints);

        // Row 2 puts the form below the title in row 1 and the close label in row 0, and the
        // weights let it take the panel's extra space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 15, 15, 15);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // weighty 1.0 with anchor NORTH pins the teal panel to the top of the frame, and the
        // insets keep it away from the edges.
        gridBagConstraints.insets = new java.awt.Insets(50, 100, 100, 100);
        getContentPane().add(jPanel1, gridBagConstraints);

        // Sizes the frame to its preferred layout: the 550x320 outer panel plus its insets.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * doDefaultCloseAction closes the frame according to its default close operation. save() uses
     * the same call after an update.
     */
    private void jLabel15MouseClicked(MouseEvent evt)//GEN-FIRST:event_jLabel15MouseClicked
    {//GEN-HEADEREND:event_jLabel15MouseClicked
        this.doDefaultCloseAction();
    }//GEN-LAST:event_jLabel15MouseClicked

    /**
     * Nothing is written unless saveable() passes. The save then runs on the event thread, so the
     * database call returns before the form responds again.
     */
    private void Btn_SaveActionPerformed(ActionEvent evt)//GEN-FIRST:event_Btn_SaveActionPerformed
    {//GEN-HEADEREND:event_Btn_SaveActionPerformed
        if (!saveable()) {
            return;
        }

        save();
    }//GEN-LAST:event_Btn_SaveActionPerformed

    /**
     * Text fields are upper-cased, and blank numeric fields become 0. For example, making charge
     * "" gives 0 and "12.5" gives 12.5. Text that Double.parseDouble cannot read throws
     * NumberFormatException before the insert or update runs, leaving items partly changed.
     */
    private void save() {

        items.setItemName(tf_Name.getText().toUpperCase());
        items.setMeasurementType(cbox_Measure.getSelectedItem().toString());
        items.setHsnCode(tf_HSN.getText().toUpperCase());
        items.setMakingCharge(tf_MakingCharge.getText().isEmpty() ? 0 : Double.parseDouble(tf_MakingCharge.getText()));
        items.setTechPayable(tf_TechnicianPay.getText().isEmpty() ? 0 : Double.parseDouble(tf_TechnicianPay.getText()));
        items.setMaxDisc(tf_MaxDisc.getText().isEmpty() ? 0 : Double.parseDouble(tf_MaxDisc.getText()));
        // Each save marks the item active, in edit mode as well, so an update also stores "Y".
        items.setIsActive("Y");

        // Edit mode updates the loaded record and closes the frame. Add mode inserts and keeps the
        // frame open for the next entry.
        if (isEditMode) {

            new FSNItem_Save().update(items);

            doDefaultCloseAction();

        } else {
            // A new id is taken for each insert. Because items is reused, this overwrites the id
            // left from the previous insert in the same frame.
            items.setId(AutoIncrement.get().getId());

            new FSNItem_Save().insert(items);

            // Clears the form for another entry; the measurement type selection and the items
            // object are left as they are.
            reset();
        }

        // Runs after both branches, in edit mode after the close call. Subscribers receive the
        // same items instance this frame goes on using.
        Rx_Items.onItemAdd().onNext(items);
    }

    /**
     * Only the name is required. The message colour is set to red first, so any text written here
     * shows as an error.
     */
    private boolean saveable() {
        L_Message.setForeground(Color.red);
        if (tf_Name.getText().isEmpty()) {
            L_Message.setText("Item name cannot be empty.");
            tf_Name.grabFocus();
            return false;
        }

        return true;
    }

    /**
     * Puts the text fields back to their initial values ("" for text, "0" for numbers) and returns
     * focus to the name field. The combo box is not touched.
     */
    private void reset() {

        tf_Name.setText("");
        tf_MaxDisc.setText("0");
        tf_MakingCharge.setText("0");
        tf_TechnicianPay.setText("0");
        tf_HSN.setText("");

        tf_Name.grabFocus();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton Btn_Save;
    private JLabel L_Message;
    private JComboBox<String> cbox_Measure;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JTextField tf_HSN;
    private JTextField tf_MakingCharge;
    private JTextField tf_MaxDisc;
    private JTextField tf_Name;
    private JTextField tf_TechnicianPay;
    // End of variables declaration//GEN-END:variables

    long id = 0;
    /**
     * True only when the id constructor was used; save() uses it to choose update or insert.
     */
    boolean isEditMode = false;
    /**
     * The record that save() fills and sends to FSNItem_Save: the blank instance in add mode, or
     * the object fetched by loadToEdit in edit mode.
     */
    FSNItems items = new FSNItems();
    /**
     * The pattern "0.00" always gives exactly two decimals. It is used only to show loaded amounts
     * in the form.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");
}
