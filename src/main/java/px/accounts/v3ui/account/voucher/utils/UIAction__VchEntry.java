/*
 * Wires the amount, tax and total fields of a voucher-entry frame and builds its print preview.
 * Text fields arrive through the two setUI overloads and the voucher model through setObserver;
 * setFocus and setTFActions need those set first. Each amount keystroke recomputes tax and total
 * from the voucher's tax percentage, writes them into the voucher and the display fields, and
 * hands the voucher back to the model. showPrint picks a report file from the voucher type and
 * fills it, on a background thread, from generatePrint's map of company and voucher values.
 */
package px.accounts.v3ui.account.voucher.utils;

import com.peasx.desktop.company.localdb.CompanyData;

import globals.DateSetter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import print.PrintParameter;

import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Ledgers;

import uiAction.focus.TField;

public class UIAction__VchEntry {

    public UIAction__VchEntry(JInternalFrame frame) {
        this.frame = frame;
    }
    
    /**
     * The model is read on every amount keystroke and when printing, so it must be set before
     * either.
     */
    public void setObserver(EntryObserver.VoucherModel vchModel) {
        this.vchModel = vchModel;
    }

    JTextField tf_ledger1;
    JTextField tf_ledger2;
    JTextField tf_ledgerGroup1;
    JTextField tf_ledgerGroup2;

    public void setUI(
            JTextField tf_ledger1, JTextField tf_ledger2,
            JTextField tf_ledgerGroup1, JTextField tf_ledgerGroup2) {

        this.tf_ledger1 = tf_ledger1;
        this.tf_ledger2 = tf_ledger2;
        this.tf_ledgerGroup1 = tf_ledgerGroup1;
        this.tf_ledgerGroup2 = tf_ledgerGroup2;

    }

    JTextField tf_amount;
    JTextField tf_taxAmount;
    JTextField tf_totalAmount;
    JTextField tf_note;
    JCheckBox chkPrint;
    JButton btnSave;
    
    ArrayList<Ledgers> ledger1;
    ArrayList<Ledgers> ledger2;

    public void setUI(
            JTextField tf_amount, JTextField tf_taxAmount, JTextField tf_totalAmount,
            JTextField tf_note, JCheckBox chkPrint, JButton btnSave) {
        this.tf_amount = tf_amount;
        this.tf_taxAmount = tf_taxAmount;
        this.tf_totalAmount = tf_totalAmount;
        this.tf_note = tf_note;
        this.chkPrint = chkPrint;
        this.btnSave = btnSave;
    }

    /**
     * Builds the chain ledger1, group1, ledger2, group2, amount, note, save button. Each TField
     * gets a field plus, from the second on, the field before it, and moveTo names the next.
     */
    public void setFocus() {
        new TField(tf_ledger1).moveTo(tf_ledgerGroup1);
        new TField(tf_ledgerGroup1,tf_ledger1).moveTo(tf_ledger2);
        new TField(tf_ledger2,tf_ledgerGroup1).moveTo(tf_ledgerGroup2);
        new TField(tf_ledgerGroup2, tf_ledger2).moveTo(tf_amount);
        new TField(tf_amount, tf_ledgerGroup2).moveTo(tf_note);
        new TField(tf_note, tf_amount).moveTo(btnSave);
    }

    EntryObserver.VoucherModel vchModel;

