/*
 * Creates or edits one technician through a four-field form. With no id, save inserts, clears the
 * fields and keeps the form open for the next entry. With an id, the record is loaded in the
 * background, and save updates it and closes the form. Each successful save publishes the
 * technician on Rx_Tech.onTechAdd, which TechnicianList uses to reload its table.
 */
package px.fashion.ui.technician.ui;

import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import px.fashion.db.db.tech.TechnicianLoader;
import px.fashion.db.db.tech.Technician_Save;
import px.fashion.db.models.Technician;
import px.fashion.db.rx.Rx_Tech;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * Create or edit form for one technician. A phone already stored for another technician is
 * refused; names are stored upper-case, as the technician search expects.
 */
public class TechnicianMaster extends JInternalFrame {

    public TechnicianMaster() {
        initComponents();
    }

    public TechnicianMaster(long _id) {
        this.id = _id;
        this.isEditMode = true;
        initComponents();
        loadToEdit();
    }

    private void initComponents() {
        form = new UIUtils__Form(this, "TECHNICIAN", "SAVE");
        form.field("Technician Name", tf_Name, 0, 0);
        form.field("Phone", tf_Phone, 0, 1);
        form.field("Locality", tf_Locality, 0, 2);
        form.field("Address", tf_Address, 0, 3);
        form.button.addActionListener(e -> save());
        new TField(tf_Name).moveTo(tf_Phone);
        new TField(tf_Phone).moveTo(tf_Locality);
        new TField(tf_Locality).moveTo(tf_Address);
        new TField(tf_Address).moveTo(form.button);
        setSize(600, 360);
    }

    private void loadToEdit() {
        // The lookup runs in doInBackground, off the event thread. done runs back on the event
        // thread, where the fields may be filled.
        new SwingWorker<Technician, Void>() {
            @Override
            protected Technician doInBackground() throws Exception {
                tech = new TechnicianLoader().getById(id);
                return tech;
            }

            @Override
            protected void done() {
                tf_Name.setText(tech.getTechName());
                tf_Phone.setText(tech.getPhoneNo());
                tf_Locality.setText(tech.getLocality());
                tf_Address.setText(tech.getAddress());
            }
        }.execute();
    }

    private void save() {
        // Every message from here on starts red; only a successful insert turns it green.
        form.message.setForeground(Color.red);
        String phone = tf_Phone.getText().trim();
        if (tf_Name.getText().trim().isEmpty()) {
            form.message.setText("Technician name cannot be empty.");
            tf_Name.grabFocus();
            return;
        }
        // The stored-phone check runs only when a phone is given and differs from the one this
        // technician already has. Saving an unchanged phone in edit mode therefore passes.
        if (!phone.isEmpty() && !phone.equals(tech.getPhoneNo()) && new TechnicianLoader().checkIfExists(phone)) {
            form.message.setText("Phone " + phone + " is already stored.");
            tf_Phone.grabFocus();
            return;
        }
        // The name is stored upper-case to match the form the technician search expects.
        tech.setTechName(tf_Name.getText().trim().toUpperCase());
        tech.setPhoneNo(phone);
        tech.setLocality(tf_Locality.getText());
        tech.setAddress(tf_Address.getText());
        tech.setIsActive("Y");
        if (isEditMode) {
            new Technician_Save().update(tech);
            doDefaultCloseAction();
        } else {
            tech.setId(AutoIncrement.get().getId());
            new Technician_Save().insert(tech);
            // After an insert the form stays open, clears its fields and returns focus to the name
            // for the next technician.
            form.message.setForeground(new Color(0, 102, 102));
            form.message.setText("Saved " + tech.getTechName());
            for (JTextField tf : new JTextField[] { tf_Name, tf_Phone, tf_Locality, tf_Address })
                tf.setText("");
            tf_Name.grabFocus();
        }
        Rx_Tech.onTechAdd().onNext(tech);
        // Replaces tech with a fresh object after an insert. The next save then gets its own id,
        // and its phone is not compared with the one just stored.
        if (!isEditMode)
            tech = new Technician();
    }

    UIUtils__Form form;
    JTextField tf_Name = new TextField().text(), tf_Phone = new TextField().text(),
            tf_Locality = new TextField().text(), tf_Address = new TextField().text();

    long id = 0;
    boolean isEditMode = false;
    Technician tech = new Technician();

}
