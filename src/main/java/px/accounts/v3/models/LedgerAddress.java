/*
 * Holds one ADDRESS_BOOK row, a ledger's address, contact details and tax registration numbers,
 * with each field tied to its column by @Fields and ID marked as the identity. Values go in only
 * through the setters, as no getters are declared. Strings start as empty strings and numbers as
 * 0, so a field that is never set carries those values instead of null.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__AddressBook;

@Table(tableName = "ADDRESS_BOOK")
public class LedgerAddress implements T__AddressBook {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    /**
     * Id of the ledger this address belongs to; it stays 0 until setLedgerId is called.
     */
    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;
    @Fields(column = "ADDRESS")
    private String address = "";
    /**
     * The state name and STATE_CODE are set separately, and nothing here keeps the two in
     * agreement.
     */
    @Fields(column = "STATE")
    private String state = "";
    @Fields(column = "STATE_CODE")
    private String stateCode = "";
    @Fields(column = "CITY")
    private String city = "";
    @Fields(column = "ZIP")
    private String zip = "";
    @Fields(column = "PHONE_NO")
    private String phoneNo = "";
    @Fields(column = "EMAIL")
    private String email = "";
    @Fields(column = "GSTN")
    private String gstn = "";
    @Fields(column = "PAN_IT_NO")
    private String panITNo = "";
    @Fields(column = "SALES_TAX_NO")
    private String salesTaxNo = "";
    @Fields(column = "CST_NO")
    private String cstNo = "";

    public void setId(long id) {
        this.id = id;
    }

    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public void setPanITNo(String panITNo) {
        this.panITNo = panITNo;
    }

    public void setSalesTaxNo(String salesTaxNo) {
        this.salesTaxNo = salesTaxNo;
    }

    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }
}