    public void setTFActions() {

        tf_amount.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {

                // Recomputes on every key release, not only on Enter, so tax and total follow the
                // amount as it is typed.
                AcVoucher vch = vchModel.getAcVoucher();

                BigDecimal HUNDRED = new BigDecimal("100.00");
                BigDecimal taxP = new BigDecimal(vch.getTaxPercentage());
                // An empty field counts as zero, giving a tax and total of 0.00.
                BigDecimal Amount = tf_amount.getText().isEmpty() ? BigDecimal.ZERO: new BigDecimal(tf_amount.getText());
                // Tax is percentage times amount over 100, rounded half-even to two places. For
                // example, 18 and 250 give 4500/100 = 45.00 with a total of 295.00, while 5 and
                // 0.50 give 0.025, which rounds to 0.02.
                BigDecimal taxA = taxP.multiply(Amount).divide(HUNDRED,2,RoundingMode.HALF_EVEN);
               

                // The rounded figures are stored as doubles on the voucher, and the display fields
                // are formatted from those stored values.
                vch.setTaxAmount(taxA.doubleValue());
                vch.setTotalAmount(taxA.add(Amount).doubleValue());
                
                tf_taxAmount.setText(df2.format(vch.getTaxAmount()) );
                tf_totalAmount.setText(df2.format(vch.getTotalAmount()));
                vchModel.setAcVoucher(vch);

            }
        });
    }
    /**
     * Pattern 0.00 always shows two decimals, so 45.0 displays as 45.00 and 0.5 as 0.50.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");
    DateSetter ds = new DateSetter();

    public void showPrint() {

        // Runs on a new thread so the calling Swing thread is not held while the report is built.
        // The voucher is read when the thread runs, not when showPrint is called.
        Runnable r = new Runnable() {
            @Override
            public void run() {

                // The path is relative to the working directory; for example, a PAYMENT voucher
                // loads info/print/vch_payment.jasper.
                String file = "info/print/" + getFileName() + ".jasper";
                AcVoucher vch = vchModel.getAcVoucher();
                HashMap maps = generatePrint(vch);
                
                PrintParameter  pp =new PrintParameter();
                pp.printPriview(file, maps);
                
            }
        };
        
        new Thread(r).start();

    }

    public String getFileName() {

        String vchType = vchModel.getAcVoucher().getVoucherType();
        // Voucher types other than the four listed leave the name empty.
        String fileName = "";
        switch (vchType) {
            case "PAYMENT":
                fileName = "vch_payment";
                break;

            case "RECEIPT":
                fileName = "vch_receipt";
                break;

            case "CREDIT NOTE":
                fileName = "vch_cr_note";
                break;

            case "DEBIT NOTE":
                fileName = "vch_dr_note";
                break;

        }

        return fileName;

    }

    public HashMap generatePrint(AcVoucher vch) {

        // Appends city, state and zip only when non-empty, each after a comma: address Main Rd,
        // city Springfield, empty state and zip 12345 give Main Rd, Springfield, 12345.
        StringBuilder addrs = new StringBuilder(CompanyData.getCompany().getAddress());
        addrs.append(CompanyData.getCompany().getCity().isEmpty() ? "" : ", " + CompanyData.getCompany().getCity());
        addrs.append(CompanyData.getCompany().getState().isEmpty() ? "" : ", " + CompanyData.getCompany().getState());
        addrs.append(CompanyData.getCompany().getZip().isEmpty() ? "" : ", " + CompanyData.getCompany().getZip());

        // Every value is prefixed with an empty string, so the map holds only Strings and a null
        // getter result appears as the text null.
        HashMap map = new HashMap<>();

        map.put("COMPANY_NAME", "" + CompanyData.getCompany().getCompanyName());
        map.put("COMPANY_ADDRESS", "" + addrs.toString());
        map.put("COMPANY_PHONE", "" + CompanyData.getCompany().getPhoneNo());
        map.put("COMPANY_GSTN", "" + CompanyData.getCompany().getGstn());
        
        
        // The stored long date is turned into text by the shared DateSetter.
        map.put("LONGDATE", ""+ds.LongToStrDate(vch.getLongDate()));
        map.put("PREFIX", ""+vch.getPrefix());
        map.put("FYEAR", ""+vch.getFyear());
        map.put("NUM", ""+vch.getNum());
        
        map.put("VCH_NO", "" + vch.getVoucherNo());
        map.put("VCH_TYPE", ""+vch.getVoucherType());
        
        map.put("DR_LEDGER_ID", ""+vch.getDrLedgerId());
        map.put("CR_LEDGER_ID", ""+vch.getCrLedgerId());
        map.put("DR_LEDGER_NAME", ""+vch.getDrLedgerName());
        map.put("CR_LEDGER_NAME", ""+vch.getCrLedgerName());
        
         map.put("PARTICULARS", ""+vch.getParticulars());
         map.put("NOTES", ""+vch.getNotes());
         map.put("AMOUNT", ""+vch.getAmount());
         map.put("MODE", ""+vch.getMode());
         
         map.put("INST_NO", ""+vch.getInstNo());
         map.put("INST_DATE", ""+vch.getInstDate());
         map.put("BANK_NAME", ""+vch.getBankName());
         
         map.put("REF_TYPE", ""+vch.getRefType());
         map.put("REF_NO", ""+vch.getRefNo());
         map.put("REF_DATE", ""+vch.getRefDate());
         
         map.put("REF_AMOUNT", ""+vch.getRefAmount());
         map.put("REF_DUE_DATE", ""+vch.getRefDueDate());
         
         map.put("STATUTORY_ID", ""+vch.getStatutoryId());
         map.put("STATUTORY_LEDGER_ID", ""+vch.getStatutoryId());
         map.put("TAX_NAME", ""+vch.getTaxName());
         map.put("TAX_TYPE", ""+vch.getTaxType());
         
         map.put("TAX_PERCENTAGE", ""+vch.getTaxPercentage());
         map.put("TAX_AMOUNT", ""+vch.getTaxAmount());
         map.put("TOTAL_AMOUNT", ""+vch.getTotalAmount());
         
         map.put("CREATE_ON", ""+vch.getCreateOn());
         map.put("CREATE_BY", ""+vch.getCreateBy());
         map.put("MODIFY_BY", ""+vch.getModifyBy());
         map.put("MODIFY_ON", ""+vch.getModifyOn());

        return map;
    }

    JInternalFrame frame;
}
