/*
 * Startup splash frame that runs the start-up checks in sequence and ends by opening either the
 * login window or the main window, or by handing off to a User__Setup window. load schedules
 * ReadSQLiteDatabase; that checks the local SQLite store and the software user, then
 * LoadCompanyDetail, StartServer, checkTables and ShowGui follow, each step calling the next only
 * when its own check passes. When a check fails, User__Setup opens with mode 0 (no user), 1 (no
 * company) or 2 (no database) and the splash hides. The steps pass results through static fields
 * of Application and report progress on msg and progress.
 */
package px.tailorb.start;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Start_Server;
import com.peasx.desktop.db2.log.DeviceID;

import java.awt.EventQueue;
import java.awt.Rectangle;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import px.tailorb.appconfig.ui.User__Setup;
import px.tailorb.fyear.DetectFiscalYear;

public class CheckConfig extends JFrame {

    /**
     * Set to false on each branch that leaves the normal path for a User__Setup window.
     */
    private boolean SmoothProgress;
    
    public CheckConfig() {
        initComponents();
        load();
    }

    private void load() {
        // The icon is resolved from the classpath; if the file is absent getResource returns null
        // and the ImageIcon constructor throws, so the frame cannot be built.
        ImageIcon ico = new ImageIcon(getClass().getResource("/px/tailorb/img/icon.png"));
        setIconImage(ico.getImage());
        // Rectangle(450, 350) has its origin at 0,0, so maximizing this frame gives a 450 by 350
        // window at the top-left of the screen.
        setMaximizedBounds(new Rectangle(450, 350));

        Runnable r = new Runnable() {
            @Override
            public void run() {
                ReadSQLiteDatabase();
            }
        };

        // Runs ReadSQLiteDatabase once, two seconds later, on the scheduler's own thread rather
        // than the event dispatch thread. The whole chain down to ShowGui runs on that thread,
        // which ends once the chain has run.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(r, 2, TimeUnit.SECONDS);
        scheduler.shutdown();
    }

    private void ReadSQLiteDatabase() {
        // Shared values are set first so that every later step in the chain can read them from
        // Application.
        Application.APP_NAME = "PEASx";
        Application.DEVICE_ID = DeviceID.getID();
        CheckSQLiteDb st = new CheckSQLiteDb();
        st.checkDb();
        SoftUser user = new DB__User().Load_Soft_User();
        // An id of 0 means no software user was loaded; the chain stops here, and the setup window
        // in mode 0 takes over.
        if (user.getId() == 0) {
            SmoothProgress = false;
            new User__Setup(0).setVisible(true);
            setVisible(false);
        } else {
            // Copies the user's id and validity date into Application for use by the rest of the
            // program.
            Application.PEASX_USER_ID = user.getId();
            Application.VALID_TILL = user.getValidTill();
            LoadCompanyDetail();
        }
    }

    private void LoadCompanyDetail() {
        msg.setText("Loading company");
        DB__CompanyConfig loader = new DB__CompanyConfig();
        CompanyDetail company = loader.getDefaultCompany();
        // The default company's data is applied only when its id is positive; with an id of 0
        // setAppData is skipped.
        if (company.getId() > 0) {
            loader.setAppData(company);
        }
        // Tests the shared Application.COMPANY_ID, not company.getId(), so the outcome depends on
        // what setAppData or earlier code stored there; a value of 0 sends the user to the setup
        // window in mode 1.
        if (Application.COMPANY_ID == 0) {
            SmoothProgress=false;
            new User__Setup(1).setVisible(true);
            setVisible(false);
        } else {
            StartServer();
        }
    }

    public void StartServer() {
        DetectFiscalYear dfy = new DetectFiscalYear();
        // A false result ends the chain with the setup window in mode 2, so neither the server
        // connection nor the table check runs.
        if (dfy.DatabaseExist()) {
            msg.setText("Starting server...");
            progress.setValue(35);
            // Connects to Application.HOST before checkTables and ShowGui, so both later steps run
            // after this connection step.
            Start_Server.connect(Application.HOST);
            msg.setText("Server Started...");
            // Replaces the text set on the line above at once, so only "Database found..." stays
            // on screen.
            msg.setText("Database found...");
            progress.setValue(50);
            checkTables();
            ShowGui();

        } else {
            new User__Setup(2).setVisible(true);
            setVisible(false);
        }
    }

    private void checkTables() {
        // Indeterminate mode covers checkDatabase, whose length is not known; afterwards the bar
        // returns to fixed values, starting at 60.
        progress.setIndeterminate(true);
        msg.setText("Checking database compatibility...");
        CheckDatabase cdb = new CheckDatabase();
        cdb.checkDatabase(true);
        progress.setIndeterminate(false);
        progress.setValue(60);
    }

    public void ShowGui() {
        msg.setText("Preparing user interface...");
        progress.setValue(80);
        System.out.println("User Login: " + Application.USE_LOGIN);
        // These three loaders run before either window is created, so both the login and main
        // paths start with preferences, voucher setup and units already loaded.
        Preference.loadList();
        VoucherSetup.loadAll();
        UnitLoader.loadUnits();
        progress.setValue(90);

        // The choice is made by length alone: a three-character value such as "YES" opens the
        // login, while "NO" (two characters) or an empty string opens the main window directly; a
        // null value would throw NullPointerException here.
        if (Application.USE_LOGIN.length() == 3) {
            openLogin();
        } else {
            openMainwin();
        }
        // Runs right after the window switch is posted, not after it completes, so the final text
        // and 100% may show briefly or not at all before the splash hides.
        msg.setText("Loading complete...");
        progress.setValue(100);
    }

    private void openLogin() {
        // The new frame is built and shown on the event dispatch thread, and the splash is hidden
        // in the same task, only after the login window is visible.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                UserLogin user = new UserLogin();
                user.setVisible(true);
                hideThisWindow();
            }
        });
    }

    private void openMainwin() {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Same hand-off as openLogin, but straight to MainWindow with no login step.
                MainWindow m = new MainWindow();
                m.setVisible(true);
                hideThisWindow();
            }
        });

    }

    private void hideThisWindow() {
        setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        msg = new javax.swing.JLabel();
        progress = new javax.swing.JProgressBar();

        // Closing the splash ends the whole program, including any check still in progress.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel2.setBackground(new java.awt.Color(0, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(300, 250));
        jPanel2.setPreferredSize(new java.awt.Dimension(300, 250));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        jPanel1.setBackground(new java.awt.Color(0, 102, 102));
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel1.setBackground(new java.awt.Color(0, 102, 102));
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/px/tailorb/img/pubapp.png"))); // NOI18N
        jLabel1.setOpaque(true);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel1, gridBagConstraints);

        msg.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        msg.setForeground(new java.awt.Color(255, 255, 255));
        msg.setText("Please wait...");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        jPanel1.add(msg, gridBagConstraints);

        progress.setStringPainted(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        jPanel1.add(progress, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        // Large insets keep the bordered inner panel inset within the teal background panel.
        gridBagConstraints.insets = new java.awt.Insets(80, 80, 80, 80);
        jPanel2.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jPanel2, gridBagConstraints);

        // Fixed 487 by 352 size, centered on the screen because setLocationRelativeTo receives
        // null.
        setSize(new java.awt.Dimension(487, 352));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel msg;
    private javax.swing.JProgressBar progress;
    // End of variables declaration//GEN-END:variables
}
