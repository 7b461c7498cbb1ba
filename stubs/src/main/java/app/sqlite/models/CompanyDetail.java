/* Stand-in for the maker's local config store (app.sqlite): a company of COMPANY_CONFIG. */
package app.sqlite.models;

public class CompanyDetail {

    private long id = 0;
    private String companyName = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String phoneNo = "";
    private String email = "";
    private String gstn = "";
    private String panNo = "";
    private String tinNo = "";
    private String cstNo = "";
    private String host = "localhost";
    private String useLogin = "NO";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getCompanyName() { return companyName; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public String getPhoneNo() { return phoneNo; }
    public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getGstn() { return gstn; }
    public void setGstn(String gstn) { this.gstn = gstn; }
    public String getPanNo() { return panNo; }
    public void setPanNo(String panNo) { this.panNo = panNo; }
    public String getTinNo() { return tinNo; }
    public void setTinNo(String tinNo) { this.tinNo = tinNo; }
    public String getCstNo() { return cstNo; }
    public void setCstNo(String cstNo) { this.cstNo = cstNo; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getUseLogin() { return useLogin; }
    public void setUseLogin(String useLogin) { this.useLogin = useLogin; }

}
