/* Stand-in for the maker's local config store (app.sqlite): the software user of SOFT_USER. */
package app.sqlite.models;

public class SoftUser {

    private long id = 0;
    private String userName = "";
    private String password = "";
    private long validTill = 0;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public long getValidTill() { return validTill; }
    public void setValidTill(long validTill) { this.validTill = validTill; }

}
